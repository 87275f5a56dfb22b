/* Stand-in for an obfuscated library name: a camera2-pipe type (androidx.camera.camera2.pipe; class unclear), only
   named in a cast before a null check; no member is called. */
package y;

public interface m0_2 {
}
