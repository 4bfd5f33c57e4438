/*
 * Decodes a privacy policy response whose only field, data, getData returns.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicyResponse(private val data: PrivacyPolicyResponseContent) {
    fun getData() = data
}
