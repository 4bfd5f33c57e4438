/*
 * Holds a geometry's location, which Gson leaves null when the key is absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GoogleGeometryDTO (
        @SerializedName("location") var location: GoogleLocationDTO? = null
)
