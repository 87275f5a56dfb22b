/*
 * Records whether an analysed page came from the camera or was imported.
 */
package amc.reader;

public enum CaptureSource {
    CAMERA,
    IMPORT
}
