/*
 * Gson model of a geocode reply; the "geocodes" key is matched by property name.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

@Keep
data class AutonaviGeocodeDTO(
    var geocodes: List<AutonaviGeocodeEntryDTO> = ArrayList()
)
