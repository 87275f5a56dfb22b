/*
 * Delivers one captured connectivity value to the monitor's listener on the handler thread, and
 * drops it if monitoring stopped between posting and running.
 */
package app.account;

public final class ConnectivityStateNotifier implements Runnable {
    public final ConnectivityMonitor monitor;
    public final boolean connected;

    public ConnectivityStateNotifier(ConnectivityMonitor monitor, boolean connected) {
        this.monitor = monitor;
        this.connected = connected;
    }

    @Override
    public final void run() {
        ConnectivityMonitor monitor = this.monitor;
        if (monitor.isMonitoring.get())
            monitor.listener.g(connected);
    }
}
