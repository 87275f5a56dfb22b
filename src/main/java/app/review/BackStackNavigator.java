/*
 * Moves between destinations held in a current-destination state and a back stack, after the
 * delegate maps each incoming AppScreen to the destination to show. Kind 0 pushes the old
 * destination and advances. Any other kind advances without pushing and may drop one entry from
 * the stack.
 */
package app.review;

public final class BackStackNavigator implements x3.c_2 {
    public final int kind;
    public final x3.c_2 delegate;
    public final S0.q_2 backStack;
    public final I0.Z_2 currentDestination;

    public BackStackNavigator(x3.c_2 baseNavigator, S0.q_2 backStack, I0.Z_2 currentDestinationState, int kind) {
        this.kind = kind;
        this.delegate = baseNavigator;
        this.backStack = backStack;
        this.currentDestination = currentDestinationState;
    }

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        I0.Z_2 destinationState = this.currentDestination;
        AppScreen uiEvent = (AppScreen) obj;
        S0.q_2 backStack = this.backStack;
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiEvent, "destination");
                AppScreen next = (AppScreen) this.delegate.g(uiEvent);
                // The comparison is by reference. An equal but distinct object still pushes the
                // current destination, while returning the very same instance changes nothing.
                if (next != ((AppScreen) destinationState.getValue())) {
                    AppScreen previous = (AppScreen) destinationState.getValue();
                    backStack.add(previous);
                    destinationState.setValue(next);
                }
                return unit;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiEvent, "destination");
                AppScreen next = (AppScreen) this.delegate.g(uiEvent);
                // If CollectionsKt.lastOrNull(backStack) is the same instance as next, the entry at index
                // CollectionsKt.getLastIndex(backStack) is removed. Either way the current destination is then set,
                // even when it is unchanged.
                if (kotlin.collections.CollectionsKt.lastOrNull(backStack) == next) {
                    backStack.remove(kotlin.collections.CollectionsKt.getLastIndex(backStack));
                }
                destinationState.setValue(next);
                return unit;
            }
        }
    }
}
