/*
 * Bundles twenty-six no-argument actions behind one x3.a_2: value picks the branch in b, and
 * target and argument are cast to what that branch needs. Most branches pass a field to a callback
 * or write it into an I0.Z_2. A few toggle or cycle a stored value, one builds and shares a PDF of
 * annotated pages, and the camera branches read CameraCharacteristics or unregister availability
 * callbacks. Cases 20 and 21 return a Boolean and a Range instead of kotlin.Unit.INSTANCE. The whole switch
 * sits in a catch that rethrows any Throwable unchanged through sneakyThrow, so b can pass on
 * checked exceptions from file output without declaring them.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.core.content.FileProvider;

import app.account.AccountDevice;
import app.account.ClientUpdate;
import app.account.EntitlementSnapshot;
import app.account.Invitation;
import app.account.Member;
import app.account.StepAction;
import app.account.SubscriptionPlan;
import app.backup.ScanDiagnosticEntity;
import app.camera.capture.SwitchComparator;
import app.exam.AppSettings;
import app.exam.CopyAnomaly;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.exam.RecordComparator;
import app.exam.ReviewStatus;
import app.exam.StudentRosterImportResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Untyped fields let one class serve every branch; a mismatched field shows up as
 * ClassCastException only when b runs.
 */
public final class MultiAction implements x3.a_2 {
    public final int value;
    public final Object target;
    public final Object argument;

    public MultiAction(int value, Object target, Object argument) {
        this.value = value;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The boolean only selects this overload and is not stored; callers pass argument before
     * target here.
     */
    public MultiAction(int value, Object argument, Object target, boolean swapped) {
        this.value = value;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object b() {
        try {
            // i serves as the retention index in case 2, the page counter in case 8 and the loop
            // index in case 21, and each of these relies on it starting at 0.
            int i = 0;
            kotlin.Unit result = kotlin.Unit.INSTANCE;
            switch (this.value) {
                case 0: {
                    ClientUpdate update = (ClientUpdate) this.target;
                    I0.Z_2 state = (I0.Z_2) this.argument;
                    // state is cleared only when isUpdateRequired is false; a required update
                    // leaves it untouched.
                    if (!update.isUpdateRequired()) {
                        state.setValue(null);
                    }
                    return result;
                }
                case 1: {
                    ((x3.c_2) this.target).g((CorrectedCopy) this.argument);
                    return result;
                }
                case 2: {
                    AppSettings appSettings = (AppSettings) this.target;
                    x3.c_2 callback = (x3.c_2) this.argument;
                    // Cycles to the next retention period, starting over after the last one
                    List retentionDays = kotlin.collections.ArraysKt.asList(new Integer[]{30, 90, 180, 365});
                    // Example: 90 is at index 1, so i becomes 2 and 180 is chosen. 365 gives 4 % 4
                    // = 0, which wraps to 30. A value not in the list gives -1, leaves i at 0, and
                    // ends at 90.
                    int index = retentionDays.indexOf(appSettings.retentionDays);
                    if (index >= 0) {
                        i = index;
                    }
                    i++;
                    callback.g(AppSettings.copy$default(appSettings, false, false, false,
                            ((Number) retentionDays.get(i % retentionDays.size())).intValue(), null, 23));
                    return result;
                }
                case 3: {
                    Context context = (Context) this.argument;
                    ClientUpdate update = (ClientUpdate) this.target;
                    // Starts a plain ACTION_VIEW on downloadUrl; startActivity throws
                    // ActivityNotFoundException if nothing can handle it.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(update.downloadUrl)));
                    return result;
                }
                case 4: {
                    ((x3.c_2) this.target).g(((StudentRosterImportResult) this.argument).students);
                    return result;
                }
                case 5: {
                    CopyAnomaly anomaly = (CopyAnomaly) this.target;
                    ((I0.Z_2) this.argument).setValue(anomaly);
                    return result;
                }
                case 6: {
                    ((x3.f_2) this.target).d((CopyAnomaly) this.argument, ReviewStatus.TO_REVIEW, "");
                    return result;
                }
                case 7: {
                    ScanDiagnosticEntity scanDiagnosticEntity = (ScanDiagnosticEntity) this.target;
                    I0.Z_2 state = (I0.Z_2) this.argument;
                    Long selected = (Long) state.getValue();
                    long id = scanDiagnosticEntity.id;
                    // Toggles the selection of this diagnostic
                    state.setValue(selected == null || selected.longValue() != id ? Long.valueOf(id) : null);
                    return result;
                }
                case 8: {
                    Context context2 = (Context) this.target;
                    List list = (List) this.argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "copies");
                    // Copies are ordered by CollectionsKt.sortedWith using SwitchComparator variant 6, which
                    // wraps variant 5 over RecordComparator 8. The PDF page order follows this
                    // sort, then each copy's stored path order.
                    RecordComparator recordComparator = new RecordComparator(8);
                    SwitchComparator comparator = new SwitchComparator(5, recordComparator);
                    Iterable iterable = kotlin.collections.CollectionsKt.sortedWith(list, new SwitchComparator(6, comparator));
                    ArrayList arrayList = new ArrayList<>();
                    for (CorrectedCopy correctedCopy : (Iterable<CorrectedCopy>) iterable) {
                        Iterable annotatedFiles = correctedCopy.annotatedFiles;
                        // Each path becomes a File, and only entries that are regular files right
                        // now are kept, so missing pages drop out without any error.
                        ArrayList files = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(annotatedFiles, 10));
                        for (String path : (Iterable<String>) annotatedFiles) {
                            files.add(new File(path));
                        }
                        ArrayList existingFiles = new ArrayList<>();
                        int size = files.size();
                        int fileIndex = 0;
                        while (fileIndex < size) {
                            Object next = files.get(fileIndex);
                            fileIndex++;
                            if (((File) next).isFile()) {
                                existingFiles.add(next);
                            }
                        }
                        kotlin.collections.CollectionsKt.addAll(arrayList, existingFiles);
                    }
                    // If no copy has an existing page, the export stops here with
                    // IllegalArgumentException before any PDF file is created.
                    if (arrayList.isEmpty()) {
                        throw new IllegalArgumentException("Aucune page annot\u00e9e disponible pour l\u2019export PDF.");
                    }
                    // The millisecond timestamp keeps repeated exports in the cache directory
                    // apart unless two start in the same millisecond.
                    File file = new File(context2.getCacheDir(),
                            "copies-annotees-lorvavik-" + System.currentTimeMillis() + ".pdf");
                    PdfDocument document = new PdfDocument();
                    // Flags 3 combine Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, which
                    // smooths the scaled page images.
                    Paint paint = new Paint(3);
                    try {
                        int size = arrayList.size();
                        int fileIndex = 0;
                        while (fileIndex < size) {
                            Object next = arrayList.get(fileIndex);
                            fileIndex++;
                            // Page numbers start at 1, and i is advanced only after a page has
                            // been finished.
                            int pageNumber = i + 1;
                            if (i < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            File pageFile = (File) next;
                            Bitmap bitmap = BitmapFactory.decodeFile(pageFile.getAbsolutePath());
                            // One unreadable image aborts the whole export; pages already added
                            // are dropped when document.close runs in the outer finally.
                            if (bitmap == null) {
                                throw new IllegalArgumentException("Page annot\u00e9e illisible : " + pageFile.getName());
                            }
                            try {
                                // A4 page in points, the image scaled to fit and centred
                                PdfDocument.Page page = document.startPage(
                                        new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
                                // -1 is opaque white in ARGB, so any margin around the image stays
                                // white.
                                page.getCanvas().drawColor(-1);
                                // Example: a 1240 by 1754 image gives min(0.4798, 0.4800) =
                                // 0.4798, so it is drawn 595 by about 841.6 at left 0 and top
                                // about 0.2.
                                float scale = Math.min(595.0F / bitmap.getWidth(), 842.0F / bitmap.getHeight());
                                float bitmapWidthScaled = bitmap.getWidth() * scale;
                                float bitmapHeightScaled = bitmap.getHeight() * scale;
                                float left = (595 - bitmapWidthScaled) / 2.0F;
                                float top = (842 - bitmapHeightScaled) / 2.0F;
                                RectF rectF = new RectF(left, top, bitmapWidthScaled + left, bitmapHeightScaled + top);
                                page.getCanvas().drawBitmap(bitmap, null, rectF, paint);
                                document.finishPage(page);
                            } finally {
                                // The bitmap is recycled even when drawing throws, so only one
                                // decoded page is held at a time.
                                bitmap.recycle();
                            }
                            i = pageNumber;
                        }
                        // The file is opened only after every page is drawn, so an earlier failure
                        // leaves no output file.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        BufferedOutputStream output = new BufferedOutputStream(fileOutputStream, 8192);
                        try {
                            document.writeTo(output);
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(output, th);
                            throw th;
                        }
                        output.close();
                    } finally {
                        // Runs on success and on failure alike; on success the output stream is
                        // already closed by this point.
                        document.close();
                    }
                    // The FileProvider authority is the package name followed by .files.
                    Uri uri = FileProvider.getUriForFile(context2, context2.getPackageName() + ".files", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                    // read the content URI.
                    intent.addFlags(1);
                    context2.startActivity(Intent.createChooser(intent, "Partager les copies annot\u00e9es en PDF"));
                    return result;
                }
                case 9: {
                    x3.e_2 content = (x3.e_2) this.target;
                    c.i_2 launcher = (c.i_2) this.argument;
                    // PickerMimeTypes variant 0 wraps launcher and is passed to content with
                    // StepAction.MANAGE_BACKUPS instead of being used here.
                    PickerMimeTypes pickerMimeTypes = new PickerMimeTypes(launcher, 0);
                    content.e(StepAction.MANAGE_BACKUPS, pickerMimeTypes);
                    return result;
                }
                case 10: {
                    I0.S0_2 source = (I0.Z_2) this.argument;
                    ((I0.Z_2) this.target).setValue((File) source.getValue());
                    return result;
                }
                case 11: {
                    ((x3.c_2) this.target).g((ExamSession) this.argument);
                    return result;
                }
                case 12: {
                    File file = (File) this.target;
                    ((I0.Z_2) this.argument).setValue(file);
                    return result;
                }
                case 13: {
                    SubscriptionPlan plan = (SubscriptionPlan) this.target;
                    ((I0.Z_2) this.argument).setValue(plan.planId);
                    return result;
                }
                case 14: {
                    ((x3.c_2) this.target).g(((Member) this.argument).id);
                    return result;
                }
                case 15: {
                    ((x3.c_2) this.target).g(((Invitation) this.argument).id);
                    return result;
                }
                case 16: {
                    ((x3.c_2) this.target).g((String) this.argument);
                    return result;
                }
                case 17: {
                    AccountDevice device = (AccountDevice) this.target;
                    I0.Z_2 state = (I0.Z_2) this.argument;
                    // Toggles by device id: when Intrinsics.areEqual matches the stored value and device.id,
                    // the value is cleared; otherwise, null included, it becomes device.id.
                    state.setValue(kotlin.jvm.internal.Intrinsics.areEqual((String) state.getValue(), device.id) ? null : device.id);
                    return result;
                }
                case 18: {
                    ((x3.c_2) this.target).g((AccountDevice) this.argument);
                    return result;
                }
                case 19: {
                    ((x3.c_2) this.target).g(((EntitlementSnapshot) this.argument).accountEmail);
                    return result;
                }
                case 20: {
                    q.Q_2 cameraInfo = (q.Q_2) this.target;
                    List list = (List) this.argument;
                    L.h_2 config = w.e_2.a;
                    y.r_2 cameraMetadata = cameraInfo.a;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraMetadata, "cameraMetadata");
                    // True only when every requested use case is among the supported ones
                    if (Build.VERSION.SDK_INT >= 33) {
                        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "SCALER_AVAILABLE_STREAM_USE_CASES");
                        long[] useCases = (long[]) ((z.X_2) cameraMetadata).c(key);
                        if (useCases != null && useCases.length != 0) {
                            HashSet set = new HashSet<>();
                            for (long useCase : useCases) {
                                set.add(useCase);
                            }
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                // An empty list gets through this loop and yields true whenever
                                // the device reports at least one use case.
                                if (!set.contains(((L.T0_2) iterator.next()).c.g)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                }
                case 21: {
                    y.r_2 cameraMetadata = (y.r_2) this.target;
                    AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) this.argument;
                    CameraCharacteristics.Key rangesKey = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rangesKey, "CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES");
                    Range[] ranges = (Range[]) ((z.X_2) cameraMetadata).c(rangesKey);
                    quirk.getClass();
                    // Picks the 30 fps range with the lowest lower bound, values given in thousandths being scaled down
                    Range range = null;
                    // Example: [15000, 30000] becomes [15, 30] and is kept over [30, 30], since 15
                    // < 30; [24, 60] is ignored because its upper bound is not 30.
                    if (ranges != null && ranges.length != 0) {
                        int length = ranges.length;
                        for (; i < length; i++) {
                            Range candidate = ranges[i];
                            Integer upper = (Integer) candidate.getUpper();
                            Integer lower = (Integer) candidate.getLower();
                            // The bounds are scaled separately, so [7, 30000] becomes [7, 30];
                            // only values of 1000 or more are divided.
                            if (((Number) candidate.getUpper()).intValue() >= 1000) {
                                upper = ((Number) candidate.getUpper()).intValue() / 1000;
                            }
                            if (((Number) candidate.getLower()).intValue() >= 1000) {
                                lower = ((Number) candidate.getLower()).intValue() / 1000;
                            }
                            Range normalized = new Range<>(lower, upper);
                            Integer normalizedUpper = (Integer) normalized.getUpper();
                            // When two ranges have the same lower bound, the first one found is
                            // kept, because only a strictly smaller lower bound replaces it.
                            if (normalizedUpper != null && normalizedUpper.intValue() == 30 && (range == null
                                    || ((Number) normalized.getLower()).intValue()
                                    < ((Number) range.getLower()).intValue())) {
                                range = normalized;
                            }
                        }
                    }
                    // The result is null when the key is missing, the array is empty, or no range
                    // ends at 30.
                    return range;
                }
                case 22: {
                    ((B.n_2) this.target).g((z.c_2) this.argument);
                    return result;
                }
                // The last three branches detach an availability callback from a CameraManager;
                // case 24 reaches it through owner.i.
                case 23: {
                    ((CameraManager) this.target).unregisterAvailabilityCallback((z.E_2) this.argument);
                    return result;
                }
                case 24: {
                    z.b0_2 owner = (z.b0_2) this.target;
                    z.Y_2 callback = (z.Y_2) this.argument;
                    owner.i.unregisterAvailabilityCallback(callback);
                    return result;
                }
                default: {
                    CameraManager cameraManager = (CameraManager) this.target;
                    cameraManager.unregisterAvailabilityCallback((z.Y_2) this.argument);
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves b unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
