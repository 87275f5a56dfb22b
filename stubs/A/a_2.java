/* Stand-in for an obfuscated library name: an R8-merged CameraX holder (class unclear) of untyped slots a_3, b, c,
   d, e, f; TaskRunner kind 12 (camera2-pipe library code) fills it as the configuration of the camera app
   component. The camera is a stand-in here (standin.camera.CameraDevice), so that code is not reached. */
package A;

public final class a_2 {
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
