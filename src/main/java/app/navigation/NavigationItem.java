/*
 * Immutable value that pairs a section with its label and icon and forms one entry of the
 * navigation bar; equality and hashing both cover all three fields.
 */
package app.navigation;

import h1.f_2;

import q.M_2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItem {

    public final NavSection section;

    public final String label;

    public final f_2 icon;

    public NavigationItem(NavSection navSection, String str, f_2 imageVector) {
        this.section = navSection;
        this.label = str;
        this.icon = imageVector;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationItem)) {
            return false;
        }
        NavigationItem navigationItem = (NavigationItem)obj;
        if (this.section != navigationItem.section) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, navigationItem.label)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.icon, navigationItem.icon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the section hash times 31 into the label through M_2.d and then adds the icon
        // hash, so items that are equal under equals hash the same.
        return M_2.d(this.label, this.section.hashCode() * 31, 31) + this.icon.hashCode();
    }

    public final String toString() {
        // values()[ordinal()] gives back the same constant as section, so the text reads, for
        // example, section=HOME.
        return "LorvaVikNavigationItem(section=" + NavSection.values()[this.section.ordinal()] + ", label=" + this.label + ", icon" + "=" + this.icon + ")";
    }
}
