/*
 * Gson-mapped holder for a user's opted-in and opted-out categories and notification attributes;
 * every list is nullable, so an absent key yields null.
 */
package se.evtanor.vcc.plugins.inappengagement.data.network.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAttributesDto(
    @SerializedName("opted_in_categories") val optedInCategories: List<String>?,
    @SerializedName("opted_out_categories") val optedOutCategories: List<String>?,
    @SerializedName("notification_attributes") val notificationAttributes: List<String>?
)
