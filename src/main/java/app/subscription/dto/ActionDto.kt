/*
 * Gson-mapped link entry holding an href, a name and an optional meta string.
 */
package app.subscription.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class ActionDto (
    @JsonKey("href") val href : String,
    @JsonKey("name") val name : String,
    @JsonKey("meta") val meta : String?
)
