/* Stand-in for Compose (androidx.compose.runtime.Composable): the marker annotation. The build uses no Compose
   compiler plugin, so a @Composable function is a plain function that emits into the running stand-in composer. */
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
