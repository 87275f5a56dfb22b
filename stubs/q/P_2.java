/* Stand-in for an obfuscated library name: a camera2-pipe type (androidx.camera.camera2.pipe; class unclear), only
   named in a cast (DeleteCopyTask's default branch, library code kept in a project class); no member is called. */
package q;

public interface P_2 {
}
