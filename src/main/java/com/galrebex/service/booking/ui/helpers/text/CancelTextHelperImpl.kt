/*
 * Reads cancel-dialog strings from resources. In the creation flow the button offers to continue
 * the booking, otherwise to keep the existing one.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.resources2.StringResourceIds
import com.galrebex.service.booking.ui.utils.TextFormatter

internal class CancelTextHelperImpl(private val context: Context) : CancelTextHelper {
  override fun getCancelButtonText(isCreationFlow: Boolean) = if (isCreationFlow) {
    context.getString(StringResourceIds.serviceBooking_no_continue_booking)
  } else {
    context.getString(StringResourceIds.serviceBooking_no_keep_my_booking)
  }

  /**
   * Only the existing-booking message uses date, which it fills into the popup description
   * template. The creation-flow message ignores date.
   */
  override fun getCancelMessage(
    isCreationFlow: Boolean,
    date: String,
  ) = if (isCreationFlow) {
    context.getString(StringResourceIds.serviceBooking_changes_you_have_made_so_far)
  } else {
    TextFormatter.formatMessage(
      false,
      context.getString(StringResourceIds.serviceBooking_cancel_appointment_popup_description),
      date,
    )
  }
}
