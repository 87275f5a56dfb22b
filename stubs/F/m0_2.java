/* Stand-in for an obfuscated library name: a CameraX holder (androidx.camera.core; class unclear) whose slot b is
   an R8-merged A.a_2. CameraX is a device here (standin.camera.CameraDevice): the stand-in never makes one. */
package F;

public abstract class m0_2 {
    public Object b;
}
