/*
 * Produces localized "required field" validation messages from numeric error codes used by the
 * profile and booking forms. An error code picks one field label resource. The private formatter
 * then combines that label with a shared required-text template through TextFormatter.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import com.galrebex.service.booking.ui.utils.TextFormatter
import java.util.Locale
import app.resources2.StringResourceIds

class ValidationMessages(
    private val context: Context
) : ErrorMessageProvider {
    /**
     * Codes 0 to 8 each map to one field label. Any other code yields an empty string, so callers
     * get no message rather than an exception. For example, code 5 formats the city label into the
     * template.
     */
    override fun getErrorMessage(error: Int): String {
        return when (error) {
            0 -> formatValidationMessage(StringResourceIds.customerProfile_editProfile_firstName_label)
            1 -> formatValidationMessage(StringResourceIds.customerProfile_editProfile_lastName_label)
            2 -> formatValidationMessage(StringResourceIds.customerProfile_viewProfile_cellPhoneNumber_label)
            3 -> formatValidationMessage(StringResourceIds.customerProfile_viewProfile_email_label)
            4 -> formatValidationMessage(StringResourceIds.customerProfile_editProfile_addressLine1_label)
            5 -> formatValidationMessage(StringResourceIds.customerProfile_editProfile_city_label)
            6 -> formatValidationMessage(StringResourceIds.customerProfile_editProfile_postalCode_label)
            7 -> formatValidationMessage(StringResourceIds.serviceBooking_mileage)
            8 -> formatValidationMessage(StringResourceIds.serviceBooking_registration_number)
            else -> ""
        }
    }

    private fun formatValidationMessage(paramTextResource: Int): String {
        var validationMessage =
            context.getText(StringResourceIds.customerProfile_editProfile_required_text).toString()
        val paramText = context.getText(paramTextResource).toString()
        // The label is lowercased with the default locale before it is combined, so it reads
        // mid-sentence inside the template.
        validationMessage =
            TextFormatter.formatMessage(false, validationMessage, paramText.lowercase(Locale.getDefault()))
        return validationMessage
    }
}
