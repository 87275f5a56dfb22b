/*
 * Holds an immutable snapshot of the auto-exposure, auto-focus and auto-white-balance settings so
 * that two snapshots can be compared, hashed and logged. All ten fields are set once in the
 * constructor. equals and hashCode visit the fields in the same order, and each nullable field
 * adds 0 to the hash when it is null.
 */
package app.camera.capture;

import java.util.List;

import camera.AeMode;
import camera.AfMode;
import camera.AwbMode;
import camera.FlashMode;

/**
 * Snapshot of the 3A (auto-exposure, auto-focus, auto-white-balance) state:
 * modes, flash mode, metering regions and locks.
 */
public final class Camera3AState {

    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    /**
     * The region lists are raw and kept by reference rather than copied. A caller that later
     * changes its list also changes this snapshot and its hash code.
     */
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    /**
     * The locks are boxed Booleans, so null is a third state next to true and false. In hashCode a
     * null lock adds 0, while false adds Boolean.FALSE.hashCode().
     */
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    public Camera3AState(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode,
                         List aeRegions, List afRegions, List awbRegions,
                         Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut; after it, the field checks below return false at the first pair
        // Intrinsics.areEqual does not accept.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Camera3AState)) {
            return false;
        }
        Camera3AState other = (Camera3AState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aeMode, other.aeMode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.afMode, other.afMode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.awbMode, other.awbMode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flashMode, other.flashMode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aeRegions, other.aeRegions)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.afRegions, other.afRegions)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.awbRegions, other.awbRegions)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aeLock, other.aeLock)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.afLock, other.afLock)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.awbLock, other.awbLock)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Modes hash by their int value field. Each step adds the next field's hash and multiplies
        // the running total by 31, and int overflow simply wraps.
        int result = (aeMode == null ? 0 : Integer.hashCode(aeMode.value)) * 31;
        int result2 = (result + (afMode == null ? 0 : Integer.hashCode(afMode.value))) * 31;
        int result3 = (result2 + (awbMode == null ? 0 : Integer.hashCode(awbMode.value))) * 31;
        int result4 = (result3 + (flashMode == null ? 0 : Integer.hashCode(flashMode.value))) * 31;
        int result5 = (result4 + (this.aeRegions == null ? 0 : this.aeRegions.hashCode())) * 31;
        int result6 = (result5 + (this.afRegions == null ? 0 : this.afRegions.hashCode())) * 31;
        int result7 = (result6 + (this.awbRegions == null ? 0 : this.awbRegions.hashCode())) * 31;
        int result8 = (result7 + (this.aeLock == null ? 0 : this.aeLock.hashCode())) * 31;
        int result9 = (result8 + (this.afLock == null ? 0 : this.afLock.hashCode())) * 31;
        // The last field is added without a further multiply. Example: with every field null
        // except awbLock = TRUE, all earlier steps stay 0, so the result is
        // Boolean.TRUE.hashCode(), which is 1231.
        if (this.awbLock != null) {
            hash = this.awbLock.hashCode();
        }
        return result9 + hash;
    }

    @Override
    public String toString() {
        // The text starts with State3A( rather than the class name, so searches through logged
        // output need that prefix.
        return "State3A(aeMode=" + aeMode + ", afMode=" + afMode + ", awbMode=" + awbMode +
                ", flashMode=" + flashMode +
                ", aeRegions=" + aeRegions + ", afRegions=" + afRegions + ", awbRegions=" + awbRegions +
                ", aeLock=" + aeLock + ", afLock=" + afLock + ", awbLock=" + awbLock + ")";
    }
}
