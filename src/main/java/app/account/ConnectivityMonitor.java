/*
 * Tracks whether the active network is usable and posts each change to the main thread, where the
 * listener receives it. checkConnectivity reads the network capabilities and feeds
 * postConnectivity, which filters repeats with three atomic flags shared across threads. close
 * stops delivery, drops queued notices and resets the flags, so the next report after monitoring
 * resumes is delivered again.
 */
package app.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.review.SessionEffect;
import app.work.constraints.NetworkCallbackAdapter;
import results.ResultSupport;
import checks.RuntimeChecks;

/** Publie l'état réseau vers le fil principal. */
public final class ConnectivityMonitor implements Closeable {
    public final ConnectivityManager connectivityManager;
    public final Handler handler;
    public final SessionEffect listener;
    public final AtomicBoolean isMonitoring = new AtomicBoolean(false);
    public final AtomicBoolean lastConnected = new AtomicBoolean(false);
    public final AtomicBoolean notifyPending = new AtomicBoolean(false);
    public final NetworkCallbackAdapter networkCallback =
        new NetworkCallbackAdapter(
            1, this
        );

    public ConnectivityMonitor(final Context context, final SessionEffect listener) {
        super();
        RuntimeChecks.checkParameter("context", context);
        this.listener = listener;
        Object systemService = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        connectivityManager = (ConnectivityManager) systemService;
        handler = new Handler(Looper.getMainLooper());
    }

    /** Notifie au premier appel puis à chaque changement d'état. */
    public void postConnectivity(final boolean connected) {
        // Nothing is sent while isMonitoring is false. Example: a first call with true sees
        // lastConnected false but wins the notifyPending swap, so it posts. A second true fails
        // the swap and matches the last value, so nothing is posted. A later false differs from
        // true and posts.
        if (!isMonitoring.get()) return;
        final boolean posted = lastConnected.getAndSet(connected);
        if (notifyPending.compareAndSet(false, true) || connected != posted) {
            handler.post(new ConnectivityStateNotifier(this, connected));
        }
    }

    @Override
    public void close() {
        // The compare-and-set lets only one caller tear down. Unregister failures are swallowed,
        // so queued notices are still removed and the flags still reset.
        if (!isMonitoring.compareAndSet(true, false)) return;
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Throwable th) {
            ResultSupport.createFailure(th);
        }
        handler.removeCallbacksAndMessages(null);
        lastConnected.set(false);
        notifyPending.set(false);
    }

    /** Connecté si le réseau actif offre Internet (12) et est validé (16). */
    public void checkConnectivity() {
        Network activeNetwork = connectivityManager.getActiveNetwork();
        boolean infoResult = false;
        if (activeNetwork != null) {
            // A missing network or missing capabilities counts as disconnected, and that false is
            // still posted.
            NetworkCapabilities info = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (info != null && info.hasCapability(12) && info.hasCapability(16))
                infoResult = true;
        }
        postConnectivity(infoResult);
    }
}
