/* Stand-in for Compose (the layout node constructor, ComposeUiNode.Constructor, under a fake name): the stand-in's
   standin.compose.Layout.Factory. */
package node;

public interface NodeFactory {
}
