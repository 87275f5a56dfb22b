/*
 * Runs an export-and-share action chosen by mode. Mode 0 writes the results CSV through
 * CsvExporter and offers it to the system share chooser through a FileProvider URI. Any other mode
 * builds a timestamped ZIP in the cache directory holding that CSV plus each copy's existing page
 * images, then shares it through ReviewUi.shareFile. Students and copies are only read, and copies
 * must hold CorrectedCopy items. Checked I/O exceptions leave invoke undeclared through rethrow.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.exam.SessionBackup;
import app.exam.CorrectedCopy;
import app.exam.CsvExporter;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import files.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipOutputStream;

public final class ShareExportTask implements x3.a_2 {
    /**
     * Selects the branch in invoke: 0 shares the CSV alone, and every other value builds and
     * shares the ZIP archive.
     */
    public final int mode;
    public final Context context;
    public final List students;
    public final List copies;

    public ShareExportTask(Context context, List students, List copies, int mode) {
        this.mode = mode;
        this.context = context;
        this.students = students;
        this.copies = copies;
    }

    @Override
    public final Object b() {
        try {
            Unit done = Unit.INSTANCE;
            switch (mode) {
                case 0:
                    {
                        // Shares the CSV results only
                        File csv = CsvExporter.exportResults(context, students, copies);
                        // The authority is the package name plus ".files", so it must match a
                        // FileProvider declared under that authority for the URI to resolve.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", csv);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/csv");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The app that receives the share gets read access to this one URI only
                        // through this grant.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(intent, "Partager les r\u00e9sultats LorvaVik"));
                        return done;
                    }
                default:
                    {
                        // Builds a ZIP with the CSV results and every annotated page image
                        File cacheDir = context.getCacheDir();
                        // The millisecond timestamp gives each export its own archive, so two
                        // exports a second apart produce two different names.
                        String fileName = "copies-annotees-lorvavik-" + System.currentTimeMillis() + ".zip";
                        File archive = new File(cacheDir, fileName);
                        FileOutputStream fileStream = new FileOutputStream(archive);
                        // The streams are layered as file, then an 8 KB buffer, then ZIP; only zip
                        // is ever closed, and that closes the layers under it.
                        BufferedOutputStream buffered = new BufferedOutputStream(fileStream, 8192);
                        ZipOutputStream zip = new ZipOutputStream(buffered);
                        try {
                            // The CSV is stored first, at the archive root, and comes from the
                            // same exporter as mode 0, so both modes carry the same results.
                            SessionBackup.writeEntry(zip, "resultats.csv", FileUtils.readBytes(CsvExporter.exportResults(context, students, copies)));
                            Iterator iterator = copies.iterator();
                            int copyIndex = 0;
                            HashSet<String> folders = new HashSet<>();
                            while (iterator.hasNext()) {
                                CorrectedCopy copy = (CorrectedCopy) iterator.next();
                                // Copy numbers are 1-based and count every copy, labelled or not,
                                // so a third copy with a null label becomes copie-3.
                                int copyNumber = copyIndex + 1;
                                String label = copy.studentCode;
                                if (label == null) {
                                    label = "copie-" + copyNumber;
                                }
                                String folder = SessionBackup.sanitizeName(label);
                                // A folder already used in this archive (a second copy of one
                                // student) takes the copy's number, so each copy keeps its pages.
                                if (!folders.add(folder)) {
                                    folder = folder + "-copie-" + copyNumber;
                                }
                                Iterable paths = copy.annotatedFiles;
                                ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
                                for (String path : (Iterable<String>) paths) {
                                    files.add(new File(path));
                                }
                                ArrayList<File> pages = new ArrayList<>();
                                int fileCount = files.size();
                                int fileIndex = 0;
                                while (fileIndex < fileCount) {
                                    File candidate = files.get(fileIndex);
                                    fileIndex++;
                                    // Paths that no longer exist, or that name directories, are
                                    // dropped here, so a copy with no remaining page files adds no
                                    // entries.
                                    if (candidate.isFile()) {
                                        pages.add(candidate);
                                    }
                                }
                                int pageCount = pages.size();
                                int pageIndex = 0;
                                int position = 0;
                                while (position < pageCount) {
                                    File page = pages.get(position);
                                    position++;
                                    // Page numbers count only the files kept after filtering, so
                                    // if page 2 of 3 is missing, the third file is stored as
                                    // page-2.png; entries are named .png whatever the source file
                                    // is.
                                    int pageNumber = pageIndex + 1;
                                    SessionBackup.writeEntry(zip, "copies/" + folder + "/page-" + pageNumber + ".png", FileUtils.readBytes(page));
                                    pageIndex = pageNumber;
                                }
                                copyIndex = copyNumber;
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(zip, e);
                            }
                        }
                        // Closing writes the ZIP central directory and flushes the buffer, so the
                        // archive is complete only after this line.
                        zip.close();
                        ReviewUi.shareFile(context, archive, "Partager les copies annot\u00e9es");
                        return done;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
