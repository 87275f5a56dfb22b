/* Stand-in for a library name in a project package: a camera2-pipe client (androidx.camera.camera2.pipe internals;
   class unclear) that runs a request with its listener. runRequest(client, ...) is the static form an R8-merged lambda
   (app.review.UiActionHandler mode 2) calls; it hands on to the client. The camera is a stand-in here, so the app
   never makes one. */
package app.sync;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public abstract class SyncClient {
    public abstract Object runRequest(SyncRequest request, ArrayList<?> items, SyncListener listener,
            Continuation<?> continuation);

    public static Object runRequest(SyncClient client, SyncRequest request, ArrayList<?> items, SyncListener listener,
            Continuation<?> continuation) {
        return client.runRequest(request, items, listener, continuation);
    }
}
