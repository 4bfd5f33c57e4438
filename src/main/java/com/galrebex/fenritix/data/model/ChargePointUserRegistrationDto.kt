/*
 * Registration payload mapped by Gson: strings default to empty, customData to null, and
 * customData uses the custom_data key.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChargePointUserRegistrationDto(
    val email: String = "",
    val vin: String = "",
    val provider: String = "",
    val market: String = "",
    @SerializedName("custom_data")
    val customData: CustomDataDto? = null,
)
