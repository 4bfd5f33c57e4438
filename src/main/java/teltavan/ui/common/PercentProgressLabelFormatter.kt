/*
 * Gives whole percent digits with truncation: 0.756 gives "75".
 */
package teltavan.ui.common

class PercentProgressLabelFormatter : ProgressLabelFormatter {
    override fun formatProgress(progress: Float): String {
        return (progress * 100).toInt().toString()
    }

    companion object
}
