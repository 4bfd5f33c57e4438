/*
 * Declares the single call that gives the price disclaimer text.
 */
package com.galrebex.service.booking.ui.helpers.text

interface PriceDisclaimerTextHelper2 {
  fun getDisclaimerText(): String
}
