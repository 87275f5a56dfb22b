/* Stand-in for an obfuscated library name: androidx.camera.view.PreviewView (CameraX, a device: see
   standin.camera.CameraDevice). */
package c0;

import android.content.Context;

public final class k_2 extends cameraview.PreviewView {
    public i_2 scaleType = i_2.FILL_CENTER;

    public k_2(Context context) {
        super(context);
    }

    public void setScaleType(i_2 scaleType) {
        this.scaleType = scaleType;
    }
}
