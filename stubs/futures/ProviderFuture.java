/* Stand-in for a library name under a fake name: com.google.common.util.concurrent.ListenableFuture (here of the
   camera provider, see standin.camera.CameraDevice); get waits for the value. */
package futures;

import java.util.concurrent.Future;

public interface ProviderFuture extends Future<Object> {
}
