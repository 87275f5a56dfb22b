/*
 * Immutable result of analysing one captured or imported page image. It holds the image file and
 * its size, brightness and sharpness figures, a quality verdict, page detection, perspective and
 * rotation data, code, page, correction and identity results, answer-box zooms, derived files,
 * timing and source. Equality, hashing and toString cover all eighteen fields. CaptureTask
 * delivers instances to its success callback, and withImportSource relabels one as an import.
 */
package amc.reader;

import hashing.HashUtils;

import helpers.ComposeHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class CaptureAnalysis {
    public final File imageFile;
    public final int width;
    public final int height;
    public final int brightness;
    public final int sharpness;
    public final boolean qualityAccepted;
    public final AmcPageDetection pageDetection;
    public final boolean perspectiveCorrected;
    public final float rotationDegrees;
    public final AmcCodeResult codeResult;
    public final Integer amcPage;
    public final PageCorrectionResult correctionResult;
    public final StudentIdentityResult identityResult;
    public final List<AnswerBoxZoom> answerBoxZooms;
    public final File cleanFile;
    public final File annotatedFile;
    public final long analysisDurationMs;
    public final CaptureSource source;

    /**
     * Only file and source are null-checked. amcPage, correctionResult, identityResult, cleanFile
     * and annotatedFile may be null, and hashCode counts a null one as 0.
     */
    public CaptureAnalysis(File file, int width, int height, int brightness, int sharpness, boolean qualityAccepted, AmcPageDetection amcPageDetection, boolean perspectiveCorrected, float rotationDegrees, AmcCodeResult amcCodeResult, Integer amcPage, PageCorrectionResult pageCorrectionResult, StudentIdentityResult studentIdentityResult, List answerBoxZooms, File cleanFile, File annotatedFile, long analysisDurationMs, CaptureSource captureSource) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(captureSource, "source");
        this.imageFile = file;
        this.width = width;
        this.height = height;
        this.brightness = brightness;
        this.sharpness = sharpness;
        this.qualityAccepted = qualityAccepted;
        this.pageDetection = amcPageDetection;
        this.perspectiveCorrected = perspectiveCorrected;
        this.rotationDegrees = rotationDegrees;
        this.codeResult = amcCodeResult;
        this.amcPage = amcPage;
        this.correctionResult = pageCorrectionResult;
        this.identityResult = studentIdentityResult;
        this.answerBoxZooms = answerBoxZooms;
        this.cleanFile = cleanFile;
        this.annotatedFile = annotatedFile;
        this.analysisDurationMs = analysisDurationMs;
        this.source = captureSource;
    }

    /**
     * Returns a copy that matches in every field except source, which becomes IMPORT, and leaves
     * the input unchanged. getClass() throws NullPointerException for a null argument before any
     * field is read.
     */
    public static CaptureAnalysis withImportSource(CaptureAnalysis captureAnalysis) {
        captureAnalysis.getClass();
        File file = captureAnalysis.imageFile;
        Intrinsics.checkNotNullParameter(file, "file");
        return new CaptureAnalysis(file, captureAnalysis.width, captureAnalysis.height, captureAnalysis.brightness, captureAnalysis.sharpness, captureAnalysis.qualityAccepted, captureAnalysis.pageDetection, captureAnalysis.perspectiveCorrected, captureAnalysis.rotationDegrees, captureAnalysis.codeResult, captureAnalysis.amcPage, captureAnalysis.correctionResult, captureAnalysis.identityResult, captureAnalysis.answerBoxZooms, captureAnalysis.cleanFile, captureAnalysis.annotatedFile, captureAnalysis.analysisDurationMs, CaptureSource.IMPORT);
    }

    public final Integer getAmcPage() {
        return this.amcPage;
    }

    public final List<AnswerBoxZoom> getAnswerBoxZooms() {
        return this.answerBoxZooms;
    }

    public final PageCorrectionResult getCorrectionResult() {
        return this.correctionResult;
    }

    /**
     * Compares fields in declaration order and stops at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureAnalysis)) {
            return false;
        }
        CaptureAnalysis captureAnalysis = (CaptureAnalysis) obj;
        // rotationDegrees uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==. source is an enum and is compared by identity.
        if (!Intrinsics.areEqual(this.imageFile, captureAnalysis.imageFile) || this.width != captureAnalysis.width || this.height != captureAnalysis.height || this.brightness != captureAnalysis.brightness || this.sharpness != captureAnalysis.sharpness || this.qualityAccepted != captureAnalysis.qualityAccepted || !Intrinsics.areEqual(this.pageDetection, captureAnalysis.pageDetection) || this.perspectiveCorrected != captureAnalysis.perspectiveCorrected || Float.compare(this.rotationDegrees, captureAnalysis.rotationDegrees) != 0 || !Intrinsics.areEqual(this.codeResult, captureAnalysis.codeResult) || !Intrinsics.areEqual(this.amcPage, captureAnalysis.amcPage) || !Intrinsics.areEqual(this.correctionResult, captureAnalysis.correctionResult) || !Intrinsics.areEqual(this.identityResult, captureAnalysis.identityResult) || !Intrinsics.areEqual(this.answerBoxZooms, captureAnalysis.answerBoxZooms) || !Intrinsics.areEqual(this.cleanFile, captureAnalysis.cleanFile) || !Intrinsics.areEqual(this.annotatedFile, captureAnalysis.annotatedFile) || this.analysisDurationMs != captureAnalysis.analysisDurationMs || this.source != captureAnalysis.source) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 between
     * fields. For example, with amcPage null, pageHash is just codeResultHash * 31.
     */
    public final int hashCode() {
        int fileHash = this.imageFile.hashCode() * 31;
        int widthHash = ComposeHelper.hashCombine(this.width, fileHash, 31);
        int heightHash = ComposeHelper.hashCombine(this.height, widthHash, 31);
        int brightnessHash = ComposeHelper.hashCombine(this.brightness, heightHash, 31);
        int qualityHash = HashUtils.combineBoolean(ComposeHelper.hashCombine(this.sharpness, brightnessHash, 31), 31, this.qualityAccepted);
        int perspectiveHash = HashUtils.combineBoolean((this.pageDetection.hashCode() + qualityHash) * 31, 31, this.perspectiveCorrected);
        int rotationHash = HashUtils.combineFloat(this.rotationDegrees, perspectiveHash, 31);
        int codeResultHash = (this.codeResult.hashCode() + rotationHash) * 31;
        Integer page = this.amcPage;
        int pageHash = (codeResultHash + (page == null ? 0 : page.hashCode())) * 31;
        PageCorrectionResult pageCorrectionResult = this.correctionResult;
        int correctionHash = (pageHash + (pageCorrectionResult == null ? 0 : pageCorrectionResult.hashCode())) * 31;
        StudentIdentityResult studentIdentityResult = this.identityResult;
        int identityHash = (correctionHash + (studentIdentityResult == null ? 0 : studentIdentityResult.hashCode())) * 31;
        int zoomsHash = HashUtils.combineHashOf(this.answerBoxZooms, identityHash, 31);
        File clean = this.cleanFile;
        int cleanHash = (zoomsHash + (clean == null ? 0 : clean.hashCode())) * 31;
        File annotated = this.annotatedFile;
        int annotatedHash = (cleanHash + (annotated != null ? annotated.hashCode() : 0)) * 31;
        int durationHash = HashUtils.combineLong(this.analysisDurationMs, annotatedHash, 31);
        // source is added last with no final multiply by 31.
        return this.source.hashCode() + durationHash;
    }

    /**
     * The imageFile field is printed under the label "file".
     */
    public final String toString() {
        return "CaptureAnalysis(file=" + this.imageFile + ", width=" + this.width + ", height=" + this.height + ", brightness=" + this.brightness + ", sharpness=" + this.sharpness + ", qualityAccepted=" + this.qualityAccepted + ", pageDetection=" + this.pageDetection + ", perspectiveCorrected=" + this.perspectiveCorrected + ", rotationDegrees=" + this.rotationDegrees + ", codeResult=" + this.codeResult + ", amcPage=" + this.amcPage + ", correctionResult=" + this.correctionResult + ", identityResult=" + this.identityResult + ", answerBoxZooms=" + this.answerBoxZooms + ", cleanFile=" + this.cleanFile + ", annotatedFile=" + this.annotatedFile + ", analysisDurationMs=" + this.analysisDurationMs + ", source=" + this.source + ")";
    }
}
