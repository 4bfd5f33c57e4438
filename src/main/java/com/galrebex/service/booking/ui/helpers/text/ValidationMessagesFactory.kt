/*
 * Builds the validation message provider for a given Android context.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

fun createValidationMessages(context: Context): ErrorMessageProvider {
    return ValidationMessages(context = context)
}
