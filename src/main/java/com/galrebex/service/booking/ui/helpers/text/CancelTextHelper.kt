/*
 * Declares the cancel-dialog texts, each chosen by whether a booking is being created.
 */
package com.galrebex.service.booking.ui.helpers.text

interface CancelTextHelper {
  fun getCancelButtonText(
    isCreationFlow: Boolean,
  ): String
  fun getCancelMessage(
    isCreationFlow: Boolean,
    date: String,
  ): String
}
