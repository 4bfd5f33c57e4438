/*
 * Exposes a current progress number for others to draw or format.
 */
package teltavan.ui.common

interface ProgressValue {
    val progress: Float
}
