/*
 * The default-network callback that ConnectivityMonitor registers (kind 1, the only kind in use):
 * a network that appears or whose capabilities change is checked again by the monitor, and a lost
 * or unavailable one is reported to it as disconnected.
 */
package app.work.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.account.ConnectivityMonitor;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final ConnectivityMonitor monitor;

    public NetworkCallbackAdapter(int kind, ConnectivityMonitor monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.checkConnectivity();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        monitor.checkConnectivity();
    }

    @Override
    public void onLost(Network network) {
        monitor.postConnectivity(false);
    }

    @Override
    public void onUnavailable() {
        monitor.postConnectivity(false);
    }
}
