package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * The three lists default to empty ArrayLists, but status defaults to null.
 */
@Keep
data class GoogleDistanceMatrixDTO(
    @c_2("destination_addresses")
    var destinationAddresses: List<String> = ArrayList(),
    @c_2("origin_addresses")
    var originAddresses: List<String> = ArrayList(),
    @c_2("rows") var rows: List<GoogleRowDTO> = ArrayList(),
    @c_2("status") var status: String? = null
)
