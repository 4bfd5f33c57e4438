/*
 * CarLocatorParameters subtype that carries the requested LocationType.
 */
package com.galrebex.vocmosdk.api.entities.parameters

import com.galrebex.vocmosdk.business.message.entities.LocationType

data class LocationParameters(val locationType: LocationType) : CarLocatorParameters()
