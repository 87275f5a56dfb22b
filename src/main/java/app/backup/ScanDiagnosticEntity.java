/*
 * Immutable record of one scan's diagnostics: device and platform strings, image size, brightness
 * and sharpness with a quality verdict, marker count, geometry confidence and verdict, perspective
 * and rotation, the signature, exemplar, page and identity hash, timing, result status and a
 * details string. The shorter constructor fills in id, creation time and app version itself, so
 * callers supply only the measured values. equals, hashCode and toString cover all twenty-three
 * fields in declaration order.
 */
package app.backup;

import hashing.HashUtils;
import helpers.ComposeHelper;

public final class ScanDiagnosticEntity {
    /**
     * The short constructor always sets id to 0.
     */
    public final long id;
    public final String sessionId;
    /**
     * When built through the short constructor, createdAt is System.currentTimeMillis(), that is,
     * epoch milliseconds at construction.
     */
    public final long createdAt;
    public final String appVersion;
    public final String deviceModel;
    public final String androidVersion;
    public final int imageWidth;
    public final int imageHeight;
    public final int brightness;
    public final int sharpness;
    public final boolean qualityAccepted;
    public final int markerCount;
    public final float geometryConfidence;
    public final boolean geometryAccepted;
    public final boolean perspectiveCorrected;
    public final float rotationDegrees;
    /**
     * signature, exemplar, page and identityHash, like sessionId, may be null; hashCode maps each
     * null to 0.
     */
    public final String signature;
    /**
     * exemplar and page are boxed so they can be absent; compare them as objects, since == on
     * Integer compares references outside the small cached range.
     */
    public final Integer exemplar;
    public final Integer page;
    public final String identityHash;
    public final long analysisDurationMs;
    public final String resultStatus;
    /**
     * hashCode calls detailsJson.hashCode() directly, so it needs a non-null value.
     */
    public final String detailsJson;

    /**
     * Full constructor taking every field, including id, createdAt and appVersion. appVersion,
     * deviceModel, androidVersion, resultStatus and detailsJson are each handed with their names
     * to Intrinsics.checkNotNullParameter before assignment; sessionId, signature, identityHash and the two Integers are
     * not.
     */
    public ScanDiagnosticEntity(long id, String sessionId, long createdAt, String appVersion, String deviceModel, String androidVersion, int imageWidth, int imageHeight, int brightness, int sharpness, boolean qualityAccepted, int markerCount, float geometryConfidence, boolean geometryAccepted, boolean perspectiveCorrected, float rotationDegrees, String signature, Integer exemplar, Integer page, String identityHash, long analysisDurationMs, String resultStatus, String detailsJson) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStatus, "resultStatus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailsJson, "detailsJson");
        this.id = id;
        this.sessionId = sessionId;
        this.createdAt = createdAt;
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.androidVersion = androidVersion;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.brightness = brightness;
        this.sharpness = sharpness;
        this.qualityAccepted = qualityAccepted;
        this.markerCount = markerCount;
        this.geometryConfidence = geometryConfidence;
        this.geometryAccepted = geometryAccepted;
        this.perspectiveCorrected = perspectiveCorrected;
        this.rotationDegrees = rotationDegrees;
        this.signature = signature;
        this.exemplar = exemplar;
        this.page = page;
        this.identityHash = identityHash;
        this.analysisDurationMs = analysisDurationMs;
        this.resultStatus = resultStatus;
        this.detailsJson = detailsJson;
    }

    /**
     * Compares every field. The two floats go through Float.compare, so NaN matches NaN and 0.0f
     * differs from -0.0f, unlike ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanDiagnosticEntity)) {
            return false;
        }
        ScanDiagnosticEntity scanDiagnosticEntity = (ScanDiagnosticEntity) obj;
        if (this.id != scanDiagnosticEntity.id || !kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, scanDiagnosticEntity.sessionId) || this.createdAt != scanDiagnosticEntity.createdAt || !kotlin.jvm.internal.Intrinsics.areEqual(this.appVersion, scanDiagnosticEntity.appVersion) || !kotlin.jvm.internal.Intrinsics.areEqual(this.deviceModel, scanDiagnosticEntity.deviceModel) || !kotlin.jvm.internal.Intrinsics.areEqual(this.androidVersion, scanDiagnosticEntity.androidVersion) || this.imageWidth != scanDiagnosticEntity.imageWidth || this.imageHeight != scanDiagnosticEntity.imageHeight || this.brightness != scanDiagnosticEntity.brightness || this.sharpness != scanDiagnosticEntity.sharpness || this.qualityAccepted != scanDiagnosticEntity.qualityAccepted || this.markerCount != scanDiagnosticEntity.markerCount || Float.compare(this.geometryConfidence, scanDiagnosticEntity.geometryConfidence) != 0 || this.geometryAccepted != scanDiagnosticEntity.geometryAccepted || this.perspectiveCorrected != scanDiagnosticEntity.perspectiveCorrected || Float.compare(this.rotationDegrees, scanDiagnosticEntity.rotationDegrees) != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(this.signature, scanDiagnosticEntity.signature) || !kotlin.jvm.internal.Intrinsics.areEqual(this.exemplar, scanDiagnosticEntity.exemplar) || !kotlin.jvm.internal.Intrinsics.areEqual(this.page, scanDiagnosticEntity.page) || !kotlin.jvm.internal.Intrinsics.areEqual(this.identityHash, scanDiagnosticEntity.identityHash) || this.analysisDurationMs != scanDiagnosticEntity.analysisDurationMs || !kotlin.jvm.internal.Intrinsics.areEqual(this.resultStatus, scanDiagnosticEntity.resultStatus) || !kotlin.jvm.internal.Intrinsics.areEqual(this.detailsJson, scanDiagnosticEntity.detailsJson)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from id and sessionId, then folds the remaining fields in declaration order, passing
     * 31 to each helper; detailsJson is added last without a further multiply.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode mixes the high and low halves of id, and a null sessionId adds 0. Example:
        // id 1 with sessionId null gives 1*31 + 0 = 31.
        int hashCode = (Long.hashCode(this.id) * 31) + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        int combined = HashUtils.combineObject(this.androidVersion, HashUtils.combineObject(this.deviceModel, HashUtils.combineObject(this.appVersion, HashUtils.combineLong(this.createdAt, hashCode * 31, 31), 31), 31), 31);
        // The four image ints are folded first, then qualityAccepted, which keeps the hash order
        // the same as the field order.
        combined = HashUtils.combineBoolean(ComposeHelper.combine(this.sharpness, ComposeHelper.combine(this.brightness, ComposeHelper.combine(this.imageHeight, ComposeHelper.combine(this.imageWidth, combined, 31), 31), 31), 31), 31, this.qualityAccepted);
        combined = HashUtils.combineFloat(this.rotationDegrees, HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineFloat(this.geometryConfidence, ComposeHelper.combine(this.markerCount, combined, 31), 31), 31, this.geometryAccepted), 31, this.perspectiveCorrected), 31);
        // Nullable fields are added inline, counting 0 for null, and the sum is then multiplied by
        // 31. Example: a running value of 10 with signature null gives (10+0)*31 = 310, and an
        // exemplar of 2 then gives (310+2)*31 = 9672.
        combined = (combined + (this.signature == null ? 0 : this.signature.hashCode())) * 31;
        combined = (combined + (this.exemplar == null ? 0 : this.exemplar.hashCode())) * 31;
        combined = (combined + (this.page == null ? 0 : this.page.hashCode())) * 31;
        combined = (combined + (this.identityHash == null ? 0 : this.identityHash.hashCode())) * 31;
        // analysisDurationMs and resultStatus are folded next, and detailsJson's hash is added
        // unmultiplied to close the chain.
        return this.detailsJson.hashCode() + HashUtils.combineObject(this.resultStatus, HashUtils.combineLong(this.analysisDurationMs, combined, 31), 31);
    }

    /**
     * Prints every field in declaration order, including the whole detailsJson text, so the output
     * grows with that string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScanDiagnosticEntity(id=");
        sb.append(this.id);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", androidVersion=");
        sb.append(this.androidVersion);
        sb.append(", imageWidth=");
        sb.append(this.imageWidth);
        sb.append(", imageHeight=");
        sb.append(this.imageHeight);
        sb.append(", brightness=");
        sb.append(this.brightness);
        sb.append(", sharpness=");
        sb.append(this.sharpness);
        sb.append(", qualityAccepted=");
        sb.append(this.qualityAccepted);
        sb.append(", markerCount=");
        sb.append(this.markerCount);
        sb.append(", geometryConfidence=");
        sb.append(this.geometryConfidence);
        sb.append(", geometryAccepted=");
        sb.append(this.geometryAccepted);
        sb.append(", perspectiveCorrected=");
        sb.append(this.perspectiveCorrected);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", exemplar=");
        sb.append(this.exemplar);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", identityHash=");
        sb.append(this.identityHash);
        sb.append(", analysisDurationMs=");
        sb.append(this.analysisDurationMs);
        sb.append(", resultStatus=");
        sb.append(this.resultStatus);
        sb.append(", detailsJson=");
        sb.append(this.detailsJson);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Short constructor: sets id to 0, createdAt to the current time and appVersion to a fixed
     * string, then delegates. Because createdAt takes part in equals, two objects built from the
     * same inputs a millisecond apart are unequal.
     */
    public ScanDiagnosticEntity(String sessionId, String deviceModel, String androidVersion, int imageWidth, int imageHeight, int brightness, int sharpness, boolean qualityAccepted, int markerCount, float geometryConfidence, boolean geometryAccepted, boolean perspectiveCorrected, float rotationDegrees, String signature, Integer exemplar, Integer page, String identityHash, long analysisDurationMs, String resultStatus, String detailsJson) {
        this(0L, sessionId, System.currentTimeMillis(), "0.1.2", deviceModel, androidVersion, imageWidth, imageHeight, brightness, sharpness, qualityAccepted, markerCount, geometryConfidence, geometryAccepted, perspectiveCorrected, rotationDegrees, signature, exemplar, page, identityHash, analysisDurationMs, resultStatus, detailsJson);
    }
}
