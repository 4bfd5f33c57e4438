/*
 * Carries metadata read by Gson from snake_case JSON keys: current and minimum required privacy
 * policy and terms versions, user type, locale, client name, document URLs and a request id.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any one missing.
 */
data class MetaInfo(
    @SerializedName("current_privacy_policy_version")
    val currentPrivacyPolicyVersion: Long? = null,
    @SerializedName("min_privacy_policy_version_required")
    val minPrivacyPolicyVersionRequired: Long? = null,
    @SerializedName("current_tos_version")
    val currentTosVersion: Long? = null,
    @SerializedName("min_tos_version_required")
    val minTosVersionRequired: Long? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("client_name")
    val clientName: String? = null,
    @SerializedName("tos_url")
    val tosUrl: String? = null,
    @SerializedName("privacy_policy_url")
    val privacyPolicyUrl: String? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
)
