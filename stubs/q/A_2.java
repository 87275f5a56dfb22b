/* Stand-in for an obfuscated library name: a camera2-pipe graph configuration (androidx.camera.camera2.pipe; class
   unclear), only handed on; no member is called. */
package q;

public interface A_2 {
}
