/*
 * Turns selected PDFs, multipage TIFFs and JPEG/PNG images into per-page CaptureAnalysis results,
 * and keeps an import draft that survives restarts. Every source is first reduced to PNG files
 * under filesDir/pdf-import-draft/pages: PDF pages through PdfRenderer, TIFF pages through
 * TiffReader or TiffBitmapFactory after normalizeTiff has repaired or trimmed the header
 * structures, and images after their EXIF rotation is applied. Each PNG then goes through
 * pickBestAnalysis, which analyses two orientations and keeps the higher score; TIFF pages are
 * first straightened on their corner markers by analyzePage. The draft is split between the
 * lorvavik_pdf_import_draft preferences, which hold the session id and image paths, and a Room row,
 * which holds the full analyses as JSON under a fingerprint of the subject's scoring;
 * restoreDraft, saveDraft and clearDraft keep the two in step.
 */
package amc.reader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import app.backup.ImportDraftEntity
import app.manifest.AmcSubject
import org.beyka.tiffbitmapfactory.TiffBitmapFactory
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Locale

/**
 * Import de documents scannés (PDF, TIFF, images JPEG/PNG), analyse des
 * pages et persistance du brouillon d'import.
 */
object DocumentImporter {
    /** Types MIME d'image acceptés à l'import (ceux que [BitmapFactory] décode). */
    val IMAGE_MIME_TYPES = setOf("image/jpeg", "image/png")

    /**
     * Decodes the whole image at full size, rotates it with filtering, and writes the result as a
     * PNG named <name>-<suffix>.png next to the source, leaving the source file untouched. Turning
     * a 4000×3000 image by 90° gives 3000×4000. Throws IllegalArgumentException when BitmapFactory
     * cannot decode the file.
     */
    fun rotateImage(file: File, degrees: Float, suffix: String): File {
        val original = BitmapFactory.decodeFile(file.absolutePath)
            ?: throw IllegalArgumentException("Image importée illisible.")
        val width = original.width
        val height = original.height
        val matrix = Matrix().apply { postRotate(degrees) }
        // createBitmap with a matrix sizes the output to the rotated bounds, so ±90° swaps width
        // and height. It may return the source instance itself when nothing changes.
        val rotated = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true)
        val output = File(file.parentFile, "${file.nameWithoutExtension}-$suffix.png")
        output.outputStream().use { rotated.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Recycling rotated only when it is a distinct object avoids recycling the same bitmap
        // twice.
        if (rotated !== original) rotated.recycle()
        original.recycle()
        return output
    }

    /**
     * Copie le TIFF, répare au besoin le pointeur vers la première IFD
     * puis retire certaines balises des IFD, sans décoder les pixels.
     */
    fun normalizeTiff(file: File): File {
        // All work is done on a copy named <name>-strict.tiff, which is overwritten on each call,
        // so the imported TIFF itself is never modified.
        val normalized = File(file.parentFile, "${file.nameWithoutExtension}-strict.tiff")
        file.copyTo(normalized, overwrite = true)
        RandomAccessFile(normalized, "rw").use { raf ->
            if (raf.length() < 14) return@use
            // The first two bytes give the byte order. Any value other than the two TIFF order
            // marks leaves the copy as it is.
            val order = when (raf.readUnsignedShort()) {
                0x4949 -> ByteOrder.LITTLE_ENDIAN
                0x4D4D -> ByteOrder.BIG_ENDIAN
                else -> return@use
            }
            raf.seek(2)
            // Bytes 2–3 must hold 42 in the file's byte order. Bytes 4–7 hold the first IFD
            // offset, read as an unsigned 32-bit value.
            if (readUnsignedShort(order, ByteArray(2).also { raf.readFully(it) }, 0) != 42) return@use
            val originalIfd = readUnsignedInt(order, ByteArray(4).also { raf.readFully(it) }, 0)
            // When the announced IFD already passes isValidIfd, no repair happens and only the tag
            // stripping below runs.
            if (isValidIfd(raf, order, originalIfd)) return@use
            // Recherche d'une IFD valide autour de l'offset annoncé, puis en fin de fichier.
            val searchedWindows = listOf(
                maxOf(8L, originalIfd - 2_000_000L)..minOf(raf.length() - 6L, originalIfd + 2_000_000L),
                maxOf(8L, raf.length() - 8_000_000L)..(raf.length() - 6L)
            )
            // Tested offsets are remembered, so the overlap between the two windows is checked
            // only once. Each window is scanned upward byte by byte, and the first offset that
            // passes isValidIfd wins. Example: an IFD announced at 1,000 in a 10,000,000-byte file
            // gives the windows 8..2,001,000, then 2,000,000..9,999,994.
            val searched = mutableSetOf<Long>()
            val recovered = searchedWindows.asSequence().flatMap { it.asSequence() }.firstOrNull { offset ->
                if (!searched.add(offset)) false else isValidIfd(raf, order, offset)
            } ?: return@use
            // delta is how far the real IFD sits from the announced one. It is negative when the
            // IFD was found earlier in the file.
            val delta = recovered - originalIfd
            raf.seek(recovered)
            val entryCount = readUnsignedShort(order, ByteArray(2).also { raf.readFully(it) }, 0)
            // Byte size of one value for each field type, indexed by type code. A type outside the
            // table counts as 0 bytes, so its entry is never treated as holding an offset.
            val typeSize = intArrayOf(0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8, 4)
            // Each 12-byte entry holds the tag (bytes 0–1), type (2–3), count (4–7) and a value or
            // offset (8–11). When count × type size exceeds 4 bytes, the last field is an offset.
            // Offsets lying between the announced and the real IFD are shifted by delta. Example:
            // an IFD announced at 1,000 but found at 1,200 gives delta 200, so an entry pointing
            // at 1,100 becomes 1,300. When the IFD is found before the announced offset, that
            // range is empty and nothing is shifted.
            repeat(entryCount) { index ->
                val entry = recovered + 2 + index * 12L
                raf.seek(entry)
                val bytes = ByteArray(12).also { raf.readFully(it) }
                val type = readUnsignedShort(order, bytes, 2)
                val count = readUnsignedInt(order, bytes, 4)
                val valueOrOffset = readUnsignedInt(order, bytes, 8)
                val payload = count * (typeSize.getOrElse(type) { 0 })
                if (payload > 4 && valueOrOffset in originalIfd until recovered) {
                    val repaired = (valueOrOffset + delta).toInt()
                    raf.seek(entry + 8)
                    // RandomAccessFile.writeInt always writes big-endian, so the value is
                    // byte-reversed first for little-endian files. Every write below does the
                    // same.
                    raf.writeInt(if (order == ByteOrder.LITTLE_ENDIAN) Integer.reverseBytes(repaired) else repaired)
                }
            }
            // Last step of the repair: the header pointer at byte 4 is redirected to the recovered
            // IFD.
            raf.seek(4)
            val repairedFirstIfd = recovered.toInt()
            raf.writeInt(if (order == ByteOrder.LITTLE_ENDIAN) Integer.reverseBytes(repairedFirstIfd) else repairedFirstIfd)
        }
        // Retire de chaque IFD les balises XMP, Exif, GPS et de remplissage ;
        // les strips d’image restent intacts.
        val removableTags = setOf(700, 34665, 34853, 59932)
        // The file is reopened, so this pass reads the header as just rewritten, including a
        // repaired first-IFD pointer.
        RandomAccessFile(normalized, "rw").use { raf ->
            if (raf.length() < 8) return@use
            val order = when (raf.readUnsignedShort()) {
                0x4949 -> ByteOrder.LITTLE_ENDIAN
                0x4D4D -> ByteOrder.BIG_ENDIAN
                else -> return@use
            }
            // RandomAccessFile.readUnsignedShort reads big-endian, so little-endian values are
            // byte-swapped by hand. Bytes 2A 00 read as 0x2A00 and swap to 42.
            val rawMagic = raf.readUnsignedShort()
            val magic = if (order == ByteOrder.LITTLE_ENDIAN)
                ((rawMagic and 0xff) shl 8) or ((rawMagic ushr 8) and 0xff) else rawMagic
            if (magic != 42) return@use
            val first = raf.readInt().let {
                if (order == ByteOrder.LITTLE_ENDIAN) Integer.reverseBytes(it) else it
            }.toLong() and 0xffffffffL
            // visited stops the walk on an IFD chain that loops back on itself, and at most 100
            // IFDs are visited. A next offset of 0 ends the chain.
            val visited = mutableSetOf<Long>()
            var ifdOffset = first
            repeat(100) {
                if (ifdOffset == 0L || !visited.add(ifdOffset)) return@use
                // An IFD must start after the 8-byte header, and its entry count must lie inside
                // the file.
                if (ifdOffset < 8 || ifdOffset + 2 > raf.length()) return@use
                raf.seek(ifdOffset)
                val rawCount = raf.readUnsignedShort()
                val entryCount = if (order == ByteOrder.LITTLE_ENDIAN)
                    ((rawCount and 0xff) shl 8) or ((rawCount ushr 8) and 0xff) else rawCount
                // The IFD must have 1 to 4096 entries, and the entries plus the 4-byte next
                // pointer must fit in the file. Otherwise the walk stops, and IFDs already
                // processed keep their changes.
                if (entryCount !in 1..4096 || ifdOffset + 2 + entryCount * 12L + 4L > raf.length()) return@use
                // kept preserves the original entry order, so the IFD's tags stay in their
                // original order.
                val kept = ArrayList<ByteArray>(entryCount)
                repeat(entryCount) {
                    val bytes = ByteArray(12); raf.readFully(bytes)
                    val tag = if (order == ByteOrder.LITTLE_ENDIAN)
                        (bytes[0].toInt() and 255) or ((bytes[1].toInt() and 255) shl 8)
                    else ((bytes[0].toInt() and 255) shl 8) or (bytes[1].toInt() and 255)
                    // The tag is decoded inline from the first two bytes of the raw entry. A kept
                    // entry is copied byte for byte.
                    if (tag !in removableTags) kept += bytes
                }
                val next = raf.readInt().let {
                    if (order == ByteOrder.LITTLE_ENDIAN) Integer.reverseBytes(it) else it
                }.toLong() and 0xffffffffL
                // Only an IFD that lost entries is rewritten, and it is rewritten in place: the
                // new count, the kept entries, then the original next pointer. The IFD shrinks by
                // 12 bytes per removed entry, and the old bytes after its new end stay as they
                // were. Nothing else in the file moves, so all other offsets remain valid.
                if (kept.size != entryCount) {
                    raf.seek(ifdOffset)
                    val c = kept.size
                    raf.writeShort(if (order == ByteOrder.LITTLE_ENDIAN)
                        ((c and 0xff) shl 8) or ((c ushr 8) and 0xff) else c)
                    kept.forEach { raf.write(it) }
                    raf.writeInt(if (order == ByteOrder.LITTLE_ENDIAN)
                        Integer.reverseBytes(next.toInt()) else next.toInt())
                }
                // The next pointer was read before any rewrite, so compacting this IFD does not
                // affect the walk.
                ifdOffset = next
            }
        }

        return normalized
    }

    /**
     * Reads an unsigned 16-bit value at offset in the given byte order. Little-endian bytes 2A 00
     * and big-endian bytes 00 2A both give 42.
     */
    fun readUnsignedShort(order: ByteOrder, bytes: ByteArray, offset: Int): Int =
        if (order == ByteOrder.LITTLE_ENDIAN) (bytes[offset].toInt() and 255) or ((bytes[offset + 1].toInt() and 255) shl 8)
        else ((bytes[offset].toInt() and 255) shl 8) or (bytes[offset + 1].toInt() and 255)

    /**
     * Assembles four bytes into a Long, so values of 2^31 and above stay positive. For
     * little-endian input it reads from the last byte down. Example: bytes 08 00 00 00 give 8 when
     * little-endian and 134,217,728 when big-endian.
     */
    fun readUnsignedInt(order: ByteOrder, bytes: ByteArray, offset: Int): Long {
        var value = 0L
        if (order == ByteOrder.LITTLE_ENDIAN) {
            for (index in 3 downTo 0) value = (value shl 8) or (bytes[offset + index].toLong() and 255L)
        } else {
            for (index in 0..3) value = (value shl 8) or (bytes[offset + index].toLong() and 255L)
        }
        return value
    }

    /**
     * Heuristic test that a plausible IFD starts at offset. normalizeTiff uses it both to accept
     * the announced IFD and to search for a replacement. It moves the file pointer, so callers
     * seek before their next read. An IFD with fewer than 8 entries never passes.
     */
    fun isValidIfd(raf: RandomAccessFile, order: ByteOrder, offset: Long): Boolean {
        if (offset < 8 || offset + 2 > raf.length()) return false
        raf.seek(offset)
        val count = readUnsignedShort(order, ByteArray(2).also { raf.readFully(it) }, 0)
        // Requires 8 to 256 entries, plus room for all of them and the 4-byte next pointer. This
        // rejects most random positions cheaply during the byte-by-byte scan.
        if (count !in 8..256 || offset + 2 + count * 12L + 4L > raf.length()) return false
        val entries = ByteArray(count * 12).also { raf.readFully(it) }
        val tags = HashSet<Int>(count)
        var previousTag = -1
        repeat(count) { index ->
            val base = index * 12
            val tag = readUnsignedShort(order, entries, base)
            val type = readUnsignedShort(order, entries, base + 2)
            val value = readUnsignedInt(order, entries, base + 4)
            // Tags must be strictly ascending, which also rules out duplicates. Types must be
            // 1..13, and the count field read into value must be nonzero. The first failing entry
            // rejects the offset.
            if (tag <= previousTag || type !in 1..13 || value == 0L) return false
            tags += tag; previousTag = tag
        }
        // Beyond the per-entry checks, the tag set must include 256, 257, 259 and 262, plus at
        // least one tag from each of the pairs 273/324 and 279/325.
        return tags.containsAll(setOf(256, 257, 259, 262)) &&
            (tags.contains(273) || tags.contains(324)) &&
            (tags.contains(279) || tags.contains(325))
    }

    /** Empreinte SHA-256 du barème du sujet, pour valider un brouillon enregistré. */
    fun fingerprint(subject: AmcSubject): String {
        // The string starts with the fixed scoring=2 marker, then the subject id and title. Maps
        // are walked through toSortedMap and answer lists are sorted, so the same scoring always
        // yields the same string whatever the map or list order. Example: an answer key {1: {2:
        // [3, 1]}} appends |1:2=1,3.
        val builder = StringBuilder("scoring=2|")
        builder.append(subject.examId)
        builder.append('|')
        builder.append(subject.title)
        for ((exemplar, pages) in subject.answerKey.toSortedMap()) {
            builder.append('|')
            builder.append(exemplar)
            for ((question, answers) in pages.toSortedMap()) {
                builder.append(':')
                builder.append(question)
                builder.append('=')
                builder.append(answers.sorted().joinToString(","))
            }
        }
        // Per question (named exemplar.question), only type, points (the b factor of a right
        // answer) and number of answers enter the string. Changing any other question field leaves
        // the fingerprint, and so a saved draft, valid.
        for ((exemplar, entries) in subject.questions.toSortedMap()) for ((number, question) in entries.toSortedMap()) {
            val name = "$exemplar.$number"
            builder.append('|')
            builder.append(name)
            builder.append(':')
            builder.append(question.type)
            builder.append(':')
            builder.append(question.scoreB)
            builder.append(':')
            builder.append(question.answers.size)
        }
        // The UTF-8 bytes are hashed with SHA-256 and written as 64 lowercase hex digits, two per
        // byte.
        val digest = MessageDigest.getInstance("SHA-256").digest(builder.toString().toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** Compte les pages du TIFF normalisé, avec repli sur TiffBitmapFactory. */
    fun countTiffPages(file: File): Int {
        // Accepts files of 1 byte to 512 MiB (536,870,912 bytes). An empty or larger file is
        // rejected before any copy is made.
        if (file.length() !in 1L..536_870_912L) throw IllegalArgumentException("TIFF vide ou trop volumineux.")
        // Counting runs on the normalized copy, the same file that importTiff later decodes.
        val normalized = normalizeTiff(file)
        // Any failure from TiffReader, including while opening, falls back to a header-only
        // TiffBitmapFactory pass, whose outDirectoryCount is the page count.
        return runCatching {
            TiffReader.open(ParcelFileDescriptor.open(normalized, ParcelFileDescriptor.MODE_READ_ONLY)).use { reader ->
                reader.pageCount
            }
        }.getOrElse {
            // Either count must be 1..100; otherwise IllegalArgumentException is thrown. An
            // exception from the fallback itself, enabled by inThrowException, propagates as is.
            TiffBitmapFactory.Options().let { options ->
                options.inJustDecodeBounds = true; options.inThrowException = true
                TiffBitmapFactory.decodeFile(normalized, options); options.outDirectoryCount
            }
        }.takeIf { it in 1..100 } ?: throw IllegalArgumentException("TIFF illisible ou dépassant la limite de 100 pages.")
    }

    /**
     * Rebuilds the groups that saveDraft stored in Room; it is the key-for-key inverse of toJson.
     * Keys read with get* are required, and a missing one throws JSONException, which makes
     * restoreDraft discard the payload. Keys read with opt* fall back to defaults: NaN for
     * thresholds and fill levels, false, 0, empty collections, and IMPORT for a missing or unknown
     * source.
     */
    fun parseGroups(text: String): ArrayList<List<CaptureAnalysis>> {
        val root = JSONObject(text)
        val groupsJson = root.getJSONArray("groups")
        val result = ArrayList<List<CaptureAnalysis>>(groupsJson.length())
        for (g in 0 until groupsJson.length()) {
            val arr = groupsJson.getJSONArray(g)
            val group = ArrayList<CaptureAnalysis>(arr.length())
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                // Marker x and y come back as centerX and centerY. toJson does not store the
                // detection's last list, so it is restored empty.
                val d = o.getJSONObject("detection")
                val markers = d.getJSONArray("markers")
                val detection = AmcPageDetection(
                    (0 until markers.length()).map {
                        val m = markers.getJSONObject(it)
                        AmcMarker(
                            m.getDouble("x").toFloat(),
                            m.getDouble("y").toFloat(),
                            m.getInt("w"),
                            m.getInt("h"),
                            m.getDouble("darkness").toFloat()
                        )
                    },
                    d.getDouble("confidence").toFloat(),
                    d.getBoolean("accepted"),
                    d.getString("message"),
                    emptyList<AmcMarker>()
                )
                val c = o.getJSONObject("code")
                val bits = c.getJSONArray("darkness")
                // Zooms are optional, so payloads without them give an empty list.
                val zooms = o.optJSONArray("zooms") ?: JSONArray()
                // signature and exemplar may be JSON null; they become Kotlin null rather than
                // throwing.
                val code = AmcCodeResult(
                    /* signature = */ c.optStringOrNull("signature"),
                    /* exemplarNumber = */ if (c.has("exemplar") && !c.isNull("exemplar")) c.getInt("exemplar") else null,
                    /* confidence = */ c.getDouble("confidence").toFloat(),
                    /* cellDarkness = */ (0 until bits.length()).map { bits.getDouble(it).toFloat() },
                    /* message = */ c.getString("message")
                )
                // correction and identity are absent or JSON null for pages that had none, and
                // they stay null here.
                val correctionJson = o.takeIf { it.has("correction") && !it.isNull("correction") }
                    ?.getJSONObject("correction")
                val correction = correctionJson?.let { j ->
                    val arr = j.getJSONArray("readings")
                    PageCorrectionResult(
                        /* exemplar = */ j.getInt("exemplar"),
                        /* page = */ j.getInt("page"),
                        /* readings = */ (0 until arr.length()).map { r ->
                            val q = arr.getJSONObject(r)
                            // Label and fill maps were written with stringified int keys, so keys
                            // are parsed back with toInt. A non-numeric key throws and fails the
                            // whole parse. The threshold falls back to NaN when missing.
                            QuestionReading(
                                /* question = */ q.getInt("question"),
                                /* selectedAnswers = */ readIntSet(q.getJSONArray("selected")),
                                /* expectedAnswers = */ readIntSet(q.getJSONArray("expected")),
                                /* ambiguousAnswers = */ readIntSet(q.getJSONArray("ambiguous")),
                                /* correct = */ q.getBoolean("correct"),
                                /* score = */ q.getDouble("score"),
                                /* maximum = */ q.getDouble("maximum"),
                                /* answerNumbers = */ q.optJSONArray("numbers")?.let { readIntSet(it) } ?: emptySet<Int>(),
                                /* answerLabels = */ q.optJSONObject("labels")?.let { labels ->
                                    labels.keys().asSequence().associate { key -> key.toInt() to labels.getString(key) }
                                } ?: emptyMap<Int, String>(),
                                /* fillLevels = */ q.optJSONObject("fills")?.let { fills ->
                                    fills.keys().asSequence().associate { key -> key.toInt() to fills.getDouble(key).toFloat() }
                                } ?: emptyMap<Int, Float>(),
                                /* decisionThreshold = */ q.optDouble("threshold").toFloat()
                            )
                        },
                        /* correctCount = */ j.getInt("correctCount"),
                        /* totalQuestions = */ j.getInt("totalQuestions"),
                        /* ambiguousCount = */ j.getInt("ambiguousCount"),
                        /* rawScore = */ j.getDouble("rawScore"),
                        /* maximumScore = */ j.getDouble("maximumScore"),
                        /* scoreOn20 = */ j.getDouble("scoreOn20"),
                        /* definitive = */ j.getBoolean("definitive")
                    )
                }
                val identityJson = o.takeIf { it.has("identity") && !it.isNull("identity") }
                    ?.getJSONObject("identity")
                val identity = identityJson?.let { j ->
                    val digits = j.getJSONArray("digits")
                    // Each digit is either JSON null or a string whose first character is kept; an
                    // empty string also gives null.
                    StudentIdentityResult(
                        /* code = */ j.optStringOrNull("code"),
                        /* digits = */ ArrayList((0 until digits.length()).map { if (digits.isNull(it)) null else digits.getString(it).firstOrNull() }),
                        /* confidence = */ j.getDouble("confidence").toFloat(),
                        /* ambiguousPositions = */ readIntSet(j.getJSONArray("ambiguous")),
                        /* message = */ j.getString("message")
                    )
                }
                group += CaptureAnalysis(
                    /* imageFile = */ File(o.getString("file")),
                    /* width = */ o.getInt("width"),
                    /* height = */ o.getInt("height"),
                    /* brightness = */ o.getInt("brightness"),
                    /* sharpness = */ o.getInt("sharpness"),
                    /* qualityAccepted = */ o.getBoolean("qualityAccepted"),
                    /* pageDetection = */ detection,
                    /* perspectiveCorrected = */ o.getBoolean("perspectiveCorrected"),
                    /* rotationDegrees = */ o.getDouble("rotationDegrees").toFloat(),
                    /* codeResult = */ code,
                    /* amcPage = */ o.takeIf { it.has("amcPage") && !it.isNull("amcPage") }?.getInt("amcPage"),
                    /* correctionResult = */ correction,
                    /* identityResult = */ identity,
                    /* answerBoxZooms = */ (0 until zooms.length()).map { z ->
                        val o = zooms.getJSONObject(z)
                        // Inside this lambda, o is the zoom object, shadowing the page object of
                        // the outer loop.
                        AnswerBoxZoom(
                            /* page = */ o.getInt("page"), /* question = */ o.getInt("question"), /* answer = */ o.getInt("answer"),
                            /* label = */ o.getString("label"), /* fillLevel = */ o.optDouble("fillLevel").toFloat(),
                            /* threshold = */ o.optDouble("threshold").toFloat(), /* initiallySelected = */ o.optBoolean("initiallySelected"),
                            /* ambiguous = */ o.optBoolean("ambiguous"), /* imageFile = */ File(o.getString("file"))
                        )
                    },
                    /* cleanFile = */ o.optStringOrNull("cleanFile")?.let(::File),
                    /* annotatedFile = */ o.optStringOrNull("annotatedFile")?.let(::File),
                    /* analysisDurationMs = */ o.optLong("duration"),
                    /* source = */ runCatching { CaptureSource.valueOf(o.optString("source", "IMPORT")) }.getOrDefault(CaptureSource.IMPORT)
                )
            }
            // Groups, and the pages inside each group, keep the order of the JSON arrays, so the
            // saved sheet order is preserved.
            result += group
        }
        return result
    }

    /** Retourne tous les fichiers associés à une analyse. */
    fun collectFiles(p: CaptureAnalysis): List<File> = buildList {
        // The page image comes first, then the optional clean and annotated images and every zoom
        // image. cleanupDraftFiles compares these lists between the old and new drafts.
        add(p.imageFile)
        p.cleanFile?.let(::add)
        p.annotatedFile?.let(::add)
        p.answerBoxZooms.forEach { add(it.imageFile) }
    }

    /**
     * Serialises one analysis into the payload that saveDraft stores in Room, using the keys
     * parseGroups reads back. Absolute paths are stored, so a restore only works while the files
     * stay in place; restoreDraft checks that each page image still exists. Optional values go
     * through putNullable so they appear as JSON null instead of being left out. Sets are sorted,
     * so equal analyses give equal JSON.
     */
    fun toJson(p: CaptureAnalysis): JSONObject = JSONObject().apply {
        put("file", p.imageFile.absolutePath)
        put("width", p.width)
        put("height", p.height)
        put("brightness", p.brightness)
        put("sharpness", p.sharpness)
        put("qualityAccepted", p.qualityAccepted)
        put("detection", JSONObject().apply {
            put("markers", JSONArray().apply {
                p.pageDetection.markers.forEach { m ->
                    put(JSONObject().apply {
                        // Only the centre, size and darkness of each marker are kept.
                        put("x", m.centerX.toDouble())
                        put("y", m.centerY.toDouble())
                        put("w", m.width)
                        put("h", m.height)
                        put("darkness", m.darkness.toDouble())
                    })
                }
            })
            put("confidence", p.pageDetection.confidence.toDouble())
            put("accepted", p.pageDetection.geometryAccepted)
            put("message", p.pageDetection.message)
        })
        put("perspectiveCorrected", p.perspectiveCorrected)
        put("rotationDegrees", p.rotationDegrees.toDouble())
        put("code", JSONObject().apply {
            putNullable("signature", p.codeResult.signature)
            putNullable("exemplar", p.codeResult.exemplarNumber)
            put("confidence", p.codeResult.confidence.toDouble())
            put("darkness", JSONArray(p.codeResult.cellDarkness))
            put("message", p.codeResult.message)
        })
        putNullable("amcPage", p.amcPage)
        putNullable("correction", p.correctionResult?.let { r ->
            JSONObject().apply {
                put("exemplar", r.exemplar); put("page", r.page)
                put("correctCount", r.correctCount); put("totalQuestions", r.totalQuestions); put("ambiguousCount", r.ambiguousCount)
                put("rawScore", r.rawScore); put("maximumScore", r.maximumScore); put("scoreOn20", r.scoreOn20); put("definitive", r.definitive)
                put("readings", JSONArray(r.readings.map { q ->
                    JSONObject().apply {
                        put("question", q.question)
                        put("selected", JSONArray(q.selectedAnswers.sorted())); put("expected", JSONArray(q.expectedAnswers.sorted()))
                        put("ambiguous", JSONArray(q.ambiguousAnswers.sorted())); put("correct", q.correct)
                        put("score", q.score); put("maximum", q.maximum); put("numbers", JSONArray(q.answerNumbers.sorted()))
                        // JSON object keys must be strings, so int answer numbers become keys such
                        // as "3", and parseGroups parses them back.
                        put("labels", JSONObject(q.answerLabels.mapKeys { it.key.toString() }))
                        put("fills", JSONObject(q.fillLevels.mapKeys { it.key.toString() }))
                        put("threshold", q.decisionThreshold.toDouble())
                    }
                }))
            }
        })
        putNullable("identity", p.identityResult?.let { id ->
            JSONObject().apply {
                putNullable("code", id.code)
                // Unread digits are kept as JSON null, so digit positions survive the round trip.
                put("digits", JSONArray(id.digits.map { it?.toString() ?: JSONObject.NULL }))
                put("confidence", id.confidence.toDouble())
                put("ambiguous", JSONArray(id.ambiguousPositions.sorted()))
                put("message", id.message)
            }
        })
        put("zooms", JSONArray(p.answerBoxZooms.map { z ->
            JSONObject().apply {
                put("page", z.page); put("question", z.question); put("answer", z.answer)
                put("label", z.label); put("fillLevel", z.fillLevel.toDouble()); put("threshold", z.threshold.toDouble())
                put("initiallySelected", z.initiallySelected); put("ambiguous", z.ambiguous); put("file", z.imageFile.absolutePath)
            }
        }))
        putNullable("cleanFile", p.cleanFile?.absolutePath)
        putNullable("annotatedFile", p.annotatedFile?.absolutePath)
        // parseGroups reads duration and source with defaults, so payloads that lack them still
        // parse.
        put("duration", p.analysisDurationMs)
        put("source", p.source.name)
    }

    /**
     * Analyse l'image sous deux orientations candidates (portrait : telle
     * quelle et à 180° ; paysage : ±90°) et retient la mieux notée.
     */
    fun pickBestAnalysis(
        file: File,
        subject: AmcSubject,
        candidateScale: Int = 4,
        coarseScale: Float = 0.1f,
        fineScale: Float = 0.05f
    ): CaptureAnalysis {
        // A bounds-only decode reads the size without allocating pixels. A non-positive size means
        // BitmapFactory could not read the image.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("Image importée illisible.")
        // Landscape images are tried turned -90° and +90°; portrait and square ones as they are
        // and turned 180°. Exactly two candidates are therefore analysed, and rotated candidates
        // are new PNGs next to the source.
        val candidates = if (bounds.outWidth > bounds.outHeight) {
            listOf(rotateImage(file, -90.0f, "rotation-moins-90"), rotateImage(file, 90.0f, "rotation-plus-90"))
        } else {
            listOf(file, rotateImage(file, 180.0f, "rotation-180"))
        }
        // Each candidate is analysed with the subject's layout, questions, answer key and settings
        // at the given scales, then scored. A candidate whose copy is identified beats one whose
        // copy is not (a table around a photographed page darkens its bands); among the rest the
        // highest total wins, and maxWith keeps the first candidate on a tie.
        return candidates.map { candidate ->
            // analyzeCapture is the OMR core's CaptureAnalyzer.processScanImageDefaults: code profile,
            // answer-box blocks, answer key and scoring entries, with the three scales given and
            // the other options at their defaults (mask 0x3C0).
            val analysis = CaptureAnalysis.withImportSource(
                CaptureAnalyzer.processScanImageDefaults(
                    candidate, subject.codeProfile, subject.blocks, subject.answerKey, subject.questions,
                    candidateScale, coarseScale, fineScale, 0x3C0
                )
            )
            val code = analysis.codeResult
            val detection = analysis.pageDetection
            // Bonus for recognised phrases in the code reader's message. When several phrases
            // match, the first in this order wins.
            val messageBonus = when {
                code.message.contains("par le manifeste", ignoreCase = true) -> 500.0f
                code.message.contains("bit(s) incertain", ignoreCase = true) -> 180.0f
                code.message.contains("rapprochement", ignoreCase = true) -> 40.0f
                else -> 0.0f
            }
            // The scores stack: 5 per marker, plus 100 for accepted geometry, 20 × detection
            // confidence, the message bonus, 35 when an exemplar number was read, 25 × code
            // confidence, 50 for a correction and 100 for a resolved identity. Example: 4 markers,
            // accepted geometry, detection confidence 0.9, an exemplar read, code confidence 0.8,
            // a correction and no identity give 120 + 18 + 35 + 20 + 50 = 243.
            val markerScore = detection.markers.size * 5.0f + (if (detection.geometryAccepted) 100.0f else 0.0f)
            val codeScore = detection.confidence * 20.0f + markerScore + messageBonus +
                (if (code.exemplarNumber != null) 35.0f else 0.0f)
            val correctionScore = code.confidence * 25.0f + codeScore +
                (if (analysis.correctionResult != null) 50.0f else 0.0f)
            val identity = analysis.identityResult
            val identityScore = correctionScore + (if (identity != null && identity.isResolved) 100.0f else 0.0f)
            // Contenu plus sombre en haut qu'en bas de la bande centrale.
            val verticalBias = candidate.takeIf { it.isFile }
                ?.let { BitmapFactory.decodeFile(it.absolutePath) }
                ?.let { bitmap ->
                    val left = (bitmap.width * 0.22f).toInt()
                    val right = (bitmap.width * 0.78f).toInt()
                    // Dark share of the band from 2.5% to 18% of the height, minus that of the
                    // band from 82% to 97.5%, both over the central 22%–78% of the width. The
                    // result is positive when the top is darker.
                    val bias = bandDarkness(bitmap, left, right, 0.025f, 0.18f) - bandDarkness(bitmap, left, right, 0.82f, 0.975f)
                    bitmap.recycle()
                    bias
                } ?: 0.0f
            // The band difference is weighted by 200,000. A difference of only 0.005 adds 1,000,
            // more than the largest message bonus plus the geometry, exemplar, correction and
            // identity bonuses together (785).
            val verticalScore = verticalBias * 200000.0f + identityScore
            // Contenu plus sombre dans la moitié haute que dans la moitié basse.
            var halfBias = 0.0f
            // A second darkness test compares the top and bottom halves between 5% and 95% of the
            // height, ignoring 8% margins at each side, weighted by 50,000. Each candidate is
            // decoded twice at full size for the two tests.
            if (candidate.isFile) {
                val bitmap = BitmapFactory.decodeFile(candidate.absolutePath)
                if (bitmap != null) {
                    val margin = (bitmap.width * 0.08f).toInt()
                    val top = (bitmap.height * 0.05f).toInt()
                    val middle = bitmap.height / 2
                    val bottom = (bitmap.height * 0.95f).toInt()
                    halfBias = sideDarkness(margin, bitmap, top, middle) - sideDarkness(margin, bitmap, middle, bottom)
                    bitmap.recycle()
                }
            }
            // Example: a candidate scoring 243 with a band bias of 0.01 and a half bias of 0.02
            // totals 243 + 2,000 + 1,000 = 3,243.
            analysis to (halfBias * 50000.0f + verticalScore)
        }.maxWith(compareBy({ it.first.codeResult.exemplarNumber != null }, { it.second })).first
    }

    /** Décode chaque page TIFF avec TiffBitmapFactory (moteur de compatibilité). */
    fun decodeTiffFallback(file: File, outputDir: File, subject: AmcSubject, progress: (Int, Int) -> Unit): List<CaptureAnalysis> {
        // A header-only decode gives the page count and the size used to choose one sample size
        // for every page.
        val info = TiffBitmapFactory.Options().apply { inJustDecodeBounds = true; inThrowException = true }
        TiffBitmapFactory.decodeFile(file, info)
        val pages = info.outDirectoryCount.takeIf { it in 1..100 }
            ?: throw IllegalArgumentException("TIFF illisible ou dépassant la limite de 100 pages.")
        return (0 until pages).map { page ->
            progress(page + 1, pages)
            // The sample size doubles while the longest side divided by twice the sample is at
            // least 6,000. A 20,000 px side gives 2, since 20,000 / 4 = 5,000 stops the loop; an
            // 11,000 px side stays at 1.
            val largest = maxOf(info.outWidth, info.outHeight)
            var sample = 1
            while (largest / (sample * 2) >= 6_000) sample *= 2
            val options = TiffBitmapFactory.Options().apply {
                inDirectoryNumber = page
                inSampleSize = sample
                // With the orientation tag ignored, pages are decoded as stored, and orientation
                // is left to the two-way search in pickBestAnalysis.
                inUseOrientationTag = false
                inThrowException = true
                // Borne la mémoire native allouée au décodage d'une page.
                inAvailableMemory = 256L * 1024L * 1024L
            }
            // Each page is decoded, checked against the 250-megapixel limit, analysed and recycled
            // before the next one, so only one page bitmap is held at a time. Progress uses
            // 1-based page numbers and is reported before decoding.
            val bitmap = TiffBitmapFactory.decodeFile(file, options)
                ?: throw IllegalArgumentException("Page TIFF ${page + 1} illisible.")
            try {
                if (bitmap.width.toLong() * bitmap.height > 250_000_000L) {
                    throw IllegalArgumentException("La page ${page + 1} du TIFF est trop grande.")
                }
                analyzePage(bitmap, file, outputDir, subject, page)
            } finally {
                bitmap.recycle()
            }
        }
    }

    /** Rend chaque page TIFF avec le lecteur principal puis l'analyse. */
    fun importTiffPages(file: File, outputDir: File, subject: AmcSubject, pages: Int, progress: (Int, Int) -> Unit): List<CaptureAnalysis> =
        TiffReader.open(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { reader ->
            (0 until pages).map { page ->
                progress(page + 1, pages)
                // Each page is closed by use after analysis, and the reader after the last page.
                reader.page(page).use { pdfPage ->
                    val tiffHeight = pdfPage.height; val tiffWidth = pdfPage.width
                    // Zero or negative sizes and pages over 250 megapixels are rejected before any
                    // bitmap is allocated.
                    if (tiffWidth <= 0 || tiffHeight <= 0) throw IllegalArgumentException("Dimensions TIFF invalides.")
                    if (tiffWidth.toLong() * tiffHeight > 250_000_000L) throw IllegalArgumentException("La page ${page + 1} du TIFF est trop grande.")
                    // The longest side is capped at 6,000 px and never enlarged: 9,000 × 12,000
                    // becomes 4,500 × 6,000, while 2,000 × 3,000 stays as is. maxOf(1, …) keeps a
                    // tiny scaled side from reaching 0.
                    val scale = minOf(1f, 6_000f / maxOf(tiffWidth, tiffHeight))
                    val bitmap = Bitmap.createBitmap(
                        maxOf(1, (tiffWidth * scale).toInt()),
                        maxOf(1, (tiffHeight * scale).toInt()),
                        Bitmap.Config.ARGB_8888
                    )
                    // analyzePage writes its own PNG from the bitmap, so the bitmap can be
                    // recycled in finally even when rendering or analysis throws.
                    try {
                        TiffReader.render(pdfPage, bitmap)
                        analyzePage(bitmap, file, outputDir, subject, page)
                    } finally {
                        bitmap.recycle()
                    }
                }
            }
        }

    /** Supprime les fichiers du brouillon et du cache d'import qui ne sont plus référencés. */
    fun cleanupDraftFiles(context: Context, previous: List<List<CaptureAnalysis>>, reviewed: ArrayList<List<CaptureAnalysis>>) {
        // Only files under the draft directory in filesDir or the document-imports cache directory
        // may be deleted. Canonical paths resolve .. segments and symbolic links, so a path that
        // only looks as if it were inside these directories is not matched.
        val draft = File(context.filesDir, "pdf-import-draft").canonicalFile
        val imports = File(context.cacheDir, "document-imports").canonicalFile
        // This reviewed shadows the parameter and holds the canonical paths still referenced by
        // the new groups. A path that cannot be canonicalised is left out of the set.
        val reviewed = reviewed.flatten().flatMap { collectFiles(it) }.mapNotNull {
            runCatching { it.canonicalPath }.getOrNull()
        }.toSet()
        // Every file of the previous groups, taken once per absolute path, is deleted when it lies
        // inside one of the two directories and is no longer referenced. The separator is appended
        // before the prefix test, so a sibling such as pdf-import-draft-old does not match
        // pdf-import-draft. Each deletion runs in runCatching, so one failure does not stop the
        // others.
        previous.flatten().flatMap { collectFiles(it) }.distinctBy { it.absolutePath }.forEach { file ->
            runCatching {
                val canonical = file.canonicalFile
                if ((
                        canonical.path.startsWith(draft.path + File.separator) ||
                            canonical.path.startsWith(imports.path + File.separator)
                        ) &&
                    canonical.path !in reviewed
                ) canonical.delete()
            }
        }
    }

    /** Regroupe les feuillets par feuille AMC explicite : code/page, puis pages complémentaires. */
    fun groupIntoSheets(subject: AmcSubject, analyses: List<CaptureAnalysis>): ArrayList<List<CaptureAnalysis>> {
        // Walks the analyses in order and builds sheets of consecutive pages of one exemplar, with
        // each page number at most once per sheet.
        val groups = ArrayList<List<CaptureAnalysis>>()
        var currentExam: Int? = null
        val current = LinkedHashMap<Int, CaptureAnalysis>()
        // flush closes the current sheet, keeping the insertion order of its pages, and forgets
        // the exemplar. Flushing an empty sheet adds nothing.
        fun flush() {
            if (current.isNotEmpty()) groups += current.values.toList()
            current.clear()
            currentExam = null
        }
        analyses.forEach { analysis ->
            val exam = analysis.correctionResult?.exemplar ?: analysis.codeResult.exemplarNumber
            val page = analysis.correctionResult?.page
            // A page with no exemplar or no page number becomes a sheet of its own, after the
            // sheet in progress is closed.
            if (exam == null || page == null) {
                flush(); groups += listOf(analysis); return@forEach
            }
            // A new exemplar, or a page number already present, starts a new sheet. Example: with
            // pages {1, 2} for exemplar 3, the sequence (3,1) (3,2) (3,1) gives a finished
            // two-page sheet, then a new sheet holding the last page.
            if (currentExam != null && currentExam != exam) flush()
            if (page in current) flush()
            currentExam = exam
            current[page] = analysis
            // A sheet closes once it holds every page the subject lists for the exemplar. When the
            // subject lists none, the page alone counts as complete, so each such page becomes its
            // own sheet.
            val finalPage = subject.pageSets[exam]?.takeIf { it.isNotEmpty() } ?: setOf(page)
            if (current.keys.containsAll(finalPage)) flush()
        }
        // The final flush emits any incomplete sheet left at the end of the input.
        flush()
        return groups

    }

    /**
     * Returns true only when the preferences hold a draft for this session with at least one saved
     * group. A null id, another session id, or a groups value that is blank or the empty array
     * "[]" gives false.
     */
    fun Context.hasDraftSession(expectedSessionId: String?): Boolean {
        if (expectedSessionId == null) return false
        val prefs = getSharedPreferences("lorvavik_pdf_import_draft", Context.MODE_PRIVATE)
        return prefs.getString("sessionId", null) == expectedSessionId &&
            prefs.getString("groups", "[]")?.isNotBlank() == true &&
            prefs.getString("groups", "[]") != "[]"
    }

    /**
     * Duplicates collapse and order is lost, which is why toJson sorts sets when writing them
     * back.
     */
    fun readIntSet(array: JSONArray): Set<Int> =
        (0 until array.length()).map { array.getInt(it) }.toSet()

    /** Plus proche marqueur du coin demandé, parmi ceux du même quart de page. */
    fun nearestMarker(markers: List<AmcMarker>, left: Boolean, top: Boolean): AmcMarker? {
        // Marker centres are fractions of the image size, so the corner targets are 0 or 1. Only
        // markers in the matching quarter count, and markers at exactly 0.5 belong to the right or
        // bottom quarter. The smallest squared distance to the corner wins, and the result is null
        // when that quarter is empty. Example: for the top-left corner, a marker at (0.10, 0.05)
        // scores 0.0125 and beats one at (0.15, 0.02), which scores 0.0229.
        val targetX = if (left) 0.0f else 1.0f
        val targetY = if (top) 0.0f else 1.0f
        return markers.asSequence()
            .filter { marker ->
                (if (left) marker.centerX < 0.5f else marker.centerX >= 0.5f) &&
                    (if (top) marker.centerY < 0.5f else marker.centerY >= 0.5f)
            }
            .minByOrNull { marker ->
                val dx = marker.centerX - targetX
                val dy = marker.centerY - targetY
                dy * dy + dx * dx
            }
    }

    /**
     * Returns null both when the key is missing and when it holds JSON null; any other value comes
     * from getString.
     */
    fun JSONObject.optStringOrNull(name: String): String? =
        if (has(name) && !isNull(name)) getString(name) else null

    /** Part de pixels sombres (luminance < 150) entre deux lignes, hors marges latérales. */
    fun sideDarkness(margin: Int, bitmap: Bitmap, top: Int, bottom: Int): Float {
        // Samples every fourth pixel in both directions, from row top up to but excluding bottom,
        // skipping margin pixels on each side. Luminance weighs red 0.2126, green 0.7152 and blue
        // 0.0722 and ignores alpha, so pure red (255, 0, 0) scores 54 and counts as dark, and so
        // does a transparent black pixel. Returns 0 when no pixel was sampled.
        var dark = 0
        var total = 0
        for (y in top until bottom step 4) {
            for (x in margin until bitmap.width - margin step 4) {
                val pixel = bitmap.getPixel(x, y)
                if (((pixel and 0xff) * 0.0722 + ((pixel shr 8 and 0xff) * 0.7152 + (pixel shr 16 and 0xff) * 0.2126)).toInt() < 150) {
                    dark++
                }
                total++
            }
        }
        return if (total == 0) 0.0f else dark.toFloat() / total
    }

    /** Part de pixels sombres (luminance < 175) dans une bande horizontale. */
    fun bandDarkness(bitmap: Bitmap, left: Int, right: Int, topFraction: Float, bottomFraction: Float): Float {
        // Same measure with a 3-pixel step, over rows given as fractions of the height and columns
        // from left up to right. Example: a 3,000-px-tall bitmap with fractions 0.025 and 0.18
        // samples rows 75, 78, … 537.
        var dark = 0
        var total = 0
        for (y in (bitmap.height * topFraction).toInt() until (bitmap.height * bottomFraction).toInt() step 3) {
            for (x in left until right step 3) {
                val pixel = bitmap.getPixel(x, y)
                if (((pixel and 0xff) * 0.0722 + ((pixel shr 8 and 0xff) * 0.7152 + (pixel shr 16 and 0xff) * 0.2126)).toInt() < 175) {
                    dark++
                }
                total++
            }
        }
        return if (total == 0) 0.0f else dark.toFloat() / total
    }

    /**
     * Redresse une page TIFF sur ses marqueurs, l'enregistre en PNG et
     * l'analyse ; une version contrastée est retenue si elle lit mieux.
     */
    fun analyzePage(bitmap: Bitmap, file: File, outputDir: File, subject: AmcSubject, pageIndex: Int): CaptureAnalysis {
        // working starts as the caller's bitmap and is replaced by a straightened copy only when
        // four corner markers qualify. The caller keeps ownership of bitmap and recycles it.
        var working = bitmap
        // The PNG name depends only on the source name and page number, so re-importing the same
        // TIFF overwrites earlier page images.
        val output = File(outputDir, "tiff-${file.nameWithoutExtension}-page-${pageIndex + 1}.png")
        val markers = MarkerDetector.detect(bitmap).candidates
        // Straightening needs at least four candidates and, for each corner, a marker within 20%
        // of the matching side horizontally and within 16% of the top or bottom vertically.
        // Otherwise the page is saved unchanged.
        if (markers.size >= 4) {
            val topLeft = nearestMarker(markers, true, true)
            val topRight = nearestMarker(markers, false, true)
            val bottomLeft = nearestMarker(markers, true, false)
            val bottomRight = nearestMarker(markers, false, false)
            if (topLeft != null && topRight != null && bottomLeft != null && bottomRight != null &&
                !(topLeft.centerX > 0.2f) && !(bottomLeft.centerX > 0.2f) &&
                !(topRight.centerX < 0.8f) && !(bottomRight.centerX < 0.8f) &&
                !(topLeft.centerY > 0.16f) && !(topRight.centerY > 0.16f) &&
                !(bottomLeft.centerY < 0.84f) && !(bottomRight.centerY < 0.84f)
            ) {
                // Marker centres are converted to pixels and listed clockwise from top-left, in
                // the same order as the target points.
                val source = floatArrayOf(
                    topLeft.centerX * bitmap.width, topLeft.centerY * bitmap.height,
                    topRight.centerX * bitmap.width, topRight.centerY * bitmap.height,
                    bottomRight.centerX * bitmap.width, bottomRight.centerY * bitmap.height,
                    bottomLeft.centerX * bitmap.width, bottomLeft.centerY * bitmap.height
                )
                // The targets are fixed fractions of the same bitmap size, so the straightened
                // page keeps the input dimensions and has its markers at the same spots on every
                // page.
                val target = floatArrayOf(
                    bitmap.width * 0.1276f, bitmap.height * 0.0832f,
                    bitmap.width * 0.8724f, bitmap.height * 0.0832f,
                    bitmap.width * 0.8724f, bitmap.height * 0.9434f,
                    bitmap.width * 0.1276f, bitmap.height * 0.9434f
                )
                val matrix = Matrix()
                // With four point pairs, setPolyToPoly builds a perspective mapping; when it
                // returns false, the unwarped bitmap is kept. The white fill covers what the
                // warped page leaves uncovered, which would otherwise stay transparent and measure
                // as dark.
                if (matrix.setPolyToPoly(source, 0, target, 0, 4)) {
                    working = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).also {
                        val canvas = Canvas(it)
                        canvas.drawColor(Color.WHITE)
                        canvas.drawBitmap(bitmap, matrix, null)
                    }
                }
            }
        }
        // working is recycled only when it is the straightened copy, and this also happens when
        // writing the PNG fails.
        try {
            output.outputStream().use { working.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            if (working !== bitmap) working.recycle()
        }

        // The first analysis of the saved PNG uses candidate scale 1 with the default coarse and
        // fine scales.
        val friendly = pickBestAnalysis(output, subject, 1)
        val correction = friendly.correctionResult
        val identity = friendly.identityResult
        // The contrasted retry runs only when the first pass lacks a correction or a resolved
        // identity.
        if (correction == null || identity == null || !identity.isResolved) {
            BitmapFactory.decodeFile(output.absolutePath)?.let { decoded ->
                val contrasted = Bitmap.createBitmap(decoded.width, decoded.height, Bitmap.Config.ARGB_8888)
                // Each colour channel is multiplied by 1.35 and reduced by 44.625, and alpha is
                // kept. This leaves mid-grey unchanged (127.5 × 1.35 − 44.625 = 127.5) and pushes
                // other values away from it.
                val matrix = ColorMatrix(floatArrayOf(1.35f,0f,0f,0f,-44.625004f,0f,1.35f,0f,0f,-44.625004f,0f,0f,1.35f,0f,-44.625004f,0f,0f,0f,1f,0f))
                Canvas(contrasted).drawBitmap(decoded, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
                decoded.recycle()
                val contrastedFile = File(output.parentFile, "${output.nameWithoutExtension}-contraste.png")
                contrastedFile.outputStream().use { contrasted.compress(Bitmap.CompressFormat.PNG, 100, it) }
                contrasted.recycle()
                // The contrasted PNG is analysed with finer coarse and fine scales of 0.06 and
                // 0.025.
                val enhancedCandidate = pickBestAnalysis(contrastedFile, subject, 1, 0.06f, 0.025f)
                val enhancedCorrection = enhancedCandidate.correctionResult
                // The contrasted result is returned when it has a correction and one of two things
                // holds. Either the first pass had no correction, or both passes read the same
                // exemplar and page with identical selections per question while only the
                // contrasted pass resolves the identity. In every other case the first analysis is
                // kept.
                if (enhancedCorrection != null) {
                    val friendlyCorrection = friendly.correctionResult
                    if (friendlyCorrection != null) {
                        val sameExemplar = friendlyCorrection.exemplar == enhancedCorrection.exemplar &&
                            friendlyCorrection.page == enhancedCorrection.page
                        if (!sameExemplar) return friendly
                        // The lists compare question by question in reading order, so the same
                        // questions in a different order count as a difference.
                        val selectedByQuestion = friendlyCorrection.readings.map { it.question to it.selectedAnswers }
                        val selectedByQuestion2 = enhancedCorrection.readings.map { it.question to it.selectedAnswers }
                        if (selectedByQuestion != selectedByQuestion2 || identity != null && identity.isResolved) return friendly
                        val enhancedIdentity = enhancedCandidate.identityResult
                        if (enhancedIdentity == null || !enhancedIdentity.isResolved) return friendly
                    }
                    return enhancedCandidate
                }
            }
        }

        return friendly

    }

    /**
     * Restaure le brouillon d'import : analyses complètes depuis Room si le
     * barème n'a pas changé, sinon réanalyse des images enregistrées.
     */
    suspend fun restoreDraft(
        context: Context,
        expectedSessionId: String?,
        subject: AmcSubject
    ): List<List<CaptureAnalysis>> {
        // A draft is restored only when the preferences carry the expected session id; a null id
        // or another session yields an empty list.
        val preferences = context.getSharedPreferences("lorvavik_pdf_import_draft", Context.MODE_PRIVATE)
        if (expectedSessionId == null || preferences.getString("sessionId", null) != expectedSessionId) return emptyList()
        val draft = LorvaVikDatabase.getInstance(context).appDao()
            .loadDraft(expectedSessionId)
        // The Room payload is used only when it was saved under the same scoring fingerprint,
        // parses fully, is non-empty and every page image still exists. Otherwise the images are
        // analysed again.
        if (draft != null && draft.subjectFingerprint == fingerprint(subject)) {
            runCatching { parseGroups(draft.payloadJson) }.getOrNull()
                ?.takeIf { groups ->
                    groups.isNotEmpty() && groups.flatten().all { it.imageFile.isFile }
                }?.let { return it }
        }
        // Fallback: the page paths from the preferences are re-analysed with analyzeCapture's
        // default scales, without the orientation search. Missing files and groups left empty are
        // dropped, and any parse or analysis exception discards everything.
        val groups = runCatching {
            val array = JSONArray(preferences.getString("groups", "[]"))
            (0 until array.length()).mapNotNull { groupIndex ->
                array.getJSONArray(groupIndex).let { group ->
                    (0 until group.length()).mapNotNull { page ->
                        File(group.getString(page)).takeIf { it.isFile }?.let {
                            CaptureAnalysis.withImportSource(
                                CaptureAnalyzer.processScanImageDefaults(it, subject.codeProfile, subject.blocks, subject.answerKey, subject.questions, 0, 0f, 0f, 0xFE0)
                            )
                        }
                    }
                }.takeIf { it.isNotEmpty() }
            }
        }.getOrDefault(emptyList())
        // Re-analysed groups are saved again, so Room is rewritten with the current fingerprint.
        // An empty result leaves the stored draft untouched.
        if (groups.isEmpty()) return groups
        saveDraft(context, expectedSessionId, subject, groups)
        return groups
    }

    /**
     * Enregistre les chemins des images dans les préférences et les
     * analyses complètes (marqueurs, corrections, identités) dans Room.
     */
    suspend fun saveDraft(
        context: Context,
        sessionId: String?,
        subject: AmcSubject,
        groups: List<List<CaptureAnalysis>>
    ) {
        // A missing session or an empty group list clears the whole draft instead of saving an
        // empty one.
        if (sessionId == null || groups.isEmpty()) {
            clearDraft(context)
            return
        }
        // The preferences keep only the page image paths per group, which are what restoreDraft
        // falls back to. They are written with commit, so they are on disk before the Room write
        // starts.
        val json = JSONArray().apply {
            groups.forEach { group ->
                put(JSONArray().apply { group.forEach { put(it.imageFile.absolutePath) } })
            }
        }
        context.getSharedPreferences("lorvavik_pdf_import_draft", Context.MODE_PRIVATE).edit()
            .putString("sessionId", sessionId)
            .putString("groups", json.toString())
            .commit()
        // The full payload is stored in Room under the session id with the current scoring
        // fingerprint: version 1, with one toJson object per page. A failure here is swallowed,
        // leaving only the paths in the preferences.
        runCatching {
            val payload = JSONObject().apply {
                put("version", 1)
                put("groups", JSONArray().apply {
                    groups.forEach { group -> put(JSONArray().apply { group.forEach { put(toJson(it)) } }) }
                })
            }
            val dao = LorvaVikDatabase.getInstance(context).appDao()
            dao.insert(ImportDraftEntity(
                /* updatedAt = */ System.currentTimeMillis(),
                /* sessionId = */ sessionId,
                /* subjectFingerprint = */ fingerprint(subject),
                /* payloadJson = */ payload.toString()
            ))
        }.onSuccess {
            // The cached flag is set only after the Room insert has succeeded.
            runCatching {
                context.getSharedPreferences("lorvavik_pdf_import_draft", Context.MODE_PRIVATE).edit()
                    .putBoolean("cached", true).commit()
            }
        }
    }

    /**
     * Removes the Room row for the stored session first, because the session id is lost once the
     * preferences are cleared. It then clears the preferences synchronously and deletes the draft
     * directory, including the page images written by importUris and importPdf. A Room failure
     * does not stop the remaining steps.
     */
    suspend fun clearDraft(context: Context) {
        val preferences = context.getSharedPreferences("lorvavik_pdf_import_draft", Context.MODE_PRIVATE)
        preferences.getString("sessionId", null)?.let {
            runCatching { LorvaVikDatabase.getInstance(context).appDao().deleteDraft(it) }
        }
        preferences.edit().clear().commit()
        File(context.filesDir, "pdf-import-draft").deleteRecursively()
    }

    /** Importe un TIFF multipage : lecteur principal, puis repli sur TiffBitmapFactory. */
    suspend fun importTiff(
        file: File,
        outputDir: File,
        subject: AmcSubject,
        progress: (Int, Int) -> Unit
    ): List<CaptureAnalysis> {
        // Counting also checks size and readability, so an unusable file fails before any page is
        // decoded.
        val pages = countTiffPages(file)
        if (pages > 100) throw IllegalArgumentException("Le TIFF dépasse la limite de 100 pages.")
        // Both engines read the normalized copy. The fallback runs only when the primary path
        // throws, and it restarts from the first page, so progress is reported again from 1.
        val compatible = normalizeTiff(file)
        // When both engines fail, a single IllegalStateException carries both messages.
        return runCatching { importTiffPages(compatible, outputDir, subject, pages, progress) }
            .getOrElse { primary ->
                runCatching { decodeTiffFallback(compatible, outputDir, subject, progress) }
                    .getOrElse { fallback ->
                        throw IllegalStateException("TIFF illisible par les deux moteurs : principal=${primary.message}; compatibilité=${fallback.message}")
                    }
            }
    }

    /** Importe les images et TIFF sélectionnés, dans l'ordre de la sélection. */
    suspend fun importUris(
        context: Context,
        uris: ArrayList<Uri>,
        subject: AmcSubject,
        progress: (Int, Int) -> Unit
    ): List<CaptureAnalysis> {
        // An empty selection is rejected before the page directory is touched.
        if (uris.isEmpty()) throw IllegalArgumentException("Aucune image sélectionnée.")
        // The page directory is wiped on each import, so the images of any previous import in the
        // draft are deleted.
        val output = File(context.filesDir, "pdf-import-draft/pages")
        output.deleteRecursively()
        output.mkdirs()
        // tiffPages maps the selection index of each TIFF to its copied file and page count. It is
        // filled in the first pass and read in the second.
        val results = ArrayList<CaptureAnalysis>(); val tiffPages = linkedMapOf<Int, Pair<File, Int>>()
        // total starts at one step per selection, and each TIFF adds its page count minus one.
        // Three selections including one five-page TIFF give 7.
        var total = uris.size
        // Premier passage : copie des TIFF et comptage de leurs pages pour la progression.
        uris.forEachIndexed { index, uri ->
            val order = index + 1
            // A TIFF is recognised by its MIME type or, failing that, by the URI text ending in
            // .tif or .tiff.
            val mimeType = context.contentResolver.getType(uri)?.lowercase(Locale.ROOT).orEmpty()
            val isTiff = mimeType in setOf("image/tiff", "image/tif", "application/tiff") ||
                uri.toString().lowercase(Locale.ROOT).let { it.endsWith(".tif") || it.endsWith(".tiff") }
            if (isTiff) {
                // Each TIFF is copied as source-<n>.tiff, with n its 1-based selection position,
                // then counted. A read or size failure aborts the whole import before any
                // analysis.
                val imported = File(output, "source-$order.tiff")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    imported.outputStream().use { input.copyTo(it) }
                } ?: throw IllegalStateException("TIFF illisible.")
                val pages = countTiffPages(imported)
                if (pages > 100) throw IllegalArgumentException("Le TIFF dépasse la limite de 100 pages.")
                tiffPages[index] = imported to pages
                total += pages - 1
            }
        }
        var processed = 0
        uris.forEachIndexed { index, uri ->
            val mimeType = context.contentResolver.getType(uri)?.lowercase(Locale.ROOT).orEmpty()
            val isTiff = mimeType in setOf("image/tiff", "image/tif", "application/tiff") ||
                uri.toString().lowercase(Locale.ROOT).let { it.endsWith(".tif") || it.endsWith(".tiff") }
            if (isTiff) {
                val (file, pages) = requireNotNull(tiffPages[index])
                // Progress inside a TIFF is offset by the pages already processed and reported
                // against the overall total.
                results += importTiff(file, output, subject) { done, _ ->
                    progress(processed + done, total)
                }
                processed += pages
                return@forEachIndexed
            }
            // A blank MIME type is accepted, but any reported type other than JPEG or PNG stops
            // the import.
            if (mimeType.isNotBlank() && mimeType !in IMAGE_MIME_TYPES) {
                throw IllegalArgumentException("Format non pris en charge : $mimeType")
            }
            val imageType = context.contentResolver.getType(uri)?.lowercase(Locale.ROOT)
            if (imageType != null && imageType !in IMAGE_MIME_TYPES) {
                throw IllegalArgumentException("Format non pris en charge. Sélectionnez une image JPEG ou PNG.")
            }
            output.mkdirs()
            // A PNG keeps its extension. Any other accepted image, including one of unknown type,
            // is saved as .jpg, named with the current time in milliseconds.
            val extension = if (imageType == "image/png") "png" else "jpg"
            var imported = File(output, "import-${System.currentTimeMillis()}.$extension")
            context.contentResolver.openInputStream(uri)?.use { input ->
                imported.outputStream().use { input.copyTo(it) }
            } ?: throw IllegalStateException("Document importé illisible.")
            // Empty copies are rejected before decoding.
            if (imported.length() <= 0L) throw IllegalArgumentException("Le document importé est vide.")
            // The EXIF orientation value maps to the clockwise angle to apply. A missing tag or an
            // unreadable header gives 0, and the copy is then used as it is.
            val orientation = runCatching {
                when (ExifInterface(imported).getAttributeInt("Orientation", 1)) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
            }.getOrDefault(0)
            if (orientation != 0) {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(imported.absolutePath, bounds)
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("Image importée illisible.")
                // The sample size doubles until the longest side divided by it is at most 6,000. A
                // 13,000 × 9,000 image gives 4, since 6,500 is still above 6,000 at a sample of 2.
                var sample = 1
                while (maxOf(bounds.outWidth / sample, bounds.outHeight / sample) > 6_000) sample *= 2
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                val source = BitmapFactory.decodeFile(imported.absolutePath, options)
                    ?: throw IllegalArgumentException("Mémoire insuffisante ou image importée illisible.")
                val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
                // The rotated image becomes a new <name>-orientation.png, which replaces the copy
                // for analysis; the copy stays on disk.
                val normalized = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                imported = File(imported.parentFile, "${imported.nameWithoutExtension}-orientation.png")
                imported.outputStream().use { normalized.compress(Bitmap.CompressFormat.PNG, 100, it) }
                if (normalized !== source) normalized.recycle()
                source.recycle()
            }
            // Every image, rotated or not, goes through pickBestAnalysis with the default scales.
            results += pickBestAnalysis(imported, subject)
            processed++
            progress(processed, total)
        }
        return results
    }

    /**
     * Checks that the URI is a PDF when its MIME type is known, opens it read-only, resets the
     * page directory, and renders every page through renderPdfPages, closing the descriptor
     * afterwards. The descriptor is opened before the directory is wiped, so a document that
     * cannot be opened leaves the previous pages in place.
     */
    fun importPdf(
        context: Context,
        uri: Uri,
        subject: AmcSubject,
        progress: (Int, Int) -> Unit
    ): List<CaptureAnalysis> {
        val type = context.contentResolver.getType(uri)?.lowercase(Locale.ROOT)
        if (type != null && type != "application/pdf") {
            throw IllegalArgumentException("Le document sélectionné n’est pas un PDF.")
        }
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
            ?: throw IllegalStateException("PDF illisible.")
        val output = File(context.filesDir, "pdf-import-draft/pages")
        output.deleteRecursively()
        output.mkdirs()

        return descriptor.use {
            renderPdfPages(it, output, subject, progress)
        }
    }

    /**
     * Writes JSONObject.NULL for a null value, so the key is still present. parseGroups therefore
     * checks isNull, not just has, for these keys.
     */
    fun JSONObject.putNullable(name: String, value: Any?) {
        put(name, value ?: JSONObject.NULL)
    }

    /**
     * Renders 1 to 100 PDF pages, one at a time, into PNGs and analyses each through
     * pickBestAnalysis. The renderer is closed by use; the descriptor is left to the caller.
     */
    fun renderPdfPages(
        descriptor: ParcelFileDescriptor,
        output: File,
        subject: AmcSubject,
        progress: (Int, Int) -> Unit
    ): List<CaptureAnalysis> {
        output.mkdirs()
        return PdfRenderer(descriptor).use { renderer ->
            if (renderer.pageCount !in 1..100) {
                throw IllegalArgumentException(
                    if (renderer.pageCount == 0) "Le PDF ne contient aucune page."
                    else "Le PDF dépasse la limite de 100 pages."
                )
            }
            (0 until renderer.pageCount).map { pageIndex ->
                progress(pageIndex + 1, renderer.pageCount)
                // Each file name carries the render time in milliseconds plus the page number.
                val file = File(output, "pdf-${System.currentTimeMillis()}-page-${pageIndex + 1}.png")
                renderer.openPage(pageIndex).use { page ->
                    if (page.width <= 0 || page.height <= 0) throw IllegalArgumentException("Dimensions PDF invalides.")
                    // PdfRenderer gives page sizes in points. Pages at least 3,200 points wide
                    // render at one pixel per point, and narrower pages are drawn 3,200 px wide.
                    // An A4 page of 595 × 842 points gives 3,200 × 4,528 px, which is under the
                    // 6,000 px cap, so the scale stays 1.
                    val baseWidth = maxOf(page.width, 3_200)
                    val baseHeight = baseWidth.toFloat() * page.height / page.width
                    val scale = minOf(1f, 6_000f / maxOf(baseWidth.toFloat(), baseHeight))
                    val width = (baseWidth * scale).toInt().coerceAtLeast(1)
                    val height = (baseHeight * scale).toInt().coerceAtLeast(1)
                    // The white fill makes areas the page leaves transparent read as white rather
                    // than as dark pixels in the luminance tests.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        eraseColor(Color.WHITE)
                        page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                    // The bitmap is written and recycled before analysis, which decodes the PNG
                    // again, so only one rendered page bitmap is alive at a time here.
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    bitmap.recycle()
                }
                pickBestAnalysis(file, subject)
            }
        }
    }
}
