/* Stand-in for an obfuscated library name: Compose ui's ComponentCallbacks that follow configuration changes (the
   resource cache of AndroidCompositionLocals). */
package u1;

public abstract class L_2 implements android.content.ComponentCallbacks2 {
}
