/*
 * Builds the scan screens: an import screen that picks image or PDF files for a subject, and a
 * live camera capture screen with quality checks, plus small helpers for option cards, status
 * lines, corner markers and aligned swatches. Each composable computes change bits for its inputs,
 * runs its body only when those bits or the composer's O check allow it, and finally registers an
 * update object holding every argument so the same call can run again. ImportScreen hands picked
 * files to DocumentImportHandler instances through remembered launchers. CaptureScreen keeps seven
 * remembered states that the camera preview callbacks, the capture coroutine and the buttons all
 * read and write.
 */
package app.scan.ui;

import B2.G_2;

import E1.M_2;

import F0.E0_2;
import F0.M2_2;
import F0.h0_2;
import F0.j0_2;
import F0.j2_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;
import F0.z0_2;


import I0.S0_2;
import I0.T0_2;
import I0.U_2;
import I0.Z_2;
import I0.m0_2;
import I0.o_2;
import I0.s0_2;

import S2.E_2;

import U0.r_2;

import Z3.q_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.manifest.AmcSubject;
import amc.reader.AmcCodeDecoder;
import amc.reader.AmcCodeProfile;
import amc.reader.LiveScanQuality;
import app.amc.session.FlagSetterAction;
import app.backup.DeleteOrDrawAction;
import app.common.ContentRenderer;
import app.sync.ResultMapper;
import app.review.ActionLabelContent;
import app.review.ButtonContent;
import app.review.PickerMimeTypes;
import app.review.ResultCallback;
import app.review.ScreenContentRenderer;
import app.review.SelectionCallback;
import app.review.StateContent;
import app.review.StateSetterCallback;
import app.review.TaskDispatcher;
import app.scan.ScanHelpers;

import b1.D_2;
import b1.J_2;

import kotlin.Unit;

import java.util.Map;

import kotlin.collections.MapsKt;

import p0.S_2;
import p0.T_2;
import p0.t_2;
import p0.u_2;

import r1.H_2;

import t1.z_2;

/**
 * Holds only static composables and state readers, so it is abstract and never instantiated; the
 * cached content wrappers below are created once in the static initializer and shared by every
 * call.
 */
public abstract class ImportScreens {
    /**
     * Thirteen content wrappers built in the static block, each pairing a fixed integer key with a
     * ScreenContentLambda, ButtonContent or LabeledButtonContent index; they are passed as
     * ready-made slot contents so no new wrapper is allocated on each call.
     */
    public static final Q0.e_2 cachedLambda10;
    public static final Q0.e_2 cachedLambda11;
    public static final Q0.e_2 cachedLambda12;
    public static final Q0.e_2 cachedLambda13;
    public static final Q0.e_2 cachedLambda1;
    public static final Q0.e_2 cachedLambda2;
    public static final Q0.e_2 cachedLambda3;
    public static final Q0.e_2 cachedLambda4;
    public static final Q0.e_2 cachedLambda5;
    public static final Q0.e_2 cachedLambda6;
    public static final Q0.e_2 cachedLambda7;
    public static final Q0.e_2 cachedLambda8;
    public static final Q0.e_2 cachedLambda9;

    /**
     * Lays out the import screen: header with back control, subject name and title, an optional
     * resume-draft button, the Images and PDF option cards, then busy progress, message,
     * background and cancel actions, and a footer. isBusy disables input and switches on the
     * busy-only parts; picked files go to DocumentImportHandler instances built from subjectFolder
     * and the callbacks.
     */
    public static final void ImportScreen(x3.a_2 onBack, x3.a_2 onContinueInBackground, String subjectFolder, AmcSubject subject,
            boolean isBusy, String errorMessage, x3.c_2 onBusyChanged, x3.c_2 onMessageChanged, x3.c_2 onTechnicalError,
            boolean hasDraft, x3.a_2 onResumeDraft, x3.a_2 onImportEnqueued, x3.a_2 onCancelImport, o_2 composer, int changed) {
        // Opens the group for this composable with its fixed key; every early branch below must
        // still reach the scope registration at the end.
        composer.X(-234013967);
        // Change flags of the parameters, used to skip recomposition
        int dirty = changed | (composer.g(subjectFolder) ? 256 : 128) | (composer.i(subject) ? 2048 : 1024)
                | (composer.h(isBusy) ? 16384 : 8192) | (composer.g(errorMessage) ? 131072 : 65536)
                | (composer.i(onTechnicalError) ? 67108864 : 33554432) | (composer.h(hasDraft) ? 536870912 : 268435456);
        int dirty1 = 0x30 | (composer.i(onResumeDraft) ? 4 : 2) | (composer.i(onCancelImport) ? 256 : 128);
        // Each parameter owns a three-bit slot whose low bit stays set (value 2, 16, 128…) when
        // the composer reports no change and is replaced by the next bit (4, 32, 256…) when it
        // does. The mask keeps bit 0 and each slot's low bit, so the body runs unless every
        // tracked slot reads unchanged; for example if subject changed, bit 1024 is missing, the
        // masked value drops below 306783378 and the whole screen is emitted again.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Permission launcher, requested once when the screen opens
            f.a_2 permissionContract = new f.a_2(3);
            // The permission result mapper has no inputs, so it is created only when the slot
            // holds the empty marker and then kept for the life of this screen.
            Object permissionCallback = composer.L();
            U_2 empty = I0.k_2.a;
            if (permissionCallback == empty) {
                permissionCallback = new ResultMapper(25);
                composer.g0(permissionCallback);
            }
            c.i_2 permissionLauncher = ScanHelpers.rememberLauncherForResult(permissionContract, (x3.c_2) permissionCallback,
                    composer, 48);
            // The request object captures both the context and the launcher, so a new one is built
            // whenever either of them is reported changed, ensuring it never calls a stale
            // launcher.
            boolean requestChanged = composer.i(context) | composer.i(permissionLauncher);
            Object permissionRequest = composer.L();
            if (requestChanged || permissionRequest == empty) {
                permissionRequest = new NotificationPermissionRequest(context, permissionLauncher, null);
                composer.g0(permissionRequest);
            }
            x3.e_2 permissionEffect = (x3.e_2) permissionRequest;
            I0.b_2.e(composer, Unit.INSTANCE, permissionEffect);
            f.a_2 imagesContract = new f.a_2(2);
            boolean contextChanged = composer.i(context);
            // 0x380 isolates the subjectFolder slot and 0xe000000 the onTechnicalError slot; a
            // value of 256 or 67108864 means that argument was reported changed, e.g. a new folder
            // string yields 256 and forces a new handler.
            int folderBits = dirty & 0x380;
            int errorCallbackBits = 0xe000000 & dirty;
            // Only the folder, the context and the technical-error callback are tracked here; a
            // handler kept from an earlier call continues to use the busy, message and enqueued
            // callbacks it was built with until one of these three changes.
            boolean imagesChanged = folderBits == 256 | contextChanged | errorCallbackBits == 67108864;
            Object remembered = composer.L();
            Object imagesHandler;
            Context handlerContext;
            // Reuse path: the stored handler is kept and handlerContext still has to be set,
            // because the PDF handler below is built from it.
            if (!imagesChanged && remembered != empty) {
                imagesHandler = remembered;
                handlerContext = context;
            } else {
                imagesHandler = new DocumentImportHandler(handlerContext = context, subjectFolder, onBusyChanged,
                        onMessageChanged, onImportEnqueued, onTechnicalError, 0);
                composer.g0(imagesHandler);
            }
            // The images launcher forwards every result to the handler in mode 0; the PDF launcher
            // below uses the same inputs with mode 1, so both import paths report through
            // identical busy, message, enqueue and error callbacks.
            c.i_2 imagesLauncher = ScanHelpers.rememberLauncherForResult(imagesContract, (x3.c_2) imagesHandler, composer, 0);
            f.a_2 pdfContract = new f.a_2(false);
            // Same change test as for the images handler, but it also checks handlerContext, which
            // is the same context value chosen above.
            boolean pdfChanged = errorCallbackBits == 67108864 | (folderBits == 256 | composer.i(handlerContext));
            Object pdfHandler = composer.L();
            if (pdfChanged || pdfHandler == empty) {
                DocumentImportHandler handler = new DocumentImportHandler(handlerContext, subjectFolder, onBusyChanged,
                        onMessageChanged, onImportEnqueued, onTechnicalError, 1);
                composer.g0(handler);
                pdfHandler = handler;
            }
            c.i_2 pdfLauncher = ScanHelpers.rememberLauncherForResult(pdfContract, (x3.c_2) pdfHandler, composer, 0);
            // The root column background fills the screen and is then padded by 16 on every side,
            // so all content below sits inside that inset.
            r_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, n2.o(composer).n,
                    D_2.a);
            float screenPadding = 16;
            r_2 paddedBackground = androidx.compose.foundation.layout.a_2.j(background, screenPadding);
            p0.d_2 columnArrangement = p0.j_2.c;
            U0.h_2 columnAlignment = U0.c_2.s;
            u_2 rootPolicy = t_2.a(columnArrangement, columnAlignment, composer, 0);
            int rootKeyHash = composer.P;
            m0_2 rootLocals = composer.m();
            r_2 rootModifier = U0.a_2.c(composer, paddedBackground);
            z_2 nodeFactory = t1.i_2.b;
            // Every layout node follows one fixed sequence: begin the node, create it from the
            // factory when the composer's O flag is set or call j0 otherwise, then write measure
            // policy, locals, key hash and modifier in that order. The setters are applied in this
            // order for every node below.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            I0.b_2.w(composer, rootPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            I0.b_2.w(composer, rootLocals, setLocals);
            t1.h_2 setKeyHash = t1.i_2.f;
            // The key hash is written only when the O flag is set or the stored value differs from
            // the current hash, avoiding a redundant write on unchanged recompositions.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rootKeyHash)) {
                A.g_2.t(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(composer, rootModifier, setModifier);
            // The header row aligns its children with rowAlignment; the 48 passed along sets flags
            // for both arrangement and alignment as fixed values.
            U0.i_2 rowAlignment = U0.c_2.q;
            T_2 headerPolicy = S_2.a(p0.j_2.a, rowAlignment, composer, 48);
            int headerKeyHash = composer.P;
            m0_2 headerLocals = composer.m();
            U0.o_2 modifier = U0.o_2.a;
            r_2 headerModifier = U0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, headerPolicy, setMeasurePolicy);
            I0.b_2.w(composer, headerLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), headerKeyHash)) {
                A.g_2.t(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, headerModifier, setModifier);
            // A single enabled flag, derived from isBusy, drives both the back control and the
            // resume-draft button, so neither can be pressed while an import is running.
            boolean enabled = !isBusy;
            n2.g(onBack, null, enabled, null, cachedLambda1, composer, 196614, 26);
            double weight = 1.0F;
            // The guard enforces the weight rule before the weight element is built; with the
            // fixed 1.0 it always passes and the message is never raised.
            if (!(weight > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement with fill set to true makes the title column take the width left
            // in the header row after the back control.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            u_2 titlePolicy = t_2.a(columnArrangement, columnAlignment, composer, 0);
            int titleKeyHash = composer.P;
            m0_2 titleLocals = composer.m();
            r_2 titleModifier = U0.a_2.c(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, titlePolicy, setMeasurePolicy);
            I0.b_2.w(composer, titleLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), titleKeyHash)) {
                A.g_2.t(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, titleModifier, setModifier);
            // Title and subject name are stacked; the subject name is limited by the 1 passed in
            // the max-lines position, so a long name does not push the layout down.
            M_2 titleStyle = n2.p(composer).f;
            q3_2.b("Importer des copies", null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614,
                    0, 65502);
            q3_2.b(subject.title, null, n2.o(composer).s, 0L, null, 0L, null, 0L, 0, false, 1, 0, n2.p(composer).l,
                    composer, 0, 3072, 57338);
            // The two closing calls end the title column and then the header row, in the reverse
            // order they were opened; removing one would attach the following text to the wrong
            // parent.
            composer.p(true);
            composer.p(true);
            M_2 sectionStyle = n2.p(composer).g;
            I1.k_2 sectionWeight = I1.k_2.k;
            float sectionSpacing = 22;
            q3_2.b("Copies d\u00e9j\u00e0 num\u00e9ris\u00e9es",
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), 0L, 0L,
                    sectionWeight, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 196662, 0, 65500);
            long secondaryColor = n2.o(composer).s;
            q3_2.b("Choisissez le format de vos documents. Toutes les copies passeront par le m\u00eame moteur de reconnaissance et par le bilan de contr\u00f4le.",
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, sectionSpacing, 5), secondaryColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
            // Both branches open a group with their own key and close it, so the slot layout stays
            // balanced whether or not the draft button is emitted.
            if (hasDraft) {
                composer.W(-1994013362);
                // dirty1 & 0xe passes the onResumeDraft change slot straight into the button call,
                // so the button skips work when the callback did not change.
                n2.b(onResumeDraft,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F, 0.0F,
                        0.0F, screenPadding, 7), enabled, v0.e_2.a(14), null, null, null, null, cachedLambda2, composer,
                        dirty1 & 0xe | 0x30000030, 496);
                composer.p(false);
            } else {
                composer.W(-1993744933);
                composer.p(false);
            }
            h1.f_2 imagesIcon = q_2.x();
            // The click action wraps the images launcher and is rebuilt only when the launcher
            // instance changes; mode 3 selects the images action, and mode 4 is used for PDF
            // below.
            boolean imagesLauncherChanged = composer.i(imagesLauncher);
            Object pickImages = composer.L();
            if (imagesLauncherChanged || pickImages == empty) {
                pickImages = new PickerMimeTypes(imagesLauncher, 3);
                composer.g0(pickImages);
            }
            x3.a_2 onPickImages = (x3.a_2) pickImages;
            // isBusy sits in bits 13–15 here; shifting right by 3 and masking with 0x1c00 moves it
            // into bits 10–12, the busy slot of ImportOptionCard. The 0x36 fills the title and
            // description slots so the card does not compare its literal strings.
            int cardFlags = dirty >> 3 & 0x1c00 | 0x36;
            ImportOptionCard("Images",
                    "S\u00e9lectionnez une ou plusieurs images JPEG, PNG, TIF ou TIFF. Les TIFF multipages sont accept\u00e9s.",
                    imagesIcon, isBusy, onPickImages, composer, cardFlags);
            float itemSpacing = 12;
            p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, itemSpacing));
            // Cached vector of the PDF icon, built on first use
            h1.f_2 pdfIcon = G_2.c;
            // The PDF icon is built only once and stored in G_2.c; later calls in the process
            // reuse the stored vector without rebuilding the path.
            if (pdfIcon == null) {
                h1.e_2 builder = new h1.e_2("Outlined.PictureAsPdf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = h1.G_2.a;
                J_2 fill = new J_2(b1.p_2.b);
                X2.m_2 path = new X2.m_2(4);
                path.i(20.0F, 2.0F);
                path.g(8.0F, 2.0F);
                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(12.0F);
                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(12.0F);
                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.g(22.0F, 4.0F);
                path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.b();
                path.i(20.0F, 16.0F);
                path.g(8.0F, 16.0F);
                path.g(8.0F, 4.0F);
                path.f(12.0F);
                path.m(12.0F);
                path.b();
                path.i(4.0F, 6.0F);
                path.g(2.0F, 6.0F);
                path.m(14.0F);
                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(14.0F);
                path.m(-2.0F);
                path.g(4.0F, 20.0F);
                path.g(4.0F, 6.0F);
                path.b();
                path.i(16.0F, 12.0F);
                path.g(16.0F, 9.0F);
                path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.f(-2.0F);
                path.m(5.0F);
                path.f(2.0F);
                path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.b();
                path.i(14.0F, 9.0F);
                path.f(1.0F);
                path.m(3.0F);
                path.f(-1.0F);
                path.g(14.0F, 9.0F);
                path.b();
                path.i(18.0F, 11.0F);
                path.f(1.0F);
                path.m(-1.0F);
                path.f(-1.0F);
                path.g(18.0F, 9.0F);
                path.f(1.0F);
                path.g(19.0F, 8.0F);
                path.f(-2.0F);
                path.m(5.0F);
                path.f(1.0F);
                path.b();
                path.i(10.0F, 11.0F);
                path.f(1.0F);
                path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.g(12.0F, 9.0F);
                path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.g(9.0F, 8.0F);
                path.m(5.0F);
                path.f(1.0F);
                path.m(-2.0F);
                path.b();
                path.i(10.0F, 9.0F);
                path.f(1.0F);
                path.m(1.0F);
                path.f(-1.0F);
                path.g(10.0F, 9.0F);
                path.b();
                // The whole path is added with a single fill, then the builder's result is stored
                // so the null check above succeeds on the next call.
                h1.e_2.a(builder, path.b, fill);
                pdfIcon = builder.b();
                G_2.c = pdfIcon;
            }
            // Same pattern as the images action: rebuilt only when the PDF launcher changes.
            boolean pdfLauncherChanged = composer.i(pdfLauncher);
            Object pickPdf = composer.L();
            if (pdfLauncherChanged || pickPdf == empty) {
                pickPdf = new PickerMimeTypes(pdfLauncher, 4);
                composer.g0(pickPdf);
            }
            ImportOptionCard("Document PDF", "Importez un PDF contenant une ou plusieurs copies, simples ou multipages.",
                    pdfIcon, isBusy, (x3.a_2) pickPdf, composer, cardFlags);
            // The progress indicator appears only while busy; the else branch still opens a group
            // so both branches close through the shared call that follows.
            if (isBusy) {
                composer.W(-341390740);
                j2_2.c(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F, 24,
                        0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.W(-1993112037);
            }
            composer.p(false);
            // A null message emits nothing; a non-null one is shown below the cards in a colour
            // chosen from isBusy.
            if (errorMessage == null) {
                composer.W(-1993087610);
                composer.p(false);
            } else {
                composer.W(-1993087609);
                long messageColor;
                // While busy the message is treated as progress text and uses colour field a;
                // otherwise colour field w is used.
                if (isBusy) {
                    composer.W(-1639786736);
                    messageColor = n2.o(composer).a;
                } else {
                    composer.W(-1639785490);
                    messageColor = n2.o(composer).w;
                }
                composer.p(false);
                r_2 messageModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a,
                        0.0F, itemSpacing, 0.0F, 0.0F, 13);
                // The semantics callback has no inputs and is kept after its first creation; it is
                // applied to the message together with the false flag.
                Object messageSemantics = composer.L();
                if (messageSemantics == empty) {
                    messageSemantics = new ResultMapper(26);
                    composer.g0(messageSemantics);
                }
                q3_2.b(errorMessage, B1.l_2.a(messageModifier, false, (x3.c_2) messageSemantics), messageColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                composer.p(false);
            }
            // Continue-in-background and cancel are offered only while busy; when not busy an
            // empty group is opened and closed to keep the structure balanced.
            if (isBusy) {
                composer.W(-1992854613);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                n2.i(onContinueInBackground, androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, itemSpacing, 0.0F,
                        0.0F, 13), false, v0.e_2.a(14), null, null, null, cachedLambda3, composer, 805306422, 500);
                // dirty1 >> 6 & 0xe moves the onCancelImport slot from bits 7–9 down to bits 1–3,
                // the slot of the first argument in that call.
                n2.j(onCancelImport, androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 4, 0.0F, 0.0F, 13), false,
                        null, null, null, cachedLambda4, composer, dirty1 >> 6 & 0xe | 0x30000030, 508);
                composer.p(false);
            } else {
                composer.W(-1992531717);
                composer.p(false);
            }
            if (!(weight > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted element between the actions and the footer takes the height that
            // remains in the column, placing the footer text at the end of the column.
            p0.c_2.b(composer, new LayoutWeightElement(1.0F, true));
            long footerColor = n2.o(composer).s;
            M_2 footerStyle = n2.p(composer).l;
            q3_2.b("Les fichiers sont trait\u00e9s localement sur votre t\u00e9l\u00e9phone.",
                    androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 1), footerColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, footerStyle, composer, 54, 0, 65528);
            composer.p(true);
        } else {
            composer.R();
        }
        // The scope is null when nothing needs to re-run this call; otherwise it receives an
        // object holding every argument and the original changed flags, so the screen can be
        // invoked again with the same inputs.
        s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsScreenContent(onBack, onContinueInBackground, subjectFolder, subject, isBusy, errorMessage,
                    onBusyChanged, onMessageChanged, onTechnicalError, hasDraft, onResumeDraft, onImportEnqueued,
                    onCancelImport, changed);
        }
    }

    /**
     * Draws one clickable import option with icon, title and description; the click is disabled
     * while busy, and the body is built lazily through ContentRenderer mode 9.
     */
    public static final void ImportOptionCard(String title, String description, h1.f_2 icon, boolean busy, x3.a_2 onClick,
            o_2 composer, int changed) {
        composer.X(880625323);
        int dirty;
        // A slot is compared only if the caller left it empty; a caller that already filled it,
        // for example with 0x36 from ImportScreen, avoids comparing title and description again.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(busy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // The mask keeps bit 0 plus the low bit of each slot, and 9362 is the value when all five
        // slots read unchanged. For example, if busy flips, its slot becomes 2048, bit 1024 is
        // cleared and the card is emitted again.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            v0.d_2 shape = v0.e_2.a(20);
            T0_2 localColorScheme = j0_2.a;
            // The card uses the full width, a corner shape of 20 and a 1-wide stroke using colour
            // field B of the current colour scheme; the last flags carry the onClick slot and
            // fixed bits for the other arguments.
            n2.d(onClick, fillWidth, !busy, shape, n2.l(((h0_2) composer.k(localColorScheme)).p, composer, 24576), null,
                    ScanHelpers.toSessionControls(1, ((h0_2) composer.k(localColorScheme)).B),
                    Q0.k_2.d(1220069782, new ContentRenderer(icon, title, description, 9), composer), composer,
                    dirty >> 12 & 0xe | 0x6000030, 160);
        } else {
            composer.R();
        }
        s0_2 scope = composer.t();
        if (scope != null) {
            // Registers the card for re-running with the same six arguments, as the screens do.
            scope.d = new ScreenContentRenderer(title, description, icon, busy, onClick, changed);
        }
    }

    /**
     * Emits a 28-sized box placed by the given alignment inside its parent box scope, drawn with
     * the given colour and a rounded shape of radius 6.
     */
    public static final void AlignedSpacer(U0.j_2 alignment, long color, o_2 composer, int changed) {
        composer.X(2017198867);
        // Only the colour is compared here; the alignment slot is taken as the caller supplied it
        // in changed.
        int dirty = (composer.f(color) ? 256 : 128) | changed;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            U0.o_2 modifier = U0.o_2.a;
            r_2 sized = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.a.a(modifier,
                    alignment), 28);
            float cornerRadius = 6;
            // The same radius-6 shape is given to both the clip call and the colour call, so the
            // coloured outline follows the clipped corners.
            p0.o_2.a(q_2.i(B.l_2.i(sized, v0.e_2.a(cornerRadius)), 5, color, v0.e_2.a(cornerRadius)), composer, 0);
        } else {
            composer.R();
        }
        s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AlignedSpacerUpdate(alignment, color, changed);
        }
    }

    /**
     * Shows one line of quality text whose colour depends only on ok; used three times by the
     * capture screen for markers, light and sharpness.
     */
    public static final void StatusLine(String text, boolean ok, o_2 composer, int changed) {
        composer.X(856456000);
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.h(ok) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Two fixed colour constants are chosen from the ok flag, so every passing check
            // shares one colour and every failing check shares the other.
            long color = D_2.d(ok ? 4279402846L : 4291127808L);
            M_2 style = ((w3) composer.k(x3_2.a)).l;
            // dirty & 0xe passes the text change slot, and 0x30000 marks the weight argument as
            // fixed.
            q3_2.b(text, null, color, 0L, I1.k_2.j, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe | 0x30000, 0, 65498);
        } else {
            composer.R();
        }
        s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusLineUpdate(text, ok, changed, 0);
        }
    }

    /**
     * Draws the four detected corner markers of a LiveScanQuality with the given colour through a
     * MarkerDrawer; nothing is drawn unless exactly four markers are present.
     */
    public static final void CornerMarkers(LiveScanQuality quality, long color, r_2 modifier, o_2 composer, int changed) {
        composer.X(701385249);
        int dirty = (composer.i(quality) ? 4 : 2) | changed | (composer.f(color) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Markers are only drawn once all four corners were found
            if (quality.pageCorners.size() != 4) {
                // The early exit still registers a re-run object (mode 0) before returning, so the
                // markers appear once a later quality update reports four corners.
                s0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CornerMarkersUpdate(quality, color, modifier, changed, 0);
                    return;
                }
                return;
            }
            // The drawer is rebuilt when the quality slot reads 4 or the composer reports quality
            // changed, or when the colour slot reads 32; e.g. a new accent colour alone is enough
            // to rebuild it.
            int invalid = ((dirty & 0xe) != 4 && !composer.i(quality) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object draw = composer.L();
            if (invalid != 0 || draw == I0.k_2.a) {
                draw = new DeleteOrDrawAction(3, color, quality);
                composer.g0(draw);
            }
            // The drawer is passed as the draw callback together with the caller's modifier;
            // CaptureScreen supplies a full-size modifier with z index 1.
            E_2.c(6, composer, modifier, (kotlin.jvm.functions.Function1) draw);
        } else {
            composer.R();
        }
        s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CornerMarkersUpdate(quality, color, modifier, changed, 1);
        }
    }

    /**
     * Runs the live camera capture: a top bar with back, import and help actions, the camera
     * preview with overlays and corner markers, a status pill and highlight toggle, a bottom bar
     * with mode text, shutter and page counter, the live quality checks, an optional review button
     * and a help dialog.
     */
    public static final void CaptureScreen(x3.a_2 onBack, AmcSubject subject, boolean autoCapture, int page, int pageCount,
            x3.c_2 onTechnicalError, x3.c_2 onCaptured, x3.a_2 onOpenImport, boolean showImportReview, boolean reviewReady,
            x3.a_2 onOpenImportReview, o_2 composer, int changed) {
        composer.X(-552758456);
        // Same three-bit slot scheme as ImportScreen; onBack has no comparison, and
        // onOpenImportReview gets its own word dirty1 because the first word is full.
        int dirty = changed | (composer.i(subject) ? 32 : 16) | (composer.h(autoCapture) ? 256 : 128)
                | (composer.e(page) ? 2048 : 1024) | (composer.e(pageCount) ? 16384 : 8192)
                | (composer.i(onTechnicalError) ? 131072 : 65536) | (composer.i(onCaptured) ? 1048576 : 524288)
                | (composer.i(onOpenImport) ? 8388608 : 4194304) | (composer.h(showImportReview) ? 67108864 : 33554432)
                | (composer.h(reviewReady) ? 536870912 : 268435456);
        int dirty1;
        if (composer.i(onOpenImportReview)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Runs the body unless every tracked slot in both words reads unchanged; dirty1 & 3 equals
        // 2 only when onOpenImportReview reported unchanged and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            Object remembered = composer.L();
            U_2 empty = I0.k_2.a;
            // Seven states are created only when their slot is empty, so they survive
            // recomposition: capture action (null until the preview provides one), highlight off,
            // toggle not available, an initial quality with a waiting message, armed on, help
            // dialog closed and not capturing.
            if (remembered == empty) {
                remembered = I0.b_2.r(null);
                composer.g0(remembered);
            }
            Z_2 captureActionState = (Z_2) remembered;
            Object rememberedHighlight = composer.L();
            if (rememberedHighlight == empty) {
                rememberedHighlight = I0.b_2.r(Boolean.FALSE);
                composer.g0(rememberedHighlight);
            }
            Z_2 highlightedState = (Z_2) rememberedHighlight;
            Object rememberedToggle = composer.L();
            if (rememberedToggle == empty) {
                rememberedToggle = I0.b_2.r(Boolean.FALSE);
                composer.g0(rememberedToggle);
            }
            Z_2 toggleAvailableState = (Z_2) rememberedToggle;
            Object rememberedQuality = composer.L();
            if (rememberedQuality == empty) {
                rememberedQuality = I0.b_2.r(new LiveScanQuality("Initialisation de la cam\u00e9ra\u2026"));
                composer.g0(rememberedQuality);
            }
            Z_2 qualityState = (Z_2) rememberedQuality;
            Object rememberedArmed = composer.L();
            if (rememberedArmed == empty) {
                rememberedArmed = I0.b_2.r(Boolean.TRUE);
                composer.g0(rememberedArmed);
            }
            Z_2 armedState = (Z_2) rememberedArmed;
            Object rememberedDialog = composer.L();
            if (rememberedDialog == empty) {
                rememberedDialog = I0.b_2.r(Boolean.FALSE);
                composer.g0(rememberedDialog);
            }
            Z_2 helpDialogState = (Z_2) rememberedDialog;
            Object rememberedCapturing = composer.L();
            if (rememberedCapturing == empty) {
                rememberedCapturing = I0.b_2.r(Boolean.FALSE);
                composer.g0(rememberedCapturing);
            }
            Z_2 capturingState = (Z_2) rememberedCapturing;
            j1.a_2 haptics = (j1.a_2) composer.k(u1.h0_2.l);
            boolean ready;
            // Ready requires the latest detection to report ready and no capture in progress; the
            // pill colour, status text and capture coroutine all read this single flag.
            if (getDetection(qualityState).ready && !isCapturing(capturingState)) {
                ready = true;
            } else {
                ready = false;
            }
            // The accent is one of two fixed constants chosen by ready and is shared by the
            // markers, the overlay and the status pill, so they always change together.
            long accent = D_2.d(ready ? 4281911690L : 4294952028L);
            Boolean readyKey = ready;
            Boolean autoKey = autoCapture;
            x3.a_2 captureAction = (x3.a_2) captureActionState.getValue();
            // The coroutine is rebuilt when autoCapture reports changed (slot 0x380 equals 256),
            // when ready flips, or when the haptics instance changes; it receives the armed,
            // capture-action, quality and capturing states.
            boolean effectChanged = (dirty & 0x380) == 256 | composer.h(ready) | composer.i(haptics);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                CaptureEffectCoroutine coroutine = new CaptureEffectCoroutine(ready, autoCapture, haptics, armedState,
                        captureActionState, qualityState, capturingState, null);
                composer.g0(coroutine);
                effect = coroutine;
            }
            // ready, autoCapture and the current capture action are passed ahead of the coroutine,
            // so a new capture action from the preview is also part of what the call receives.
            I0.b_2.f(readyKey, autoKey, captureAction, (x3.e_2) effect, composer);
            r_2 background = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(),
                    n2.o(composer).n);
            p0.d_2 columnArrangement = p0.j_2.c;
            U0.h_2 columnAlignment = U0.c_2.s;
            u_2 rootPolicy = t_2.a(columnArrangement, columnAlignment, composer, 0);
            // In this method the same node sequence reads the hash through I0.b_2.o and the O flag
            // through composer.A(), but writes in the same order as ImportScreen.
            int rootKeyHash = I0.b_2.o(composer);
            m0_2 rootLocals = composer.x();
            r_2 rootModifier = U0.a_2.c(composer, background);
            z_2 rootFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(rootFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, rootPolicy, t1.i_2.c());
            I0.b_2.w(composer, rootLocals, t1.i_2.e());
            t1.h_2 rootKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rootKeyHash)) {
                A.g_2.t(rootKeyHash, composer, rootKeyHash, rootKeySetter);
            }
            I0.b_2.w(composer, rootModifier, t1.i_2.d());
            U0.o_2 modifier = U0.o_2.a;
            r_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier);
            float barPadding = 12;
            r_2 topBarPadding = androidx.compose.foundation.layout.a_2.k(fillWidth, barPadding, 10);
            U0.i_2 rowAlignment = U0.c_2.q;
            p0.b_2 rowArrangement = p0.j_2.a;
            T_2 topBarPolicy = S_2.a(rowArrangement, rowAlignment, composer, 48);
            int topBarKeyHash = I0.b_2.o(composer);
            m0_2 topBarLocals = composer.x();
            r_2 topBarModifier = U0.a_2.c(composer, topBarPadding);
            z_2 topBarFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(topBarFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, topBarPolicy, t1.i_2.c());
            I0.b_2.w(composer, topBarLocals, t1.i_2.e());
            t1.h_2 topBarKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), topBarKeyHash)) {
                A.g_2.t(topBarKeyHash, composer, topBarKeyHash, topBarKeySetter);
            }
            I0.b_2.w(composer, topBarModifier, t1.i_2.d());
            // The back control is never disabled here, unlike on the import screen, so it stays
            // usable during a capture.
            n2.g(onBack, null, false, null, cachedLambda5, composer, 196614, 30);
            p0.U_2 rowScope = p0.U_2.a;
            r_2 titleWeight = p0.U_2.a(rowScope, modifier);
            float smallPadding = 6;
            r_2 titlePadding = androidx.compose.foundation.layout.a_2.l(titleWeight, smallPadding, 0.0F, 2);
            u_2 titlePolicy = t_2.a(columnArrangement, columnAlignment, composer, 0);
            int titleKeyHash = I0.b_2.o(composer);
            m0_2 titleLocals = composer.x();
            r_2 titleModifier = U0.a_2.c(composer, titlePadding);
            z_2 titleFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(titleFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, titlePolicy, t1.i_2.c());
            I0.b_2.w(composer, titleLocals, t1.i_2.e());
            t1.h_2 titleKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), titleKeyHash)) {
                A.g_2.t(titleKeyHash, composer, titleKeyHash, titleKeySetter);
            }
            I0.b_2.w(composer, titleModifier, t1.i_2.d());
            M_2 titleStyle = n2.p(composer).e();
            q3_2.b("Scanner la copie", null, n2.o(composer).o, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    6, 0, 65530);
            String subjectName;
            String subtitle;
            // When the subject or its name is null the fixed title is used; otherwise the name is
            // passed through StringsKt.replace with the characters '_' and ' '.
            if (subject != null && (subjectName = subject.title) != null) {
                subtitle = kotlin.text.StringsKt.replace(subjectName, '_', ' ', false);
            } else {
                subtitle = "Sujet AMC";
            }
            q3_2.b(subtitle, null, n2.o(composer).a(), 0L, null, 0L, null, 0L, 0, false, 1, 0, n2.p(composer).b(),
                    composer, 0, 3072, 57338);
            composer.r();
            // Importing needs a subject and no capture in progress; importFlags moves the
            // onOpenImport slot from bits 22–24 down to bits 1–3 for the call.
            boolean importEnabled = subject != null && !isCapturing(capturingState);
            int importFlags = dirty >> 21 & 0xe | 0x30000;
            n2.g(onOpenImport, null, importEnabled, null, cachedLambda6, composer, importFlags, 26);
            // The help action only sets the dialog state through FlagSetterAction mode 7; the
            // dialog itself is emitted at the end of the screen.
            Object showHelp = composer.L();
            if (showHelp == empty) {
                showHelp = new FlagSetterAction(7, helpDialogState);
                composer.g0(showHelp);
            }
            n2.g((x3.a_2) showHelp, null, false, null, cachedLambda7, composer, 196614, 30);
            composer.r();
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // The camera box takes the column height left over via the weight, is padded
            // horizontally by 12, clipped to a 24 shape and filled with a fixed colour behind the
            // preview.
            r_2 cameraBackground = androidx.compose.foundation.a_2.c(B.l_2.i(androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(1.0F, true)), barPadding, 0.0F, 2),
                    v0.e_2.a(24)), D_2.d(4279310114L));
            H_2 cameraPolicy = p0.o_2.d(U0.c_2.g, false);
            int cameraKeyHash = I0.b_2.o(composer);
            m0_2 cameraLocals = composer.x();
            r_2 cameraModifier = U0.a_2.c(composer, cameraBackground);
            z_2 cameraFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(cameraFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, cameraPolicy, t1.i_2.c());
            I0.b_2.w(composer, cameraLocals, t1.i_2.e());
            t1.h_2 cameraKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), cameraKeyHash)) {
                A.g_2.t(cameraKeyHash, composer, cameraKeyHash, cameraKeySetter);
            }
            I0.b_2.w(composer, cameraModifier, t1.i_2.d());
            r_2 previewModifier = androidx.compose.foundation.layout.c_2.c();
            AmcCodeProfile profile;
            // Without a subject or a code profile the decoder's default profile is used, so the
            // preview always receives a profile.
            if (subject == null || (profile = subject.codeProfile) == null) {
                profile = AmcCodeDecoder.defaultProfile();
            }
            Map emptyMap = MapsKt.emptyMap();
            Map layoutBoxes;
            // Missing layout boxes become the shared empty map; zones and marks fall back only
            // when the subject itself is null, otherwise the subject's own values are passed.
            if (subject == null || (layoutBoxes = subject.blocks) == null) {
                layoutBoxes = emptyMap;
            }
            Map layoutZones = subject != null ? subject.answerKey : emptyMap;
            Map layoutMarks = subject != null ? subject.questions : emptyMap;
            boolean highlighted = isHighlighted(highlightedState);
            // The preview reports through setters that are created once and write straight into
            // the remembered states: mode 17 for toggle availability, 18 for quality and 15 for
            // the capture action.
            Object setToggleAvailable = composer.L();
            if (setToggleAvailable == empty) {
                setToggleAvailable = new StateSetterCallback(17, toggleAvailableState);
                composer.g0(setToggleAvailable);
            }
            x3.c_2 onToggleAvailable = (x3.c_2) setToggleAvailable;
            Object setQuality = composer.L();
            if (setQuality == empty) {
                setQuality = new StateSetterCallback(18, qualityState);
                composer.g0(setQuality);
            }
            x3.c_2 onQuality = (x3.c_2) setQuality;
            Object setCaptureAction = composer.L();
            if (setCaptureAction == empty) {
                setCaptureAction = new StateSetterCallback(15, captureActionState);
                composer.g0(setCaptureAction);
            }
            x3.c_2 onCaptureAction = (x3.c_2) setCaptureAction;
            // 0x380000 isolates the onCaptured slot; a value of 1048576 means it changed, so the
            // callback that also updates capturingState is rebuilt with the new target.
            int capturedChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object captured = composer.L();
            if (capturedChanged != 0 || captured == empty) {
                captured = new SelectionCallback(onCaptured, capturingState, 4);
                composer.g0(captured);
            }
            x3.c_2 onCapturedPage = (x3.c_2) captured;
            // 0x70000 isolates the onTechnicalError slot; the error callback captures both
            // capturingState and qualityState.
            int errorChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object technicalError = composer.L();
            if (errorChanged != 0 || technicalError == empty) {
                technicalError = new ResultCallback(onTechnicalError, capturingState, qualityState);
                composer.g0(technicalError);
            }
            ScanHelpers.cameraScanView(previewModifier, profile, layoutBoxes, layoutZones, layoutMarks, highlighted,
                    onToggleAvailable, onQuality, onCaptureAction, onCapturedPage, (x3.c_2) technicalError, composer,
                    114819142);
            r_2 scrimModifier = androidx.compose.foundation.layout.c_2.c();
            long black = b1.p_2.b;
            // A light scrim covers the whole preview before the overlay, markers and status row
            // are layered on top.
            p0.o_2.a(androidx.compose.foundation.a_2.c(scrimModifier, b1.p_2.b(0.08F, black)), composer, 6);
            p0.c_2.a(androidx.compose.foundation.layout.c_2.c(), null,
                    Q0.k_2.d(1222780954, new CaptureOverlay(accent, qualityState), composer), composer, 3078);
            LiveScanQuality quality = getDetection(qualityState);
            // Z index 1 puts the markers above the scrim and overlay; the status row uses 2 and
            // the capturing overlay 3, so each later layer draws above the earlier ones.
            r_2 markersModifier = androidx.compose.foundation.layout.c_2.c().e(new ZIndexElement(1.0F));
            S0_2 toggleState = toggleAvailableState;
            CornerMarkers(quality, accent, markersModifier, composer, 392);
            U0.j_2 topCenter = U0.c_2.h;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            r_2 statusAligned = androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, topCenter));
            float innerPadding = 14;
            r_2 statusPadding = androidx.compose.foundation.layout.a_2.j(statusAligned, innerPadding)
                    .e(new ZIndexElement(2.0F));
            T_2 statusPolicy = S_2.a(rowArrangement, rowAlignment, composer, 48);
            int statusKeyHash = I0.b_2.o(composer);
            m0_2 statusLocals = composer.x();
            r_2 statusModifier = U0.a_2.c(composer, statusPadding);
            z_2 statusFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(statusFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, statusPolicy, t1.i_2.c());
            I0.b_2.w(composer, statusLocals, t1.i_2.e());
            t1.h_2 statusKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), statusKeyHash)) {
                A.g_2.t(statusKeyHash, composer, statusKeyHash, statusKeySetter);
            }
            I0.b_2.w(composer, statusModifier, t1.i_2.d());
            // The pill background derives from the accent and the content colour from ready, and
            // the content reads capturingState, so its text can react to a capture even when ready
            // is unchanged.
            long pillColor = b1.p_2.b(0.94F, accent);
            long pillContentColor = ready ? D_2.o() : D_2.d(4282000896L);
            v0.d_2 circle = v0.e_2.a;
            M2_2.a(null, circle, pillColor, pillContentColor, 0.0F, 0.0F, null,
                    Q0.k_2.d(-1131741565, new CaptureStatusContent(ready, capturingState, 0), composer), composer,
                    12582912, 113);
            p0.c_2.b(composer, p0.U_2.a(rowScope, modifier));
            S0_2 actionState;
            // The highlight toggle exists only after the preview has reported it available through
            // the mode 17 setter; both branches close through the shared call after the if.
            if ((Boolean) toggleState.getValue()) {
                composer.W(-1171343666);
                Object toggle = composer.L();
                if (toggle == empty) {
                    toggle = new FlagSetterAction(8, highlightedState);
                    composer.g0(toggle);
                }
                x3.a_2 onToggle = (x3.a_2) toggle;
                Object toggleSemantics = composer.L();
                if (toggleSemantics == empty) {
                    toggleSemantics = new StateSetterCallback(16, highlightedState);
                    composer.g0(toggleSemantics);
                }
                r_2 toggleModifier = B1.l_2.b(modifier, (x3.c_2) toggleSemantics);
                long toggleContainer = D_2.d(isHighlighted(highlightedState) ? 4294955375L : 3423672359L);
                long toggleContent = isHighlighted(highlightedState) ? D_2.d(4279705914L) : D_2.o();
                long transparent = b1.p_2.g;
                h0_2 colorScheme = (h0_2) composer.k(j0_2.a);
                z0_2 defaultColors = colorScheme.R;
                // The default button colours are built once per colour scheme and stored back in
                // its R field; later calls reuse them and only override container and content with
                // the highlight colours and transparent disabled colours.
                if (defaultColors == null) {
                    float buttonToken = H0.j_2.a;
                    long containerColor = j0_2.c(colorScheme, 32);
                    long contentColor = j0_2.a(colorScheme, j0_2.c(colorScheme, 32));
                    long disabledContainerColor = b1.p_2.b(0.12F, j0_2.c(colorScheme, 18));
                    long disabledContentColor = b1.p_2.b(0.38F, j0_2.c(colorScheme, 18));
                    defaultColors = new z0_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                    colorScheme.R = defaultColors;
                }
                z0_2 toggleColors = defaultColors.a(toggleContainer, toggleContent, transparent, transparent);
                Q0.e_2 toggleIcon = Q0.k_2.d(-1161326471, new StateContent(15, highlightedState), composer);
                actionState = captureActionState;
                n2.e(onToggle, toggleModifier, false, null, toggleColors, toggleIcon, composer, 1572870);
            } else {
                actionState = captureActionState;
                composer.W(-1951386726);
            }
            // Closes the toggle's conditional group, then the status row; the bottom column is
            // opened next inside the camera box.
            composer.s();
            composer.r();
            r_2 bottomAligned = androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, U0.c_2.n));
            u_2 bottomPolicy = t_2.a(columnArrangement, columnAlignment, composer, 0);
            int bottomKeyHash = I0.b_2.o(composer);
            m0_2 bottomLocals = composer.x();
            r_2 bottomModifier = U0.a_2.c(composer, bottomAligned);
            z_2 bottomFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(bottomFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, bottomPolicy, t1.i_2.c());
            I0.b_2.w(composer, bottomLocals, t1.i_2.e());
            t1.h_2 bottomKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), bottomKeyHash)) {
                A.g_2.t(bottomKeyHash, composer, bottomKeyHash, bottomKeySetter);
            }
            I0.b_2.w(composer, bottomModifier, t1.i_2.d());
            r_2 controlsBackground = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier),
                    D_2.d(3859418904L));
            float controlsHorizontalPadding = 18;
            float controlsVerticalPadding = 13;
            r_2 controlsPadding = androidx.compose.foundation.layout.a_2.k(controlsBackground, controlsHorizontalPadding,
                    controlsVerticalPadding);
            T_2 controlsPolicy = S_2.a(rowArrangement, rowAlignment, composer, 48);
            int controlsKeyHash = I0.b_2.o(composer);
            m0_2 controlsLocals = composer.x();
            r_2 controlsModifier = U0.a_2.c(composer, controlsPadding);
            z_2 controlsFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(controlsFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, controlsPolicy, t1.i_2.c());
            I0.b_2.w(composer, controlsLocals, t1.i_2.e());
            t1.h_2 controlsKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), controlsKeyHash)) {
                A.g_2.t(controlsKeyHash, composer, controlsKeyHash, controlsKeySetter);
            }
            I0.b_2.w(composer, controlsModifier, t1.i_2.d());
            r_2 modeWeight = p0.U_2.a(rowScope, modifier);
            u_2 modePolicy = t_2.a(columnArrangement, columnAlignment, composer, 0);
            int modeKeyHash = I0.b_2.o(composer);
            m0_2 modeLocals = composer.x();
            r_2 modeModifier = U0.a_2.c(composer, modeWeight);
            z_2 modeFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(modeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, modePolicy, t1.i_2.c());
            I0.b_2.w(composer, modeLocals, t1.i_2.e());
            t1.h_2 modeKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), modeKeyHash)) {
                A.g_2.t(modeKeyHash, composer, modeKeyHash, modeKeySetter);
            }
            I0.b_2.w(composer, modeModifier, t1.i_2.d());
            // Mode title and hint both follow autoCapture, so the text always matches whether the
            // coroutine may capture automatically.
            String modeLabel = autoCapture ? "Capture auto" : "Mode manuel";
            long white = D_2.o();
            I1.k_2 labelWeight = I1.k_2.k;
            q3_2.b(modeLabel, null, white, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
            q3_2.b(autoCapture ? "D\u00e9clenchement automatique" : "Appuyez pour capturer", null, D_2.d(4290759132L), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, n2.p(composer).b(), composer, 384, 0, 65530);
            composer.r();
            boolean captureEnabled;
            // The shutter is enabled only once the preview has supplied a capture action and no
            // capture is running, which blocks double capture.
            if ((x3.a_2) actionState.getValue() != null && !isCapturing(capturingState)) {
                captureEnabled = true;
            } else {
                captureEnabled = false;
            }
            // The shutter is a 68-sized circle with a white stroke and padding of 6 inside it,
            // filled white, and gets fixed semantics from ResultMapper mode 28.
            r_2 shutterModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.j(q_2.i(
                    androidx.compose.foundation.layout.c_2.k(modifier, 68), 4, D_2.o(), circle), smallPadding), D_2.o(),
                    circle);
            Object shutterSemantics = composer.L();
            if (shutterSemantics == empty) {
                shutterSemantics = new ResultMapper(28);
                composer.g0(shutterSemantics);
            }
            r_2 shutterSemanticsModifier = B1.l_2.b(shutterModifier, (x3.c_2) shutterSemantics);
            boolean hapticsChanged = composer.i(haptics);
            Object shutter = composer.L();
            // Rebuilt only when haptics changes; the click action receives the capture-action
            // state itself instead of its current value.
            if (hapticsChanged || shutter == empty) {
                shutter = new TaskDispatcher(11, haptics, capturingState, actionState, false);
                composer.g0(shutter);
            }
            n2.g((kotlin.jvm.functions.Function0) shutter, shutterSemanticsModifier, captureEnabled, null, cachedLambda8, composer, 196608, 24);
            r_2 pageWeight = p0.U_2.a(rowScope, modifier);
            u_2 pagePolicy = t_2.a(columnArrangement, U0.c_2.u, composer, 48);
            int pageKeyHash = I0.b_2.o(composer);
            m0_2 pageLocals = composer.x();
            r_2 pageModifier = U0.a_2.c(composer, pageWeight);
            z_2 pageFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(pageFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, pagePolicy, t1.i_2.c());
            I0.b_2.w(composer, pageLocals, t1.i_2.e());
            t1.h_2 pageKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), pageKeyHash)) {
                A.g_2.t(pageKeyHash, composer, pageKeyHash, pageKeySetter);
            }
            I0.b_2.w(composer, pageModifier, t1.i_2.d());
            // Both numbers are clamped to at least 1 before formatting, so page 0 of 0 appears as
            // page 1 of 1.
            q3_2.b(A.g_2.i(page < 1 ? 1 : page, pageCount < 1 ? 1 : pageCount, "Page ", "/"), null, D_2.o(), 0L,
                    labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
            // Marker text switches only at exactly four markers, the same count CornerMarkers
            // requires before drawing.
            q3_2.b(getDetection(qualityState).markerCount == 4 ? "Rep\u00e8res d\u00e9tect\u00e9s" : "D\u00e9tection en cours",
                    null, D_2.d(4290759132L), 0L, null, 0L, null, 0L, 0, false, 0, 0, n2.p(composer).b(), composer, 384, 0,
                    65530);
            composer.r();
            composer.r();
            composer.r();
            // While capturing, a dimming layer with z index 3 covers the whole camera box and sits
            // above every other layer.
            if (isCapturing(capturingState)) {
                composer.W(1236889609);
                M2_2.a(androidx.compose.foundation.layout.c_2.c().e(new ZIndexElement(3.0F)), null,
                        b1.p_2.b(0.42F, black), 0L, 0.0F, 0.0F, null, cachedLambda9, composer, 12583302, 122);
                composer.s();
            } else {
                composer.W(1237555582);
                composer.s();
            }
            composer.r();
            r_2 qualityPadding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier),
                    17, 11);
            u_2 qualityPolicy = t_2.a(columnArrangement, columnAlignment, composer, 0);
            int qualityKeyHash = I0.b_2.o(composer);
            m0_2 qualityLocals = composer.x();
            r_2 qualityModifier = U0.a_2.c(composer, qualityPadding);
            z_2 qualityFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(qualityFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, qualityPolicy, t1.i_2.c());
            I0.b_2.w(composer, qualityLocals, t1.i_2.e());
            t1.h_2 qualityKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), qualityKeyHash)) {
                A.g_2.t(qualityKeyHash, composer, qualityKeyHash, qualityKeySetter);
            }
            I0.b_2.w(composer, qualityModifier, t1.i_2.d());
            T_2 headerPolicy = S_2.a(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = I0.b_2.o(composer);
            m0_2 headerLocals = composer.x();
            r_2 headerModifier = U0.a_2.c(composer, modifier);
            z_2 headerFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(headerFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, headerPolicy, t1.i_2.c());
            I0.b_2.w(composer, headerLocals, t1.i_2.e());
            t1.h_2 headerKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), headerKeyHash)) {
                A.g_2.t(headerKeyHash, composer, headerKeyHash, headerKeySetter);
            }
            I0.b_2.w(composer, headerModifier, t1.i_2.d());
            // Cached vector of the info icon, built on first use
            h1.f_2 infoIcon = E_2.h;
            // Built once and stored in E_2.h, like the PDF icon on the import screen.
            if (infoIcon == null) {
                h1.e_2 builder = new h1.e_2("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = h1.G_2.a;
                long fillColor = b1.p_2.b;
                J_2 fill = new J_2(fillColor);
                X2.m_2 path = new X2.m_2(4);
                path.i(11.0F, 7.0F);
                path.f(2.0F);
                path.m(2.0F);
                path.f(-2.0F);
                path.b();
                path.i(11.0F, 11.0F);
                path.f(2.0F);
                path.m(6.0F);
                path.f(-2.0F);
                path.b();
                path.i(12.0F, 2.0F);
                path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.k(4.48F, 10.0F, 10.0F, 10.0F);
                path.k(10.0F, -4.48F, 10.0F, -10.0F);
                path.j(17.52F, 2.0F, 12.0F, 2.0F);
                path.b();
                path.i(12.0F, 20.0F);
                path.d(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.k(3.59F, -8.0F, 8.0F, -8.0F);
                path.k(8.0F, 3.59F, 8.0F, 8.0F);
                path.k(-3.59F, 8.0F, -8.0F, 8.0F);
                path.b();
                h1.e_2.a(builder, path.b, fill);
                infoIcon = builder.b();
                E_2.h = infoIcon;
            }
            long iconColor = n2.o(composer).c();
            E0_2.b(infoIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, controlsHorizontalPadding), iconColor,
                    composer, 432, 0);
            M_2 headerStyle = n2.p(composer).m;
            float headerGap = 7;
            q3_2.b("Contr\u00f4le qualit\u00e9 en direct",
                    androidx.compose.foundation.layout.a_2.m(modifier, headerGap, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, headerStyle, composer, 54, 0, 65532);
            composer.r();
            r_2 checksPadding = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier),
                    0.0F, headerGap, 0.0F, 0.0F, 13);
            T_2 checksPolicy = S_2.a(p0.j_2.g(innerPadding), U0.c_2.p, composer, 6);
            int checksKeyHash = I0.b_2.o(composer);
            m0_2 checksLocals = composer.x();
            r_2 checksModifier = U0.a_2.c(composer, checksPadding);
            z_2 checksFactory = t1.i_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(checksFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, checksPolicy, t1.i_2.c());
            I0.b_2.w(composer, checksLocals, t1.i_2.e());
            t1.h_2 checksKeySetter = t1.i_2.b();
            if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), checksKeyHash)) {
                A.g_2.t(checksKeyHash, composer, checksKeyHash, checksKeySetter);
            }
            I0.b_2.w(composer, checksModifier, t1.i_2.d());
            // With four markers a fixed text is shown; otherwise the count is joined to "/4
            // repères", e.g. 2 becomes "2/4 repères", and the line fails.
            StatusLine(getDetection(qualityState).markerCount == 4 ? "4 rep\u00e8res d\u00e9tect\u00e9s"
                    : A.g_2.j(getDetection(qualityState).markerCount, "/4 rep\u00e8res"),
                    getDetection(qualityState).markerCount == 4, composer, 0);
            // Brightness below 70 is too dark and above 215 too bright; the ok test 70 <= b < 216
            // covers the same range, so 215 passes while 216 fails.
            String lightLabel = getDetection(qualityState).brightness < 70 ? "Trop sombre"
                    : getDetection(qualityState).brightness > 215 ? "Trop clair" : "Lumi\u00e8re correcte";
            int brightness = getDetection(qualityState).brightness;
            StatusLine(lightLabel, 70 <= brightness && brightness < 216, composer, 0);
            // A sharpness of 5 or more passes; anything lower asks the user to hold the device
            // steady.
            StatusLine(getDetection(qualityState).sharpness >= 5 ? "Image nette" : "Stabilisez",
                    getDetection(qualityState).sharpness >= 5, composer, 0);
            composer.r();
            // The review button is shown only when the caller asks for it, is disabled during a
            // capture, and its content reflects reviewReady.
            if (showImportReview) {
                composer.W(539096978);
                boolean reviewEnabled = !isCapturing(capturingState);
                n2.b(onOpenImportReview,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, 8,
                        0.0F, 0.0F, 13), reviewEnabled, v0.e_2.a(controlsVerticalPadding), null, null, null, null,
                        Q0.k_2.d(-1663773377, new ActionLabelContent(2, reviewReady), composer), composer,
                        dirty1 & 0xe | 0x30000030, 496);
                composer.s();
            } else {
                composer.W(539445294);
                composer.s();
            }
            composer.r();
            composer.r();
            // The help dialog opens from the mode 7 action in the top bar and closes through
            // FlagSetterAction mode 10 on the same state; its body and buttons come from
            // cachedLambda11 to 13.
            if ((Boolean) helpDialogState.getValue()) {
                composer.W(1375373476);
                Object dismissHelp = composer.L();
                if (dismissHelp == empty) {
                    dismissHelp = new FlagSetterAction(10, helpDialogState);
                    composer.g0(dismissHelp);
                }
                n2.a((x3.a_2) dismissHelp, Q0.k_2.d(1038412827, new StateContent(16, helpDialogState), composer), null,
                        null, cachedLambda11, cachedLambda12, cachedLambda13, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1794102, 16268);
                composer.s();
            } else {
                composer.W(-312637766);
                composer.s();
            }
        } else {
            composer.R();
        }
        // Unlike the other composables, registration goes through scope.f, again with every
        // argument and the original changed flags.
        s0_2 scope = composer.t();
        if (scope != null) {
            scope.f(new CaptureScreenUpdate(onBack, subject, autoCapture, page, pageCount, onTechnicalError, onCaptured,
                    onOpenImport, showImportReview, reviewReady, onOpenImportReview, changed));
        }
    }

    /**
     * Reads the current LiveScanQuality from the state; the cast assumes the quality state only
     * ever holds LiveScanQuality values.
     */
    public static final LiveScanQuality getDetection(Z_2 state) {
        return (LiveScanQuality) state.getValue();
    }

    /**
     * Unboxes the capturing flag; the state always starts as Boolean.FALSE, so the first read
     * never unboxes null.
     */
    public static final boolean isCapturing(Z_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the highlight flag, which starts false and is flipped by the toggle actions.
     */
    public static final boolean isHighlighted(Z_2 state) {
        return (Boolean) state.getValue();
    }

    static {
        // Creates every shared content wrapper once at class load, each with a fixed key and the
        // false flag, before any screen can reference them.
        ScreenContentLambda lambda0 = new ScreenContentLambda(0);
        cachedLambda1 = new Q0.e_2(2000256232, lambda0, false);
        ButtonContent buttonContent27 = new ButtonContent(27);
        cachedLambda2 = new Q0.e_2(-1861486670, buttonContent27, false);
        ButtonContent buttonContent28 = new ButtonContent(28);
        cachedLambda3 = new Q0.e_2(1888517612, buttonContent28, false);
        ButtonContent buttonContent29 = new ButtonContent(29);
        cachedLambda4 = new Q0.e_2(1966490935, buttonContent29, false);
        ScreenContentLambda lambda1 = new ScreenContentLambda(1);
        cachedLambda5 = new Q0.e_2(-1731735681, lambda1, false);
        ScreenContentLambda lambda2 = new ScreenContentLambda(2);
        cachedLambda6 = new Q0.e_2(1644970358, lambda2, false);
        ScreenContentLambda lambda3 = new ScreenContentLambda(3);
        cachedLambda7 = new Q0.e_2(-706025033, lambda3, false);
        ScreenContentLambda lambda4 = new ScreenContentLambda(4);
        cachedLambda8 = new Q0.e_2(-129910213, lambda4, false);
        ScreenContentLambda lambda5 = new ScreenContentLambda(5);
        cachedLambda9 = new Q0.e_2(1826812666, lambda5, false);
        LabeledButtonContent labeled0 = new LabeledButtonContent(0);
        cachedLambda10 = new Q0.e_2(-1162349570, labeled0, false);
        ScreenContentLambda lambda6 = new ScreenContentLambda(6);
        cachedLambda11 = new Q0.e_2(-1194368840, lambda6, false);
        ScreenContentLambda lambda7 = new ScreenContentLambda(7);
        cachedLambda12 = new Q0.e_2(924682135, lambda7, false);
        ScreenContentLambda lambda8 = new ScreenContentLambda(8);
        cachedLambda13 = new Q0.e_2(-1251234186, lambda8, false);
    }
}
