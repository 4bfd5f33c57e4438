/*
 * A serializable navigation destination whose only argument is the legal consent documents, so
 * that type must be serializable too.
 */
package com.galrebex.navigation.destinations.legal

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class UpdatedTermsAndConditionsDestination(
    val documents: LegalConsentDocuments,
) : NavigationDestination
