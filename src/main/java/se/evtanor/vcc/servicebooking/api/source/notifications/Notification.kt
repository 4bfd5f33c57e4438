/*
 * Gson-mapped content of a push notification: category, custom entries, body and title
 * localization keys with their arguments, priority and silent flags, and a time to live, each read
 * from the JSON key named in its annotation.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import com.google.gson.annotations.SerializedName

data class Notification (
        @SerializedName("category") val category: String,
        @SerializedName("custom") val custom: List<Custom>,
        @SerializedName("isHighPriority") val isHighPriority: Boolean,
        @SerializedName("localizationArguments") val localizationArguments: List<String>,
        @SerializedName("localizationKey") val localizationKey: String,
        @SerializedName("silent") val silent: Boolean,
        @SerializedName("titleLocalizationKey") val titleLocalizationKey: String,
        @SerializedName("ttl") val ttl: Int)
