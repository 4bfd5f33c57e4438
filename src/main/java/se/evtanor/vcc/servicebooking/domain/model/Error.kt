/*
 * Gson fills each error's code and optional message, and maps the JSON key "meta" into metaInfo.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.google.gson.annotations.SerializedName

data class Error(
        @field:SerializedName("code") val code: String,
        @field:SerializedName("message") val message: String? = null,
        @field:SerializedName("meta") val metaInfo: MetaInfo? = null
)
