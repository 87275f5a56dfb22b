/* Stand-in for an obfuscated library name: camera2-pipe request options (androidx.camera.camera2.pipe; class
   unclear), only handed on; no member is called. */
package v;

public interface j1_2 {
}
