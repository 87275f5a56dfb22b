/* Stand-in for CameraX (androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk, a device quirk: see
   standin.camera.CameraDevice). The code only null-checks it (getClass); the camera stand-in never makes one. */
package androidx.camera.camera2.compat.quirk;

public class AeFpsRangeLegacyQuirk {
}
