/* Stand-in for the device behind CameraX (the back camera, its flash unit and its torch), for the camera names of
   the code (camera.*, camerainternal.*, cameraview.*, cameraprovider.*, futures.*, F.*, L.*, c0.*).
   What the camera sees is an image file chosen by the system property lorvavik.camera.image or, when that is not
   set, the environment variable LORVAVIK_CAMERA_IMAGE; both are read anew for every frame and every photo, so the
   picture can change while the camera runs. While an image analysis use case is bound and active, a frame of that
   picture (its luminance, at most 640 pixels on the longer side, rotation 0) goes to its analyzer every 100 ms, one
   at a time (the next only once the previous one is closed); a bound preview shows the picture. A photo is the
   picture written as JPEG at the capture's quality. The torch lights the scene: frames and photos are brighter
   while it is on. With no picture set, or one that cannot be decoded, frames are black and a photo fails. */
package standin.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CameraDevice {
    public static final String PROPERTY = "lorvavik.camera.image";
    public static final String VARIABLE = "LORVAVIK_CAMERA_IMAGE";
    private static final int FRAME_SIDE = 640;

    private static final List<F.P_2> analyses = new CopyOnWriteArrayList<>();
    private static final List<camera.PreviewUseCase> previews = new CopyOnWriteArrayList<>();
    private static volatile boolean torch;
    private static ScheduledExecutorService clock;
    private static String pictureKey;
    private static Bitmap picture;
    private static String shownKey;

    private CameraDevice() {
    }

    /** The chosen picture file, or null when none is set. */
    public static File pictureFile() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.trim().isEmpty()) {
            path = System.getenv(VARIABLE);
        }
        return path == null || path.trim().isEmpty() ? null : new File(path.trim());
    }

    /** The decoded picture (kept while the file is unchanged), or null when there is none. */
    public static synchronized Bitmap picture() {
        File file = pictureFile();
        if (file == null || !file.isFile()) {
            return null;
        }
        String key = file.getAbsolutePath() + ":" + file.lastModified() + ":" + file.length();
        if (!key.equals(pictureKey)) {
            picture = BitmapFactory.decodeFile(file.getAbsolutePath());
            pictureKey = key;
        }
        return picture;
    }

    public static void setTorch(boolean on) {
        torch = on;
    }

    public static boolean torch() {
        return torch;
    }

    /** The picture as a grey frame of at most 640 pixels on its longer side; black when there is no picture. */
    public static F.z0_2 frame() {
        Bitmap source = picture();
        int width;
        int height;
        if (source == null) {
            width = FRAME_SIDE;
            height = FRAME_SIDE * 3 / 4;
        } else {
            float scale = Math.min(1.0F, (float) FRAME_SIDE / Math.max(source.getWidth(), source.getHeight()));
            width = Math.max(1, Math.round(source.getWidth() * scale));
            height = Math.max(1, Math.round(source.getHeight() * scale));
        }
        byte[] luma = new byte[width * height];
        if (source != null) {
            int[] row = new int[source.getWidth()];
            for (int y = 0; y < height; y++) {
                source.getPixels(row, 0, source.getWidth(), 0, y * source.getHeight() / height, source.getWidth(), 1);
                for (int x = 0; x < width; x++) {
                    int pixel = light(row[x * source.getWidth() / width]);
                    luma[y * width + x] = (byte) (((pixel >> 16 & 0xff) * 2126 + (pixel >> 8 & 0xff) * 7152
                            + (pixel & 0xff) * 722) / 10000);
                }
            }
        }
        return new F.z0_2(new F.i0_2[]{new F.i0_2(ByteBuffer.wrap(luma), width, 1)}, width, height, 0);
    }

    /** Writes the picture the camera sees to file as a JPEG of the given quality. */
    public static void writePhoto(File file, int quality) throws IOException {
        Bitmap source = picture();
        if (source == null) {
            throw new IOException("No camera picture: set " + PROPERTY + " or " + VARIABLE + " to an image file.");
        }
        Bitmap photo = source;
        if (torch) {
            int[] pixels = new int[source.getWidth() * source.getHeight()];
            source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
            for (int index = 0; index < pixels.length; index++) {
                pixels[index] = light(pixels[index]);
            }
            photo = Bitmap.createBitmap(pixels, source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            if (!photo.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                throw new IOException("Could not write " + file);
            }
        }
    }

    /** The torch lights a pixel: each channel c becomes c * 1.6 + 30, at most 255. */
    private static int light(int pixel) {
        if (!torch) {
            return pixel;
        }
        int red = Math.min(255, (pixel >> 16 & 0xff) * 16 / 10 + 30);
        int green = Math.min(255, (pixel >> 8 & 0xff) * 16 / 10 + 30);
        int blue = Math.min(255, (pixel & 0xff) * 16 / 10 + 30);
        return pixel & 0xff000000 | red << 16 | green << 8 | blue;
    }

    /** Starts or stops delivering frames to an analysis use case, as it is bound and active or not. */
    public static synchronized void update(F.P_2 analysis) {
        if (analysis.bound && analysis.e == 1) {
            if (!analyses.contains(analysis)) {
                analyses.add(analysis);
            }
        } else {
            analyses.remove(analysis);
        }
        startOrStop();
    }

    /** Shows the picture on a bound preview, or stops when it is unbound. */
    public static synchronized void update(camera.PreviewUseCase preview) {
        if (preview.bound) {
            if (!previews.contains(preview)) {
                previews.add(preview);
            }
            shownKey = null;
        } else {
            previews.remove(preview);
        }
        startOrStop();
    }

    private static void startOrStop() {
        if ((!analyses.isEmpty() || !previews.isEmpty()) && clock == null) {
            clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "camera-standin");
                thread.setDaemon(true);
                return thread;
            });
            clock.scheduleWithFixedDelay(CameraDevice::tick, 0L, 100L, TimeUnit.MILLISECONDS);
        } else if (analyses.isEmpty() && previews.isEmpty() && clock != null) {
            clock.shutdownNow();
            clock = null;
        }
    }

    private static void tick() {
        try {
            for (F.P_2 analysis : analyses) {
                analysis.s.deliver(CameraDevice::frame);
            }
            Bitmap shown = picture();
            String key = pictureKey + ":" + torch;
            if (!previews.isEmpty() && !key.equals(shownKey)) {
                shownKey = key;
                for (camera.PreviewUseCase preview : previews) {
                    preview.show(shown);
                }
            }
        } catch (RuntimeException error) {
            // A bad picture file must not stop the camera: the next tick tries again.
        }
    }
}
