/*
 * Packs an exam correction session into a ZIP backup, optionally encrypts a finished backup with a
 * password, and restores an unencrypted one. exportSession writes students, anomaly decisions and
 * copies into session.json, stores each copy's annotated and original page images as PNG entries
 * whose names are recorded in that JSON, then moves the archive into the session-backups folder.
 * listBackups and backupTimestamp read that folder and its file names. encryptBackup wraps a
 * backup in an AES-GCM envelope that starts with the magic bytes, and importSession refuses any
 * input starting with those bytes. copyToJson and parseCopy are the two halves of the per-copy
 * JSON format and must use the same keys.
 */
package app.exam;

import app.backup.AppUtils;
import app.manifest.AmcSubject;
import app.manifest.ManifestParser;
import kotlin.io.CloseableKt;
import bounds.IntRanges;
import chars.CharCompare;
import checks.NullChecks;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyCollections;
import compose.ComposeHelper;
import files.FileUtils;
import indexing.IndexChecks;
import outcome.Outcomes;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import results.Failures;
import sequences.JsonKeys;
import kotlin.sequences.ConstrainedOnceSequence;
import text.IntParser;
import text.StringUtils;
import text.TextCharsets;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionBackup {
    /**
     * Leading marker of an encrypted backup. encryptBackup writes it first and also feeds it to
     * GCM as associated data, so the header is authenticated along with the ciphertext.
     * importSession compares an archive's first bytes against it to detect encrypted input.
     */
    public static final byte[] magic = "DAMCENC1".getBytes(TextCharsets.MAGIC);
    /**
     * Shared instance for calling listBackups, the only instance method in the class.
     */
    public static final SessionBackup instance = new SessionBackup();
    /**
     * Source of the new copy ids handed out by importSession. It is seeded with the current time
     * in milliseconds multiplied by 1000, and each restored copy takes its id from it through
     * updateAndGet, so all restores in one process draw from this single atomic counter.
     */
    public static final AtomicLong idCounter = new AtomicLong(System.currentTimeMillis() * 1000L);

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T is erased at runtime, so
     * checked exceptions such as IOException or JSONException escape methods that do not list
     * them. The RuntimeException return type only lets callers write throw rethrow(x), so the
     * compiler sees the branch end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a backup and returns its final file under files/session-backups. The ZIP is written
     * to a cache file, closed, copied to its final name, and the cache file is then deleted. Any
     * exception reaches the caller unchanged. Example: labelPrefix "TS1", a first copy titled "Bac
     * blanc" and time 1700000000000 give "TS1-Bac_blanc-1700000000000.lorvavik-session".
     */
    public static File exportSession(Context context, String manifest,
                                    List students, List copies,
                                    Map anomalyDecisions, String labelPrefix) {
        try {
            NullChecks.checkParameter("context", context);
            NullChecks.checkParameter("students", students);
            NullChecks.checkParameter("copies", copies);
            NullChecks.checkParameter("anomalyDecisions", anomalyDecisions);
            // The parsed manifest is discarded; any exception from this call aborts the export
            // before a file is created.
            ManifestParser.parse(manifest);
            File tempFile = new File(context.getCacheDir(), "session-lorvavik-" + System.currentTimeMillis() + ".lorvavik-session");
            // formatVersion 1 is the only value importSession accepts. The manifest is embedded as
            // a JSON object, not as a string.
            JSONObject root = new JSONObject().put("formatVersion", 1).put("manifest", new JSONObject(manifest));
            JSONArray studentsArray = new JSONArray();
            for (Student student : (List<Student>) students) {
                studentsArray.put(new JSONObject().put("code", student.code).put("lastName", student.lastName).put("firstName", student.firstName));
            }
            root.put("students", studentsArray);
            JSONObject decisionsObject = new JSONObject();
            // Keys are written as given. On import they are passed, together with the old-to-new
            // copy id map, to AppUtils.resolveKeyIds.
            for (Map.Entry e : (Set<Map.Entry>) anomalyDecisions.entrySet()) {
                decisionsObject.put((String) e.getKey(), new JSONObject()
                        .put("status", ((AnomalyDecision) e.getValue()).status.name())
                        .put("note", ((AnomalyDecision) e.getValue()).note)
                        .put("updatedAt", ((AnomalyDecision) e.getValue()).updatedAt));
            }
            root.put("anomalyDecisions", decisionsObject);
            JSONArray copiesArray = new JSONArray();
            FileOutputStream fileOut = new FileOutputStream(tempFile);
            BufferedOutputStream bufferedOut = new BufferedOutputStream(fileOut, 8192);
            ZipOutputStream zos = new ZipOutputStream(bufferedOut);
            try {
                // Images are written into the ZIP while each copy's JSON is assembled, because
                // that JSON must record the entry names just written. For the same reason,
                // session.json can only be added after this loop.
                for (CorrectedCopy copy : (List<CorrectedCopy>) copies) {
                    JSONArray annotatedEntries = new JSONArray();
                    List<File> annotatedFilesList = new ArrayList<>();
                    for (Object path : copy.annotatedFiles) {
                        annotatedFilesList.add(new File((String) path));
                    }
                    // Paths that no longer point to a regular file are dropped, so page numbers
                    // stay consecutive: annotated files [a, missing, c] become page-1 and page-2.
                    List<File> existingFiles = new ArrayList<>();
                    for (File file : annotatedFilesList) {
                        if (file.isFile()) {
                            existingFiles.add(file);
                        }
                    }
                    int pageIndex = 0;
                    for (File file : existingFiles) {
                        int nextPageIndex = pageIndex + 1;
                        if (pageIndex < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        String entryName = "annotated/" + copy.id + "/page-" + nextPageIndex + ".png";
                        writeEntry(zos, entryName, FileUtils.readBytes(file));
                        annotatedEntries.put(entryName);
                        pageIndex = nextPageIndex;
                    }
                    JSONArray originalEntries = new JSONArray();
                    // Originals are not listed on the copy. They are found by file name in
                    // files/originals using the "<id>-page-" prefix, the same pattern
                    // importSession writes. If the folder is missing, listFiles returns null and
                    // the copy gets an empty originalEntries array.
                    File[] originalsList = new File(context.getFilesDir(), "originals").listFiles();
                    if (originalsList != null) {
                        List<File> originalsMatching = new ArrayList<>();
                        for (File original : originalsList) {
                            if (original.isFile()) {
                                String nameOf = original.getName();
                                NullChecks.checkExpression("getName(...)", nameOf);
                                if (IntParser.startsWith(nameOf, copy.id + "-page-", false)) {
                                    originalsMatching.add(original);
                                }
                            }
                        }
                        // Files are sorted by the page number in their names (SortComparator
                        // kind 7) before numbering, so "-page-10" follows "-page-9" rather than
                        // "-page-1" and the page numbers in entry names keep the pages' order.
                        List<File> sortedOriginals = CollectionUtils.sortedWith(originalsMatching, new app.sync.SortComparator(7));
                        int originalIndex = 0;
                        for (File original : sortedOriginals) {
                            int nextOriginalIndex = originalIndex + 1;
                            if (originalIndex < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            String originalEntryName = "originals/" + copy.id + "/page-" + nextOriginalIndex + ".png";
                            NullChecks.checkValue(original);
                            writeEntry(zos, originalEntryName, FileUtils.readBytes(original));
                            originalEntries.put(originalEntryName);
                            originalIndex = nextOriginalIndex;
                        }
                    }
                    // copyToJson supplies the copy's own fields. The two entry-name arrays are the
                    // only link from session.json to the image entries.
                    copiesArray.put(copyToJson(copy).put("annotatedEntries", annotatedEntries).put("originalEntries", originalEntries));
                }
                root.put("copies", copiesArray);
                String objectWriter = root.toString();
                NullChecks.checkExpression("toString(...)", objectWriter);
                NullChecks.checkExpression("getBytes(...)", objectWriter.getBytes(TextCharsets.JSON));
                // session.json is the last entry. importSession buffers every entry before looking
                // it up, so entry order does not matter to the reader.
                writeEntry(zos, "session.json", objectWriter.getBytes(TextCharsets.JSON));
                // Closing the stream writes the ZIP central directory; it must happen before the
                // temp file is copied, or the copy would be an incomplete archive.
                zos.close();
                File sessionsDir = new File(context.getFilesDir(), "session-backups");
                sessionsDir.mkdirs();
                // The name uses the first copy's exam title, or "session" when there are no copies
                // or the title is null. sanitizeName caps the title at 80 characters, and take
                // then cuts it to 40.
                CorrectedCopy firstCopy = (CorrectedCopy) CollectionUtils.firstOrNull(copies);
                String title = StringUtils.take(40, sanitizeName(firstCopy != null && firstCopy.examTitle != null ? firstCopy.examTitle : "session"));
                String safePrefix = null;
                // A null or blank label adds no prefix. Otherwise the label plus "-" leads the
                // file name, which is the form listBackups matches when filtering by label.
                if (labelPrefix != null) {
                    labelPrefix = StringUtils.isBlank(labelPrefix) ? null : labelPrefix;
                    if (labelPrefix != null) {
                        String dashed = labelPrefix.concat("-");
                        safePrefix = dashed;
                    }
                }
                String prefix = safePrefix == null ? "" : safePrefix;
                long now = System.currentTimeMillis();
                // The timestamp follows the last '-', so backupTimestamp can read it back even
                // when the title itself contains dashes.
                String name = prefix + title + "-" + now + ".lorvavik-session";
                File result = new File(sessionsDir, name);
                FileUtils.copyTo(tempFile, result);
                // The modification time is set to the same instant as the one in the name, so
                // backupTimestamp gives the same value whether it reads the name or falls back to
                // the file date.
                result.setLastModified(now);
                tempFile.delete();
                return result;
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(zos, error);
                    throw rethrown;
                }
            }
        } catch (Throwable failure) {
            // Keeps the signature free of checked exceptions while letting IOException and
            // JSONException reach the caller as they are.
            throw rethrow(failure);
        }
    }

    /**
     * Lists regular files in files/session-backups whose text after the last '.' is exactly
     * "lorvavik-session". With a non-blank filterByPrefix, only names starting with that prefix
     * plus "-" are kept: "TS1" keeps "TS1-Bac-1700000000000.lorvavik-session" but not "TS10-Bac-…".
     * If the folder does not exist, the shared empty list is returned.
     */
    public final List listBackups(Context context, String filterByPrefix) {
        NullChecks.checkParameter("context", context);
        File seqDir = new File(context.getFilesDir(), "session-backups");

        File[] all = seqDir.listFiles();
        List result;
        if (all != null) {
            List<File> files = new ArrayList<>();
            for (File file : all) {
                if (file.isFile()) {
                    String nameOf = file.getName();
                    NullChecks.checkExpression("getName(...)", nameOf);
                    if (StringUtils.substringAfterLast(nameOf, '.', "").equals("lorvavik-session")) {
                        files.add(file);
                    }
                }
            }
            List filtered = new ArrayList();
            for (File candidate : files) {
                if (filterByPrefix != null && !StringUtils.isBlank(filterByPrefix)) {
                    String candidateName = candidate.getName();
                    NullChecks.checkExpression("getName(...)", candidateName);
                    if (!IntParser.startsWith(candidateName, filterByPrefix + "-", false)) {
                        continue;
                    }
                }
                filtered.add(candidate);
            }
            // Order comes from RecordComparator built with this instance.
            result = CollectionUtils.sortedWith(filtered, new RecordComparator(this));
        } else {
            result = null;
        }
        return result != null ? result : EmptyCollections.LIST;
    }

    /**
     * Encrypts a backup into a cache file named after the source plus ".enc". The file holds the
     * magic bytes, a 16-byte random salt, a 12-byte random IV, then the AES-GCM ciphertext with
     * its 128-bit tag appended by doFinal. The whole source is read into memory, so it is capped
     * at 250,000,000 bytes; a source of exactly that size is accepted.
     */
    public static File encryptBackup(Context context, File source, String password) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("source", source);
        NullChecks.checkParameter("password", password);
        // Short passwords are rejected before any costly key derivation runs.
        if (password.length() < 10) {
            throw new IllegalArgumentException("Le mot de passe doit contenir au moins 10 caractères.");
        }
        if (!source.isFile() || source.length() > 250000000) {
            throw new IllegalArgumentException("Sauvegarde absente ou trop volumineuse.");
        }
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);

        char[] charArray = password.toCharArray();
        NullChecks.checkExpression("toCharArray(...)", charArray);
        // PBKDF2-HMAC-SHA256 with 210,000 iterations derives a 256-bit key, so the cipher runs as
        // AES-256. Deriving the same key again needs this salt, which is why the salt is stored in
        // the output file.
        PBEKeySpec keySpec = new PBEKeySpec(charArray, salt, 210000, 256);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");

        Key secret = keyFactory.generateSecret(keySpec);
        byte[] keyBytes = secret.getEncoded();
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, key, gcmSpec);
        // Associated data must be supplied before doFinal. Decryption has to supply the same magic
        // bytes, or tag verification fails.
        cipher.updateAAD(magic);
        byte[] sessionBytes = FileUtils.readBytes(source);
        byte[] encryptedBytes = cipher.doFinal(sessionBytes);

        File outputFile = new File(context.getCacheDir(), ComposeHelper.concat(source.getName(), ".enc"));
        FileOutputStream fileOut;
        BufferedOutputStream bufferedOut = null;
        BufferedOutputStream out = null;
        try {
            fileOut = new FileOutputStream(outputFile);
            bufferedOut = new BufferedOutputStream(fileOut, 8192);
            out = bufferedOut;
            try {
                // The write order defines the layout: the magic bytes, then 16 bytes of salt, then
                // 12 bytes of IV, then the ciphertext and tag.
                out.write(magic);
                out.write(salt);
                out.write(iv);
                out.write(encryptedBytes);
                out.close();
                return outputFile;
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(out, error);
                    throw rethrown;
                }
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Restores a session from an unencrypted backup. Every failure, including exceptions from the
     * JSON and file helpers, is caught and turned into a SessionRestoreResult that carries only a
     * message, so callers inspect the result instead of catching. On success, each copy gets a new
     * id and its images are written under files/corrected and files/originals.
     */
    public static SessionRestoreResult importSession(Context context, ContentResolver contentResolver, Uri uri) {
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("uri", uri);
        Object outcome;
        try {
            Map<String, byte[]> entries = new LinkedHashMap<>();

            // openInputStream can return null, which is reported as an unreadable backup.
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                throw new IllegalStateException("Sauvegarde illisible.");
            }
            byte[] archiveBytes;
            try {
                // The whole archive is buffered in memory. available() only sizes the initial
                // buffer, with 8192 bytes as the minimum.
                ByteArrayOutputStream archiveOut = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                AppUtils.copyStream(inputStream, archiveOut);
                archiveBytes = archiveOut.toByteArray();
                NullChecks.checkExpression("toByteArray(...)", archiveBytes);
                // The limit is checked on the full byte count after copying; 250,000,128 bytes is
                // the largest archive accepted.
                if (archiveBytes.length > 250000128) {
                    throw new IllegalArgumentException("Sauvegarde trop volumineuse.");
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(inputStream, error);
                throw error;
            }
            inputStream.close();

            // Encrypted backups are recognised by their leading magic bytes and rejected with a
            // message asking for the password; this method never decrypts. Input shorter than the
            // magic skips the comparison and goes straight to the ZIP reader.
            if (archiveBytes.length >= magic.length && Arrays.equals(ArrayUtils.copyOfRange(archiveBytes, 0, magic.length), magic)) {
                throw new IllegalArgumentException("Cette sauvegarde est chiffrée : mot de passe requis.");
            }
            ByteArrayInputStream archiveInput = new ByteArrayInputStream(archiveBytes);
            try {
                ZipInputStream zipInput = new ZipInputStream(new BufferedInputStream(archiveInput, 8192));
                try {
                    int totalExtractedSize = 0;
                    // Each entry is read fully into entries, keyed by its normalised name. A later
                    // entry with the same name replaces the earlier one, but both count toward the
                    // total size.
                    for (ZipEntry entry = zipInput.getNextEntry(); entry != null; entry = zipInput.getNextEntry()) {
                        String rawName = entry.getName();
                        NullChecks.checkExpression("getName(...)", rawName);
                        // Backslashes become slashes first, so the checks below also catch names
                        // such as "..\x" written with Windows separators.
                        String entryName = IntParser.replace(rawName, '\\', '/');
                        // Directories, absolute paths and parent references are refused.
                        if (entry.isDirectory() || (entryName.length() > 0 && CharCompare.sameChar(entryName.charAt(0), '/', false)) || StringUtils.split(entryName, new char[]{'/'}).contains("..")) {
                            throw new IllegalArgumentException("Archive de session dangereuse.");
                        }
                        ByteArrayOutputStream entryOut = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        // The 40,000,000-byte cap per entry is checked while reading, so an
                        // oversized entry is rejected before it is fully buffered. The
                        // 250,000,000-byte total is checked after each entry.
                        int entrySize = 0;
                        while (true) {
                            int read = zipInput.read(buffer);
                            // read returns -1 at the end of the entry; a return of 0 also ends the
                            // loop.
                            if (read <= 0) {
                                break;
                            }
                            entrySize += read;
                            if (entrySize > 40000000) {
                                throw new IllegalArgumentException("Fichier trop volumineux dans la sauvegarde.");
                            }
                            entryOut.write(buffer, 0, read);
                        }
                        byte[] data = entryOut.toByteArray();
                        NullChecks.checkExpression("toByteArray(...)", data);
                        totalExtractedSize += data.length;
                        if (totalExtractedSize > 250000000) {
                            throw new IllegalArgumentException("Archive de session trop volumineuse.");
                        }
                        entries.put(entryName, data);
                        zipInput.closeEntry();
                    }
                } catch (Throwable error) {
                    CloseableKt.closeFinally(zipInput, error);
                    throw error;
                }
                zipInput.close();
            } catch (Throwable error) {
                CloseableKt.closeFinally(archiveInput, error);
                throw error;
            }
            archiveInput.close();

            // session.json is looked up only after all entries are read, so its position in the
            // archive does not matter.
            byte[] sessionBytes = entries.get("session.json");
            if (sessionBytes == null) {
                throw new IllegalStateException("session.json absent.");
            }

            JSONObject json = new JSONObject(new String(sessionBytes, TextCharsets.JSON));

            if (json.getInt("formatVersion") != 1) {
                throw new IllegalArgumentException("Version de sauvegarde non prise en charge.");
            }
            JSONObject manifestJson = json.getJSONObject("manifest");
            String manifest = manifestJson.toString();
            NullChecks.checkExpression("toString(...)", manifest);

            AmcSubject subject = ManifestParser.parse(manifest);
            // A missing students array restores no students. A student without "code" throws and
            // fails the whole restore, while missing names become empty strings through optString.
            JSONArray studentsArray = json.optJSONArray("students");
            if (studentsArray == null) {
                studentsArray = new JSONArray();
            }
            List students = new ArrayList();
            IntSpan studentRange = IntRanges.until(0, studentsArray.length());
            IntSpanIterator studentIterator = (IntSpanIterator) studentRange.iterator();
            while (studentIterator.hasNext) {
                JSONObject studentJson = studentsArray.getJSONObject(studentIterator.nextInt());
                String code = studentJson.getString("code");
                NullChecks.checkExpression("getString(...)", code);
                String lastName = studentJson.optString("lastName");
                NullChecks.checkExpression("optString(...)", lastName);
                String firstName = studentJson.optString("firstName");
                NullChecks.checkExpression("optString(...)", firstName);
                students.add(new Student(code, lastName, firstName));
            }

            // mkdirs creates the target folders if they are absent. Existing files there are left
            // in place, and every restored name includes the new copy id.
            File correctedDir = new File(context.getFilesDir(), "corrected");
            correctedDir.mkdirs();
            File originalsDir = new File(context.getFilesDir(), "originals");
            originalsDir.mkdirs();

            JSONArray copiesArray = json.optJSONArray("copies");
            if (copiesArray == null) {
                copiesArray = new JSONArray();
            }
            Map idMap = new LinkedHashMap();
            List copies = new ArrayList();
            IntSpan copyRange = IntRanges.until(0, copiesArray.length());
            IntSpanIterator copyIterator = (IntSpanIterator) copyRange.iterator();
            while (copyIterator.hasNext) {
                JSONObject copyJson = copiesArray.getJSONObject(copyIterator.nextInt());
                // The stored id, written by copyToJson, serves only as a key in idMap; the
                // restored copy gets newId.
                long oldId = copyJson.getLong("id");
                long nowMicros = System.currentTimeMillis() * 1000;

                // newId comes from updating idCounter with a NextLongAtLeast built from the
                // current time in microseconds. Each old-to-new pair is kept for remapping
                // decision keys later.
                long newId = idCounter.updateAndGet(new NextLongAtLeast(nowMicros));
                idMap.put(Long.valueOf(oldId), Long.valueOf(newId));
                ArrayList restoredPaths = new ArrayList();

                JSONArray annotatedEntries = copyJson.optJSONArray("annotatedEntries");
                if (annotatedEntries == null) {
                    annotatedEntries = new JSONArray();
                }
                int annotatedCount = annotatedEntries.length();
                // Annotated pages go to files/corrected as restored-<newId>-<index>.png, with a
                // zero-based index. Names missing from the archive are skipped, so restoredPaths
                // lists only files actually written.
                for (int index = 0; index < annotatedCount; index++) {
                    byte[] annotatedBytes = entries.get(annotatedEntries.getString(index));
                    if (annotatedBytes != null) {
                        File restoredFile = new File(correctedDir, "restored-" + newId + "-" + index + ".png");
                        FileUtils.writeBytes(restoredFile, annotatedBytes);
                        restoredPaths.add(restoredFile.getAbsolutePath());
                    }
                }
                JSONArray originalEntries = copyJson.optJSONArray("originalEntries");
                if (originalEntries == null) {
                    originalEntries = new JSONArray();
                }
                int originalCount = originalEntries.length();
                // Originals are saved as <newId>-page-<n>.png with n starting at 1, the pattern
                // exportSession searches for. n comes from the array position, so a missing entry
                // leaves a gap in the numbering rather than shifting later pages down.
                for (int index = 0; index < originalCount; index++) {
                    byte[] originalBytes = entries.get(originalEntries.getString(index));
                    if (originalBytes != null) {
                        FileUtils.writeBytes(new File(originalsDir, newId + "-page-" + (index + 1) + ".png"), originalBytes);
                    }
                }
                // parseCopy receives newId, so the id stored in the JSON never reaches the
                // restored copy.
                CorrectedCopy parsed = parseCopy(copyJson, restoredPaths, newId);
                copies.add(parsed);
            }
            JSONObject decisionsJson = json.optJSONObject("anomalyDecisions");
            if (decisionsJson == null) {
                decisionsJson = new JSONObject();
            }
            Iterator<String> keys = decisionsJson.keys();
            NullChecks.checkExpression("keys(...)", keys);
            Object keySequence = JsonKeys.asSequence(keys);
            Map decisions = new LinkedHashMap();
            // A decision's status falls back to TO_REVIEW when "status" is missing or is not an
            // ReviewStatus name. Both getString and valueOf throw in those cases; the error is
            // wrapped, and the resulting kotlin.Result.Failure is replaced.
            for (Iterator keyIterator = ((ConstrainedOnceSequence) keySequence).iterator(); keyIterator.hasNext();) {
                String key = (String) keyIterator.next();
                JSONObject decisionJson = decisionsJson.getJSONObject(key);
                Object status;
                try {
                    String statusName = decisionJson.getString("status");
                    NullChecks.checkExpression("getString(...)", statusName);
                    status = ReviewStatus.valueOf(statusName);
                } catch (Throwable error) {
                    status = Failures.wrap(error);
                }
                if (status instanceof kotlin.Result.Failure) {
                    status = ReviewStatus.TO_REVIEW;
                }
                // A missing note becomes an empty string, and a missing updatedAt becomes 0.
                String note = decisionJson.optString("note");
                NullChecks.checkExpression("optString(...)", note);
                long updatedAt = decisionJson.optLong("updatedAt", 0L);
                decisions.put(key, new AnomalyDecision((ReviewStatus) status, note, updatedAt));
            }
            // Decision keys are passed with idMap, which maps old copy ids to new ones, so they
            // can line up with the restored copies.
            Map importedDecisions = AppUtils.resolveKeyIds((LinkedHashMap) decisions, (LinkedHashMap) idMap);
            outcome = new SessionRestoreResult(subject, manifest, students, copies, importedDecisions, null, 32);
        } catch (Throwable failure) {
            outcome = Failures.wrap(failure);
        }
        // errorOf yields the wrapped throwable on failure. The error result keeps only its
        // message, or "Restauration impossible." when the exception has none.
        Throwable error = Outcomes.errorOf(outcome);
        if (error != null) {
            String message = error.getMessage();
            if (message == null) {
                message = "Restauration impossible.";
            }
            outcome = new SessionRestoreResult((AmcSubject) null, (String) null, (List) null, (List) null, (Map) null, message, 31);
        }
        return (SessionRestoreResult) outcome;
    }

    /**
     * Adds one complete entry holding bytes under name, closing it so the stream is ready for the
     * next putNextEntry.
     */
    public static void writeEntry(ZipOutputStream zos, String name, byte[] bytes) throws IOException {
        zos.putNextEntry(new ZipEntry(name));
        zos.write(bytes);
        zos.closeEntry();
    }

    /**
     * Returns a backup's time in milliseconds. For "TS1-Bac-1700000000000.lorvavik-session", the
     * 17-character suffix is removed, the text after the last '-' is "1700000000000" (13 digits),
     * and that value is returned. "copie.lorvavik-session" has no '-'; the "" default parses to
     * null, so lastModified is used.
     */
    public static long backupTimestamp(File file) {
        NullChecks.checkParameter("file", file);
        String name = file.getName();
        NullChecks.checkExpression("getName(...)", name);
        if (StringUtils.endsWith(name, ".lorvavik-session")) {
            name = name.substring(0, name.length() - 17);
            NullChecks.checkExpression("substring(...)", name);
        }
        // Use the 13-digit millisecond value after the last '-', else the file date.
        Long timestamp = IntParser.toLongOrNull(StringUtils.substringAfterLast(name, '-', ""));
        if (timestamp != null) {
            long value = timestamp.longValue();
            // Only values in [1,000,000,000,000, 10,000,000,000,000) count, so a name ending
            // "Bac-42" yields 42, which is rejected in favour of the file date.
            if (1000000000000L > value || value >= 10000000000000L) {
                timestamp = null;
            }
            if (timestamp != null) {
                return timestamp;
            }
        }
        return file.lastModified();
    }

    /**
     * Rebuilds a copy from its JSON, replacing the stored id with id and attaching the restored
     * annotated paths. Exam and score fields use get* and throw JSONException when absent, which
     * fails the whole import. studentCode, manuallyReviewed and responses are optional.
     */
    public static CorrectedCopy parseCopy(JSONObject json, ArrayList annotatedFiles, long id) throws JSONException {
        String examId = json.getString("examId");
        NullChecks.checkExpression("getString(...)", examId);
        String examTitle = json.getString("examTitle");
        NullChecks.checkExpression("getString(...)", examTitle);
        int exemplar = json.getInt("exemplar");
        double scoreOn20 = json.getDouble("scoreOn20");
        double rawScore = json.getDouble("rawScore");
        double maximumScore = json.getDouble("maximumScore");
        int correctCount = json.getInt("correctCount");
        int totalQuestions = json.getInt("totalQuestions");
        int ambiguousCount = json.getInt("ambiguousCount");
        boolean definitive = json.getBoolean("definitive");
        int scannedPages = json.getInt("scannedPages");
        long createdAt = json.getLong("createdAt");
        // copyToJson puts a null studentCode, which org.json drops from the object. optString then
        // yields "", which is blank and maps back to null, so a missing code survives a round trip
        // as null.
        String rawStudentCode = json.optString("studentCode");
        boolean blankCode = StringUtils.isBlank(rawStudentCode);
        List responses = null;
        String studentCode = blankCode ? null : rawStudentCode;
        boolean manuallyReviewed = json.optBoolean("manuallyReviewed", false);
        // In each response, question and answer are required. Missing booleans read as false, and
        // a missing fillLevel or decisionThreshold reads as NaN from optDouble before the float
        // cast.
        JSONArray responsesArray = json.optJSONArray("responses");
        if (responsesArray != null) {
            IntSpan responseRange = IntRanges.until(0, responsesArray.length());
            ArrayList parsedResponses = new ArrayList<>();
            responses = parsedResponses;
            IntSpanIterator responseIterator = (IntSpanIterator) responseRange.iterator();
            while (responseIterator.hasNext) {
                JSONObject responseJson = responsesArray.getJSONObject(responseIterator.nextInt());
                parsedResponses.add(new PersistedResponse(responseJson.getInt("question"), responseJson.getInt("answer"),
                        responseJson.optBoolean("selected"), responseJson.optBoolean("expected"),
                        responseJson.optBoolean("ambiguous"), (float) responseJson.optDouble("fillLevel"),
                        (float) responseJson.optDouble("decisionThreshold"), responseJson.optBoolean("manuallyReviewed")));
            }
        }
        // An absent responses array gives the shared empty list; an empty array gives a new empty
        // ArrayList.
        List responseList = responses == null ? EmptyCollections.LIST : responses;
        return new CorrectedCopy(id, examId, examTitle, exemplar, scoreOn20, rawScore, maximumScore, correctCount,
                totalQuestions, ambiguousCount, definitive, scannedPages, createdAt, studentCode, manuallyReviewed,
                annotatedFiles, responseList);
    }

    /**
     * Serialises the copy's own fields for session.json, with the same keys parseCopy reads. "id"
     * is read back only to remap decision keys. Annotated file paths are not written here;
     * exportSession adds entry-name arrays instead.
     */
    public static JSONObject copyToJson(CorrectedCopy copy) throws JSONException {
        JSONObject json = new JSONObject().put("id", copy.id).put("examId", copy.examId).put("examTitle", copy.examTitle)
                .put("exemplar", copy.exemplar).put("scoreOn20", copy.scoreOn20).put("rawScore", copy.rawScore)
                .put("maximumScore", copy.maximumScore).put("correctCount", copy.correctCount)
                .put("totalQuestions", copy.totalQuestions).put("ambiguousCount", copy.ambiguousCount)
                .put("definitive", copy.definitive).put("scannedPages", copy.scannedPages)
                .put("createdAt", copy.createdAt).put("studentCode", copy.studentCode)
                .put("manuallyReviewed", copy.manuallyReviewed);
        JSONArray responsesArray = new JSONArray();
        // copy.responses is iterated directly, so it must be non-null; parseCopy always supplies a
        // list.
        for (PersistedResponse response : (List<PersistedResponse>) copy.responses) {
            responsesArray.put(new JSONObject().put("question", response.question).put("answer", response.answer)
                    .put("selected", response.selected).put("expected", response.expected)
                    .put("ambiguous", response.ambiguous).put("fillLevel", response.fillLevel)
                    .put("decisionThreshold", response.decisionThreshold)
                    .put("manuallyReviewed", response.manuallyReviewed));
        }
        return json.put("responses", responsesArray);
    }

    /**
     * Makes text usable in a file name. Each character outside ASCII letters, digits, '.', '_' and
     * '-' becomes '_', the result is cut to 80 characters, and a blank result becomes "copie".
     * Example: "Maths 2nde/B" gives "Maths_2nde_B".
     */
    public static String sanitizeName(String name) {
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
        NullChecks.checkExpression("compile(...)", pattern);
        NullChecks.checkParameter("input", name);
        String replaceAll = pattern.matcher(name).replaceAll("_");
        NullChecks.checkExpression("replaceAll(...)", replaceAll);
        String capped = StringUtils.take(80, replaceAll);
        // Whitespace has already become '_', so only an empty input can end up blank here.
        return StringUtils.isBlank(capped) ? "copie" : capped;
    }
}
