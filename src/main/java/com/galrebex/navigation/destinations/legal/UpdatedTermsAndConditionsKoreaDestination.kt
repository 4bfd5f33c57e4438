/*
 * A serializable navigation destination with the same single documents field as the general
 * updated-terms destination, kept as its own type.
 */
package com.galrebex.navigation.destinations.legal

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class UpdatedTermsAndConditionsKoreaDestination(
    val documents: LegalConsentDocuments,
) : NavigationDestination
