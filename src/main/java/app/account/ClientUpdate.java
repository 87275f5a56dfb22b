/*
 * Describes the server's update advice for this client: the latest and minimum supported versions,
 * an advice level, a download URL and release notes. isUpdateRequired combines the level with a
 * comparison of minimumSupportedVersion against the running app. The rest are the usual field-wise
 * equals, factor-31 hashCode and toString.
 */
package app.account;

import A.ComposeHelper;
import F.AppVersions;
import q.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClientUpdate {
    public final String downloadUrl;
    public final String latestVersion;
    public final String level;
    public final String minimumSupportedVersion;
    public final String releaseNotes;

    public ClientUpdate(String latestVersion, String minimumSupportedVersion, String level, String downloadUrl, String releaseNotes) {
        this.latestVersion = latestVersion;
        this.minimumSupportedVersion = minimumSupportedVersion;
        this.level = level;
        this.downloadUrl = downloadUrl;
        this.releaseNotes = releaseNotes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientUpdate)) {
            return false;
        }
        ClientUpdate clientUpdate = (ClientUpdate) obj;
        return Intrinsics.areEqual(this.latestVersion, clientUpdate.latestVersion) && Intrinsics.areEqual(this.minimumSupportedVersion, clientUpdate.minimumSupportedVersion) && Intrinsics.areEqual(this.level, clientUpdate.level) && Intrinsics.areEqual(this.downloadUrl, clientUpdate.downloadUrl) && Intrinsics.areEqual(this.releaseNotes, clientUpdate.releaseNotes);
    }

    public final int hashCode() {
        // latestVersion and releaseNotes are dereferenced directly, so a null in either makes
        // hashCode throw.
        return this.releaseNotes.hashCode() + HashUtils.hashString(this.downloadUrl, HashUtils.hashString(this.level, HashUtils.hashString(this.minimumSupportedVersion, this.latestVersion.hashCode() * 31, 31), 31), 31);
    }

    public final boolean isUpdateRequired() {
        // The level check is an exact, case-sensitive match, so "Required" does not count. When
        // the level is anything else, the result rests on the version comparison alone, so a level
        // of "optional" can still require an update.
        return this.level.equals("required") || AppVersions.compareWithCurrent(this.minimumSupportedVersion) < 0;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ClientUpdate(latestVersion=");
        builder.append(this.latestVersion);
        builder.append(", minimumSupportedVersion=");
        builder.append(this.minimumSupportedVersion);
        builder.append(", level=");
        ComposeHelper.appendFields(builder, this.level, ", downloadUrl=", this.downloadUrl, ", releaseNotes=");
        return ComposeHelper.appendAndBuild(builder, this.releaseNotes, ")");
    }
}
