/*
 * Holds one opening or closing point as an Int day and a String time, each null when absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GoogleOpenCloseDTO (
        @SerializedName("day") var day: Int? = null,
        @SerializedName("time") var time: String? = null
)
