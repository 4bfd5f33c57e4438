/*
 * Gson-mapped usage figures, with the JSON keys quantity, allowance and unit renamed, and each of
 * them nullable.
 */
package app.subscription.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class DataUsageDto (
        @JsonKey("quantity") val usedData : String?,
        @JsonKey("allowance") val maxData : String?,
        @JsonKey("unit") val unitData : String?
)
