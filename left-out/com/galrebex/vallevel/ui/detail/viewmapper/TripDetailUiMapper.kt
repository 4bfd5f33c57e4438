/*
 * Turns a TripDetailInformation into the values the trip detail screen shows: map state, note
 * dialog and note item, category, start/end addresses, header, and the list of detail rows. The
 * map zoom comes from calculateDistance and is then passed into buildMapState, together with the
 * route that toRoutePoints converts to LatLng. mapTripDetailItemsUi builds the rows in a fixed
 * order and adds the fuel and electric rows only when the injected suspend flags return true, so
 * it must run inside a coroutine. All time, date and number text uses the injected locale and
 * zone.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

import com.google.android.gms.maps.model.LatLng
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.torravan.utils.UiText
import detailui.AddressInfo
import detailui.CategoryFactory
import detailui.CategoryInfo
import detailui.DetailItem
import detailui.MapBounds2
import detailui.MapState
import detailui.NoteDialog
import detailui.NoteItem
import detailui.TripHeader
import dayformat.TimeFormatter
import tripformat.TripFormatter
import energyformat.ElectricFormatter
import unitformat.DistanceFormatter
import unitformat.VolumeFormatter
import resources.StringResources
import drawables.DrawableResources
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlin.math.ln
import tripdata.RoutePoint
import tripdata.TripCost
import tripdata.TripDetailInformation

/**
 * The three suspend flags are not cached. They are invoked again on every mapTripDetailItemsUi
 * call, so a changed answer shows up on the next mapping.
 */
internal class TripDetailUiMapper(
    private val distanceFormatter: DistanceFormatter,
    private val volumeFormatter: VolumeFormatter,
    private val electricFormatter: ElectricFormatter,
    private val locale: Locale,
    private val zoneId: ZoneId,
    private val supportFuelConsumptionForiCup: suspend () -> Boolean,
    private val supportElectricConsumption: suspend () -> Boolean,
    private val supportElectricRegeneration: suspend () -> Boolean,
) {
    companion object

    /** Returns the map zoom level that fits the straight-line distance between trip start and end. */
    fun calculateDistance(tripDetailInformation: TripDetailInformation): Float {
        // distanceBetween writes the distance in metres into element 0. A one-element array asks
        // for nothing more.
        val floatArray = FloatArray(1)
        android.location.Location.distanceBetween(
            tripDetailInformation.startPoint.latitude,
            tripDetailInformation.startPoint.longitude,
            tripDetailInformation.endPoint.latitude,
            tripDetailInformation.endPoint.longitude,
            floatArray,
        )
        return calculateZoomLevel(floatArray[0])
    }

    fun buildMapState(
        tripDetailInformation: TripDetailInformation,
        tripRoute: List<LatLng>?,
        zoomLevel: Float,
    ): MapState {
        val tripDetail = tripDetailInformation
        // The center is the plain arithmetic mean of the start and end coordinates. For example,
        // latitudes 10.0 and 12.0 give 11.0.
        val center = LatLng(
            ((tripDetail.startPoint.latitude + tripDetail.endPoint.latitude) / 2.0),
            ((tripDetail.startPoint.longitude + tripDetail.endPoint.longitude) / 2.0),
        )
        // The bounds are passed start first and end second, exactly as the trip stores them.
        val bounds = MapBounds2(
            LatLng(tripDetail.startPoint.latitude, tripDetail.startPoint.longitude),
            LatLng(tripDetail.endPoint.latitude, tripDetail.endPoint.longitude),
        )
        return MapState(
            center = center,
            bounds = bounds,
            polyline = tripRoute,
            zoomLevel = zoomLevel,
        )
    }

    /**
     * The dialog text falls back from the in-dialog text, to the saved note, to an empty string.
     * The cursor is placed after the last character, and input is capped at 200 characters.
     */
    fun buildNoteDialog(
        notesInDialog: String?,
        tripDetailInformation: TripDetailInformation?,
    ): NoteDialog {
        val notes = notesInDialog ?: tripDetailInformation?.notes ?: ""
        // The title depends only on the saved note, not on the dialog text. So a blank saved note
        // with "abc" typed in the dialog still shows the add title.
        val hasNote = !tripDetailInformation?.notes.isNullOrBlank()
        val titleRes = if (hasNote) {
            StringResources.journal_edit_note_description
        } else {
            StringResources.journal_add_note_description
        }
        return NoteDialog(
            titleRes = titleRes,
            note = notes,
            cursorIndex = notes.length,
            maxLength = 200,
        )
    }

    /**
     * Parsing the raw category and marking the selection for tripId are left entirely to
     * CategoryFactory.
     */
    fun buildCategory(category: String, tripId: String): CategoryInfo {
        val categories = CategoryFactory.create(
            rawCategory = category,
            selectedTripId = tripId,
        )
        return categories
    }

    /**
     * Both times are formatted with the same zone and locale as the header date, so they agree
     * with it.
     */
    fun buildAddresses(tripDetailInformation: TripDetailInformation): AddressInfo =
        AddressInfo(
            startTime = TripFormatter.formatTime(
                timestamp = tripDetailInformation.startTime,
                zoneId = zoneId,
                locale = locale,
            ),
            endTime = TripFormatter.formatTime(
                timestamp = tripDetailInformation.endTime,
                zoneId = zoneId,
                locale = locale,
            ),
            startAddress = tripDetailInformation.startPoint.address,
            endAddress = tripDetailInformation.endPoint.address,
        )

    /**
     * The row order is always distance, duration, cost, fuel, electric consumption, regeneration,
     * odometer. Optional rows are simply left out, and the others keep their relative order.
     */
    internal suspend fun mapTripDetailItemsUi(
        tripDetailInformation: TripDetailInformation,
    ): List<DetailItem> {
        val list = mutableListOf<DetailItem>()

        list.add(distanceRow(tripDetailInformation.distance))
        list.add(durationRow(tripDetailInformation.duration))
        // The cost row appears only when the trip has a non-null tripCost.
        tripDetailInformation.tripCost?.let { list.add(tripCostRow(it)) }

        if (supportFuelConsumptionForiCup()) {
            list.add(
                fuelConsumptionRow(
                    tripDetailInformation.fuelConsumption,
                    tripDetailInformation.distance,
                ),
            )
        }

        if (supportElectricConsumption()) {
            list.add(electricConsumptionRow(tripDetailInformation.electricConsumption))
        }

        if (supportElectricRegeneration()) {
            list.add(electricRegenerationRow(tripDetailInformation.electricRegeneration))
        }

        list.add(odometerRow(tripDetailInformation.odometer))

        return list
    }

    /**
     * The start timestamp is converted to a LocalDate in zoneId and then formatted relative to
     * currentDay. The merged icon is set only when isMergedTrip is true and is null otherwise.
     */
    fun buildTripHeader(
        isMergedTrip: Boolean,
        category: String,
        tripStartTime: Long,
        currentDay: LocalDate,
    ): TripHeader {
        val dateFormatter = TimeFormatter.format(
            date = TripFormatter.toLocalDate(
                timestamp = tripStartTime,
                zoneId = zoneId,
            ),
            currentDate = currentDay,
            locale = locale,
        )
        return TripHeader(
            tripTimeInfo = dateFormatter,
            typeIcon = TripCategory.from(category).drawable,
            mergedIcon = if (isMergedTrip) DrawableResources.ic_trip_unmerged else null,
        )
    }

    /**
     * A null list yields null, not an empty list, so callers can tell "no route" apart from "empty
     * route".
     */
    fun toRoutePoints(tripPositionList: List<RoutePoint>?): List<LatLng>? =
        tripPositionList?.map { point -> LatLng(point.latitude, point.longitude) }

    fun buildNoteItem(userNotes: String?): NoteItem {
        // A null or whitespace-only note shows "-" with the add action. Any other text is shown as
        // is, with the edit action.
        return if (userNotes.isNullOrBlank()) {
            NoteItem(
                value = "-",
                iconRes = StringResources.journal_details_note_add_action,
            )
        } else {
            NoteItem(
                value = userNotes,
                iconRes = StringResources.journal_details_note_edit_action,
            )
        }
    }

    private fun distanceRow(distance: Long): DetailItem =
        DetailItem(
            title = UiText.resource(StringResources.journalEntryDetail_detail_distance),
            value = distanceFormatter.format(value = distance, fractionDigits = 1).substringBefore("."),
            icon = DrawableResources.ic_trip_distance,
        )

    private fun durationRow(duration: Long): DetailItem =
        DetailItem(
            title = UiText.resource(StringResources.journalEntryDetail_detail_duration),
            value = duration.formatDuration(),
            icon = DrawableResources.ic_trip_duration,
        )

    private fun fuelConsumptionRow(centiLitreFuelConsumption: Double, distance: Long): DetailItem {
        val consumption = volumeFormatter.format(
            centiLitre = centiLitreFuelConsumption,
            fractionDigits = 1,
        )
        // The per-distance figure is shown only when both consumption and distance are positive.
        // Zero litres or zero metres leave just the total, for example "0.0" rather than "0.0
        // (…)".
        val showPerDistance = centiLitreFuelConsumption > 0.0 && distance > 0
        val value = if (showPerDistance) {
            val perDistance = volumeFormatter.formatPerDistance(
                centiLitre = centiLitreFuelConsumption,
                distanceInMeters = distance,
                fractionDigits = 1,
            )
            "$consumption ($perDistance)"
        } else {
            consumption
        }

        return DetailItem(
            title = UiText.resource(StringResources.journalEntryDetail_detail_fuelConsumption_long),
            value = value,
            icon = DrawableResources.ic_trip_fuel_consumption,
        )
    }

    private fun electricConsumptionRow(electricConsumption: Double): DetailItem {
        // The watt-hour value is narrowed from Double to Float before formatting with one fraction
        // digit.
        val consumption = electricFormatter.format(
            wattHour = electricConsumption.toFloat(),
            fractionDigits = 1,
        )

        return DetailItem(
            title = UiText.resource(StringResources.journalEntryDetail_detail_electricalConsumption),
            value = consumption,
            icon = DrawableResources.ic_trip_electric_consumption,
        )
    }

    private fun electricRegenerationRow(electricRegeneration: Double): DetailItem {
        // This is formatted the same way as consumption, so regeneration and consumption read in
        // the same unit and precision.
        val regeneration = electricFormatter.format(
            wattHour = electricRegeneration.toFloat(),
            fractionDigits = 1,
        )

        return DetailItem(
            title = UiText.resource(StringResources.journalEntryDetail_detail_electricalRegeneration),
            value = regeneration,
            icon = DrawableResources.ic_trip_electric_regeneration,
        )
    }

    private fun odometerRow(odometer: Long): DetailItem =
        DetailItem(
            title = UiText.resource(StringResources.journalEntryDetail_detail_odometer),
            value = distanceFormatter.format(value = odometer, fractionDigits = 1).substringBefore("."),
            icon = DrawableResources.ic_trip_odometer,
        )

    private fun tripCostRow(tripCost: TripCost): DetailItem {
        val cost = formatCost(tripCost.cost)

        // The cost uses two locale-dependent decimals, while pricePerLiter is inserted through its
        // default toString. The currency text "kr" is fixed.
        return DetailItem(
            title = UiText.resource(StringResources.journal_tripCostRowTitle),
            value = "$cost kr (${tripCost.pricePerLiter} kr/l)",
            icon = DrawableResources.ic_trip_cost,
            trailingIcon = DrawableResources.ic_trip_cost_info,
        )
    }

    /**
     * Milliseconds are split into whole hours and the remaining whole minutes, and leftover
     * seconds are dropped. For example, 5,400,000 ms gives "1 h 30 min", and 2,700,000 ms gives
     * "45 min".
     */
    private fun Long.formatDuration(): String {
        val duration = Duration.ofMillis(this)
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()
        return if (hours >= 1) {
            "$hours h $minutes min"
        } else {
            "$minutes min"
        }
    }

    // Zoom 12 fits about 1 km of half-distance; each doubling of the distance lowers the zoom by one.
    private fun calculateZoomLevel(distanceMeters: Float): Float {
        val diameter = distanceMeters / 2
        val scale = diameter / 1000
        // Dividing by ln(2.0) gives log base 2. For example, 8000 m gives a half-distance of 4000,
        // so scale is 4, log2 is 2, and zoom is 10.
        val zoom = (12f - ln(scale) / ln(2.0)).toFloat()
        // A zero distance gives scale 0, so ln is negative infinity and zoom becomes positive
        // infinity. That case, and any NaN, falls back to 12.
        return if (zoom.isInfinite() || zoom.isNaN()) 12f else zoom
    }

    /**
     * The locale decides the decimal separator. For example, 12.5 becomes "12.50" or "12,50".
     */
    private fun formatCost(cost: Double): String = "%.2f".format(locale, cost)
}
