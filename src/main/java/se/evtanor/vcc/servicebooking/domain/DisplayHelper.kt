/*
 * Contract for dp, dimension-resource and item-width conversions to pixels.
 */
package se.evtanor.vcc.servicebooking.domain

interface DisplayHelper {
    fun dpToPixel(dp: Float): Float

    fun resourceToPixel(dimension: Int): Float

    fun itemWidthToFitDisplayWidthInPixels(itemCount: Int, leftMarginInPixels: Float = 0f, rightMarginInPixels: Float = 0f): Int
}
