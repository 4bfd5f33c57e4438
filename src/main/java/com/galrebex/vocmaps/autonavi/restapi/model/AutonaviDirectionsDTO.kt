/*
 * Gson model of a directions reply; its JSON key must match the property name "route".
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

@Keep
data class AutonaviDirectionsDTO(
    var route: AutonaviRouteDTO? = null
)
