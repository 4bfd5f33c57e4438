/*
 * Contract for turning one OfferPrice into displayable TextData; the empty companion lets factory
 * extensions attach.
 */
package app.pricing2

import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice

interface OfferPriceFormatter {
	fun formatOfferPrice(offerPrice: OfferPrice): TextData

	companion object
}
