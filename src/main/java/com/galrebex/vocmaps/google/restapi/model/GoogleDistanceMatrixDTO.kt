/*
 * Gson model of a distance matrix response with origin and destination addresses, GoogleRowDTO
 * rows and a status string; the lists default to empty ArrayLists, so absent fields give empty
 * lists rather than null.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleDistanceMatrixDTO(
    @SerializedName("destination_addresses")
    var destinationAddresses: List<String> = ArrayList(),
    @SerializedName("origin_addresses")
    var originAddresses: List<String> = ArrayList(),
    @SerializedName("rows") var rows: List<GoogleRowDTO> = ArrayList(),
    @SerializedName("status") var status: String? = null
)
