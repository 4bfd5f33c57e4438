/*
 * Contract for turning one offer price, or a list of them, into display text.
 */
package app.offer.text

import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice

interface OfferPriceText {
    fun map(offerPrices: List<OfferPrice>?): TextData?
    fun format(offerPrice: OfferPrice): TextData

    companion object
}
