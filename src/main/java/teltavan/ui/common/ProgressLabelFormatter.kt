/*
 * Turns a progress number into the text shown as its label.
 */
package teltavan.ui.common

interface ProgressLabelFormatter {
    fun formatProgress(progress: Float): String
}
