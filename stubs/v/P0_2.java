/* Stand-in for an obfuscated library name: a camera2-pipe request (androidx.camera.camera2.pipe; class unclear)
   whose d is the kotlinx.coroutines.CompletableDeferred it settles. The camera is a stand-in here, so the app never
   makes one. */
package v;

public abstract class P0_2 {
    public kotlinx.coroutines.CompletableDeferred<Object> d;
}
