/* Stand-in for a library name in a project package: a camera2-pipe request (class unclear), only handed on to
   SyncClient.runRequest. */
package app.sync;

public interface SyncRequest {
}
