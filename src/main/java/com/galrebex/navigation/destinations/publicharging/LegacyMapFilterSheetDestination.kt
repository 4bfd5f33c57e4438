/*
 * Navigation destination for a legacy map filter sheet, carrying a Vin, a registration flag and
 * the filter state.
 */
package com.galrebex.navigation.destinations.publicharging

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * FiltersStateBundle needs its own serializer, because it is serialized as part of this
 * destination.
 */
@Serializable
public data class LegacyMapFilterSheetDestination(
    val vin: Vin,
    val isUserRegistered: Boolean,
    val filterBundle: FiltersStateBundle,
) : NavigationDestination
