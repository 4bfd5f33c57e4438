/*
 * Holds one user record decoded with kotlinx.serialization, where the JSON key "__typename" fills
 * typeName and the record can carry a nested LocationSource and a list of CustomerDocumentSource.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, firstName, lastName, languageCode and email have no defaults, so decoding fails when
 * any is absent, while every other field falls back to null; type alone is a var and can be
 * changed after decoding.
 */
@Serializable
data class UserSource(
    @SerialName("__typename") val typeName: String? = null,
    val id: Long,
    val volvoUuid: String? = null,
    val firstName: String,
    val lastName: String,
    val languageCode: String,
    val email: String,
    val tosVersion: Long? = null,
    val privacyPolicyVersion: Long? = null,
    val minPrivacyPolicyVersion: Long? = null,
    val minTosVersion: Long? = null,
    val isPasswordResetRequired: Boolean? = null,
    val lastLoginAt: String? = null,
    val phoneNumber: String? = null,
    val isPhoneNumberVerified: Boolean? = null,
    val workPhoneNumber: String? = null,
    val isWorkPhoneNumberVerified: Boolean? = null,
    val personalPhoneNumber: String? = null,
    val isPersonalPhoneNumberVerified: Boolean? = null,
    val photoUrl: String? = null,
    var type: String? = null,
    val location: LocationSource? = null,
    val enabled: Boolean? = null,
    val releaseNoteVersion: Long? = null,
    val latestReleaseNoteVersion: Long? = null,
    val documentSources: List<CustomerDocumentSource>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
