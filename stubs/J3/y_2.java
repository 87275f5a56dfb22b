/* Stand-in for an obfuscated library name: a kotlinx.coroutines type (class unclear) that an R8-merged lambda
   (app.sync.ResultMapper kind 5, `it as? y_2`) filters on. */
package J3;

public interface y_2 {
}
