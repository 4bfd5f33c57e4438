/*
 * Holds one user record as a plain data class: identity, name, language, email, terms and privacy
 * version numbers, phone numbers with verification flags, location, documents and timestamps. Most
 * fields are nullable and default to null, so only id, both names, languageCode, email,
 * isPasswordResetRequired and enabled must be supplied.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * As a data class, equals, hashCode and copy use every constructor property. Because type is the
 * only var, reassigning it after construction changes the instance's equality and hash.
 */
data class UserSource(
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
    val isPasswordResetRequired: Boolean,
    val lastLoginAt: String? = null,
    val phoneNumber: String? = null,
    val isPhoneNumberVerified: Boolean? = null,
    val workPhoneNumber: String? = null,
    val isWorkPhoneNumberVerified: Boolean? = null,
    val personalPhoneNumber: String? = null,
    val isPersonalPhoneNumberVerified: Boolean? = null,
    val photoUrl: String? = null,
    var type: String? = null,
    val locationSource: LocationSource? = null,
    val enabled: Boolean,
    val releaseNoteVersion: Long? = null,
    val latestReleaseNoteVersion: Long? = null,
    val documentSources: List<CustomerDocumentSource>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
