/* Stand-in for Compose (a layout node setter of ComposeUiNode.Companion, under a fake name): the stand-in's
   standin.compose.Layout.Setter. */
package node;

public interface NodeSetter {
}
