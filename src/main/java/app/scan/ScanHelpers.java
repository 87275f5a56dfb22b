/*
 * Gathers static helpers for a camera screen that reads answer sheets, with most of the work in
 * processScanImage. It decodes a captured photo and measures its exposure, maps the page onto a
 * 1000 by 1414 reference bitmap from its corner markers, and identifies the copy from its code
 * zone. It then realigns the answer boxes, reads the answers and a student id, and writes a
 * normalized PNG, a corrected PNG and per-answer close-ups next to the photo. cameraScanView is
 * the composable that gets camera permission, binds the preview, capture and analysis use cases,
 * and hands captures to PageProcessingCoroutine; toCornerPoints turns live markers into
 * frame-relative corners for the preview (the licence-token check now stands in
 * app.account.LicenceVerifier). The remaining Compose, database, text-span, constraint-packing,
 * precondition and icon helpers share no state except the lazily filled static fields.
 */
package app.scan;

import B.l_2;

import D2.L_2;

import F.M_2;
import F.P_2;
import F.c0_2;

import G2.q_2;
import G2.r_2;
import G2.s_2;

import I0.U_2;
import I0.Z_2;
import I0.s0_2;

import J3.D_2;
import J3.F_2;

import L.h0_2;
import L.i0_2;
import L.k0_2;
import L.t0_2;
import L.x0_2;

import S2.E_2;
import S2.o_2;

import X2.m_2;

import app.review.AnalysisUseCaseEffect;
import app.review.CameraBindingEffect;
import app.review.PermissionResultCallback;


import app.manifest.AnomalyBox;
import app.manifest.BlockData;

import amc.reader.AlignmentTransform;
import amc.reader.AmcCodeDecoder;
import amc.reader.AmcCodeProfile;
import amc.reader.AmcCodeResult;
import amc.reader.AmcMarker;
import amc.reader.AmcPageDetection;
import amc.reader.AmcSignatureMatch;
import amc.reader.AnswerBoxZoom;
import amc.reader.CameraPermissionCoroutine;
import amc.reader.CameraScanRestart;
import amc.reader.CaptureAnalysis;
import amc.reader.CaptureSource;
import amc.reader.LiveScanPoint;
import amc.reader.NormalizedPage;
import amc.reader.PageCorrectionResult;
import amc.reader.PageProcessingCoroutine;
import amc.reader.PreviewBindCoroutine;
import amc.reader.QuestionReading;
import amc.reader.RelativeRect;
import amc.reader.StudentIdentityResult;
import amc.reader.TorchToggleCoroutine;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.t_2;

import b.k_2;
import b.y_2;
import b.z_2;

import b1.J_2;
import b1.p_2;

import h1.G_2;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k0.u_2;

import k3.v_2;
import k3.w_2;
import k3.x_2;

import org.json.JSONArray;
import org.json.JSONObject;

import r1.Y_2;

import y3.j_2;

public abstract class ScanHelpers {

    /**
     * Declared volatile so that a reference written by one thread is visible to other threads
     * without locking.
     */
    public static volatile ScanEngine sharedInstance;

    /**
     * Each icon field starts null and is filled by its getter on the first call; every later call
     * returns that same instance.
     */
    public static h1.f_2 documentScannerIcon;

    public static h1.f_2 inboxIcon;

    public static h1.f_2 schoolIcon;

    public static final h1.f_2 getSchoolIcon() {
        // Returns the cached vector as soon as one exists, so the path data below is built at most
        // once per assignment of the field.
        h1.f_2 cached = schoolIcon;
        if (cached != null) {
            return cached;
        }
        // The icon is built once in a 24 by 24 viewport from fixed path data, stored in
        // schoolIcon, and then returned.
        h1.e_2 iconBuilder = new h1.e_2("Outlined.School", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = G_2.a;
        J_2 solidColor = new J_2(p_2.b);
        m_2 pathNodeBuilder = new m_2(4);
        pathNodeBuilder.i(12.0f, 3.0f);
        pathNodeBuilder.g(1.0f, 9.0f);
        pathNodeBuilder.h(4.0f, 2.18f);
        pathNodeBuilder.m(6.0f);
        pathNodeBuilder.g(12.0f, 21.0f);
        pathNodeBuilder.h(7.0f, -3.82f);
        pathNodeBuilder.m(-6.0f);
        pathNodeBuilder.h(2.0f, -1.09f);
        pathNodeBuilder.g(21.0f, 17.0f);
        pathNodeBuilder.f(2.0f);
        pathNodeBuilder.g(23.0f, 9.0f);
        pathNodeBuilder.g(12.0f, 3.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(18.82f, 9.0f);
        pathNodeBuilder.g(12.0f, 12.72f);
        pathNodeBuilder.g(5.18f, 9.0f);
        pathNodeBuilder.g(12.0f, 5.28f);
        pathNodeBuilder.g(18.82f, 9.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(17.0f, 15.99f);
        pathNodeBuilder.h(-5.0f, 2.73f);
        pathNodeBuilder.h(-5.0f, -2.73f);
        pathNodeBuilder.m(-3.72f);
        pathNodeBuilder.g(12.0f, 15.0f);
        pathNodeBuilder.h(5.0f, -2.73f);
        pathNodeBuilder.m(3.72f);
        pathNodeBuilder.b();
        h1.e_2.a(iconBuilder, pathNodeBuilder.b, solidColor);
        h1.f_2 icon = iconBuilder.b();
        schoolIcon = icon;
        return icon;
    }

    /**
     * True only when either the manufacturer or the brand matches one name, ignoring case, and the
     * model string also equals one fixed value. A matching brand with any other model gives false.
     * These four checks let callers single out particular handsets.
     */
    public static boolean isBluDevice() {
        String str = Build.MANUFACTURER;
        j_2.d("MANUFACTURER", str);
        // The brand is consulted only when the manufacturer does not match, so either field alone
        // is enough to reach the model test.
        if (!str.equalsIgnoreCase("Blu")) {
            String str2 = Build.BRAND;
            j_2.d("BRAND", str2);
            if (!str2.equalsIgnoreCase("Blu")) {
                return false;
            }
        }
        // The constant is the receiver of equalsIgnoreCase, so a null Build.MODEL gives false
        // instead of throwing.
        return "studio x10".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Uses the same two-step rule as isBluDevice: a manufacturer or brand match first, then an
     * exact model match that ignores case.
     */
    public static boolean isItelDevice() {
        String str = Build.MANUFACTURER;
        j_2.d("MANUFACTURER", str);
        if (!str.equalsIgnoreCase("Itel")) {
            String str2 = Build.BRAND;
            j_2.d("BRAND", str2);
            if (!str2.equalsIgnoreCase("Itel")) {
                return false;
            }
        }
        return "itel w6004".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Uses the same manufacturer-or-brand test, followed by a fixed model comparison that ignores
     * case.
     */
    public static boolean isPositivoDevice() {
        String str = Build.MANUFACTURER;
        j_2.d("MANUFACTURER", str);
        if (!str.equalsIgnoreCase("Positivo")) {
            String str2 = Build.BRAND;
            j_2.d("BRAND", str2);
            if (!str2.equalsIgnoreCase("Positivo")) {
                return false;
            }
        }
        return "twist 2 pro".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Uses the same rule again; when neither field matches, the result is false before the model
     * is ever read.
     */
    public static boolean isVivoDevice() {
        String str = Build.MANUFACTURER;
        j_2.d("MANUFACTURER", str);
        if (!str.equalsIgnoreCase("Vivo")) {
            String str2 = Build.BRAND;
            j_2.d("BRAND", str2);
            if (!str2.equalsIgnoreCase("Vivo")) {
                return false;
            }
        }
        return "vivo 1805".equalsIgnoreCase(Build.MODEL);
    }

    public static F3.i_2 createDelegate(x3.e_2 block) {
        F3.i_2 iterator = new F3.i_2();
        iterator.i = l_2.o(iterator, iterator, block);
        return iterator;
    }

    public static V1.l_2 createWithContext(kotlin.coroutines.CoroutineContext context, x3.e_2 block) {
        j_2.e("context", context);
        return E_2.C(new o_2(context, D_2.DEFAULT, block));
    }

    /** Maps live markers to the four page corners, inferring at most one missing corner. */
    public static final List toCornerPoints(List markers, int imageHeight, int rotationDegrees) {
        // A list with fewer than three markers, or a non-positive imageHeight, skips all work and
        // falls through to return v_2.g.
        j_2.e("markers", markers);
        // Three markers is the minimum because at most one corner can be rebuilt from the other
        // three.
        if (markers.size() >= 3 && imageHeight > 0) {
            ArrayList points = new ArrayList<>(k3.p_2.f0(markers));
            for (AmcMarker marker : (List<AmcMarker>) markers) {
                // x is divided by a fixed 480 and y by imageHeight, and both are clamped to [0, 1]
                // so that stray detections cannot leave the frame.
                float x = E_2.l(marker.centerX / 480, 0.0F, 1.0F);
                float y = E_2.l(marker.centerY / imageHeight, 0.0F, 1.0F);
                // Normalizes any integer angle into [0, 360); for example -90 becomes (-90 % 360 +
                // 360) % 360 = 270. Angles that are not multiples of 90 fall to the unrotated
                // branch.
                int rotation = (rotationDegrees % 360 + 360) % 360;
                // Rotates the unit square: 90 maps (x, y) to (1-y, x), 180 to (1-x, 1-y) and 270
                // to (y, 1-x). A marker at (0.2, 0.1) rotated 90 therefore lands at (0.9, 0.2).
                points.add(rotation != 90
                        ? rotation != 180 ? rotation != 270 ? new LiveScanPoint(x, y) : new LiveScanPoint(y, 1.0F - x)
                        : new LiveScanPoint(1.0F - x, 1.0F - y)
                        : new LiveScanPoint(1.0F - y, x));
            }
            // Expected corner positions in the order top-left, top-right, bottom-right,
            // bottom-left; the order of the result and the index rules used in inference depend on
            // this order.
            Iterable targets = k3.m_2.R(new LiveScanPoint[]{new LiveScanPoint(0.18F, 0.15F),
                    new LiveScanPoint(0.82F, 0.15F), new LiveScanPoint(0.82F, 0.85F), new LiveScanPoint(0.18F, 0.85F)});
            // Points are removed from this copy when matched, so one detected marker can never
            // fill two corners.
            ArrayList remaining = k3.o_2.O0(points);
            ArrayList matched = new ArrayList<>(k3.p_2.f0(targets));
            Iterator targetIterator = targets.iterator();
            // Greedy matching: each target in turn takes its nearest remaining point, so an
            // earlier corner wins when two corners want the same marker.
            while (true) {
                boolean hasNext = targetIterator.hasNext();
                LiveScanPoint match = null;
                if (!hasNext) {
                    break;
                }
                LiveScanPoint target = (LiveScanPoint) targetIterator.next();
                Iterator candidates = remaining.iterator();
                Object nearest;
                if (!candidates.hasNext()) {
                    nearest = null;
                } else {
                    nearest = candidates.next();
                    if (candidates.hasNext()) {
                        LiveScanPoint first = (LiveScanPoint) nearest;
                        float targetY = target.y;
                        float dx = first.x - target.x;
                        float dy = first.y - targetY;
                        float bestDistance = dy * dy + dx * dx;
                        do {
                            Object candidate = candidates.next();
                            LiveScanPoint point = (LiveScanPoint) candidate;
                            float candidateDx = point.x - target.x;
                            float candidateDy = point.y - targetY;
                            float distance = candidateDy * candidateDy + candidateDx * candidateDx;
                            // Float.compare keeps the first candidate on equal distances and
                            // handles NaN consistently.
                            if (Float.compare(bestDistance, distance) > 0) {
                                nearest = candidate;
                                bestDistance = distance;
                            }
                        } while (candidates.hasNext());
                    }
                }
                LiveScanPoint closest = (LiveScanPoint) nearest;
                if (closest != null) {
                    float dx = closest.x - target.x;
                    float dy = closest.y - target.y;
                    // Squared distance at most 0.2, which is a radius of about 0.447 in unit
                    // coordinates. A point at (0.5, 0.5) is 0.1849 away from (0.18, 0.15) and
                    // would still match it.
                    if (dy * dy + dx * dx <= 0.2F) {
                        remaining.remove(closest);
                        match = closest;
                    }
                }
                // A null is added when no point is close enough, so matched always keeps four
                // slots aligned with the targets.
                matched.add(match);
            }
            ArrayList corners = k3.o_2.O0(matched);
            boolean empty = corners.isEmpty();
            int index = 0;
            int found;
            if (empty) {
                found = 0;
            } else {
                int size = corners.size();
                found = 0;
                int position = 0;
                while (position < size) {
                    Object corner = corners.get(position);
                    position++;
                    // Counts the non-null corners; the guard against the count wrapping below zero
                    // throws before any use.
                    if (corner != null && ++found < 0) {
                        F.c_2.b0();
                        throw null;
                    }
                }
            }
            // Fewer than three accepted corners falls through to v_2.g, because a parallelogram
            // needs three known vertices.
            if (found >= 3) {
                int size = corners.size();
                int missing = 0;
                int position = 0;
                // Finds the index of the first null slot, or -1 when all four matched. With three
                // or more found there is at most one null.
                while (true) {
                    if (position >= size) {
                        missing = -1;
                        break;
                    }
                    Object corner = corners.get(position);
                    position++;
                    if (corner == null) {
                        break;
                    }
                    missing++;
                }
                if (missing >= 0) {
                    // Each missing corner is rebuilt from its two neighbours minus the opposite
                    // corner: index 0 from (1, 3, 2), 1 from (0, 2, 3), 2 from (1, 3, 0) and 3
                    // from (0, 2, 1).
                    corners.set(missing,
                            missing != 0 ? missing != 1 ? missing != 2 ? inferMissingCorner(corners, 0, 2, 1)
                            : inferMissingCorner(corners, 1, 3, 0) : inferMissingCorner(corners, 0, 2, 3)
                            : inferMissingCorner(corners, 1, 3, 2));
                }
                // Drops any remaining nulls; after inference this is normally the full set of four
                // in target order.
                ArrayList result = new ArrayList<>();
                int count = corners.size();
                while (index < count) {
                    Object corner = corners.get(index);
                    index++;
                    if (corner != null) {
                        result.add(corner);
                    }
                }
                return result;
            }
        }
        return v_2.g;
    }

    /** Completes a parallelogram: first + second - opposite, kept inside the frame. */
    public static final LiveScanPoint inferMissingCorner(ArrayList corners, int first, int second, int opposite) {
        Object firstValue = corners.get(first);
        j_2.b(firstValue);
        LiveScanPoint firstPoint = (LiveScanPoint) firstValue;
        Object secondValue = corners.get(second);
        j_2.b(secondValue);
        LiveScanPoint secondPoint = (LiveScanPoint) secondValue;
        Object oppositeValue = corners.get(opposite);
        j_2.b(oppositeValue);
        LiveScanPoint oppositePoint = (LiveScanPoint) oppositeValue;
        // Example: top-right (0.8, 0.2) plus bottom-left (0.2, 0.8) minus bottom-right (0.8, 0.8)
        // gives (0.2, 0.2). A result such as (-0.05, 0.5) is clamped to (0.02, 0.5).
        return new LiveScanPoint(E_2.l(firstPoint.x + secondPoint.x - oppositePoint.x, 0.02F, 0.98F),
                E_2.l(firstPoint.y + secondPoint.y - oppositePoint.y, 0.02F, 0.98F));
    }

    public static s_2 readTableInfo(J2.a_2 connection, String tableName) {
        j_2.e("connection", connection);
        J2.c_2 columnsStatement = connection.M("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        columnsDone: {
            columnsEmpty: {
                try {
                    // A table with no rows in table_info yields w_2.g instead of an empty builder;
                    // both exits still pass the statement to A3.a_2.q.
                    if (!columnsStatement.J()) {
                        columns = w_2.g;
                        break columnsEmpty;
                    }
                    int nameIndex = B2.G_2.l(columnsStatement, "name");
                    int typeIndex = B2.G_2.l(columnsStatement, "type");
                    int notNullIndex = B2.G_2.l(columnsStatement, "notnull");
                    int primaryKeyIndex = B2.G_2.l(columnsStatement, "pk");
                    int defaultValueIndex = B2.G_2.l(columnsStatement, "dflt_value");
                    l3.f_2 columnMap = new l3.f_2();
                    do {
                        String name = columnsStatement.h(nameIndex);
                        String type = columnsStatement.h(typeIndex);
                        // SQLite reports notnull as 0 or 1, and pk as the column's 1-based
                        // position in the primary key, or 0 when the column is not part of it.
                        boolean notNull = columnsStatement.getLong(notNullIndex) != 0L;
                        int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyIndex);
                        // Checked with isNull first so that a missing default stays null instead
                        // of becoming text.
                        String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null
                                : columnsStatement.h(defaultValueIndex);
                        columnMap.put(name, new G2.p_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                    } while (columnsStatement.J());
                    // Keyed by column name; a repeated name would overwrite the earlier entry.
                    columns = columnMap.b();
                } catch (Throwable e) {
                    // The original failure is rethrown after A3.a_2.q receives both the statement
                    // and that failure, so closing never hides the first error.
                    try {
                        throw e;
                    } finally {
                        A3.a_2.q(columnsStatement, e);
                    }
                }
                A3.a_2.q(columnsStatement, null);
                break columnsDone;
            }
            A3.a_2.q(columnsStatement, null);
        }
        // foreign_key_list returns one row per column of each key, sharing the key's id, with seq
        // numbering the columns from 0.
        J2.c_2 foreignKeyStatement = connection.M("PRAGMA foreign_key_list(`" + tableName + "`)");
        l3.h_2 foreignKeys;
        try {
            int idIndex = B2.G_2.l(foreignKeyStatement, "id");
            int seqIndex = B2.G_2.l(foreignKeyStatement, "seq");
            int tableIndex = B2.G_2.l(foreignKeyStatement, "table");
            int onDeleteIndex = B2.G_2.l(foreignKeyStatement, "on_delete");
            int onUpdateIndex = B2.G_2.l(foreignKeyStatement, "on_update");
            // The full list of key column rows is collected by F.c_2.S first, and reset() then
            // rewinds the statement so the same rows can be walked again.
            Iterable foreignKeyColumns = F.c_2.S(foreignKeyStatement);
            foreignKeyStatement.reset();
            l3.h_2 foreignKeySet = new l3.h_2();
            while (foreignKeyStatement.J()) {
                // Only the seq 0 row of each key creates an entry; its other columns are gathered
                // from the pre-read list by matching id.
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matchingColumns = new ArrayList<>();
                // Column pairs keep the order in which they appear in the pre-read list, so from
                // and to lists stay index-aligned.
                for (Object column : foreignKeyColumns) {
                    if (((G2.o_2) column).g == id) {
                        matchingColumns.add(column);
                    }
                }
                int size = matchingColumns.size();
                int position = 0;
                while (position < size) {
                    Object column = matchingColumns.get(position);
                    position++;
                    G2.o_2 columnReference = (G2.o_2) column;
                    fromColumns.add(columnReference.i);
                    toColumns.add(columnReference.j);
                }
                foreignKeySet.add(new q_2(foreignKeyStatement.h(tableIndex), foreignKeyStatement.h(onDeleteIndex),
                        foreignKeyStatement.h(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = E_2.i(foreignKeySet);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                A3.a_2.q(foreignKeyStatement, e);
            }
        }
        A3.a_2.q(foreignKeyStatement, null);
        // index_list may lack columns on some SQLite builds; in that case the whole index set is
        // reported as null instead of empty.
        J2.c_2 indexStatement = connection.M("PRAGMA index_list(`" + tableName + "`)");
        l3.h_2 indices;
        indicesDone: {
            indicesUnsupported: {
                indexUnreadable: {
                    try {
                        int nameIndex = B2.G_2.l(indexStatement, "name");
                        int originIndex = B2.G_2.l(indexStatement, "origin");
                        int uniqueIndex = B2.G_2.l(indexStatement, "unique");
                        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                            break indicesUnsupported;
                        }
                        l3.h_2 indexSet = new l3.h_2();
                        while (indexStatement.J()) {
                            // Keeps only indices whose origin is "c", which SQLite uses for
                            // indices made by CREATE INDEX. Those built for UNIQUE or PRIMARY KEY
                            // constraints are skipped.
                            if (!"c".equals(indexStatement.h(originIndex))) {
                                continue;
                            }
                            r_2 index = F.c_2.T(connection, indexStatement.h(nameIndex),
                                    indexStatement.getLong(uniqueIndex) == 1L);
                            // If any single index cannot be read, the result becomes null for all
                            // indices rather than a partial set.
                            if (index == null) {
                                break indexUnreadable;
                            }
                            indexSet.add(index);
                        }
                        indices = E_2.i(indexSet);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            A3.a_2.q(indexStatement, e);
                        }
                    }
                    A3.a_2.q(indexStatement, null);
                    break indicesDone;
                }
                A3.a_2.q(indexStatement, null);
                indices = null;
                break indicesDone;
            }
            A3.a_2.q(indexStatement, null);
            indices = null;
        }
        // Both null-indices exits still close the statement before reaching here.
        return new s_2(tableName, columns, foreignKeys, indices);
    }

    /**
     * Compose helper that remembers an activity-result launcher tied to the nearest registry
     * owner. Its slot reads must keep this exact order on every call, because the composer matches
     * remembered values by position.
     */
    public static final c.i_2 rememberLauncherForResult(F.c_2 contract, x3.c_2 onResult, I0.o_2 composer, int changed) {
        I0.b_2.v(contract, composer);
        // Wrapping onResult in state lets a recomposition swap the callback without re-registering
        // under a new key.
        Z_2 currentOnResult = I0.b_2.v(onResult, composer);
        // A key is generated once and then restored on later compositions, so the registration
        // keeps the same name across recompositions.
        String key = (String) l_2.O(new Object[0], null, c.b_2.i, composer, 3072, 6);
        e.g_2 registryOwner = (e.g_2) composer.k(c.g_2.a);
        // Without an owner from the composition local, the Android context chain is searched
        // instead.
        if (registryOwner == null) {
            composer.W(1006590171);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Walk the context wrappers until an owner is found.
            while (true) {
                // Unwraps ContextWrapper layers until one implements the owner type; a context
                // that is not a wrapper ends the search with null.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof e.g_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registryOwner = (e.g_2) context;
                break;
            }
        } else {
            composer.W(1006589303);
        }
        composer.p(false);
        // A missing owner is a setup error of the hosting activity, so it fails loudly instead of
        // returning a launcher that could never deliver.
        if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        b.i_2 registry = ((k_2) registryOwner).o;
        // The holder and launcher are remembered without keys, so the launcher object callers hold
        // stays stable while the registration behind it may change.
        Object rememberedHolder = composer.L();
        U_2 empty = I0.k_2.a;
        if (rememberedHolder == empty) {
            rememberedHolder = new c.a_2();
            composer.g0(rememberedHolder);
        }
        c.a_2 launcherHolder = (c.a_2) rememberedHolder;
        Object rememberedLauncher = composer.L();
        if (rememberedLauncher == empty) {
            rememberedLauncher = new c.i_2(launcherHolder);
            composer.g0(rememberedLauncher);
        }
        c.i_2 launcher = (c.i_2) rememberedLauncher;
        // Any change in holder, registry, key, contract or callback state forces a new
        // registration object; the bitwise or makes every composer check run.
        boolean registrationChanged = composer.i(launcherHolder) | composer.i(registry) | composer.g(key)
                | composer.i(contract) | composer.g(currentOnResult);
        Object rememberedRegistration = composer.L();
        if (registrationChanged || rememberedRegistration == empty) {
            rememberedRegistration = new U1.e_2(launcherHolder, registry, key, contract, currentOnResult);
            composer.g0(rememberedRegistration);
        }
        x3.c_2 registration = (x3.c_2) rememberedRegistration;
        // The effect is keyed only on registry, key and contract; a new callback flows through the
        // state read above instead of re-registering.
        boolean effectKeysChanged = composer.g(registry) | composer.g(key) | composer.g(contract);
        Object rememberedEffect = composer.L();
        if (effectKeysChanged || rememberedEffect == empty) {
            rememberedEffect = new I0.D_2(registration);
            composer.g0(rememberedEffect);
        }
        return launcher;
    }

    /**
     * Converts a text size to pixels relative to fontSize, dispatching on the unit tag from
     * Q1.o_2.b. Any tag other than the two handled returns Float.NaN.
     */
    public static final float textUnitToPx(long textUnit, float fontSize, Q1.c_2 density) {
        long type = Q1.o_2.b(textUnit);
        float scale;
        if (Q1.p_2.a(type, 4294967296L)) {
            // When density.i() is at most 1.05, the value goes straight through density.b0. Above
            // that, the result is the ratio of the value to fontSize converted by density.j0,
            // scaled by fontSize.
            if (!(density.i() > 1.05)) {
                return density.b0(textUnit);
            }
            long fontSizeUnit = density.j0(fontSize);
            scale = Q1.o_2.c(textUnit) / Q1.o_2.c(fontSizeUnit);
        } else {
            if (!Q1.p_2.a(type, 8589934592L)) {
                return Float.NaN;
            }
            // For the second tag the raw value acts as a multiplier: a value of 1.5 with fontSize
            // 16 returns 24.
            scale = Q1.o_2.c(textUnit);
        }
        return scale * fontSize;
    }

    public static final Object runBlocking(x3.e_2 block) {
        // Clears the calling thread's interrupt flag first, so an earlier interrupt does not abort
        // the blocking wait that follows.
        Thread.interrupted();
        L_2 blockingCall = new L_2(block, null);
        return F_2.C(n3.i_2.g, blockingCall);
    }

    public static final void processImage(Spannable spannable, long color, int start, int end) {
        // Adds a foreground colour span only when color is not 16L. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not take the colour.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(b1.D_2.z(color)), start, end, 33);
        }
    }

    /**
     * Adds a size span for [start, end): the first unit tag becomes an absolute pixel size rounded
     * by A3.a_2.N, and the second becomes a relative multiplier. Any other tag adds nothing.
     */
    public static final void registerLifecyclePoints(Spannable spannable, long fontSize, Q1.c_2 density, int start, int end) {
        long type = Q1.o_2.b(fontSize);
        if (Q1.p_2.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(A3.a_2.N(density.b0(fontSize)), false), start, end, 33);
            return;
        }
        if (Q1.p_2.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(Q1.o_2.c(fontSize)), start, end, 33);
        }
    }

    public static final void snapToNearestQuarter(Spannable spannable, L1.b_2 localeList, int start, int end) {
        // A null locale list leaves the text untouched.
        if (localeList != null) {
            ArrayList locales = new ArrayList<>(k3.p_2.f0(localeList));
            for (L1.a_2 locale : (List<L1.a_2>) localeList.g) {
                locales.add(locale.a);
            }
            // Copies the wrapped locales into a platform LocaleList so one LocaleSpan carries the
            // whole ordered list of locales.
            Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
            Locale[] copy = Arrays.copyOf(array, array.length);
            LocaleList platformLocales = new LocaleList(copy);
            spannable.setSpan(new LocaleSpan(platformLocales), start, end, 33);
        }
    }

    /**
     * Transforms a rectangle by mapping only its top-left and bottom-right corners through
     * coordinates.h and rebuilding the box from the two mapped points.
     */
    public static final a1.c_2 transformBounds(r1.r_2 coordinates) {
        a1.c_2 bounds = Y_2.e(coordinates);
        float left = bounds.a;
        float top = bounds.b;
        long leftBits = Float.floatToRawIntBits(left);
        // Packs a point into one long, with the x bits in the high 32 and the y bits in the low
        // 32; masking y with 0xffffffffL stops a negative float's sign bits from spreading into x.
        long topLeft = coordinates.h(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
        float right = bounds.c;
        float bottom = bounds.d;
        long bottomRight = coordinates.h((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        // Unpacks the same layout: bits above 32 are x and the low 32 are y.
        return new a1.c_2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * Pairs a stroke width with a solid colour wrapped as J_2.
     */
    public static final u_2 toSessionControls(float width, long color) {
        return new u_2(width, new J_2(color));
    }

    /** Camera preview that asks for the permission, binds the use cases and processes captured pages. */
    public static final void cameraScanView(U0.r_2 modifier, AmcCodeProfile codeProfile, Map blocksBySignature,
            Map questionsByCopy, Map detailsByCopy, boolean torchEnabled, x3.c_2 onCameraBound, x3.c_2 onFrame,
            x3.c_2 onReady, x3.c_2 onCaptured, x3.c_2 onError, I0.o_2 composer, int changed) {
        // Composable for the live camera scan. It checks permission, binds the preview, capture
        // and analysis, runs the torch effect and starts page processing, skipping its body when
        // no tracked input changed.
        j_2.e("onReady", onReady);
        j_2.e("onCaptured", onCaptured);
        j_2.e("onError", onError);
        composer.X(-2143278772);
        // Builds the changed-parameter bit mask; each parameter owns a group of bits, and the
        // values chosen by the checks record whether that parameter differs from the last
        // composition.
        int dirty = changed | (composer.i(codeProfile) ? 32 : 16) | (composer.g(blocksBySignature) ? 256 : 128)
                | (composer.g(questionsByCopy) ? 2048 : 1024) | (composer.g(detailsByCopy) ? 16384 : 8192)
                | (composer.h(torchEnabled) ? 131072 : 65536) | (composer.i(onCaptured) ? 536870912 : 268435456);
        int dirtyExtra;
        // onError does not fit in the first mask, so its changed bits live in dirtyExtra.
        if (composer.i(onError)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // The body is skipped only when every tracked parameter reports unchanged; onError alone
        // changing is enough to recompose.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.R();
            }
            composer.q();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            t_2 lifecycleOwner = (t_2) composer.k(w2.a_2.a);
            boolean contextChanged = composer.g(context);
            // The main executor is recreated only when the context changes.
            Object rememberedMainExecutor = composer.L();
            U_2 empty = I0.k_2.a;
            if (contextChanged || rememberedMainExecutor == empty) {
                rememberedMainExecutor = T2.t_2.w(context);
                composer.g0(rememberedMainExecutor);
            }
            Executor mainExecutor = (Executor) rememberedMainExecutor;
            j_2.b(mainExecutor);
            Object rememberedAnalysisExecutor = composer.L();
            if (rememberedAnalysisExecutor == empty) {
                // Two single-thread executors keep frame analysis and page processing serialized
                // and off the main thread; they are remembered for the lifetime of the
                // composition.
                rememberedAnalysisExecutor = Executors.newSingleThreadExecutor();
                composer.g0(rememberedAnalysisExecutor);
            }
            ExecutorService analysisExecutor = (ExecutorService) rememberedAnalysisExecutor;
            Object rememberedProcessingExecutor = composer.L();
            if (rememberedProcessingExecutor == empty) {
                rememberedProcessingExecutor = Executors.newSingleThreadExecutor();
                composer.g0(rememberedProcessingExecutor);
            }
            ExecutorService processingExecutor = (ExecutorService) rememberedProcessingExecutor;
            Object rememberedPermission = composer.L();
            if (rememberedPermission == empty) {
                // The initial permission state comes from the current grant, so an already-allowed
                // camera starts the preview without a prompt.
                rememberedPermission = I0.b_2.r(T2.t_2.j(context, "android.permission.CAMERA") == 0);
                composer.g0(rememberedPermission);
            }
            Z_2 permissionGranted = (Z_2) rememberedPermission;
            f.a_2 permissionContract = new f.a_2(3);
            int onErrorBits = dirtyExtra & 0xe;
            int onErrorChanged = onErrorBits == 4 ? 1 : 0;
            Object rememberedPermissionCallback = composer.L();
            // The result callback is rebuilt only when onError changes, which keeps a stable
            // callback behind the launcher.
            if (onErrorChanged != 0 || rememberedPermissionCallback == empty) {
                rememberedPermissionCallback = new PermissionResultCallback(onError, permissionGranted, 3);
                composer.g0(rememberedPermissionCallback);
            }
            c.i_2 permissionLauncher = rememberLauncherForResult(permissionContract,
                    (x3.c_2) rememberedPermissionCallback, composer, 0);
            boolean launcherChanged = composer.i(permissionLauncher);
            Object rememberedPermissionRequest = composer.L();
            if (launcherChanged || rememberedPermissionRequest == empty) {
                // The permission request is an effect launched once per launcher, so a
                // recomposition does not re-prompt the user.
                rememberedPermissionRequest = new CameraPermissionCoroutine(permissionLauncher, permissionGranted, null);
                composer.g0(rememberedPermissionRequest);
            }
            x3.e_2 permissionRequest = (x3.e_2) rememberedPermissionRequest;
            I0.b_2.e(composer, j3.p_2.a, permissionRequest);
            // Without permission the function returns before remembering any camera objects, after
            // registering a restart scope with the same arguments. The later grant updates
            // permissionGranted and recomposes into the full path.
            if (!(Boolean) permissionGranted.getValue()) {
                s0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CameraScanRestart(modifier, codeProfile, blocksBySignature, questionsByCopy,
                            detailsByCopy, torchEnabled, onCameraBound, onFrame, onReady, onCaptured, onError, changed, 0);
                    return;
                }
                return;
            }
            Object rememberedPreview = composer.L();
            if (rememberedPreview == empty) {
                // The preview view is created once, with FILL_CENTER scaling, and reused across
                // recompositions.
                c0.k_2 newPreview = new c0.k_2(context);
                rememberedPreview = newPreview;
                newPreview.setScaleType(c0.i_2.FILL_CENTER);
                composer.g0(rememberedPreview);
            }
            c0.k_2 previewView = (c0.k_2) rememberedPreview;
            Object rememberedCamera = composer.L();
            if (rememberedCamera == empty) {
                rememberedCamera = I0.b_2.r(null);
                composer.g0(rememberedCamera);
            }
            Z_2 cameraState = (Z_2) rememberedCamera;
            Object rememberedCapture = composer.L();
            if (rememberedCapture == empty) {
                // The capture use case is configured once: the capture mode option is set to 1 and
                // JPEG quality to 95, and checkInRange rejects a quality outside 1 to 100 before
                // it is stored.
                M_2 captureBuilder = new M_2(1);
                L.h_2 captureModeOption = i0_2.O;
                Integer captureMode = 1;
                t0_2 captureOptions = captureBuilder.b;
                captureOptions.y(captureModeOption, captureMode);
                checkInRange(95, 1, 100, "jpegQuality");
                captureOptions.y(i0_2.W, 95);
                rememberedCapture = captureBuilder.c();
                composer.g0(rememberedCapture);
            }
            c0_2 imageCapture = (c0_2) rememberedCapture;
            j_2.b(imageCapture);
            Object rememberedAnalysis = composer.L();
            boolean unchanged;
            if (rememberedAnalysis == empty) {
                // The analysis use case is configured once with strategy option 0.
                M_2 analysisBuilder = new M_2(0);
                L.h_2 strategyOption = h0_2.O;
                unchanged = false;
                Integer strategy = 0;
                t0_2 analysisOptions = analysisBuilder.b;
                analysisOptions.y(strategyOption, strategy);
                h0_2 analysisConfig = new h0_2(x0_2.p(analysisOptions));
                k0_2.n(analysisConfig);
                rememberedAnalysis = new P_2(analysisConfig);
                composer.g0(rememberedAnalysis);
            } else {
                unchanged = false;
            }
            P_2 imageAnalysis = (P_2) rememberedAnalysis;
            j_2.b(imageAnalysis);
            // The analysis effect is re-created when the main executor, the analysis use case or
            // the analysis executor changes; onFrame is captured at that moment.
            boolean analysisChanged = composer.i(mainExecutor) | composer.i(imageAnalysis) | composer.i(analysisExecutor);
            Object rememberedAnalysisEffect = composer.L();
            if (analysisChanged || rememberedAnalysisEffect == empty) {
                rememberedAnalysisEffect = new AnalysisUseCaseEffect(imageAnalysis, analysisExecutor, mainExecutor, onFrame);
                composer.g0(rememberedAnalysisEffect);
            }
            I0.b_2.d(imageAnalysis, (x3.c_2) rememberedAnalysisEffect, composer);
            // A disposable effect keyed on processingExecutor is built from B.n_2 with code 11.
            boolean processingExecutorChanged = composer.i(processingExecutor);
            Object rememberedShutdown = composer.L();
            if (processingExecutorChanged || rememberedShutdown == empty) {
                rememberedShutdown = new B.n_2(11, processingExecutor);
                composer.g0(rememberedShutdown);
            }
            I0.b_2.d(processingExecutor, (x3.c_2) rememberedShutdown, composer);
            boolean previewChanged = composer.i(previewView);
            Object rememberedFactory = composer.L();
            if (previewChanged || rememberedFactory == empty) {
                // The AndroidView factory hands back the single remembered preview view instead of
                // building a new one.
                rememberedFactory = new B.n_2(12, previewView);
                composer.g0(rememberedFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((x3.c_2) rememberedFactory, modifier, null, composer, 48);
            // Screen orientation is one of the keys, so rotating the device re-runs
            // PreviewBindCoroutine with the same view and use cases.
            Object[] previewKeys = {configuration.orientation, previewView, imageCapture, imageAnalysis};
            boolean previewKeysChanged = composer.i(previewView) | composer.i(imageCapture) | composer.i(imageAnalysis);
            Object rememberedPreviewBind = composer.L();
            if (previewKeysChanged || rememberedPreviewBind == empty) {
                rememberedPreviewBind = new PreviewBindCoroutine(previewView, imageCapture, imageAnalysis, null);
                composer.g0(rememberedPreviewBind);
            }
            I0.b_2.h(previewKeys, (x3.e_2) rememberedPreviewBind, composer);
            // Binding is redone when the context, view, lifecycle owner, either use case, onError
            // or the main executor changes; the bound camera is written into cameraState.
            boolean bindChanged = composer.i(context) | composer.i(previewView) | composer.i(lifecycleOwner)
                    | composer.i(imageCapture) | composer.i(imageAnalysis) | onErrorBits == 4 | composer.i(mainExecutor);
            Object rememberedBind = composer.L();
            Object bindEffect;
            if (!bindChanged && rememberedBind != empty) {
                bindEffect = rememberedBind;
            } else {
                bindEffect = new CameraBindingEffect(context, mainExecutor, lifecycleOwner, imageCapture, imageAnalysis,
                        onCameraBound, previewView, cameraState, onError);
                composer.g0(bindEffect);
            }
            I0.b_2.c(lifecycleOwner, previewView, (x3.c_2) bindEffect, composer);
            Boolean torchKey = torchEnabled;
            F.k_2 camera = (F.k_2) cameraState.getValue();
            // The torch coroutine is rebuilt when torchEnabled changes and relaunched when either
            // the flag or the bound camera changes, so the first bind also applies the current
            // flag.
            int torchChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object rememberedTorch = composer.L();
            if (torchChanged != 0 || rememberedTorch == empty) {
                rememberedTorch = new TorchToggleCoroutine(torchEnabled, cameraState, null);
                composer.g0(rememberedTorch);
            }
            I0.b_2.g(torchKey, camera, (x3.e_2) rememberedTorch, composer);
            // The processing coroutine is rebuilt when any input it captures changes: executors,
            // capture use case, code profile, the three lookup maps, onCaptured or onError.
            boolean processingKeysChanged = composer.i(context) | composer.i(imageCapture) | composer.i(mainExecutor)
                    | composer.i(processingExecutor)
                    | ((dirty & 0x70 ^ 0x30) > 32 && composer.i(codeProfile) || (dirty & 0x30) == 32)
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x70000000 & dirty) == 536870912 | (onErrorBits == 4 ? true : unchanged);
            Object rememberedProcessing = composer.L();
            Object processing;
            if (!processingKeysChanged && rememberedProcessing != empty) {
                processing = rememberedProcessing;
            } else {
                processing = new PageProcessingCoroutine(onReady, context, imageCapture, mainExecutor, processingExecutor,
                        codeProfile, blocksBySignature, questionsByCopy, detailsByCopy, onCaptured, onError, null);
                composer.g0(processing);
            }
            // Launched keyed on imageCapture, so the coroutine restarts only when a new capture
            // use case is created.
            I0.b_2.e(composer, imageCapture, (x3.e_2) processing);
        } else {
            composer.R();
        }
        // Registers how to recompose this call with the same arguments. The skip path also reaches
        // here, and the early permission exit does its own registration.
        s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CameraScanRestart(modifier, codeProfile, blocksBySignature, questionsByCopy, detailsByCopy,
                    torchEnabled, onCameraBound, onFrame, onReady, onCaptured, onError, changed, 1);
        }
    }

    public static void observeLifecycle(y_2 dispatcher, b.l_2 owner, x3.c_2 onEvent) {
        // Attaches onEvent to dispatcher for as long as owner is active, wrapped in z_2.
        j_2.e("<this>", dispatcher);
        dispatcher.a(owner, new z_2(onEvent));
    }

    /**
     * Decodes a captured sheet, maps it onto the reference page, identifies the copy from its AMC code
     * and reads answers and student id; retries without perspective rectification when reading fails.
     */
    public static final CaptureAnalysis processScanImage(File file, AmcCodeProfile codeProfile, Map blocksBySignature,
            Map questionsByCopy, Map detailsByCopy, int sampleSize, boolean forcePortrait, int maxUncertainBits,
            int uniquenessMargin, boolean rectify, float minDarkRatio, float minDarkMargin) {
        try {
            j_2.e("file", file);
            j_2.e("codeProfile", codeProfile);
            // codeLength caps how many characters of a read code take part in signature matching
            // later.
            int codeLength = codeProfile.codeLength;
            long startNanos = System.nanoTime();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Values below 1 are raised to 1. BitmapFactory decodes at one inSampleSize-th of each
            // dimension, so 4 turns a 4000 by 3000 photo into about 1000 by 750.
            options.inSampleSize = sampleSize < 1 ? 1 : sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // A null decode means the file could not be read as an image; the exception escapes
            // through rethrowUnchecked at the end.
            if (bitmap == null) {
                throw new IllegalArgumentException("Image capturée illisible.");
            }
            // Landscape decodes are turned 90 degrees counter-clockwise when forcePortrait is set.
            // createBitmap may hand back the same instance, so the source is recycled only when a
            // new bitmap came back.
            if (forcePortrait && bitmap.getWidth() > bitmap.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(-90.0F);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            j_2.b(bitmap);
            // Sample every second pixel for mean brightness and neighbour contrast.
            D3.b_2 rows = E_2.O(2, E_2.Q(0, bitmap.getHeight()));
            int y = rows.g;
            int lastY = rows.h;
            int stepY = rows.i;
            long brightnessSum = 0L;
            long contrastSum;
            int sampleCount;
            // Enters only when the row progression is non-empty for its step direction; otherwise
            // brightness and contrast stay zero.
            if (stepY > 0 && y <= lastY || stepY < 0 && lastY <= y) {
                sampleCount = 0;
                contrastSum = 0L;
                int previous = -1;
                while (true) {
                    D3.b_2 columns = E_2.O(2, E_2.Q(0, bitmap.getWidth()));
                    int x = columns.g;
                    int lastX = columns.h;
                    int stepX = columns.i;
                    if (stepX > 0 && x <= lastX || stepX < 0 && lastX <= x) {
                        while (true) {
                            int pixel = bitmap.getPixel(x, y);
                            // Rec. 709 luma weights on the red, green and blue bytes, truncated to
                            // an int; a pure red pixel gives (int) (255 * 0.2126) = 54.
                            int luminance = (int) ((pixel & 0xff) * 0.0722
                                    + ((pixel >> 8 & 0xff) * 0.7152 + (pixel >> 16 & 0xff) * 0.2126));
                            brightnessSum += (long) luminance;
                            // previous carries over between rows, so the last sample of one row is
                            // also compared with the first sample of the next.
                            if (previous >= 0) {
                                contrastSum += (long) Math.abs(luminance - previous);
                            }
                            sampleCount++;
                            if (x == lastX) {
                                previous = luminance;
                                break;
                            }
                            x += stepX;
                            previous = luminance;
                        }
                    }
                    if (y == lastY) {
                        break;
                    }
                    y += stepY;
                }
            } else {
                contrastSum = 0L;
                sampleCount = 0;
            }
            // F.c_2.w locates the page markers on the upright bitmap; detection is also returned
            // to the caller inside CaptureAnalysis.
            AmcPageDetection detection = F.c_2.w(bitmap);
            List markers = detection.markers;
            NormalizedPage page;
            if (rectify) {
                // When l_2.n gives no corner list the photo is used as it is, with rectified false
                // and angle 0.
                List corners = l_2.n(markers);
                if (corners == null) {
                    page = new NormalizedPage(bitmap, false, 0.0F);
                } else {
                    AmcMarker topLeft = (AmcMarker) corners.get(0);
                    AmcMarker topRight = (AmcMarker) corners.get(1);
                    AmcMarker bottomLeft = (AmcMarker) corners.get(2);
                    AmcMarker bottomRight = (AmcMarker) corners.get(3);
                    float topLeftX = topLeft.centerX;
                    float topLeftY = topLeft.centerY;
                    // Marker centres are multiplied by the bitmap size, so they are read as
                    // fractions of width and height here.
                    float x1 = topLeftX * bitmap.getWidth();
                    float y1 = bitmap.getHeight() * topLeftY;
                    float topRightX = topRight.centerX;
                    float topRightY = topRight.centerY;
                    float x2 = bitmap.getWidth() * topRightX;
                    float y2 = bitmap.getHeight() * topRightY;
                    float bottomRightX = bottomRight.centerX;
                    float x3 = bitmap.getWidth() * bottomRightX;
                    float y3 = bottomRight.centerY * bitmap.getHeight();
                    float bottomLeftX = bottomLeft.centerX;
                    // Source corners are given in clockwise order: top-left, top-right,
                    // bottom-right, bottom-left, matching the order of target.
                    float[] source = {x1, y1, x2, y2, x3, y3, bitmap.getWidth() * bottomLeftX,
                            bottomLeft.centerY * bitmap.getHeight()};
                    // Every page is mapped so that the four marker centres land on the same pixels
                    // of the 1000 by 1414 reference. This lets box rectangles stored as page
                    // fractions be read directly from the warped bitmap.
                    float[] target = {127.6F, 117.6448F, 872.39996F, 117.6448F, 872.39996F, 1333.9677F, 127.6F, 1333.9677F};
                    Matrix matrix = new Matrix();
                    // setPolyToPoly returns false when no perspective transform fits the four
                    // pairs, such as for collinear corners; the unwarped photo is then used.
                    if (!matrix.setPolyToPoly(source, 0, target, 0, 4)) {
                        page = new NormalizedPage(bitmap, false, 0.0F);
                    } else {
                        Bitmap normalized = Bitmap.createBitmap(1000, 1414, Bitmap.Config.ARGB_8888);
                        j_2.d("createBitmap(...)", normalized);
                        Canvas canvas = new Canvas(normalized);
                        // White fill (-1 is opaque white) makes areas outside the warped photo
                        // read as blank paper. Transparent black would have luminance 0 and count
                        // as dark ink.
                        canvas.drawColor(-1);
                        canvas.drawBitmap(bitmap, matrix, null);
                        // Tilt of the line from top-left to top-right marker in degrees; a
                        // top-right marker lying lower on the image gives a positive angle.
                        float angle = (float) Math.toDegrees(Math.atan2(topRightY - topLeftY, topRight.centerX - topLeft.centerX));
                        page = new NormalizedPage(normalized, true, angle);
                    }
                }
            } else {
                List corners = l_2.n(markers);
                if (corners == null) {
                    page = new NormalizedPage(bitmap, false, 0.0F);
                } else {
                    AmcMarker topLeft = (AmcMarker) corners.get(0);
                    AmcMarker topRight = (AmcMarker) corners.get(1);
                    AmcMarker bottomLeft = (AmcMarker) corners.get(2);
                    AmcMarker bottomRight = (AmcMarker) corners.get(3);
                    // The non-rectifying path averages the corners into an axis-aligned box: the
                    // left edge is the mean x of the two left markers, and so on. With left
                    // markers at x 0.10 and 0.12 on a 1000-pixel-wide photo, left is 110.
                    float left = (topLeft.centerX + bottomLeft.centerX) * 0.5F * bitmap.getWidth();
                    float right = (topRight.centerX + bottomRight.centerX) * 0.5F * bitmap.getWidth();
                    float top = (topLeft.centerY + topRight.centerY) * 0.5F * bitmap.getHeight();
                    float bottom = (bottomLeft.centerY + bottomRight.centerY) * 0.5F * bitmap.getHeight();
                    // An inverted or empty box, which can happen with mismatched corners, keeps
                    // the original photo.
                    if (!(right <= left) && !(bottom <= top)) {
                        Matrix matrix = new Matrix();
                        // FILL scales x and y independently, so the box matches the target
                        // exactly, but perspective is left in place and rectified stays false.
                        matrix.setRectToRect(new RectF(left, top, right, bottom),
                                new RectF(127.6F, 117.6448F, 872.39996F, 1333.9677F), Matrix.ScaleToFit.FILL);
                        Bitmap normalized = Bitmap.createBitmap(1000, 1414, Bitmap.Config.ARGB_8888);
                        j_2.d("createBitmap(...)", normalized);
                        Canvas canvas = new Canvas(normalized);
                        canvas.drawColor(-1);
                        canvas.drawBitmap(bitmap, matrix, null);
                        page = new NormalizedPage(normalized, false, 0.0F);
                    } else {
                        page = new NormalizedPage(bitmap, false, 0.0F);
                    }
                }
            }
            // Marker pairs of clearly different widths mean the sheet was shot at an angle.
            int perspectiveSkew;
            // Two pairs of markers are picked and ordered with comparators, and their horizontal
            // spans are compared. Spans of 0.60 and 0.50 differ by 0.10 / 0.60 = 0.167, at least
            // 0.15, so the shot counts as skewed.
            if (markers.size() >= 4) {
                List firstPair = k3.o_2.J0(k3.o_2.K0(k3.o_2.J0(markers, new B.f_2(19)), 2), new B.f_2(20));
                List secondPair = k3.o_2.J0(k3.o_2.K0(k3.o_2.J0(markers, new B.f_2(23)), 2), new B.f_2(21));
                float firstWidth = ((AmcMarker) firstPair.get(1)).centerX - ((AmcMarker) firstPair.get(0)).centerX;
                float secondWidth = ((AmcMarker) secondPair.get(1)).centerX - ((AmcMarker) secondPair.get(0)).centerX;
                if (firstWidth > 0.0F && secondWidth > 0.0F
                        && Math.abs(firstWidth - secondWidth) / Math.max(firstWidth, secondWidth) >= 0.15F) {
                    perspectiveSkew = 1;
                } else {
                    perspectiveSkew = 0;
                }
            } else {
                perspectiveSkew = 0;
            }
            Bitmap normalizedBitmap = page.bitmap;
            // The code is read from the normalized bitmap, so the code zone in codeProfile is
            // expressed in reference-page fractions.
            AmcCodeResult codeResult = AmcCodeDecoder.decode(normalizedBitmap, codeProfile);
            String code = codeResult.code;
            BlockData block;
            // An exact code that is a key of blocksBySignature identifies the copy at once.
            if (code != null) {
                block = (BlockData) blocksBySignature.get(code);
            } else {
                block = null;
            }
            // No exact signature: match the read code against the known signatures.
            if (block == null && code != null) {
                Iterable entries = (Iterable) blocksBySignature.entrySet();
                ArrayList candidates = new ArrayList<>();
                for (Object entry : entries) {
                    if (!((BlockData) ((Map.Entry) entry).getValue()).anomalyBoxes.isEmpty()) {
                        candidates.add(entry);
                    }
                }
                int length = code.length();
                if (codeLength <= length) {
                    length = codeLength;
                }
                int capacity = k3.p_2.f0(candidates);
                ArrayList signatures = new ArrayList<>(capacity);
                int size = candidates.size();
                int position = 0;
                while (position < size) {
                    Object candidate = candidates.get(position);
                    position++;
                    signatures.add((String) ((Map.Entry) candidate).getKey());
                }
                AmcSignatureMatch match = Z3.q_2.u(code, signatures, length,
                        perspectiveSkew == 0 && Math.min(options.outWidth, options.outHeight) >= 600 ? maxUncertainBits : 8,
                        uniquenessMargin);
                if (match != null) {
                    int count = candidates.size();
                    int index = 0;
                    Map.Entry entry;
                    Object key;
                    // match.signature must be one of the candidate keys passed to the matcher; if
                    // it is not, this loop throws NoSuchElementException.
                    do {
                        if (index >= count) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object candidate = candidates.get(index);
                        index++;
                        entry = (Map.Entry) candidate;
                        key = entry.getKey();
                    } while (!j_2.a(key, match.signature));
                    block = (BlockData) entry.getValue();
                    String signature = (String) entry.getKey();
                    Integer copyNumber = ((BlockData) entry.getValue()).copyNumber;
                    float confidence = codeResult.confidence;
                    // A fuzzy identification reports a confidence of at least 0.55 even when the
                    // raw decode was weaker, for example 0.40 becomes 0.55.
                    float adjustedConfidence = confidence < 0.55F ? 0.55F : confidence;
                    int copy = ((BlockData) entry.getValue()).copyNumber;
                    int pageNumber = ((BlockData) entry.getValue()).examId;
                    // The explanation names which matching mode was used, chosen by
                    // perspectiveSkew, and how many bits were uncertain.
                    String method = perspectiveSkew != 0 ? "après redressement" : "strict";
                    int uncertainBits = match.uncertainBits;
                    codeResult = AmcCodeResult.copyWith(codeResult, signature, copyNumber, adjustedConfidence,
                            A.g_2.r("Exemplaire ", copy, ", page ", pageNumber, ", identifié par rapprochement ")
                            .append(method).append(" du code AMC (").append(uncertainBits)
                            .append(" bit(s) incertain(s)).").toString());
                }
            }
            // Still unknown: re-read the code zone shifted sideways and keep a clearly best match.
            if (block == null && !blocksBySignature.isEmpty() && !rectify) {
                Iterable entries = (Iterable) blocksBySignature.entrySet();
                ArrayList candidates = new ArrayList<>();
                for (Object entry : entries) {
                    if (!((BlockData) ((Map.Entry) entry).getValue()).anomalyBoxes.isEmpty()) {
                        candidates.add(entry);
                    }
                }
                LinkedHashMap bestBySignature = new LinkedHashMap<>();
                // The code zone is moved sideways by up to three hundredths of the page width in
                // each direction while its top and bottom stay fixed.
                for (Number shift : (List<Number>) k3.m_2.R(new Float[]{-0.03F, -0.02F, -0.01F, 0.01F, 0.02F, 0.03F})) {
                    float offset = shift.floatValue();
                    RelativeRect zone = codeProfile.codeZone;
                    float left = zone.left + offset;
                    float right = zone.right + offset;
                    float top = zone.top;
                    float bottom = zone.bottom;
                    RelativeRect shiftedZone = new RelativeRect(left, top, right, bottom);
                    // A shifted zone that would leave the unit square is skipped; with left 0.02,
                    // offsets -0.03 and -0.02 are dropped.
                    if (!(left < 0.0F) && !(top < 0.0F) && !(right > 1.0F) && !(bottom > 1.0F)) {
                        AmcCodeProfile defaultProfile = AmcCodeDecoder.defaultProfile;
                        int cellCount = codeProfile.cellCount;
                        int profileCodeLength = codeProfile.codeLength;
                        float fillThreshold = codeProfile.fillThreshold;
                        Map exemplarBySignature = codeProfile.exemplarBySignature;
                        j_2.e("exemplarBySignature", exemplarBySignature);
                        // Each attempt decodes with a copy of the profile that differs only in its
                        // zone.
                        AmcCodeResult shiftedResult = AmcCodeDecoder.decode(normalizedBitmap,
                                new AmcCodeProfile(shiftedZone, cellCount, profileCodeLength, fillThreshold, exemplarBySignature));
                        String shiftedCode = shiftedResult.code;
                        if (shiftedCode != null) {
                            int capacity = k3.p_2.f0(candidates);
                            ArrayList signatures = new ArrayList<>(capacity);
                            int size = candidates.size();
                            int position = 0;
                            while (position < size) {
                                Object candidate = candidates.get(position);
                                position++;
                                signatures.add((String) ((Map.Entry) candidate).getKey());
                            }
                            int length = shiftedCode.length();
                            if (codeLength <= length) {
                                length = codeLength;
                            }
                            // Matching here uses fixed limits of 3 uncertain bits and margin 1,
                            // independent of the caller's parameters.
                            AmcSignatureMatch match = Z3.q_2.u(shiftedCode, signatures, length, 3, 1);
                            if (match != null) {
                                j3.h_2 previous = (j3.h_2) bestBySignature.get(match.signature);
                                // For each signature only the attempt with the fewest uncertain
                                // bits is kept; on a tie the earlier offset wins.
                                if (previous == null || match.uncertainBits < ((AmcSignatureMatch) previous.g).uncertainBits) {
                                    bestBySignature.put(match.signature, new j3.h_2(match, shiftedResult));
                                }
                            }
                        }
                    }
                }
                // Results are ranked with comparator B.f_2(22); the first is the best and the
                // second, if any, is the runner-up.
                List ranked = k3.o_2.J0((Iterable) bestBySignature.values(), new B.f_2(22));
                j3.h_2 best = (j3.h_2) k3.o_2.x0(ranked);
                j3.h_2 runnerUp = (j3.h_2) k3.o_2.x0(k3.o_2.t0(ranked, 1));
                if (best != null) {
                    Object bestMatch = best.g;
                    // The best match is accepted only when it is the only signature found, or when
                    // the runner-up has at least 2 more uncertain bits. Counts of 1 and 2 are too
                    // close and leave block null.
                    if (runnerUp == null || ((AmcSignatureMatch) runnerUp.g).uncertainBits - ((AmcSignatureMatch) bestMatch).uncertainBits >= 2) {
                        int count = candidates.size();
                        int index = 0;
                        Map.Entry entry;
                        Object key;
                        AmcSignatureMatch bestSignature;
                        do {
                            if (index >= count) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Object candidate = candidates.get(index);
                            index++;
                            entry = (Map.Entry) candidate;
                            key = entry.getKey();
                            bestSignature = (AmcSignatureMatch) bestMatch;
                        } while (!j_2.a(key, bestSignature.signature));
                        block = (BlockData) entry.getValue();
                        AmcCodeResult shiftedResult = (AmcCodeResult) best.h;
                        String signature = (String) entry.getKey();
                        Integer copyNumber = ((BlockData) entry.getValue()).copyNumber;
                        float confidence = ((AmcCodeResult) best.h).confidence;
                        // Recovered identifications report a confidence of at least 0.5 and take
                        // their other fields from the shifted decode.
                        float adjustedConfidence = confidence < 0.5F ? 0.5F : confidence;
                        int copy = ((BlockData) entry.getValue()).copyNumber;
                        int pageNumber = ((BlockData) entry.getValue()).examId;
                        int uncertainBits = bestSignature.uncertainBits;
                        codeResult = AmcCodeResult.copyWith(shiftedResult, signature, copyNumber, adjustedConfidence,
                                A.g_2.o(A.g_2.r("Exemplaire ", copy, ", page ", pageNumber,
                                ", identifié après recalage local du code AMC ("), uncertainBits,
                                " bit(s) incertain(s))."));
                    }
                }
            }
            Number copyKey = codeResult.copyNumber;
            Map questions;
            if (copyKey != null) {
                // The question map for the identified copy, or null when no copy number was read.
                questions = (Map) questionsByCopy.get(copyKey.intValue());
            } else {
                questions = null;
            }
            Set emptySet = x_2.g;
            BlockData alignedBlock;
            // On a skewed shot, search the scale and offset that best fit the answer boxes to dark ink.
            if (block != null && perspectiveSkew != 0) {
                Set questionIds;
                if (questions != null) {
                    questionIds = questions.keySet();
                } else {
                    questionIds = null;
                }
                if (questionIds == null) {
                    questionIds = emptySet;
                }
                Float stretched = 1.03F;
                Float shrunk = 0.97F;
                Float unit = 1.0F;
                Iterable boxes = block.anomalyBoxes;
                ArrayList answerBoxes = new ArrayList<>();
                for (Object item : boxes) {
                    AnomalyBox box = (AnomalyBox) item;
                    // Answer boxes are those that belong to a known question and have a positive
                    // optionId; id-grid boxes and other boxes are left out.
                    if (questionIds.contains(box.termId) && box.optionId > 0) {
                        answerBoxes.add(item);
                    }
                }
                // Fewer than 8 answer boxes are too few to score a transform, so the block is used
                // unchanged.
                if (answerBoxes.size() >= 8) {
                    int width = normalizedBitmap.getWidth();
                    int height = normalizedBitmap.getHeight();
                    int integralWidth = normalizedBitmap.getWidth();
                    int integralHeight = normalizedBitmap.getHeight();
                    int stride = integralWidth + 1;
                    // Summed-area table of dark pixels.
                    int[] darkCounts = new int[(integralHeight + 1) * stride];
                    if (1 <= integralHeight) {
                        int row = 1;
                        while (true) {
                            if (1 <= integralWidth) {
                                int column = 1;
                                int rowDark = 0;
                                while (true) {
                                    int previousRow = row - 1;
                                    int pixel = normalizedBitmap.getPixel(column - 1, previousRow);
                                    if ((int) ((pixel & 0xff) * 0.0722
                                            + ((pixel >> 8 & 0xff) * 0.7152 + (pixel >> 16 & 0xff) * 0.2126)) < 150) {
                                        rowDark++;
                                    }
                                    // Each cell adds the running count of the current row to the
                                    // cell above; for a rectangle from (x0, y0) to (x1, y1), the
                                    // dark count is the four-corner sum D(y1, x1) - D(y0, x1) -
                                    // D(y1, x0) + D(y0, x0).
                                    darkCounts[row * stride + column] = darkCounts[previousRow * stride + column] + rowDark;
                                    if (column == integralWidth) {
                                        break;
                                    }
                                    column++;
                                }
                            }
                            if (row == integralHeight) {
                                break;
                            }
                            row++;
                        }
                    }
                    // Scores the identity transform with B2.G_2.g; every candidate transform below
                    // is scored the same way against this table.
                    double baseScore = B2.G_2.g(answerBoxes, width, height, darkCounts, 1.0F, 1.0F, 0, 0);
                    AlignmentTransform bestTransform = new AlignmentTransform(1.0F, 1.0F, 0, 0, baseScore);
                    List scalesX = k3.m_2.R(new Float[]{shrunk, unit, stretched});
                    List scalesY = k3.m_2.R(new Float[]{0.94F, shrunk, unit, stretched});
                    // Coarse grid: x scales 0.97 to 1.03 and y scales 0.94 to 1.03, with offsetX
                    // starting at -30 and offsetY at 10, each stepping by 10 up to the end values
                    // from b3.f_2.w. Only a strictly higher score replaces the current best.
                    for (Number scaleXValue : (List<Number>) scalesX) {
                        float scaleX = scaleXValue.floatValue();
                        for (Number scaleYValue : (List<Number>) scalesY) {
                            float scaleY = scaleYValue.floatValue();
                            int lastOffsetX = b3.f_2.w(-30, 30, 10);
                            if (-30 <= lastOffsetX) {
                                int offsetX = -30;
                                while (true) {
                                    int lastOffsetY = b3.f_2.w(10, 70, 10);
                                    if (10 <= lastOffsetY) {
                                        int offsetY = 10;
                                        while (true) {
                                            double score = B2.G_2.g(answerBoxes, width, height, darkCounts, scaleX, scaleY,
                                                    offsetX, offsetY);
                                            if (score > bestTransform.score) {
                                                bestTransform = new AlignmentTransform(scaleX, scaleY, offsetX, offsetY, score);
                                            }
                                            if (offsetY == lastOffsetY) {
                                                break;
                                            }
                                            offsetY += 10;
                                        }
                                    }
                                    if (offsetX == lastOffsetX) {
                                        break;
                                    }
                                    offsetX += 10;
                                }
                            }
                        }
                    }
                    AlignmentTransform refined = bestTransform;
                    // Fine search around the coarse best: each scale moves by up to ±0.015 in
                    // 0.005 steps and each offset by up to ±8 pixels in steps of 2. Starting from
                    // the coarse result means the refined score can only stay equal or rise.
                    for (int stepScaleX = -3; stepScaleX < 4; stepScaleX++) {
                        for (int stepScaleY = -3; stepScaleY < 4; stepScaleY++) {
                            float scaleX = stepScaleX * 0.005F + bestTransform.scaleX;
                            float scaleY = stepScaleY * 0.005F + bestTransform.scaleY;
                            int centerOffsetX = bestTransform.offsetX;
                            int offsetX = centerOffsetX - 8;
                            int lastOffsetX = b3.f_2.w(offsetX, centerOffsetX + 8, 2);
                            if (offsetX <= lastOffsetX) {
                                while (true) {
                                    int centerOffsetY = bestTransform.offsetY;
                                    int offsetY = centerOffsetY - 8;
                                    int lastOffsetY = b3.f_2.w(offsetY, centerOffsetY + 8, 2);
                                    if (offsetY <= lastOffsetY) {
                                        while (true) {
                                            double score = B2.G_2.g(answerBoxes, width, height, darkCounts, scaleX, scaleY,
                                                    offsetX, offsetY);
                                            if (score > refined.score) {
                                                refined = new AlignmentTransform(scaleX, scaleY, offsetX, offsetY, score);
                                            }
                                            if (offsetY == lastOffsetY) {
                                                break;
                                            }
                                            offsetY += 2;
                                        }
                                    }
                                    if (offsetX == lastOffsetX) {
                                        break;
                                    }
                                    offsetX += 2;
                                }
                            }
                        }
                    }
                    double refinedScore = refined.score;
                    // A transform is applied only if it beats the identity by at least 0.02 and by
                    // at least 15 percent. A base of 0.40 needs at least 0.46, while a base of
                    // 0.10 needs 0.12.
                    if (!(refinedScore < baseScore + 0.02) && !(refinedScore < baseScore * 1.15)) {
                        int capacity = k3.p_2.f0(boxes);
                        ArrayList shiftedBoxes = new ArrayList<>(capacity);
                        // Every box of the block is moved, including id and non-answer boxes, so
                        // the later readings all use the same geometry.
                        for (AnomalyBox box : (Iterable<AnomalyBox>) boxes) {
                            RelativeRect rect = box.rect;
                            float left = rect.left;
                            float scaleX = refined.scaleX;
                            // Pixel offsets become page fractions: with offsetX 20 on a 1000-pixel
                            // width and scaleX 1.03, a left edge of 0.30 becomes 0.30 * 1.03 +
                            // 0.02 = 0.329.
                            float offsetX = (float) refined.offsetX / width;
                            float newLeft = E_2.l(left * scaleX + offsetX, 0.0F, 1.0F);
                            float top = rect.top;
                            float scaleY = refined.scaleY;
                            float offsetY = (float) refined.offsetY / height;
                            float newTop = E_2.l(offsetY + top * scaleY, 0.0F, 1.0F);
                            float newRight = E_2.l(rect.right * scaleX + offsetX, 0.0F, 1.0F);
                            float newBottom = E_2.l(rect.bottom * scaleY + offsetY, 0.0F, 1.0F);
                            RelativeRect shiftedRect = new RelativeRect(newLeft, newTop, newRight, newBottom);
                            int termId = box.termId;
                            int optionId = box.optionId;
                            String candidateId = box.candidateId;
                            shiftedBoxes.add(new AnomalyBox(termId, optionId, candidateId, shiftedRect));
                        }
                        int copy = block.copyNumber;
                        int pageNumber = block.examId;
                        String label = block.label;
                        alignedBlock = new BlockData(copy, pageNumber, label, shiftedBoxes);
                    } else {
                        alignedBlock = block;
                    }
                } else {
                    alignedBlock = block;
                }
            } else {
                alignedBlock = block;
            }
            Number copyForCorrection = codeResult.copyNumber;
            // Reads answers with the aligned boxes, the copy's questions and that copy's details;
            // l1.c_2.K returns null when no reading is produced.
            PageCorrectionResult correction = l1.c_2.K(normalizedBitmap, alignedBlock, questions,
                    copyForCorrection != null ? (Map) detailsByCopy.get(Integer.valueOf(copyForCorrection.intValue())) : null);
            // When reading fails on a perspective-rectified page, both bitmaps are freed and the
            // whole pipeline runs again without rectification. That call has rectify false, so the
            // retry is never repeated.
            if (correction == null && (page.rectified && rectify)) {
                if (normalizedBitmap != bitmap) {
                    normalizedBitmap.recycle();
                }
                bitmap.recycle();
                return processScanImage(file, codeProfile, blocksBySignature, questionsByCopy, detailsByCopy, sampleSize,
                        forcePortrait, maxUncertainBits, uniquenessMargin, false, minDarkRatio, minDarkMargin);
            }
            Set questionKeys;
            if (questions != null) {
                questionKeys = questions.keySet();
            } else {
                questionKeys = null;
            }
            Set knownQuestions = questionKeys == null ? emptySet : questionKeys;
            // Boxes outside the questions whose label starts with a digit form the student id grid.
            StudentIdentityResult identity;
            // The student id is read only when a block was identified; identity is null otherwise.
            if (alignedBlock != null) {
                Iterable boxes = alignedBlock.anomalyBoxes;
                ArrayList idBoxes = new ArrayList<>();
                for (Object item : boxes) {
                    AnomalyBox box = (AnomalyBox) item;
                    // Candidate id boxes lie outside the known questions, and the character
                    // G3.g_2.h0 takes from their candidateId is a digit.
                    if (!knownQuestions.contains(box.termId)) {
                        String candidateId = box.candidateId;
                        if (candidateId != null) {
                            Character character = G3.g_2.h0(candidateId);
                            if (character != null && Character.isDigit(character.charValue())) {
                                idBoxes.add(item);
                            }
                        }
                    }
                }
                LinkedHashMap boxesByPosition = new LinkedHashMap<>();
                int size = idBoxes.size();
                int position = 0;
                while (position < size) {
                    Object item = idBoxes.get(position);
                    position++;
                    Integer termId = ((AnomalyBox) item).termId;
                    Object group = boxesByPosition.get(termId);
                    if (group == null) {
                        group = new ArrayList<>();
                        boxesByPosition.put(termId, group);
                    }
                    ((List) group).add(item);
                }
                AbstractMap digitPositions = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) boxesByPosition.entrySet()) {
                    // A position needs at least two boxes, since a single box cannot be compared
                    // with a runner-up.
                    if (((List) entry.getValue()).size() >= 2) {
                        digitPositions.put(entry.getKey(), entry.getValue());
                    }
                }
                // The TreeMap orders positions by termId, which fixes the left-to-right order of
                // the digits in the id.
                TreeMap sortedPositions = k3.z_2.f0(digitPositions);
                if (!sortedPositions.isEmpty()) {
                    ArrayList digits = new ArrayList<>();
                    LinkedHashSet unclearPositions = new LinkedHashSet<>();
                    ArrayList certainties = new ArrayList<>();
                    Collection groups = sortedPositions.values();
                    j_2.d("<get-values>(...)", groups);
                    int positionIndex = 0;
                    for (Object groupItem : groups) {
                        int nextIndex = positionIndex + 1;
                        // Guards the position counter against int overflow before it is used as an
                        // index.
                        if (positionIndex < 0) {
                            F.c_2.c0();
                            throw null;
                        }
                        Iterable group = (List) groupItem;
                        j_2.b(group);
                        int capacity = k3.p_2.f0(group);
                        ArrayList darkness = new ArrayList<>(capacity);
                        for (AnomalyBox box : (Iterable<AnomalyBox>) group) {
                            RelativeRect rect = box.rect;
                            float left = rect.left;
                            float right = rect.right;
                            // Each box is shrunk by 18 percent of its size on every side so that
                            // the printed outline does not count as ink. A 50-pixel-wide box keeps
                            // about 32 pixels in the middle.
                            float insetX = (right - left) * 0.18F;
                            int startX = E_2.m((int) (normalizedBitmap.getWidth() * (insetX + left)), 0,
                                    normalizedBitmap.getWidth() - 1);
                            // The end is clamped to at least start plus one, so even a tiny box
                            // samples one pixel and total is not zero in practice.
                            int endX = E_2.m((int) ((right - insetX) * normalizedBitmap.getWidth()), startX + 1,
                                    normalizedBitmap.getWidth());
                            float top = rect.top;
                            float bottom = rect.bottom;
                            float insetY = (bottom - top) * 0.18F;
                            int startY = E_2.m((int) ((top + insetY) * normalizedBitmap.getHeight()), 0,
                                    normalizedBitmap.getHeight() - 1);
                            int endY = E_2.m((int) ((bottom - insetY) * normalizedBitmap.getHeight()), startY + 1,
                                    normalizedBitmap.getHeight());
                            int total = 0;
                            int dark = 0;
                            for (; startY < endY; startY++) {
                                for (int x = startX; x < endX; x++) {
                                    int pixel = normalizedBitmap.getPixel(x, startY);
                                    if ((int) ((pixel & 0xff) * 0.0722
                                            + ((pixel >> 8 & 0xff) * 0.7152 + (pixel >> 16 & 0xff) * 0.2126)) < 120) {
                                        dark++;
                                    }
                                    total++;
                                }
                            }
                            Float ratio = total == 0 ? 0.0F : (float) dark / total;
                            darkness.add(new j3.h_2(box, ratio));
                        }
                        // Boxes are ranked with comparator B.f_2(18); the first is taken as the
                        // darkest, and the second, if any, as the next darkest.
                        List ranked = k3.o_2.J0(darkness, new B.f_2(18));
                        j3.h_2 darkest = (j3.h_2) k3.o_2.v0(ranked);
                        j3.h_2 second = (j3.h_2) k3.o_2.y0(1, ranked);
                        float secondRatio = second != null ? ((Number) second.h).floatValue() : 0.0F;
                        float margin = ((Number) darkest.h).floatValue() - secondRatio;
                        int clear;
                        // A digit is clear when the darkest ratio reaches minDarkRatio and beats
                        // the second by at least minDarkMargin. With 0.1 and 0.05, ratios 0.45 and
                        // 0.10 are clear, but 0.30 and 0.28 are not.
                        if (((Number) darkest.h).floatValue() >= minDarkRatio && margin >= minDarkMargin) {
                            clear = 1;
                        } else {
                            clear = 0;
                        }
                        String label;
                        Character digit;
                        if (clear != 0 && (label = ((AnomalyBox) darkest.g).candidateId) != null) {
                            digit = G3.g_2.h0(label);
                        } else {
                            digit = null;
                        }
                        digits.add(digit);
                        if (clear == 0) {
                            unclearPositions.add(positionIndex);
                        }
                        // Certainty grows linearly with the margin and saturates at 0.2: a margin
                        // of 0.05 gives 0.25, and 0.35 gives 1.0.
                        certainties.add(Float.valueOf(E_2.l(margin / 0.2F, 0.0F, 1.0F)));
                        positionIndex = nextIndex;
                    }
                    String studentId;
                    resolved: {
                        // A single unclear or unlabeled position leaves studentId null, while the
                        // per-position digits list is still returned.
                        if (!digits.isEmpty()) {
                            int count = digits.size();
                            int index = 0;
                            while (index < count) {
                                Object digit = digits.get(index);
                                index++;
                                if (digit == null) {
                                    studentId = null;
                                    break resolved;
                                }
                            }
                        }
                        // Joins the digits with no separator in position order, so digits 1, 0, 4
                        // give "104".
                        studentId = k3.o_2.C0(digits, "", null, null, null, 62);
                    }
                    // Confidence is combined from the per-position certainties by k3.o_2.q0, and
                    // is 0 when there are none.
                    float confidence = certainties.isEmpty() ? 0.0F : (float) k3.o_2.q0(certainties);
                    // The message states success, or how many positions were empty or ambiguous,
                    // or a plain failure when every position was clear yet a digit is missing.
                    String message = studentId != null ? "Identifiant étudiant reconnu."
                            : !unclearPositions.isEmpty()
                            ? A.g_2.j(unclearPositions.size(), " position(s) vide(s) ou ambiguë(s).")
                            : "Identifiant étudiant non reconnu.";
                    identity = new StudentIdentityResult(studentId, digits, confidence, unclearPositions, message);
                } else {
                    identity = null;
                }
            } else {
                identity = null;
            }
            File parentFile = file.getParentFile();
            // Close-ups are written beside the photo; a file with no parent directory is passed
            // itself as the directory.
            List zooms = saveZoomedAnswers(normalizedBitmap, alignedBlock, correction, parentFile == null ? file : parentFile);
            File outputDirectory = file.getParentFile();
            // Output names are built from the photo's name via u3.k_2.V with fixed suffixes; a
            // second scan of the same file overwrites these PNGs.
            String normalizedName = u3.k_2.V(file).concat("-normalise.png");
            File normalizedFile = new File(outputDirectory, normalizedName);
            // Written at PNG quality 100; PNG is lossless, so the quality value has no effect. A
            // failure closes the stream through closeSafely and then rethrows.
            FileOutputStream stream = new FileOutputStream(normalizedFile);
            try {
                normalizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    closeSafely(stream, e);
                }
            }
            stream.close();
            File correctedFile;
            // The corrected image is produced only when answers were read, and is written by
            // A3.a_2.s with the aligned boxes.
            if (correction != null) {
                File correctedDirectory = file.getParentFile();
                String correctedName = u3.k_2.V(file).concat("-corrige.png");
                correctedFile = A3.a_2.s(normalizedBitmap, alignedBlock, correction, new File(correctedDirectory, correctedName));
            } else {
                correctedFile = null;
            }
            // The normalized bitmap is a separate object only when a warp happened; the check
            // avoids recycling the photo twice.
            if (normalizedBitmap != bitmap) {
                normalizedBitmap.recycle();
            }
            bitmap.recycle();
            int meanBrightness;
            if (sampleCount == 0) {
                meanBrightness = 0;
            } else {
                // Mean luma over all samples: a brightness sum of 5,000,000 over 40,000 samples
                // gives 125.
                meanBrightness = (int) (brightnessSum / sampleCount);
            }
            boolean usable = true;
            int meanContrast;
            if (sampleCount <= 1) {
                meanContrast = 0;
            } else {
                // Divides by sampleCount - 1 because the first sample has no predecessor to differ
                // from.
                meanContrast = (int) (contrastSum / (sampleCount - 1));
            }
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // Exposure is accepted for a mean brightness from 55 to 235 with mean contrast of at
            // least 4; a bright 240 or a flat contrast of 3 fails.
            boolean exposureOk = 55 > meanBrightness || meanBrightness >= 236 || meanContrast < 4 ? false : usable;
            // The page number comes from the block matched by signature, before any alignment.
            Integer pageNumber = block != null ? Integer.valueOf(block.examId) : null;
            // Elapsed time covers the whole call, including any retry that returned earlier.
            long elapsedMillis = (System.nanoTime() - startNanos) / 1000000;
            CaptureSource source = CaptureSource.CAMERA;
            boolean rectified = page.rectified;
            float angle = page.angle;
            return new CaptureAnalysis(file, outWidth, outHeight, meanBrightness, meanContrast, exposureOk, detection,
                    rectified, angle, codeResult, pageNumber, correction, identity, zooms, normalizedFile, correctedFile,
                    elapsedMillis, source);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked IOExceptions included, without the method
            // having to declare them.
            throw rethrowUnchecked(thrown);
        }
    }

    public static CaptureAnalysis processScanImageDefaults(File file, AmcCodeProfile codeProfile, Map blocksBySignature,
            Map questionsByCopy, Map detailsByCopy, int sampleSize, float minDarkRatio, float minDarkMargin, int defaults) {
        // Bits of defaults choose fixed values over the arguments: 0x20 gives sample size 4 and
        // 0x40 forces portrait. 0x80 gives 2 uncertain bits instead of 8, and 0x100 gives margin 1
        // instead of 2. 0x400 sets minDarkRatio 0.1 and 0x800 sets minDarkMargin 0.05.
        // Rectification is always requested first.
        return processScanImage(file, codeProfile, blocksBySignature, questionsByCopy, detailsByCopy,
                (defaults & 0x20) != 0 ? 4 : sampleSize, (defaults & 0x40) != 0, (defaults & 0x80) != 0 ? 2 : 8,
                (defaults & 0x100) != 0 ? 1 : 2, true, (defaults & 0x400) != 0 ? 0.1F : minDarkRatio,
                (defaults & 0x800) != 0 ? 0.05F : minDarkMargin);
    }

    public static final I3.a_2 newBooleanHolder(boolean value) {
        I3.a_2 holder = new I3.a_2();
        // Booleans are stored as 1 or 0 in the int field.
        holder.a = value ? 1 : 0;
        return holder;
    }

    public static final I3.b_2 newIntHolder(int value) {
        I3.b_2 holder = new I3.b_2();
        holder.a = value;
        return holder;
    }

    public static final I3.d_2 newObjectHolder(Object value) {
        I3.d_2 holder = new I3.d_2();
        holder.a = value;
        return holder;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void requireTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Inclusive on both ends: checkInRange(95, 1, 100, "jpegQuality") passes, 0 fails as too low
     * and 101 as too high.
     */
    public static void checkInRange(int value, int lower, int upper, String valueName) {
        if (value < lower) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(valueName + " is out of range of [" + lower + ", " + upper + "] (too low)");
        }
        if (value <= upper) {
            return;
        }
        Locale locale2 = Locale.US;
        throw new IllegalArgumentException(valueName + " is out of range of [" + lower + ", " + upper + "] (too high)");
    }

    /**
     * Throws with the message converted by String.valueOf, so a null message becomes the text
     * "null".
     */
    public static void checkNotNull(String message, Object reference) {
        if (reference != null) {
            return;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * With no prior failure, an exception from close() propagates. When a cause is given, a close
     * failure is handed to A3.a_2.m with that cause and not thrown, so the caller's original error
     * is the one that escapes.
     */
    public static final void closeSafely(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeFailure) {
                A3.a_2.m(cause, closeFailure);
            }
        }
    }

    /**
     * Remembers a Boolean state that starts false and launches n0.f_2 with the interaction source
     * and that state; the same state object is returned on every recomposition.
     */
    public static final Z_2 registerExistingStudentEntry(n0.j_2 interactionSource, I0.o_2 composer, int changed) {
        Object remembered = composer.L();
        U_2 empty = I0.k_2.a;
        if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
        }
        Z_2 state = (Z_2) remembered;
        // The effect is rebuilt only when interactionSource changes, read either from the caller's
        // changed bits or from a composer comparison.
        int sourceChanged = (changed & 0xe ^ 6) > 4 && composer.g(interactionSource) || (changed & 6) == 4 ? 1 : 0;
        Object rememberedEffect = composer.L();
        if (sourceChanged != 0 || rememberedEffect == empty) {
            rememberedEffect = new n0.f_2(interactionSource, state, null);
            composer.g0(rememberedEffect);
        }
        I0.b_2.e(composer, interactionSource, (x3.e_2) rememberedEffect);
        return state;
    }

    /** Saves an outlined close-up of every answer box of the read questions. */
    public static final List saveZoomedAnswers(Bitmap bitmap, BlockData blockData, PageCorrectionResult correction, File directory) throws IOException {
        // Nothing is saved without both a block and a reading; in that case, and when no question
        // was read, v_2.g is returned.
        if (blockData != null && correction != null) {
            Iterable entries = correction.entries;
            int capacity = k3.p_2.f0(entries);
            ArrayList termIds = new ArrayList<>(capacity);
            for (QuestionReading reading : (Iterable<QuestionReading>) entries) {
                termIds.add(Integer.valueOf(reading.termId));
            }
            Set readTerms = k3.o_2.R0(termIds);
            if (!readTerms.isEmpty()) {
                int expectedSize = k3.z_2.V(k3.p_2.f0(entries));
                int mapCapacity = expectedSize < 16 ? 16 : expectedSize;
                // Readings are indexed by termId, so a repeated termId keeps only the last
                // reading.
                LinkedHashMap readingsByTerm = new LinkedHashMap<>(mapCapacity);
                for (Object reading : entries) {
                    readingsByTerm.put(((QuestionReading) reading).termId, reading);
                }
                Iterable boxes = blockData.anomalyBoxes;
                ArrayList selectedBoxes = new ArrayList<>();
                for (Object box : boxes) {
                    if (readTerms.contains(((AnomalyBox) box).termId)) {
                        selectedBoxes.add(box);
                    }
                }
                ArrayList zooms = new ArrayList<>();
                int size = selectedBoxes.size();
                int position = 0;
                while (position < size) {
                    Object item = selectedBoxes.get(position);
                    position++;
                    AnomalyBox anomalyBox = (AnomalyBox) item;
                    int termId = anomalyBox.termId;
                    int optionId = anomalyBox.optionId;
                    QuestionReading reading = (QuestionReading) readingsByTerm.get(termId);
                    AnswerBoxZoom zoom;
                    // A box whose term has no reading yields no close-up.
                    if (reading == null) {
                        zoom = null;
                    } else {
                        Set ambiguous = reading.ambiguousNumbers;
                        RelativeRect relativeRect = anomalyBox.rect;
                        float right = relativeRect.right;
                        float top = relativeRect.top;
                        float bottom = relativeRect.bottom;
                        float left = relativeRect.left;
                        // Box size is floored at 2 pixels before the 65 percent margin is added on
                        // each side, so tiny boxes still get context. A 20-pixel box gets 13
                        // pixels of margin on each side.
                        float boxWidth = (right - left) * bitmap.getWidth();
                        if (boxWidth < 2.0F) {
                            boxWidth = 2.0F;
                        }
                        float boxHeight = (bottom - top) * bitmap.getHeight();
                        float marginX = boxWidth * 0.65F;
                        float marginY = (boxHeight < 2.0F ? 2.0F : boxHeight) * 0.65F;
                        // The crop is clamped inside the bitmap and kept at least one pixel wide
                        // and tall, even for boxes at the very edge.
                        int cropLeft = E_2.m((int) (bitmap.getWidth() * left - marginX), 0, bitmap.getWidth() - 1);
                        int cropTop = E_2.m((int) (bitmap.getHeight() * top - marginY), 0, bitmap.getHeight() - 1);
                        int cropRight = E_2.m((int) (bitmap.getWidth() * right + marginX), cropLeft + 1, bitmap.getWidth());
                        int cropBottom = E_2.m((int) (bitmap.getHeight() * bottom + marginY), cropTop + 1, bitmap.getHeight());
                        int cropWidth = cropRight - cropLeft;
                        int cropHeight = cropBottom - cropTop;
                        Bitmap crop = Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropWidth, cropHeight);
                        j_2.d("createBitmap(...)", crop);
                        float height = crop.getHeight();
                        float targetWidth = 640;
                        // Every close-up is scaled to 640 pixels wide with the height keeping the
                        // aspect ratio; a 46 by 40 crop becomes 640 by 556.
                        int scaledHeight = (int) (targetWidth / crop.getWidth() * height);
                        if (scaledHeight < 1) {
                            scaledHeight = 1;
                        }
                        Bitmap zoomed = Bitmap.createScaledBitmap(crop, 640, scaledHeight, true);
                        j_2.d("createScaledBitmap(...)", zoomed);
                        float scaleX = targetWidth / cropWidth;
                        float scaleY = (float) scaledHeight / cropHeight;
                        float boxLeft = left * bitmap.getWidth();
                        float cropLeftPx = cropLeft;
                        // The outline uses the unclamped box edges relative to the crop origin, so
                        // it stays on the box even when the crop was clamped at a border.
                        float outlineLeft = (boxLeft - cropLeftPx) * scaleX;
                        float boxTop = bitmap.getHeight() * top;
                        float cropTopPx = cropTop;
                        float outlineTop = (boxTop - cropTopPx) * scaleY;
                        float outlineRight = (bitmap.getWidth() * right - cropLeftPx) * scaleX;
                        float outlineBottom = (bottom * bitmap.getHeight() - cropTopPx) * scaleY;
                        Paint paint = new Paint(1);
                        int green;
                        int blue;
                        int red;
                        // One stroke colour marks options listed as ambiguous in the reading and
                        // another marks the rest.
                        if (ambiguous.contains(optionId)) {
                            green = 158;
                            blue = 11;
                            red = 245;
                        } else {
                            green = 92;
                            blue = 211;
                            red = 23;
                        }
                        paint.setColor(Color.rgb(red, green, blue));
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(5.0F);
                        new Canvas(zoomed).drawRoundRect(outlineLeft, outlineTop, outlineRight, outlineBottom, 5.0F, 5.0F, paint);
                        int pageNumber = blockData.examId;
                        int questionNumber = anomalyBox.termId;
                        long nanoTime = System.nanoTime();
                        // nanoTime in the name keeps repeated scans of the same page, question and
                        // option from overwriting one another.
                        String zoomName = A.g_2.r("zoom-p", pageNumber, "-q", questionNumber, "-a").append(optionId)
                                .append("-").append(nanoTime).append(".png").toString();
                        File zoomFile = new File(directory, zoomName);
                        FileOutputStream stream = new FileOutputStream(zoomFile);
                        try {
                            zoomed.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                closeSafely(stream, th);
                            }
                        }
                        stream.close();
                        // createScaledBitmap can return its input when no scaling is needed, so
                        // zoomed is recycled only when it is a separate object.
                        if (zoomed != crop) {
                            zoomed.recycle();
                        }
                        crop.recycle();
                        int examId = blockData.examId;
                        int boxTermId = anomalyBox.termId;
                        int boxOptionId = anomalyBox.optionId;
                        String answerName = anomalyBox.candidateId;
                        if (answerName == null) {
                            // Falls back to the option number when the box has no label.
                            answerName = String.valueOf(boxOptionId);
                        }
                        Float confidenceValue = (Float) reading.confidences.get(optionId);
                        // A missing confidence for the option is reported as 0, and ticked means
                        // the option is among the reading's numbers.
                        float confidence = confidenceValue != null ? confidenceValue.floatValue() : 0.0F;
                        float threshold = reading.threshold;
                        boolean ticked = reading.numbers.contains(optionId);
                        boolean isAmbiguous = ambiguous.contains(optionId);
                        zoom = new AnswerBoxZoom(examId, boxTermId, boxOptionId, answerName, confidence, threshold, ticked,
                                isAmbiguous, zoomFile);
                    }
                    if (zoom != null) {
                        zooms.add(zoom);
                    }
                }
                return zooms;
            }
        }
        return v_2.g;
    }

    public static final B2.x_2 buildDatabase(Context context, Class databaseClass, String name) {
        // A blank name or the reserved name ":memory:" is rejected; any other name gives a new
        // B2.x_2 for that database file.
        if (name != null && !G3.g_2.b0(name)) {
            if (j_2.a(name, ":memory:")) {
                throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            return new B2.x_2(context, databaseClass, name);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }

    /**
     * Wraps block with the executor and debugTag and passes the result to E_2.C.
     */
    public static final V1.l_2 executeAsync(Executor executor, String debugTag, x3.a_2 block) {
        j_2.e("<this>", executor);
        return E_2.C(new o_2(executor, debugTag, block, 1));
    }

    /**
     * Packs min and max width and height constraints with Q1.b_2.a, limiting the width range by
     * how many bits the height needs. An unbounded max, Integer.MAX_VALUE, is kept as it is.
     */
    public static long getSliderColor(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int maxSize = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int budgetHeight;
        // The bounded max height sets the budget; when max height is unbounded, the min height is
        // used instead.
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            budgetHeight = clampedMinHeight;
        } else {
            budgetHeight = clampedMaxHeight;
        }
        // Larger heights leave fewer bits for the width.
        if (budgetHeight >= 8191) {
            if (budgetHeight < 32767) {
                maxSize = 65534;
            } else if (budgetHeight < 65535) {
                maxSize = 32766;
            } else {
                // A height of 262143 or more cannot be packed at all; Q1.b_2.l is called with it
                // and then J3.v_2 is thrown.
                if (budgetHeight >= 262143) {
                    Q1.b_2.l(budgetHeight);
                    throw new J3.v_2(0);
                }
                maxSize = 8190;
            }
        }
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(maxSize, maxWidth) : unbounded;
        return Q1.b_2.a(Math.min(maxSize, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Mirror of getSliderColor with the roles swapped: the width budget limits how large the
     * height range may be.
     */
    public static long getSliderColorPressed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int maxSize = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int budgetWidth;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            budgetWidth = clampedMinWidth;
        } else {
            budgetWidth = clampedMaxWidth;
        }
        // Larger widths leave fewer bits for the height.
        if (budgetWidth >= 8191) {
            if (budgetWidth < 32767) {
                maxSize = 65534;
            } else if (budgetWidth < 65535) {
                maxSize = 32766;
            } else {
                if (budgetWidth >= 262143) {
                    Q1.b_2.l(budgetWidth);
                    throw new J3.v_2(0);
                }
                maxSize = 8190;
            }
        }
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(maxSize, maxHeight) : unbounded;
        return Q1.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(maxSize, minHeight), clampedMaxHeight);
    }

    public static final h1.f_2 getDocumentScannerIcon() {
        // Built once from fixed path data in a 24 by 24 viewport, then kept in documentScannerIcon
        // for later calls.
        h1.f_2 cached = documentScannerIcon;
        if (cached != null) {
            return cached;
        }
        h1.e_2 iconBuilder = new h1.e_2("Outlined.DocumentScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = G_2.a;
        J_2 solidColor = new J_2(p_2.b);
        m_2 pathNodeBuilder = new m_2(4);
        pathNodeBuilder.i(7.0f, 3.0f);
        pathNodeBuilder.e(4.0f);
        pathNodeBuilder.m(3.0f);
        pathNodeBuilder.e(2.0f);
        pathNodeBuilder.l(1.0f);
        pathNodeBuilder.f(5.0f);
        pathNodeBuilder.l(3.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(22.0f, 6.0f);
        pathNodeBuilder.l(1.0f);
        pathNodeBuilder.f(-5.0f);
        pathNodeBuilder.m(2.0f);
        pathNodeBuilder.f(3.0f);
        pathNodeBuilder.m(3.0f);
        pathNodeBuilder.e(22.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(7.0f, 21.0f);
        pathNodeBuilder.e(4.0f);
        pathNodeBuilder.m(-3.0f);
        pathNodeBuilder.e(2.0f);
        pathNodeBuilder.m(5.0f);
        pathNodeBuilder.f(5.0f);
        pathNodeBuilder.l(21.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(20.0f, 18.0f);
        pathNodeBuilder.m(3.0f);
        pathNodeBuilder.f(-3.0f);
        pathNodeBuilder.m(2.0f);
        pathNodeBuilder.f(5.0f);
        pathNodeBuilder.m(-5.0f);
        pathNodeBuilder.e(20.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(17.0f, 6.0f);
        pathNodeBuilder.e(7.0f);
        pathNodeBuilder.m(12.0f);
        pathNodeBuilder.f(10.0f);
        pathNodeBuilder.l(6.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(19.0f, 18.0f);
        pathNodeBuilder.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathNodeBuilder.e(7.0f);
        pathNodeBuilder.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathNodeBuilder.l(6.0f);
        pathNodeBuilder.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathNodeBuilder.f(10.0f);
        pathNodeBuilder.d(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathNodeBuilder.l(18.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(15.0f, 8.0f);
        pathNodeBuilder.e(9.0f);
        pathNodeBuilder.m(2.0f);
        pathNodeBuilder.f(6.0f);
        pathNodeBuilder.l(8.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(15.0f, 11.0f);
        pathNodeBuilder.e(9.0f);
        pathNodeBuilder.m(2.0f);
        pathNodeBuilder.f(6.0f);
        pathNodeBuilder.l(11.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(15.0f, 14.0f);
        pathNodeBuilder.e(9.0f);
        pathNodeBuilder.m(2.0f);
        pathNodeBuilder.f(6.0f);
        pathNodeBuilder.l(14.0f);
        pathNodeBuilder.b();
        h1.e_2.a(iconBuilder, pathNodeBuilder.b, solidColor);
        h1.f_2 icon = iconBuilder.b();
        documentScannerIcon = icon;
        return icon;
    }

    public static final h1.f_2 getInboxIcon() {
        // Built on the first call only, then kept in inboxIcon and returned directly.
        h1.f_2 cached = inboxIcon;
        if (cached != null) {
            return cached;
        }
        h1.e_2 iconBuilder = new h1.e_2("Outlined.Inbox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = G_2.a;
        J_2 solidColor = new J_2(p_2.b);
        m_2 pathNodeBuilder = new m_2(4);
        pathNodeBuilder.i(19.0f, 3.0f);
        pathNodeBuilder.g(5.0f, 3.0f);
        pathNodeBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathNodeBuilder.m(14.0f);
        pathNodeBuilder.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathNodeBuilder.f(14.0f);
        pathNodeBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathNodeBuilder.g(21.0f, 5.0f);
        pathNodeBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(19.0f, 19.0f);
        pathNodeBuilder.g(5.0f, 19.0f);
        pathNodeBuilder.m(-3.0f);
        pathNodeBuilder.f(3.56f);
        pathNodeBuilder.d(0.69f, 1.19f, 1.97f, 2.0f, 3.45f, 2.0f);
        pathNodeBuilder.k(2.75f, -0.81f, 3.45f, -2.0f);
        pathNodeBuilder.g(19.0f, 16.0f);
        pathNodeBuilder.m(3.0f);
        pathNodeBuilder.b();
        pathNodeBuilder.i(19.0f, 14.0f);
        pathNodeBuilder.f(-4.99f);
        pathNodeBuilder.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathNodeBuilder.k(-2.0f, -0.9f, -2.0f, -2.0f);
        pathNodeBuilder.g(5.0f, 14.0f);
        pathNodeBuilder.g(5.0f, 5.0f);
        pathNodeBuilder.f(14.0f);
        pathNodeBuilder.m(9.0f);
        pathNodeBuilder.b();
        h1.e_2.a(iconBuilder, pathNodeBuilder.b, solidColor);
        h1.f_2 icon = iconBuilder.b();
        inboxIcon = icon;
        return icon;
    }

    public static final q2.a_2 getOrCreateTagHolder(View view) {
        // Creates the holder lazily under a fixed tag key, so repeated calls on the same view
        // share one instance.
        q2.a_2 tag = (q2.a_2) view.getTag(2131165310);
        if (tag == null) {
            tag = new q2.a_2();
            view.setTag(2131165310, tag);
        }
        return tag;
    }

    // Atomic updates of a future's waiter chain, listener chain and value.
    public abstract void linkNextWaiter(V1.g_2 waiter, V1.g_2 next);

    public abstract void setWaiterThread(V1.g_2 waiter, Thread thread);

    public abstract boolean compareAndSetListeners(V1.h_2 future, V1.d_2 expected, V1.d_2 update);

    public abstract boolean compareAndSetValue(V1.h_2 future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(V1.h_2 future, V1.g_2 expected, V1.g_2 update);

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
