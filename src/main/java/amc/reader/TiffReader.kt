/*
 * The primary TIFF engine of DocumentImporter: opens a multipage TIFF from a read-only descriptor,
 * gives its page count and the size of each page, and renders a page into a bitmap of any size,
 * scaled with filtering onto a white background. Pages are read through TiffBitmapFactory's
 * file-descriptor entry point, each decoded at the largest power-of-two sample that still covers
 * the target bitmap, so a page much larger than its target is never decoded at full size.
 */
package amc.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import org.beyka.tiffbitmapfactory.TiffBitmapFactory
import java.io.Closeable

class TiffReader private constructor(
    private val descriptor: ParcelFileDescriptor,
    val pageCount: Int
) : Closeable {

    /** One page (TIFF directory) of the open file; the descriptor stays owned by the reader. */
    class Page internal constructor(
        internal val reader: TiffReader,
        val index: Int,
        val width: Int,
        val height: Int
    ) : Closeable {
        override fun close() = Unit
    }

    /** Reads the size of page [index] (0-based) without decoding its pixels. */
    fun page(index: Int): Page {
        if (index !in 0 until pageCount) throw IllegalArgumentException("Page TIFF ${index + 1} inexistante.")
        val bounds = TiffBitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inThrowException = true
            inDirectoryNumber = index
        }
        TiffBitmapFactory.decodeFileDescriptor(descriptor.fd, bounds)
        return Page(this, index, bounds.outWidth, bounds.outHeight)
    }

    override fun close() = descriptor.close()

    companion object {
        /** Opens the TIFF and counts its pages; the descriptor is closed when that fails. */
        fun open(descriptor: ParcelFileDescriptor): TiffReader {
            try {
                val bounds = TiffBitmapFactory.Options().apply { inJustDecodeBounds = true; inThrowException = true }
                TiffBitmapFactory.decodeFileDescriptor(descriptor.fd, bounds)
                if (bounds.outDirectoryCount <= 0) throw IllegalArgumentException("TIFF sans page.")
                return TiffReader(descriptor, bounds.outDirectoryCount)
            } catch (error: Throwable) {
                descriptor.close()
                throw error
            }
        }

        /** Draws [page] scaled to the whole of [bitmap], on white. */
        fun render(page: Page, bitmap: Bitmap) {
            // The sample doubles while the page divided by twice the sample still covers the
            // target in both directions: a 9,000 px wide page drawn 4,500 px wide decodes at 2.
            var sample = 1
            while (page.width / (sample * 2) >= bitmap.width && page.height / (sample * 2) >= bitmap.height) sample *= 2
            val options = TiffBitmapFactory.Options().apply {
                inDirectoryNumber = page.index
                inSampleSize = sample
                inThrowException = true
                inAvailableMemory = 256L * 1024L * 1024L
            }
            val decoded = TiffBitmapFactory.decodeFileDescriptor(page.reader.descriptor.fd, options)
                ?: throw IllegalArgumentException("Page TIFF ${page.index + 1} illisible.")
            try {
                Canvas(bitmap).apply {
                    drawColor(Color.WHITE)
                    drawBitmap(decoded, null, Rect(0, 0, bitmap.width, bitmap.height), Paint(Paint.FILTER_BITMAP_FLAG))
                }
            } finally {
                decoded.recycle()
            }
        }
    }
}
