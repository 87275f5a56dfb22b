/* Stand-in for an obfuscated library name: Compose foundation's Android legacy text-input service adapter (not
   served: Compose is the stand-in); i = its stylus-handwriting trigger flow (kotlinx MutableSharedFlow, or null). The
   stand-in never makes one. */
package y0;

public interface f_2 {
    kotlinx.coroutines.flow.MutableSharedFlow i();
}
