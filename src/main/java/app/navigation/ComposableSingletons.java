/*
 * Holds two shared e_2 values, built once, that NavigationContentLambda passes to L1_2.b for the
 * scan entry.
 */
package app.navigation;

import Q0.e_2;

import app.ui.ComposableContents;

public abstract class ComposableSingletons {
    public static final e_2 badgeContent = new e_2(808137043, new ComposableContents(10), false);
    public static final e_2 badgedBoxContent = new e_2(2000788758, new ComposableContents(11), false);
}
