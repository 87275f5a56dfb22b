/* Stand-in for an obfuscated library name: a camera2-pipe camera controller (androidx.camera.camera2.pipe; class
   unclear) whose state holders c, d (the two parameter maps), e (the session's settings) and f (its custom mode) the
   library code kept in TaskDispatcher's default branch reads. The camera is a stand-in here, so the app never makes
   one. */
package q;

import kotlinx.coroutines.flow.StateFlow;

public abstract class L_2 {
    public StateFlow<?> c;
    public StateFlow<?> d;
    public StateFlow<?> e;
    public StateFlow<?> f;
}
