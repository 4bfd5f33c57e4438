/*
 * Builds the one-line dealer text shown to the user: a distance label in the user's unit system,
 * then the dealer's address, joined by " · ". composeDealerInformation calls the other two methods
 * and picks how to combine their results. The address step reads the vehicle market on every call
 * to choose state or district, and the distance step blocks the calling thread until the
 * unit-system flow emits.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.servicebooking2.StringIds as ServiceBookingStrings
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.isNorthAmericanMarket
import se.evtanor.vcc.servicebooking.utils.roundDistanceForUnitSystem

internal class DealerInformationPresenterImpl(
    private val context: Context,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
) : DealerInformationPresenter {

    override fun composeDealerInformation(dealer: DealerModel?): String {
        val distanceCardLabel = dealer?.distance

        var composedAddressFromDealer = getComposedAddressFromDealer(dealer)
        // There are four cases: with both a distance and an address the result is "<label> ·
        // <address>", with only an address it is the address, with only a distance it is the
        // label, and otherwise it is an empty string.
        composedAddressFromDealer =
            if (distanceCardLabel != null && composedAddressFromDealer.isNotBlank()) {
                "${getDistanceLabelFormatted(distanceCardLabel)} · $composedAddressFromDealer"
            } else if (distanceCardLabel == null && composedAddressFromDealer.isNotBlank()) {
                composedAddressFromDealer
            } else if (distanceCardLabel != null && composedAddressFromDealer.isEmpty()) {
                getDistanceLabelFormatted(distanceCardLabel)
            } else {
                ""
            }
        return composedAddressFromDealer
    }

    override fun getComposedAddressFromDealer(dealer: DealerModel?): String {
        // Null and empty lines are dropped before joining, so a missing addressLine2 leaves no
        // trailing comma.
        val addressLines = listOf(dealer?.addressLine1, dealer?.addressLine2)
            .filter { !it.isNullOrEmpty() }
        val joinedAddressLines = addressLines
            .map { it?.trim() }
            .joinToString(", ")

        val vehicleMarket = getVehicleMarketUseCase.invoke()
        // North American markets show the state name and all others the district; a null market
        // takes the district branch.
        val place = if (vehicleMarket?.isNorthAmericanMarket() == true) {
            dealer?.stateName
        } else {
            dealer?.districtName
        }

        val locationLines = listOf(place, dealer?.postalCode, dealer?.countryId)
            .filter { !it.isNullOrEmpty() }
        val joinedLocationLines = locationLines
            .map { it?.trim() }
            .joinToString(", ")

        // Empty groups are dropped so no stray comma remains. For example, lines "Main St 1" and
        // null with place "CA", postal code "90210" and country "US" give "Main St 1, CA, 90210,
        // US".
        return listOf(joinedAddressLines, joinedLocationLines)
            .filter { it.isNotEmpty() }
            .joinToString(", ") { it.trim() }
    }

    override fun getDistanceLabelFormatted(mileage: Double?): String {
        // runBlocking holds the caller until the flow's first value arrives; first() throws if the
        // flow completes without emitting.
        val unitSystem = runBlocking { getDistanceVolumeUnitSystemUseCase().first() }
        // A null mileage is formatted as 0 rather than omitted.
        val distance = mileage?.roundDistanceForUnitSystem(unitSystem) ?: 0

        // Every unit system other than METRIC uses the miles format.
        return when (unitSystem) {
            UnitSystem.METRIC -> {
                val format = context.resources.getString(
                    ServiceBookingStrings.servicebooking_distance_format_km,
                )
                String.format(format, distance)
            }

            else -> {
                val format =
                    context.resources.getString(
                        ServiceBookingStrings.servicebooking_distance_format_miles,
                    )
                String.format(format, distance)
            }
        }
    }
}
