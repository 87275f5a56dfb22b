/* Stand-in for an obfuscated library name: a camera2-pipe value (androidx.camera.camera2.pipe; class unclear), only
   named in casts; no member is called. */
package z;

public interface c_2 {
}
