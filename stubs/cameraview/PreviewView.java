/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: androidx.camera.view.PreviewView
   (its obfuscated name c0.k_2 extends it), a frame holding an image view that shows what the camera sees. */
package cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PreviewView extends FrameLayout {
    private final ImageView picture;
    private final camera.PreviewUseCase.SurfaceProvider surfaceProvider;

    public PreviewView(Context context) {
        super(context);
        picture = new ImageView(context);
        picture.setContentDescription("Aperçu caméra");
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceProvider = this::showPicture;
    }

    public camera.PreviewUseCase.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    private void showPicture(Bitmap bitmap) {
        post(() -> picture.setImageBitmap(bitmap));
    }
}
