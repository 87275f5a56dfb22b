/*
 * A titled section of a review form: its title heads the section, above the text the user types
 * for it.
 */
package app.model;

public final class ReviewSection {
    public final String title;

    public ReviewSection(String title) {
        this.title = title;
    }
}
