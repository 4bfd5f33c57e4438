/*
 * Gson-mapped extra data made of the optional deviceId and audioDeactDate strings.
 */
package app.subscription.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class MetaDataDto (
    @JsonKey("deviceId") val deviceId : String?,
    @JsonKey("audioDeactDate") val audioDeactDate : String?
)
