/*
 * What a verified offline licence token grants: the feature names it lists (never empty, and
 * always holding "unlimited_scans", since LicenceVerifier refuses any other token).
 */
package app.account;

import java.util.Set;

public final class LicenceInfo {
    public final Set<String> features;

    public LicenceInfo(Set<String> features) {
        this.features = features;
    }
}
