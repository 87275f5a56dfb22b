/* Stand-in for Compose (ClearAndSetSemanticsElement (clearAndSetSemantics { ... }): the block's content description and click action are kept). */
package androidx.compose.ui.semantics;

public final class ClearAndSetSemanticsElement extends standin.compose.ModifierChain {
    public ClearAndSetSemanticsElement(kotlin.jvm.functions.Function1<Object, ?> properties) {
        super(standin.compose.ModifierChain.semantics(null, properties));
    }
}
