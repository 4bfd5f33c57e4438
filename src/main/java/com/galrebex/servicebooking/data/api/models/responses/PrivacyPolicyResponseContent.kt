/*
 * Serializable wrapper that decodes a required privacyPolicy object into PrivacyPolicySource.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicyResponseContent(
    val privacyPolicy: PrivacyPolicySource
)
