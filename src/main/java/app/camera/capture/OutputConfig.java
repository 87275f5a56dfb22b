/*
 * Describes one configured output: its image format, size, image count, camera id and optional
 * stream settings, plus an outputs list that starts empty and is filled after construction.
 * SwitchComparator kind 0 orders these configs by the smallest position of any of their outputs in
 * a group order.
 */
package app.camera.capture;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import camera.ColorSpace;
import camera.DynamicRange;
import camera.MirrorMode;
import camera.StreamUseCase;
import camera.ZoomMode;
import util.ComposeHelper;

/**
 * A single configured output.
 */
public final class OutputConfig {
    public final int format;
    public final Size size;
    public final int maxImages;
    public final String cameraId;
    public final Integer streamUseCase;
    public final StreamUseCase colorSpace;
    public final ColorSpace stabilizationMode;
    public final DynamicRange previewMode;
    public final MirrorMode zoomMode;
    public final ZoomMode torchMode;
    public final List extraSizes;
    /**
     * Sorting with SwitchComparator kind 0 throws NoSuchElementException while this list is still
     * empty.
     */
    public final ArrayList outputs = new ArrayList();

    /**
     * The parameter order differs from OutputCandidate: here size comes before maxImages, so take
     * care when copying arguments between the two constructors.
     */
    public OutputConfig(int format, Size size, int maxImages, String cameraId,
                        Integer streamUseCase, StreamUseCase colorSpace,
                        ColorSpace stabilizationMode, DynamicRange previewMode,
                        MirrorMode zoomMode, ZoomMode torchMode,
                        List extraSizes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(size, "size");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraId, "camera");
        this.format = format;
        this.size = size;
        this.maxImages = maxImages;
        this.cameraId = cameraId;
        this.streamUseCase = streamUseCase;
        this.colorSpace = colorSpace;
        this.stabilizationMode = stabilizationMode;
        this.previewMode = previewMode;
        this.zoomMode = zoomMode;
        this.torchMode = torchMode;
        this.extraSizes = extraSizes;
    }

    @Override
    public String toString() {
        return ComposeHelper.format("OutputConfig-", format);
    }
}
