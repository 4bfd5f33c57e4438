/*
 * Builds display strings for a dealer: a distance figure in kilometers or miles, chosen by the
 * current unit system, and a one-line address. getMileageText takes the first unit system emitted
 * by the supplied flow and blocks the calling thread until it arrives. getDealerText joins street
 * lines and location parts, choosing state or district by the vehicle market's region.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.servicebooking2.StringIds
import booking.model.DealerModel
import com.galrebex.service.booking.ui.utils.DistanceConverter
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import subscriptions.helpers.RegionUtils

class DealerInformationTextHelperImpl(
    private val context: Context,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val getVehicleMarketUseCase: TitleSupplier
) : DealerInformationTextHelper {

    /**
     * A null mileage is shown as 0, and every unit system other than METRIC uses the miles format
     * string.
     */
    override fun getMileageText(mileage: Double?): String {
        // Since we're in a non-suspend function, we use runBlocking here
        val unitSystem = runBlocking { getDistanceVolumeUnitSystemUseCase().first() }

        return when (unitSystem) {
            UnitSystem.METRIC -> {
                val kilometers = mileage?.let { with(DistanceConverter) { it.convertDistance(unitSystem) } } ?: 0
                context.getString(StringIds.servicebooking_distance_format_km).format(kilometers)
            }

            else -> {
                val miles = mileage?.let { with(DistanceConverter) { it.convertDistance(unitSystem) } } ?: 0
                context.getString(StringIds.servicebooking_distance_format_miles).format(miles)
            }
        }
    }

    override fun getDealerText(dealer: DealerModel?): String {
        fun trimText(text: String): String = text.trim()

        // Null or empty lines are dropped before joining, so "Main St" with a null second line
        // gives "Main St" with no stray comma.
        val addressLines = listOf(
            dealer?.addressLine1,
            dealer?.addressLine2
        ).filter { !it.isNullOrEmpty() }.map { it?.trim() }.joinToString(", ")
        // The state name is used only when the market value is a North American region; a null
        // market or any other region uses the district name.
        val allLocationData = listOf(
            if (getVehicleMarketUseCase()?.let { with(RegionUtils) { it.isNorthAmericanRegion() } } == true) dealer?.stateName else dealer?.districtName,
            dealer?.postalCode,
            dealer?.countryId
        ).filter { !it.isNullOrEmpty() }.map { it?.trim() }.joinToString(", ")


        // When both groups are empty the result is an empty string.
        return listOf(addressLines, allLocationData)
            .filter { it.isNotEmpty() }
            .joinToString(", ") { trimText(it) }
    }
}
