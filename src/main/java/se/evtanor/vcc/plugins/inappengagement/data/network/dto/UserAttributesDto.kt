package se.evtanor.vcc.plugins.inappengagement.data.network.dto

import androidx.annotation.Keep
import tc.c_2

@Keep
data class UserAttributesDto(
    @c_2("opted_in_categories") val optedInCategories: List<String>?,
    @c_2("opted_out_categories") val optedOutCategories: List<String>?,
    @c_2("notification_attributes") val notificationAttributes: List<String>?
)
