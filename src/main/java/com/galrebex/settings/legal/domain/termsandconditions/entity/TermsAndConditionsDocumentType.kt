/*
 * Lists the two general terms document kinds, kept from shrinker renaming.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep

@Keep
enum class TermsAndConditionsDocumentType {
    VOLVO_TERMS_SERVICES,
    VOLVO_LOCATION_BASED_SERVICES,
}
