/*
 * Converts sizes using the context's display metrics and resources.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context

class DisplayHelperImpl(private val context: Context) : DisplayHelper {
    override fun dpToPixel(dp: Float) = dp * context.resources.displayMetrics.density

    override fun resourceToPixel(dimension: Int) = context.resources.getDimension(dimension)

    /**
     * Example: a width of 1080 px with margins of 40 and 40 and 4 items gives (1080 − 80) / 4 =
     * 250.
     */
    override fun itemWidthToFitDisplayWidthInPixels(itemCount: Int, leftMarginInPixels: Float, rightMarginInPixels: Float) = ((context.resources.displayMetrics.widthPixels - leftMarginInPixels - rightMarginInPixels) / itemCount).toInt()
}
