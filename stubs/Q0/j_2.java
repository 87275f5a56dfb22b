/* Stand-in for an obfuscated library name: the components of camera2-pipe's CameraFactoryAdapter (class unclear): a
   the lazy CameraPipe (kotlin.Lazy), e the coordinator, d the device registry, read by the library code kept in TaskRunner kinds 12/13 (the CameraX camera2-pipe factories); the camera is a stand-in here
   (standin.camera.CameraDevice) and camera2-pipe is not served, so nothing makes one. */
package Q0;

public abstract class j_2 {
    public Object a;
    public Object d;
    public Object e;
}
