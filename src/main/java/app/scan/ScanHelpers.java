/*
 * Gathers static helpers for a camera screen that reads answer sheets. cameraScanView is the
 * composable that gets camera permission, binds the preview, capture and analysis use cases, and
 * hands captures to PageProcessingCoroutine. The sheet reading itself (decoding a captured photo,
 * mapping the page onto the 1000 by 1414 reference from its corner markers, identifying the copy
 * from its code zone, realigning the answer boxes, reading the answers and a student id, and
 * writing a normalized PNG, a corrected PNG and per-answer close-ups next to the photo) now stands
 * in amc.reader.CaptureAnalyzer, and toCornerPoints, which turns live markers into frame-relative
 * corners for the preview, in amc.reader.PageGeometry (the licence-token check stands in
 * app.account.LicenceVerifier). The remaining Compose, database, text-span, constraint-packing,
 * precondition and icon helpers share no state except the lazily filled static fields.
 */
package app.scan;

import B.l_2;

import D2.L_2;

import F.M_2;
import F.P_2;
import F.c0_2;

import androidx.room.util.TableInfo;

import I0.U_2;
import I0.Z_2;
import I0.s0_2;

import kotlinx.coroutines.CoroutineStart;
import J3.F_2;

import L.h0_2;
import L.i0_2;
import L.k0_2;
import L.t0_2;
import L.x0_2;

import S2.E_2;
import S2.o_2;

import X2.m_2;

import app.review.CheckoutActionLambda;
import app.review.SelectionCallback;
import app.review.UiActionHandler;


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
import amc.reader.CodeSubmitAction;
import amc.reader.CaptureAnalysis;
import amc.reader.CaptureAnalyzer;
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
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;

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

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import r1.Y_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScanHelpers {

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
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        // The brand is consulted only when the manufacturer does not match, so either field alone
        // is enough to reach the model test.
        if (!str.equalsIgnoreCase("Blu")) {
            String str2 = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str2, "BRAND");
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
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        if (!str.equalsIgnoreCase("Itel")) {
            String str2 = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str2, "BRAND");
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
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        if (!str.equalsIgnoreCase("Positivo")) {
            String str2 = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str2, "BRAND");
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
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        if (!str.equalsIgnoreCase("Vivo")) {
            String str2 = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str2, "BRAND");
            if (!str2.equalsIgnoreCase("Vivo")) {
                return false;
            }
        }
        return "vivo 1805".equalsIgnoreCase(Build.MODEL);
    }

    public static F3.i_2 createDelegate(x3.e_2 block) {
        F3.i_2 iterator = new F3.i_2();
        iterator.i = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, iterator, iterator);
        return iterator;
    }

    public static V1.l_2 createWithContext(kotlin.coroutines.CoroutineContext context, x3.e_2 block) {
        Intrinsics.checkNotNullParameter(context, "context");
        return E_2.C(new o_2(context, CoroutineStart.DEFAULT, block));
    }

    public static TableInfo readTableInfo(androidx.sqlite.SQLiteConnection connection, String tableName) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        androidx.sqlite.SQLiteStatement columnsStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        columnsDone: {
            columnsEmpty: {
                try {
                    // A table with no rows in table_info yields the empty map instead of an empty builder;
                    // both exits still pass the statement to AutoCloseableKt.closeFinally.
                    if (!columnsStatement.step()) {
                        columns = MapsKt.emptyMap();
                        break columnsEmpty;
                    }
                    int nameIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(columnsStatement, "name");
                    int typeIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(columnsStatement, "type");
                    int notNullIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(columnsStatement, "notnull");
                    int primaryKeyIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(columnsStatement, "pk");
                    int defaultValueIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(columnsStatement, "dflt_value");
                    kotlin.collections.builders.MapBuilder columnMap = new kotlin.collections.builders.MapBuilder();
                    do {
                        String name = columnsStatement.getText(nameIndex);
                        String type = columnsStatement.getText(typeIndex);
                        // SQLite reports notnull as 0 or 1, and pk as the column's 1-based
                        // position in the primary key, or 0 when the column is not part of it.
                        boolean notNull = columnsStatement.getLong(notNullIndex) != 0L;
                        int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyIndex);
                        // Checked with isNull first so that a missing default stays null instead
                        // of becoming text.
                        String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null
                                : columnsStatement.getText(defaultValueIndex);
                        columnMap.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                    } while (columnsStatement.step());
                    // Keyed by column name; a repeated name would overwrite the earlier entry.
                    columns = columnMap.build();
                } catch (Throwable e) {
                    // The original failure is rethrown after AutoCloseableKt.closeFinally receives both the statement
                    // and that failure, so closing never hides the first error.
                    try {
                        throw e;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, e);
                    }
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, null);
                break columnsDone;
            }
            kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, null);
        }
        // foreign_key_list returns one row per column of each key, sharing the key's id, with seq
        // numbering the columns from 0.
        androidx.sqlite.SQLiteStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        Set foreignKeys;
        try {
            int idIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "id");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "seq");
            int tableIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "on_update");
            // The full list of key column rows is collected by F.c_2.S first, and reset() then
            // rewinds the statement so the same rows can be walked again.
            Iterable foreignKeyColumns = F.c_2.S(foreignKeyStatement);
            foreignKeyStatement.reset();
            kotlin.collections.builders.SetBuilder foreignKeySet = new kotlin.collections.builders.SetBuilder();
            while (foreignKeyStatement.step()) {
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
                foreignKeySet.add(new TableInfo.ForeignKey(foreignKeyStatement.getText(tableIndex), foreignKeyStatement.getText(onDeleteIndex),
                        foreignKeyStatement.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SetsKt.build(foreignKeySet);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(foreignKeyStatement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(foreignKeyStatement, null);
        // index_list may lack columns on some SQLite builds; in that case the whole index set is
        // reported as null instead of empty.
        androidx.sqlite.SQLiteStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        Set indices;
        indicesDone: {
            indicesUnsupported: {
                indexUnreadable: {
                    try {
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(indexStatement, "name");
                        int originIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(indexStatement, "origin");
                        int uniqueIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(indexStatement, "unique");
                        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                            break indicesUnsupported;
                        }
                        kotlin.collections.builders.SetBuilder indexSet = new kotlin.collections.builders.SetBuilder();
                        while (indexStatement.step()) {
                            // Keeps only indices whose origin is "c", which SQLite uses for
                            // indices made by CREATE INDEX. Those built for UNIQUE or PRIMARY KEY
                            // constraints are skipped.
                            if (!"c".equals(indexStatement.getText(originIndex))) {
                                continue;
                            }
                            TableInfo.Index index = F.c_2.T(connection, indexStatement.getText(nameIndex),
                                    indexStatement.getLong(uniqueIndex) == 1L);
                            // If any single index cannot be read, the result becomes null for all
                            // indices rather than a partial set.
                            if (index == null) {
                                break indexUnreadable;
                            }
                            indexSet.add(index);
                        }
                        indices = SetsKt.build(indexSet);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, e);
                        }
                    }
                    kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, null);
                    break indicesDone;
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, null);
                indices = null;
                break indicesDone;
            }
            kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, null);
            indices = null;
        }
        // Both null-indices exits still close the statement before reaching here.
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    /**
     * Compose helper that remembers an activity-result launcher tied to the nearest registry
     * owner. Its slot reads must keep this exact order on every call, because the composer matches
     * remembered values by position.
     */
    public static final c.i_2 rememberLauncherForResult(androidx.activity.result.contract.ActivityResultContract contract, x3.c_2 onResult, I0.o_2 composer, int changed) {
        I0.b_2.v(contract, composer);
        // Wrapping onResult in state lets a recomposition swap the callback without re-registering
        // under a new key.
        Z_2 currentOnResult = I0.b_2.v(onResult, composer);
        // A key is generated once and then restored on later compositions, so the registration
        // keeps the same name across recompositions.
        String key = (String) l_2.O(new Object[0], null, c.b_2.i, composer, 3072, 6);
        ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.k(c.g_2.a);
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
                    if (!(context instanceof ActivityResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registryOwner = (ActivityResultRegistryOwner) context;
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
        ActivityResultRegistry registry = registryOwner.getActivityResultRegistry();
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
            rememberedLauncher = new app.task.LauncherBridge(launcherHolder);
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
        return F_2.C(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, blockingCall);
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
     * by MathKt.roundToInt, and the second becomes a relative multiplier. Any other tag adds nothing.
     */
    public static final void registerLifecyclePoints(Spannable spannable, long fontSize, Q1.c_2 density, int start, int end) {
        long type = Q1.o_2.b(fontSize);
        if (Q1.p_2.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(kotlin.math.MathKt.roundToInt(density.b0(fontSize)), false), start, end, 33);
            return;
        }
        if (Q1.p_2.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(Q1.o_2.c(fontSize)), start, end, 33);
        }
    }

    public static final void snapToNearestQuarter(Spannable spannable, L1.b_2 localeList, int start, int end) {
        // A null locale list leaves the text untouched.
        if (localeList != null) {
            ArrayList locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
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
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        Intrinsics.checkNotNullParameter(onCaptured, "onCaptured");
        Intrinsics.checkNotNullParameter(onError, "onError");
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
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(w2.a_2.a);
            boolean contextChanged = composer.g(context);
            // The main executor is recreated only when the context changes.
            Object rememberedMainExecutor = composer.L();
            U_2 empty = I0.k_2.a;
            if (contextChanged || rememberedMainExecutor == empty) {
                rememberedMainExecutor = androidx.core.content.ContextCompat.getMainExecutor(context);
                composer.g0(rememberedMainExecutor);
            }
            Executor mainExecutor = (Executor) rememberedMainExecutor;
            Intrinsics.checkNotNull(mainExecutor);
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
                rememberedPermission = I0.b_2.r(androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0);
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
                rememberedPermissionCallback = new SelectionCallback(onError, permissionGranted, 3);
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
            I0.b_2.e(composer, kotlin.Unit.INSTANCE, permissionRequest);
            // Without permission the function returns before remembering any camera objects, after
            // registering a restart scope with the same arguments. The later grant updates
            // permissionGranted and recomposes into the full path.
            if (!(Boolean) permissionGranted.getValue()) {
                s0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CodeSubmitAction(modifier, codeProfile, blocksBySignature, questionsByCopy,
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
            Intrinsics.checkNotNull(imageCapture);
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
            Intrinsics.checkNotNull(imageAnalysis);
            // The analysis effect is re-created when the main executor, the analysis use case or
            // the analysis executor changes; onFrame is captured at that moment.
            boolean analysisChanged = composer.i(mainExecutor) | composer.i(imageAnalysis) | composer.i(analysisExecutor);
            Object rememberedAnalysisEffect = composer.L();
            if (analysisChanged || rememberedAnalysisEffect == empty) {
                rememberedAnalysisEffect = new UiActionHandler(imageAnalysis, analysisExecutor, mainExecutor, onFrame);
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
                bindEffect = new CheckoutActionLambda(context, mainExecutor, lifecycleOwner, imageCapture, imageAnalysis,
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
            scope.d = new CodeSubmitAction(modifier, codeProfile, blocksBySignature, questionsByCopy, detailsByCopy,
                    torchEnabled, onCameraBound, onFrame, onReady, onCaptured, onError, changed, 1);
        }
    }

    public static void observeLifecycle(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, x3.c_2 onEvent) {
        // Attaches onEvent to dispatcher for as long as owner is active, wrapped in z_2.
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        dispatcher.addCallback(owner, new z_2(onEvent));
    }

    /** Reads a captured sheet; the work stands in amc.reader.CaptureAnalyzer, where it moved. */
    public static CaptureAnalysis processScanImageDefaults(File file, AmcCodeProfile codeProfile, Map blocksBySignature,
            Map questionsByCopy, Map detailsByCopy, int sampleSize, float minDarkRatio, float minDarkMargin, int defaults) {
        return CaptureAnalyzer.processScanImageDefaults(file, codeProfile, blocksBySignature, questionsByCopy,
                detailsByCopy, sampleSize, minDarkRatio, minDarkMargin, defaults);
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
     * failure is handed to ExceptionsKt.addSuppressed with that cause and not thrown, so the caller's original error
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
                kotlin.ExceptionsKt.addSuppressed(cause, closeFailure);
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

    public static final androidx.room.RoomDatabase.Builder buildDatabase(Context context, Class databaseClass, String name) {
        // A blank name or the reserved name ":memory:" is rejected; any other name gives a new
        // B2.x_2 for that database file.
        if (name != null && !kotlin.text.StringsKt.isBlank(name)) {
            if (Intrinsics.areEqual(name, ":memory:")) {
                throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            return new androidx.room.RoomDatabase.Builder(context, databaseClass, name);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }

    /**
     * Wraps block with the executor and debugTag and passes the result to E_2.C.
     */
    public static final V1.l_2 executeAsync(Executor executor, String debugTag, x3.a_2 block) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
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
                // and then NoWhenBranchMatchedException is thrown.
                if (budgetHeight >= 262143) {
                    Q1.b_2.l(budgetHeight);
                    throw new kotlin.NoWhenBranchMatchedException();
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
                    throw new kotlin.NoWhenBranchMatchedException();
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
}
