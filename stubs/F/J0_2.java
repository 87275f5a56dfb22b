/* Stand-in for an obfuscated library name: a CameraX value (class unclear) of which an R8-merged lambda
   (app.sync.ResultMapper kind 6) returns the field i. The camera stand-in never makes one. */
package F;

public abstract class J0_2 {
    public Object i;
}
