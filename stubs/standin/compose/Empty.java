/* Stand-in for Compose (Composer.Empty): the one marker that rememberedValue() returns for an unwritten slot; every
   name the code compares it under (I0.U_2, runtime.EmptyMarker, app.runtime.EmptySlot) is this object. */
package standin.compose;

public final class Empty implements I0.U_2, runtime.EmptyMarker, app.runtime.EmptySlot {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
