/*
 * Declares a lookup from an integer error code to its display message.
 */
package com.galrebex.service.booking.ui.helpers.text

interface ErrorMessageProvider {
  fun getErrorMessage(error: Int): String
}
