/* Stand-in for Compose (foundation layout and ui node pieces): the one object kind behind each family of layout names
   the code uses. Alignments, arrangements, shapes and paddings are accepted and ignored; a measure policy tells a
   layout node whether it is a column, a row or a box; the node setters hand the policy and the modifier to the node
   being made; the scope is the receiver of every Row/Column/Box/lazy-item content. */
package standin.compose;

public final class Layout {
    private Layout() {
    }

    /** Every alignment (Alignment, Alignment.Horizontal / Vertical under all their names). */
    public static final class Align implements androidx.compose.ui.Alignment, androidx.compose.ui.Alignment.Horizontal,
            androidx.compose.ui.Alignment.Vertical, U0.h_2, U0.i_2, U0.j_2, U0.VerticalAlignment, ui.HorizontalAlignment,
            ui.VerticalAlignment, modifiers.HorizontalAlignment {
        public static final Align START = new Align("Start");
        public static final Align CENTER = new Align("Center");
        public static final Align END = new Align("End");
        public static final Align TOP = new Align("Top");
        public static final Align BOTTOM = new Align("Bottom");

        private final String name;

        private Align(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Every arrangement (Arrangement.Horizontal / Vertical under all their names, spacedBy). */
    public static class Arrange implements androidx.compose.foundation.layout.Arrangement.Horizontal,
            androidx.compose.foundation.layout.Arrangement.Vertical, p0.b_2, p0.d_2, layout.HorizontalArrangement,
            layout.VerticalArrangement {
        public static final Arrange START = new Arrange();
        public static final Arrange CENTER = new Arrange();
        public static final Arrange END = new Arrange();
        public static final Arrange SPACE_BETWEEN = new Arrange();
        public static final Arrange SPACE_EVENLY = new Arrange();
        public static final Arrange SPACE_AROUND = new Arrange();

        protected Arrange() {
        }
    }

    /** A measure policy: what kind of container a layout node is. */
    public static final class Policy implements p0.u_2, p0.T_2, r1.H_2, p0.MeasurePolicy, p0.ColumnMeasurePolicy,
            layout.ColumnMeasurePolicy, layout.RowMeasurePolicy, layout.MeasurePolicy, layout.ColumnPolicy,
            layout.RowPolicy, measure.MeasurePolicy, measure.ColumnMeasure, app.layout.ColumnPolicy, app.layout.RowPolicy {
        public static final Policy COLUMN = new Policy(UiNode.Kind.COLUMN);
        public static final Policy ROW = new Policy(UiNode.Kind.ROW);
        public static final Policy BOX = new Policy(UiNode.Kind.BOX);

        final UiNode.Kind kind;

        private Policy(UiNode.Kind kind) {
            this.kind = kind;
        }
    }

    /** The node factory (ComposeUiNode.Constructor); createNode makes the node itself. */
    public static final class Factory implements t1.z_2, t1.NodeConstructor, node.ComposeNodeContext, app.node.NodeFactory,
            node.NodeFactory {
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        @Override
        public Object invoke() {
            return UiNode.container(UiNode.Kind.BOX);
        }
    }

    /**
     * A node setter (ComposeUiNode.SetModifier / SetMeasurePolicy / SetResolvedCompositionLocals /
     * SetCompositeKeyHash): it acts by the value it is given, so a policy sets the container kind and a modifier
     * its acting parts; locals, key hashes and appliers are ignored.
     */
    public static final class Setter implements t1.h_2, t1.ComposeUiSetter, node.ComposeUiSetter, app.node.ComposeUiSetter,
            node.NodeSetter {
        public static final Setter MODIFIER = new Setter();
        public static final Setter MEASURE_POLICY = new Setter();
        public static final Setter LOCALS = new Setter();
        public static final Setter KEY_HASH = new Setter();

        private Setter() {
        }

        @Override
        public Object invoke(Object node, Object value) {
            UiNode target = (UiNode) node;
            if (value instanceof Policy) {
                target.kind = ((Policy) value).kind;
            } else if (value instanceof ModifierChain) {
                target.modifier(value);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The receiver of Row / Column / Box / lazy-item content under every scope name. */
    public static final class Scope implements p0.U_2, p0.v_2, p0.r_2, p0.ColumnScope, p0.BoxScope, layout.RowScope,
            layout.ColumnScope, layout.BoxScope, app.layout.MenuScope, r0.c_2, layout.RowScopeInstance,
            androidx.compose.foundation.layout.RowScope, androidx.compose.foundation.layout.ColumnScope {
        public static final Scope INSTANCE = new Scope();

        private Scope() {
        }
    }

    /** Every shape (RoundedCornerShape, CircleShape, RectangleShape under all their names). */
    public static class Shape implements androidx.compose.ui.graphics.Shape, v0.d_2 {
        public static final Shape ROUNDED = new Shape();
        public static final Shape CIRCLE = new Shape();
        public static final Shape RECTANGLE = new Shape();

        protected Shape() {
        }
    }

    /** Padding values (ignored). */
    public static final class Padding implements p0.N_2 {
        public static final Padding INSTANCE = new Padding();

        private Padding() {
        }
    }
}
