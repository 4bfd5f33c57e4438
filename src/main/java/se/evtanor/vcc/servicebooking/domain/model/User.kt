/*
 * Holds a user account as a data class whose optional fields default to null, with a nested enum
 * giving the account's role. Gson reads each role constant from, and writes it as, the string in
 * its @SerializedName annotation.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, firstName, lastName, languageCode, email, isPasswordResetRequired and enabled lack
 * defaults, so every constructor call must pass them. The var type is the only property that can
 * be reassigned after construction.
 */
data class User(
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
    var type: Type? = null,
    val location: Location? = null,
    val enabled: Boolean,
    val releaseNoteVersion: Long? = null,
    val latestReleaseNoteVersion: Long? = null,
    val documents: List<CustomerDocument>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    enum class Type(val type: String) {
        @SerializedName("system_admin")
        SYSTEM_ADMIN(type = "system_admin"),

        @SerializedName("operations_admin")
        OPERATIONS_ADMIN(type = "operations_admin"),

        @SerializedName("customer_care_agent")
        CUSTOMER_CARE_AGENT(type = "customer_care_agent"),

        @SerializedName("driver")
        DRIVER(type = "driver"),

        @SerializedName("advisor")
        ADVISOR(type = "advisor"),

        @SerializedName("customer")
        CUSTOMER(type = "customer"),

        @SerializedName("service")
        SERVICE(type = "service"),
    }
}
