/*
 * Pairs a period's open and close points; either one stays null when its key is absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GooglePeriodDTO (
        @SerializedName("open") var open: GoogleOpenCloseDTO? = null,
        @SerializedName("close") var close: GoogleOpenCloseDTO? = null
)
