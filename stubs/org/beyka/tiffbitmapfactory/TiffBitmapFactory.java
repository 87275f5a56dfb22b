/* Stand-in for a library that is not served: org.beyka.tiffbitmapfactory.TiffBitmapFactory (Android-TiffBitmapFactory,
   native libtiff). It decodes TIFF pages with the JDK's javax.imageio TIFF reader and copies the pixels into an
   android.graphics.Bitmap. Only the members the code calls; pages come back as stored (inUseOrientationTag is
   accepted and not applied: the code always sets it to false). */
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class TiffBitmapFactory {

    public static class Options {
        /** Only fill the out* fields, return no bitmap. */
        public boolean inJustDecodeBounds;
        /** Throw on failure instead of returning null. */
        public boolean inThrowException;
        /** Page (directory) to decode, from 0. */
        public int inDirectoryNumber;
        public int inSampleSize = 1;
        public boolean inUseOrientationTag;
        /** Upper bound, in bytes, for the decoded page (ARGB, 4 bytes a pixel). */
        public long inAvailableMemory = 8000L * 8000L * 4L;
        public int outDirectoryCount;
        public int outWidth;
        public int outHeight;
    }

    public static Bitmap decodeFile(File file, Options options) {
        try {
            if (file == null || !file.isFile()) {
                throw new IllegalArgumentException("Fichier TIFF introuvable : " + file);
            }
            return decode(file, options);
        } catch (RuntimeException | IOException | OutOfMemoryError error) {
            if (options.inThrowException) {
                throw error instanceof RuntimeException ? (RuntimeException) error
                        : new IllegalStateException("Décodage TIFF impossible : " + error.getMessage(), error);
            }
            return null;
        }
    }

    /** As the library's decodeFileDescriptor: reads the open descriptor through /proc/self/fd (Linux host). */
    public static Bitmap decodeFileDescriptor(int fileDescriptor, Options options) {
        return decodeFile(new File("/proc/self/fd/" + fileDescriptor), options);
    }

    private static Bitmap decode(File file, Options options) throws IOException {
        try (ImageInputStream input = ImageIO.createImageInputStream(file)) {
            Iterator<ImageReader> readers = input == null ? null : ImageIO.getImageReaders(input);
            if (readers == null || !readers.hasNext()) {
                throw new IllegalArgumentException("Fichier non TIFF ou illisible.");
            }
            ImageReader reader = readers.next();
            if (!"tif".equalsIgnoreCase(reader.getFormatName()) && !"tiff".equalsIgnoreCase(reader.getFormatName())) {
                reader.dispose();
                throw new IllegalArgumentException("Fichier non TIFF : " + reader.getFormatName());
            }
            try {
                reader.setInput(input, false, true);
                int count = reader.getNumImages(true);
                options.outDirectoryCount = count;
                int page = options.inDirectoryNumber;
                if (page < 0 || page >= count) {
                    throw new IllegalArgumentException("Page TIFF inexistante : " + page + " sur " + count);
                }
                options.outWidth = reader.getWidth(page);
                options.outHeight = reader.getHeight(page);
                if (options.inJustDecodeBounds) {
                    return null;
                }
                int sample = Math.max(1, options.inSampleSize);
                long width = (options.outWidth + sample - 1) / sample;
                long height = (options.outHeight + sample - 1) / sample;
                if (options.inAvailableMemory > 0 && width * height * 4L > options.inAvailableMemory) {
                    throw new IllegalStateException("Mémoire insuffisante pour la page TIFF " + (page + 1) + ".");
                }
                ImageReadParam param = reader.getDefaultReadParam();
                param.setSourceSubsampling(sample, sample, 0, 0);
                BufferedImage image = reader.read(page, param);
                int w = image.getWidth();
                int h = image.getHeight();
                int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
                return bitmap;
            } finally {
                reader.dispose();
            }
        }
    }
}
