/*
 * Crops every answered box of one corrected copy out of its page images, saves each crop as a PNG
 * in a cache folder for that copy, and returns one SavedAnswerZoom per crop. It keeps only the
 * subject's blocks for the copy's exemplar and keys them by block id. It reads page images from
 * listOriginalPages or, when that is empty, from the copy's annotated files that exist. A page
 * number in each file name, read against the exam's key order, ties the image to a block. Only
 * anomaly boxes whose question and answer pair appears among the copy's responses are cropped, and
 * files that match nothing add no entries.
 */
package app.review;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.exam.CorrectedCopy;
import app.exam.PersistedResponse;
import app.manifest.AmcSubject;
import app.manifest.AnomalyBox;
import app.manifest.BlockData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SaveZoomCopies extends p3.i_2 implements x3.e_2 {
    public final Context context;

    public final CorrectedCopy document;

    public final AmcSubject readerState;

    /**
     * The three values are kept so that o can build a new instance around another continuation.
     * The superclass gets 2 and the continuation.
     */
    public SaveZoomCopies(Context context, CorrectedCopy correctedCopy, AmcSubject subject, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.document = correctedCopy;
        this.readerState = subject;
    }

    @Override
    public final Object e(Object object0, Object object1) {
        kotlin.coroutines.Continuation continuation0 = (kotlin.coroutines.Continuation)object1;
        // object0 must be a kotlinx.coroutines.CoroutineScope because of the cast. The work runs on a fresh instance from o,
        // never on this one.
        return ((SaveZoomCopies)this.o(((kotlinx.coroutines.CoroutineScope)object0), continuation0)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object object0, kotlin.coroutines.Continuation continuation0) {
        CorrectedCopy correctedCopy0 = this.document;
        AmcSubject subject0 = this.readerState;
        // object0 is not used. Only the continuation differs from this instance.
        return new SaveZoomCopies(this.context, correctedCopy0, subject0, continuation0);
    }

    @Override
    public final Object q(Object object0) {
        try {
            kotlin.ResultKt.throwOnFailure(object0);
            int flags0 = AmcScreensKt.defaultFlags;
            AmcSubject subject0 = this.readerState;
            List emptyList0 = kotlin.collections.CollectionsKt.emptyList();
            // With no subject there are no blocks to match, so the empty list comes back before
            // any folder is created.
            if(subject0 == null) {
                return emptyList0;
            }

            CorrectedCopy document0 = this.document;
            Collection collection0 = subject0.blocks.values();
            List list1 = new ArrayList();
            // Blocks of other exemplars describe other page layouts, so they are dropped here.
            for(Object object1: collection0) {
                if(((BlockData)object1).exemplar == document0.exemplar) {
                    list1.add(object1);
                }
            }

            // The map is sized from the filtered block count, and never below 16.
            int size0 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list1, 10));
            if(size0 < 16) {
                size0 = 16;
            }
            // Insertion order is kept. A later block with the same blockId replaces the earlier
            // one.
            Map map0 = new LinkedHashMap(size0);
            for(Object object3: list1) {
                map0.put(((BlockData)object3).index, object3);
            }

            Iterable responses0 = document0.responses;
            int scannedPages0 = document0.scannedPages;
            long id0 = document0.id;
            List responseKeys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(responses0, 10));
            for(PersistedResponse response0: (Iterable<PersistedResponse>)responses0) {
                // Each response becomes a (question, answer) pair, so a box is cropped only when
                // the same pair was recorded. A duplicate pair adds nothing to the set.
                responseKeys.add(new kotlin.Pair(response0.question, response0.answer));
            }
            Set answeredKeys = kotlin.collections.CollectionsKt.toSet(responseKeys);

            Context context0 = this.context;
            // For id 42 the crops go to saved-copy-zooms/42 under the cache directory. The mkdirs
            // result is not checked; if the folder is missing, opening a crop file throws and q
            // rethrows.
            File file0 = new File(context0.getCacheDir(), "saved-copy-zooms/" + id0);

            file0.mkdirs();
            List originalPages = AmcScreensKt.listOriginalPages(context0, id0);
            List list3;
            if(originalPages.isEmpty()) {
                // Fall back to the annotated files recorded on the copy
                Iterable annotatedFiles0 = document0.annotatedFiles;
                List files0 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(annotatedFiles0, 10));
                for(String path0: (Iterable<String>)annotatedFiles0) {
                    files0.add(new File(path0));
                }
                list3 = new ArrayList();
                for(Object object4: files0) {
                    // Recorded paths that no longer name a regular file are dropped before
                    // decoding.
                    if(((File)object4).isFile()) {
                        list3.add(object4);
                    }
                }
            }
            else {
                list3 = originalPages;
            }

            Set examKeys = (Set)subject0.pageSets.get(document0.exemplar);
            Collection examKeys0 = (Collection)(examKeys == null ? kotlin.collections.SetsKt.emptySet() : examKeys);
            // ordered comes from the exam's key set, or from the map's block ids when that set is
            // missing or empty. File page numbers are used as positions in this list.
            List ordered = k3.o_2.I0((Iterable)(examKeys0.isEmpty() ? map0.keySet() : examKeys0));
            // Matches names ending in -page-N.png, for example scan-page-3.png, which gives 3.
            Pattern compile0 = Pattern.compile("-page-(\\d+)\\.png$", 66);
            // The whole name must be restored-<id>-N.png. For id 42, restored-42-0.png gives 0.
            Pattern compile1 = Pattern.compile("^restored-" + id0 + "-(\\d+)\\.png$", 66);
            // Holds only when the number of keys, the number of page files and scannedPages all
            // agree, for example 4, 4 and 4.
            boolean flag = ordered.size() == scannedPages0 && list3.size() == scannedPages0;
            // Page numbers in the original file names are only trusted when they run 1..n
            boolean pagesNumbered = false;
            if(flag && !originalPages.isEmpty()) {
                List list6 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(originalPages, 10));
                for(Object object6: originalPages) {
                    String name0 = ((File)object6).getName();
                    Matcher matcher0 = compile0.matcher(name0);
                    G3.e_2 match0 = matcher0.find(0) ? new G3.e_2(matcher0, name0) : null;
                    String group0;
                    list6.add(match0 != null && (group0 = (String)((G3.d_2)match0.a()).get(1)) != null ? kotlin.text.StringsKt.toIntOrNull(group0) : null);
                }

                // A name without a -page- number adds null to the list. The comparison then fails,
                // so a single stray file turns pagesNumbered off.
                pagesNumbered = list6.equals(kotlin.collections.CollectionsKt.toList(new D3.d_2(1, originalPages.size(), 1)));
            }

            List list7 = new ArrayList();
            for(Object object7: list3) {
                File file1 = (File)object7;
                String name1 = file1.getName();
                Matcher matcher1 = compile0.matcher(name1);
                G3.e_2 match1 = matcher1.find(0) ? new G3.e_2(matcher1, name1) : null;
                String group1;
                // integer0 is the -page- number and integer1 the restored- number. Each is null
                // when its pattern fails.
                Integer integer0 = match1 != null && (group1 = (String)((G3.d_2)match1.a()).get(1)) != null ? kotlin.text.StringsKt.toIntOrNull(group1) : null;
                String name2 = file1.getName();
                Matcher matcher2 = compile1.matcher(name2);
                G3.e_2 match2 = matcher2.matches() ? new G3.e_2(matcher2, name2) : null;
                String group2;
                Integer integer1 = match2 != null && (group2 = (String)((G3.d_2)match2.a()).get(1)) != null ? kotlin.text.StringsKt.toIntOrNull(group2) : null;
                Integer blockKey = integer0;
                // With trusted numbering, page 2 picks the second entry of ordered. If the
                // numbering is not trusted, the raw page number is used as the block id itself.
                if(integer0 != null && pagesNumbered) {
                    blockKey = (Integer)kotlin.collections.CollectionsKt.getOrNull(ordered, integer0 - 1);
                }
                else if(integer0 == null) {
                    // A restored- number is used as a position in ordered with no minus one, and
                    // only when the counts agree. So restored-42-0.png picks the first key.
                    blockKey = integer1 != null && flag ? (Integer)kotlin.collections.CollectionsKt.getOrNull(ordered, integer1) : null;
                }

                // A file with no key, no matching block or an image that won't decode adds
                // nothing.
                Iterable object5 = emptyList0;
                if(blockKey != null) {
                    int v2 = blockKey;
                    BlockData blockData0 = (BlockData)map0.get(blockKey);
                    if(blockData0 != null) {
                        // decodeFile returns null for an unreadable image, and that file is then
                        // skipped.
                        Bitmap bitmap0 = BitmapFactory.decodeFile(file1.getAbsolutePath());
                        if(bitmap0 != null) {
                            List arrayList0 = new ArrayList();
                            try {
                                Iterable iterable0 = blockData0.boxes;
                                List list5 = new ArrayList();
                                for(Object object8: iterable0) {
                                    if(answeredKeys.contains(new kotlin.Pair(((AnomalyBox)object8).question, ((AnomalyBox)object8).answer))) {
                                        list5.add(object8);
                                    }
                                }

                                // Crop each answer box with a margin of 65% of its size on every side
                                for(Object object9: list5) {
                                    AnomalyBox anomalyBox0 = (AnomalyBox)object9;
                                    // Region edges are fractions of the image size, and each box
                                    // side is at least 2 pixels. On a 1000-pixel-wide image with
                                    // left 0.20 and right 0.25, f is 50 and the margin is 32.5.
                                    // The crop then runs from 167 to 282 before bounds are
                                    // applied.
                                    float f = (anomalyBox0.rect.right - anomalyBox0.rect.left) * ((float)bitmap0.getWidth());
                                    if(f < 2.0f) {
                                        f = 2.0f;
                                    }

                                    float f1 = (anomalyBox0.rect.bottom - anomalyBox0.rect.top) * ((float)bitmap0.getHeight());
                                    if(f1 < 2.0f) {
                                        f1 = 2.0f;
                                    }

                                    int v3 = kotlin.ranges.RangesKt.coerceIn(((int)(anomalyBox0.rect.left * ((float)bitmap0.getWidth()) - f * 0.65f)), 0, bitmap0.getWidth() - 1);
                                    int v4 = kotlin.ranges.RangesKt.coerceIn(((int)(anomalyBox0.rect.top * ((float)bitmap0.getHeight()) - f1 * 0.65f)), 0, bitmap0.getHeight() - 1);
                                    // The right and bottom edges are bounded from one past the
                                    // left and top edges, so the crop always requests at least one
                                    // pixel on each side.
                                    int v5 = kotlin.ranges.RangesKt.coerceIn(((int)(anomalyBox0.rect.right * ((float)bitmap0.getWidth()) + f * 0.65f)), v3 + 1, bitmap0.getWidth());
                                    int v6 = kotlin.ranges.RangesKt.coerceIn(((int)(anomalyBox0.rect.bottom * ((float)bitmap0.getHeight()) + f1 * 0.65f)), v4 + 1, bitmap0.getHeight());
                                    Bitmap bitmap1 = Bitmap.createBitmap(bitmap0, v3, v4, v5 - v3, v6 - v4);
                                    // For page 5, question 3 and answer 2 the name is
                                    // p5-q3-a2.png. Running again for the same box overwrites the
                                    // file.
                                    File file2 = new File(file0, "p" + v2 + "-q" + anomalyBox0.question + "-a" + anomalyBox0.answer + ".png");
                                    FileOutputStream fileOutputStream0 = new FileOutputStream(file2);
                                    try {
                                        bitmap1.compress(Bitmap.CompressFormat.PNG, 95, fileOutputStream0);
                                    }
                                    catch(Throwable throwable1) {
                                        kotlin.io.CloseableKt.closeFinally(fileOutputStream0, throwable1);
                                        throw throwable1;
                                    }

                                    fileOutputStream0.close();
                                    // Each crop is released as soon as its PNG is written, so at
                                    // most one crop is held at a time.
                                    bitmap1.recycle();
                                    // When the box has no label, the answer number is used as the
                                    // label text.
                                    arrayList0.add(new SavedAnswerZoom(v2, anomalyBox0.question, anomalyBox0.answer, anomalyBox0.label == null ? String.valueOf(anomalyBox0.answer) : anomalyBox0.label, file2));
                                }
                            }
                            finally {
                                // The full page is released even when cropping or writing fails
                                // partway.
                                bitmap0.recycle();
                            }

                            object5 = arrayList0;
                        }
                    }
                }

                kotlin.collections.CollectionsKt.addAll(list7, object5);
            }

            return list7;
        }
        catch(Throwable throwable0) {
            // Exceptions such as IOException leave q unchanged, even though q declares none.
            throw sneakyThrow(throwable0);
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
