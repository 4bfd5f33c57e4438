/*
 * Converts a TripDetailInformation into a journal Trip. toTrip is the only public method: it
 * copies distances, odometers, times and consumption into one TripDetails and wraps it in a
 * single-element list. Each endpoint's street text comes from describeLocation, which substitutes
 * localized labels from the Context when coordinates or the address are missing. No state is kept
 * besides the Context.
 */
package app.trip.export

import android.content.Context
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.CarPosition
import se.evtanor.vcc.common.model.journal.Category
import se.evtanor.vcc.common.model.journal.Trip
import se.evtanor.vcc.common.model.journal.TripDetails
import trip.TripAddress
import trip.TripDetailInformation

/**
 * Mapper methods for Trip
 *
 */
@Suppress("EmptyFunctionBlock")
class TripMapper2(
    private val context: Context,
) {
    companion object;

    /**
     * Matching ignores case, so "private" or "BUSINESS" also map; any other string, including an
     * empty one, becomes unassigned.
     */
    private fun parseCategory(category: String): Category = when {
        category.equals("Private", ignoreCase = true) -> Category.personal
        category.equals("Business", ignoreCase = true) -> Category.business
        else -> Category.unassigned
    }

    /**
     * True only when coordinates are present but the address text is null or empty; with missing
     * coordinates it returns false.
     */
    private fun hasNoAddress(address: TripAddress) = !hasNoCoordinates(address) && address.address.isNullOrEmpty()

    /**
     * Zero on either axis counts as missing, so latitude 0.0 with longitude 12.5 is treated as
     * having no coordinates.
     */
    private fun hasNoCoordinates(address: TripAddress): Boolean =
        address.latitude == null || address.longitude == null || address.latitude == 0.0 || address.longitude == 0.0

    /**
     * Coordinates are checked before the address, so a point without coordinates gets the
     * no-provided label even when address text exists; the last branch is reached only with a
     * non-empty address, which the !! relies on.
     */
    private fun describeLocation(tripAddress: TripAddress) = when {
        hasNoCoordinates(tripAddress) -> context.getString(R.string.tripLabel_insight_no_provided_location)

        hasNoAddress(tripAddress) -> context.getString(R.string.tripLabel_insight_no_recognised_location)

        else -> tripAddress.address!!
    }

    fun toTrip(
        input: TripDetailInformation,
        isC3BackendSupported: Boolean,
    ): Trip = Trip().apply {
        val details = TripDetails().apply {
            distance = input.distance
            endOdometer = input.endOdometer
            startOdometer = input.startOdometer
            startTime = input.startDate
            endTime = input.endDate
            electricalConsumption = input.electricConsumption.toFloat()
            electricalRegeneration = input.electricRegeneration.toFloat()
            fuelConsumption = input.fuelConsumption.toLong()
            startPosition = CarPosition.Position().apply {
                // Raw coordinates are copied even when describeLocation reports them missing, so
                // null or 0.0 values pass through unchanged.
                latitude = input.startAddress.latitude
                longitude = input.startAddress.longitude
                streetAddress = describeLocation(input.startAddress)
            }
            endPosition = CarPosition.Position().apply {
                latitude = input.endAddress.latitude
                longitude = input.endAddress.longitude
                streetAddress = describeLocation(input.endAddress)
            }
            duration = input.duration
            // The this. prefix targets the TripDetails property, because the parameter of the same
            // name shadows it inside apply.
            this.isC3BackendSupported = isC3BackendSupported
        }
        userNotes = input.userNotes
        category = parseCategory(input.category)
        tripDetailsList = listOf(details)
    }
}
