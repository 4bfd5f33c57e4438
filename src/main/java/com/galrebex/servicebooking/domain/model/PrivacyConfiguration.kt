/*
 * Serializable privacy setup made of a required privacy_management mode and an optional url that
 * defaults to null.
 */
package com.galrebex.servicebooking.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PrivacyConfiguration(
	@SerialName("privacy_management") val privacyManagement: PrivacyManagement,
	val url: String? = null
)
