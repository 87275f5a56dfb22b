/*
 * Installs the app's baseline profile through androidx.profileinstaller: process writes it with
 * the given executor and callback, and defaultCallback ignores every report.
 */
package app.work;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public final class AnomalyDecision {
    public static final StatusCallback defaultCallback = new StatusCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private AnomalyDecision() {
    }

    /**
     * The served ProfileInstaller writes without forcing through its public entry point, so only
     * forceWrite false is offered.
     */
    public static void process(Context context, Executor executor, StatusCallback callback, boolean forceWrite) {
        if (forceWrite) {
            throw new IllegalArgumentException("A forced profile write is not offered");
        }
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
