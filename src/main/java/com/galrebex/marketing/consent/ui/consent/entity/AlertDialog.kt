/*
 * Names two alert dialog kinds: a generic error and a failed consent save.
 */
package com.galrebex.marketing.consent.ui.consent.entity

internal enum class AlertDialog {
    GenericError,
    UnableToSaveConsent,
}
