/*
 * Holds optional version numbers for the privacy policy and terms, their URLs, user type, locale,
 * client name and a request ID.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Every field defaults to null, so callers may pass any subset.
 */
data class MetaInfoSource(
    val currentPrivacyPolicyVersion: Long? = null,
    val minPrivacyPolicyVersionRequired: Long? = null,
    val currentTosVersion: Long? = null,
    val minTosVersionRequired: Long? = null,
    val userType: String? = null,
    val locale: String? = null,
    val clientName: String? = null,
    val tosUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val requestId: String? = null
) {}
