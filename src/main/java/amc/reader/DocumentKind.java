/*
 * Distinguishes an import of separate images from an import of one PDF.
 */
package amc.reader;

public enum DocumentKind {
    IMAGES,
    PDF
}
