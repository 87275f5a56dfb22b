/*
 * Review states; saved decisions store constant names, and an unknown name loads as TO_REVIEW.
 */
package app.exam;

public enum ReviewStatus {
    TO_REVIEW,
    RESOLVED,
    IGNORED;
}
