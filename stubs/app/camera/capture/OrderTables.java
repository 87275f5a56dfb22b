/* Stand-in for a library name under a fake name: the CameraX camera2-pipe StreamGraphImpl, of which the carried-in
   app/camera/capture comparators read groupOrder (its sorted stream list) and the companion's two order tables:
   streamUseCaseOrder = previewOutputTypes (SURFACE_VIEW, SURFACE_TEXTURE: identity objects in camera2-pipe, here two
   camera.StreamUseCase objects whose value is not read) and maxImagesOrder = previewFormats (StreamFormat UNKNOWN 0,
   PRIVATE 0x22). camera2-pipe is not served (the camera is a stand-in). */
package app.camera.capture;

import java.util.List;

import camera.IntKey;
import camera.StreamUseCase;

public final class OrderTables {
    public static final StreamUseCase SURFACE_VIEW = new StreamUseCase(1L);
    public static final StreamUseCase SURFACE_TEXTURE = new StreamUseCase(2L);

    public static final List streamUseCaseOrder = List.of(SURFACE_VIEW, SURFACE_TEXTURE);
    public static final List maxImagesOrder = List.of(new IntKey(0), new IntKey(0x22));

    public final List groupOrder;

    public OrderTables(List groupOrder) {
        this.groupOrder = groupOrder;
    }
}
