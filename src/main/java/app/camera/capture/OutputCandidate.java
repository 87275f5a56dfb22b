/*
 * Describes one possible output stream before configuration and checks whether its mirror and zoom
 * settings can be combined. Candidates are collected in StreamGroup.candidates, which
 * ConfigOrderComparator ranks by stream use case or by maxImages.
 */
package app.camera.capture;

import android.util.Size;

import camera.ColorSpace;
import camera.DynamicRange;
import camera.FormatNames;
import camera.MirrorMode;
import camera.StreamGroup;
import camera.StreamUseCase;
import camera.ZoomMode;

/**
 * Candidate for one output stream: format, size and stream settings.
 */
public final class OutputCandidate {
    public final int format;
    public final Size size;
    public final int maxImages;
    public final String cameraId;
    public final ColorSpace colorSpace;
    public final DynamicRange dynamicRange;
    public final MirrorMode mirrorMode;
    public final StreamUseCase streamUseCase;
    public final ZoomMode zoomMode;

    /**
     * The only mutable field; the constructor leaves it null.
     */
    public StreamGroup group;

    /**
     * Here maxImages comes before size, and dynamicRange before colorSpace, unlike the field
     * order.
     */
    public OutputCandidate(int format, int maxImages, Size size, String cameraId,
                    DynamicRange dynamicRange, ColorSpace colorSpace,
                    StreamUseCase streamUseCase, MirrorMode mirrorMode, ZoomMode zoomMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(size, "size");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraId, "camera");
        this.format = format;
        this.size = size;
        this.maxImages = maxImages;
        this.cameraId = cameraId;
        this.colorSpace = colorSpace;
        this.dynamicRange = dynamicRange;
        this.mirrorMode = mirrorMode;
        this.streamUseCase = streamUseCase;
        this.zoomMode = zoomMode;
    }

    /**
     * Returns false only when both modes are set, the mirror value matches none of 0, 1 and 3, and
     * the zoom value matches neither 0 nor 1. A null mirror mode or a null zoom mode always
     * passes, whatever the other value is.
     */
    public boolean isCompatible() {
        MirrorMode mirror = this.mirrorMode;
        if (mirror != null) {
            long m = mirror.value;
            if (!MirrorMode.matches(m, 0L) && !MirrorMode.matches(m, 1L) && !MirrorMode.matches(m, 3L)) {
                ZoomMode zoom = this.zoomMode;
                if (zoom != null) {
                    long z = zoom.value;
                    if (!ZoomMode.matches(z, 0L) && !ZoomMode.matches(z, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the format name, so candidates that differ in size or settings look
        // identical in logs.
        return FormatNames.name(this.format);
    }
}
