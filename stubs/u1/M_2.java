/* Stand-in for an obfuscated library name: Compose ui's ComponentCallbacks that follow configuration changes (the
   image vector cache of AndroidCompositionLocals). */
package u1;

public abstract class M_2 implements android.content.ComponentCallbacks2 {
}
