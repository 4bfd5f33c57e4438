/*
 * Bundles the export request parameters and dismiss callback as a navigation destination, used
 * below to key a Koin scope.
 */
package com.galrebex.composablecomponents.trip.export.action

import java.time.LocalDate
import Uo.NavigationDestination

data class ExportActionIdentifier(
    val vin: String,
    val tripsFromDate: LocalDate?,
    val tripsToDate: LocalDate?,
    val selectedTripCategories: List<String>?,
    val tripId: String?,
    val dismissExportAction: () -> Unit,
) : NavigationDestination
