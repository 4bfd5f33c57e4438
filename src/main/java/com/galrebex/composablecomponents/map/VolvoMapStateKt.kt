/*
 * Companion factory for the default VolvoMapState, passing both route calculators to
 * VolvoMapStateImpl in the order given.
 */
package com.galrebex.composablecomponents.map

import app.map.api.RouteCalculator
import app.map.api.RouteListCalculator

fun VolvoMapState.Companion.createVolvoMapState(
    volvoComputedRoute: RouteListCalculator,
    volvoComputedLocalizedDistance: RouteCalculator,
): VolvoMapState = VolvoMapStateImpl(
    volvoComputedRoute,
    volvoComputedLocalizedDistance,
)
