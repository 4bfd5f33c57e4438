/*
 * Privacy handling modes, serialized as "consent" or "privacy_notice" instead of their Kotlin
 * names.
 */
package com.galrebex.servicebooking.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PrivacyManagement {
	@SerialName("consent")
	Consent,

	@SerialName("privacy_notice")
	PrivacyNotice
}
