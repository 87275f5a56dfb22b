/*
 * Opens the picker with a list of accepted MIME types chosen by kind. Kinds 0 and 2 ask for
 * archives, kind 1 for CSV, plain text or spreadsheet files, kind 3 for image formats, and any
 * other value for PDF only.
 */
package app.review;

public final class PickerMimeTypes implements x3.a_2 {
    public final int kind;
    public final c.i_2 picker;

    public PickerMimeTypes(c.i_2 launcher, int kind) {
        this.kind = kind;
        this.picker = launcher;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                picker.P(new String[]{"application/zip", "application/octet-stream", "*/*"});
                return kotlin.Unit.INSTANCE;
            case 1:
                picker.P(new String[]{"text/csv", "text/plain", "application/vnd.ms-excel", "*/*"});
                return kotlin.Unit.INSTANCE;
            case 2:
                picker.P(new String[]{"application/zip", "application/octet-stream", "*/*"});
                return kotlin.Unit.INSTANCE;
            case 3:
                picker.P(new String[]{"image/jpeg", "image/png", "image/tiff", "image/tif", "application/tiff"});
                return kotlin.Unit.INSTANCE;
            default:
                picker.P(new String[]{"application/pdf"});
                return kotlin.Unit.INSTANCE;
        }
    }
}
