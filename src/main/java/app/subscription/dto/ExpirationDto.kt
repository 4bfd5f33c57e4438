/*
 * Gson-mapped expiry with an optional date string and the auto_renews flag.
 */
package app.subscription.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class ExpirationDto (
    @JsonKey("date") val date : String?,
    @JsonKey("auto_renews") val autoRenews : Boolean
)
