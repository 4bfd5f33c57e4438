/*
 * Maps each payment field error case to the string resource ID shown for it.
 */
package com.galrebex.payment.ui.connectedservices

import com.galrebex.payment.domain.entity.PaymentFieldErrorEnum
import resources.StringResources as CoreStringResourceIds
import app.resources2.StringResourceIds

/**
 * With no else branch, this when expression must cover every case, so a new error value won't
 * compile until it gets a mapping here.
 */
fun PaymentFieldErrorEnum.toErrorMessageRes(): Int =
    when (this) {
        PaymentFieldErrorEnum.InputTooLong -> StringResourceIds.meldaVio_renew_subscription_too_many_characters_error
        PaymentFieldErrorEnum.InvalidCharacters -> StringResourceIds.meldaVio_renew_subscription_invalid_characters_error
        PaymentFieldErrorEnum.InvalidVat -> StringResourceIds.meldaVio_error_company_vat_not_verified
        // Only this case takes its string from the core resource set rather than the app one.
        PaymentFieldErrorEnum.InvalidInput -> CoreStringResourceIds.empty_string
        PaymentFieldErrorEnum.Unknown -> StringResourceIds.hmiCore_something_went_wrong
    }
