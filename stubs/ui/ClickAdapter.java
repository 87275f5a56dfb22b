/* Stand-in for a library name under a fake name: the same merged Compose lambda class as B.y_2 (kind 2 = the action of
   a semantics onClick), which it extends. */
package ui;

public final class ClickAdapter extends B.y_2 {
    public ClickAdapter(int kind, Object target) {
        super(kind, target);
    }
}
