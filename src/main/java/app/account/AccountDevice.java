/*
 * An immutable value type for one device record of an account: its identifier, platform, display
 * name, app version, last-seen time and revoked flag. equals compares all six fields, hashCode
 * folds them into one number with a factor of 31, and toString lists them in constructor order.
 */
package app.account;

import A.ComposeHelper;
import q.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDevice {
    public final String appVersion;
    public final String displayName;
    public final String id;
    public final String lastSeenAt;
    public final String platform;
    public final boolean revoked;

    public AccountDevice(String id, String platform, String displayName, String appVersion, String lastSeenAt, boolean revoked) {
        this.id = id;
        this.platform = platform;
        this.displayName = displayName;
        this.appVersion = appVersion;
        this.lastSeenAt = lastSeenAt;
        this.revoked = revoked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDevice)) {
            return false;
        }
        AccountDevice accountDevice = (AccountDevice) obj;
        // Strings compare through areEqual, so two null values count as equal. The revoked flag is
        // compared last.
        return Intrinsics.areEqual(this.id, accountDevice.id) && Intrinsics.areEqual(this.platform, accountDevice.platform) && Intrinsics.areEqual(this.displayName, accountDevice.displayName) && Intrinsics.areEqual(this.appVersion, accountDevice.appVersion) && Intrinsics.areEqual(this.lastSeenAt, accountDevice.lastSeenAt) && this.revoked == accountDevice.revoked;
    }

    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in platform, displayName, appVersion and
        // lastSeenAt with factor 31, adding the revoked hash last. id is dereferenced directly, so
        // a null id makes hashCode throw.
        return Boolean.hashCode(this.revoked) + HashUtils.hashString(this.lastSeenAt, HashUtils.hashString(this.appVersion, HashUtils.hashString(this.displayName, HashUtils.hashString(this.platform, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountDevice(id=");
        builder.append(this.id);
        builder.append(", platform=");
        builder.append(this.platform);
        builder.append(", displayName=");
        // The helper receives displayName together with the next two labels, so the text continues
        // in field order up to the lastSeenAt label.
        ComposeHelper.appendFields(builder, this.displayName, ", appVersion=", this.appVersion, ", lastSeenAt=");
        builder.append(this.lastSeenAt);
        builder.append(", revoked=");
        builder.append(this.revoked);
        builder.append(")");
        return builder.toString();
    }
}
