/*
 * Receives the diagnostic codes and the final result code of a baseline-profile install
 * (androidx.profileinstaller's DiagnosticsCallback).
 */
package app.work;

import androidx.profileinstaller.ProfileInstaller;

public interface StatusCallback extends ProfileInstaller.DiagnosticsCallback {
}
