/*
 * Turns trip domain data into the UI models of the trip detail screen: metric rows, header,
 * disclaimer, map markers and zoom, notes dialog and category sheet. Text formatting goes through
 * the injected distance, volume and energy formatters, using the injected locale and zone. Four
 * configuration checkers decide which consumption rows appear and whether the average electric
 * consumption is appended. The class keeps no mutable state of its own; only selectCategory and
 * addCostEntry change what they are given. createMapState takes a route and a zoom whose types
 * match the results of routePoints and zoomLevelForTrip.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

import android.location.Location
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.geo.VolvoLatLng as GeoPoint
import iconset.IconSet
import app.icons.InfoCircled24
import app.icons.odo24
import app.icons.getRoute24
import app.icons.LinkedBroken24
import app.resources2.StringResourceIds
import app.resources2.PluralResourceIds as TripStringResourceIds
import app.trip.category.TripCategoryData
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.getTripCategory
import app.ralmenia.ui.toDateHeaderText
import app.mimenex.MapLocationUi
import app.mimenex.MapStartEndLocationsUi
import app.mimenex.NotesDialogUi
import app.mimenex.StartToEndLocationUi
import app.mimenex.TripDetailItem
import app.mimenex.TripHeadingUi
import app.mimenex.MimeNexUi
import app.util3.doubleOrZero
import app.util3.formatLocalTime
import app.util3.isAddressMissing
import app.util3.isLocationMissing
import app.util3.parseValueAndUnit
import app.util3.selectByPositivity
import app.util3.toLocalDate
import app.util3.toValidationResult
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.torravan.utils.TextData
import energy.EnergyFormatter
import kotlin.math.ln
import trip.TripCost as TripCostDetail
import trip.TripDetailInformation
import trip.TripRoute
import units.format.DistanceFormatter
import units.format.VolumeFormatter
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/**
 * Each HasConfigurationChecker is invoked as a function while mapping, so flag values are read on
 * every call rather than fixed at construction.
 */
class TripDetailViewMapper(
    private val distanceFormatter: DistanceFormatter,
    private val volumeFormatter: VolumeFormatter,
    private val electricFormatter: EnergyFormatter,
    private val locale: Locale,
    private val zoneId: ZoneId,
    private val supportFuelConsumptionForiCup: HasConfigurationChecker,
    private val supportElectricConsumption: HasConfigurationChecker,
    private val supportElectricRegeneration: HasConfigurationChecker,
    private val supportsAvgElectricConsumption: HasConfigurationChecker,
) {

    companion object

    /**
     * A null tripDetail gives NoDisclaimer, because every `== true` comparison is false when the
     * address is null.
     */
    fun createDisclaimer(tripDetail: TripDetailInformation?): DisclaimerState {
        val (start, end) = tripDetail?.startAddress to tripDetail?.endAddress
        val locationMissing =
            (start?.isLocationMissing() == true) || (end?.isLocationMissing() == true)
        val addressMissing =
            (start?.isAddressMissing() == true) || (end?.isAddressMissing() == true)
        // Order matters here. When an endpoint lacks both its location and its address, only
        // LocationMissing is reported.
        val message = when {
            locationMissing -> DisclaimerState.LocationMissing(
                TextData.resource(resourceId = StringResourceIds.journal_location_missing_disclaimer_message),
            )
            addressMissing -> DisclaimerState.AddressMissing(
                TextData.resource(resourceId = StringResourceIds.journal_address_missing_disclaimer_message),
            )
            else -> DisclaimerState.NoDisclaimer
        }
        return message
    }

    /**
     * Null, empty, or Unassigned in any casing selects the generic role title; any other category
     * selects the change-category title. On a null receiver, String?.equals is true only when
     * other is null, so a null category reaches the isNullOrEmpty check.
     */
    fun categoryTitle(category: String?): TextData {
        val isUnassigned = category.equals(
            other = "Unassigned",
            ignoreCase = true
        )
        val titleRes = if (isUnassigned || category.isNullOrEmpty()) {
            StringResourceIds.journal_contextMenu_role
        } else {
            StringResourceIds.journal_change_category_title
        }
        return TextData.resource(resourceId = titleRes)
    }

    /**
     * The header comes from categoryTitle, so an unassigned trip gets a different sheet title than
     * a categorised one.
     */
    fun tripCategorySheet(
        tripCategories: List<TripCategoryData>,
        category: String?
    ): TripCategoryBottomSheetUi {
        return TripCategoryBottomSheetUi(
            tripCategories = tripCategories,
            header = categoryTitle(category)
        )
    }

    /**
     * Builds the rows in this order: distance, duration, then the optional fuel, electric
     * consumption and regeneration rows per flag, then odometer. The cost row is added last but
     * inserted at index 2, so it sits directly after duration. For example, with all flags off and
     * a cost present, the rows are distance, duration, cost, odometer.
     */
    fun tripDetailEntries(tripDetailInformation: TripDetailInformation): List<TripDetailItem> {
        return mutableListOf<TripDetailItem>().apply {
            add(tripDetailInformation.distance.distanceEntry())

            add(
                element = tripDetailInformation.duration.durationEntry()
            )

            if (supportFuelConsumptionForiCup()) {
                add(
                    element = tripDetailInformation.fuelConsumption.fuelConsumptionEntry(
                        distance = tripDetailInformation.distance,
                    )
                )
            }

            if (supportElectricConsumption()) {
                add(
                    element = tripDetailInformation.electricConsumption.electricConsumptionEntry(
                        distance = tripDetailInformation.distance,
                    )
                )
            }

            if (supportElectricRegeneration()) {
                add(
                    element = tripDetailInformation.electricRegeneration.electricRegenerationEntry()
                )
            }

            add(
                element = tripDetailInformation.endOdometer.odometerEntry()
            )

            // This must run after distance and duration are added, because the insert at index 2
            // needs at least two rows already in the list.
            addCostEntry(
                tripCost = tripDetailInformation.tripCost
            )
        }
    }

    /**
     * The start time in epoch millis becomes a date in the injected zone before the relative
     * header text is built against currentDay. The unlink icon appears only for merged trips.
     */
    fun createTripHeader(
        isMergedTrip: Boolean,
        categoryName: String,
        tripStartTime: Long,
        currentDay: LocalDate
    ): TripHeadingUi {
        val dateHeader = tripStartTime.toLocalDate(zoneId).toDateHeaderText(
            currentDay = currentDay,
            locale = locale
        )
        return TripHeadingUi(
            displayDate = dateHeader,
            categoryData = categoryName.getTripCategory(),
            unmergeIcon = if (isMergedTrip) IconSet.LinkedBroken24 else null
        )
    }

    /**
     * Returns null when tripRoute (or its waypoints) is null. An empty waypoint list gives an
     * empty list instead, so callers can tell no route apart from a route with no points.
     */
    fun routePoints(tripRoute: TripRoute?): List<GeoPoint>? {
        return tripRoute?.waypoints?.map { point ->
            GeoPoint(point.latitude, point.longitude)
        }
    }

    /**
     * Null, empty or whitespace-only notes show a dash with the add action. Any other notes are
     * shown unchanged with the edit action.
     */
    fun noteEditAction(userNotes: String?): MimeNexUi {
        val (text, actionRes) = when {
            userNotes.isNullOrBlank() -> "-" to StringResourceIds.journal_details_note_add_action
            else -> userNotes to StringResourceIds.journal_details_note_edit_action
        }
        return MimeNexUi(
            text = text,
            buttonText = actionRes
        )
    }

    // Map zoom level from the trip distance in metres; falls back to 12 when the result is not finite.
    fun zoomFromDistance(distance: Float): Float {
        // Half the distance, in kilometres; for example, 8000 m gives 4 km.
        val distanceInKm = (distance / 2) / 1000
        // log2 of the half-distance: 4 km gives 2, so the zoom is 10. Each doubling of the
        // distance lowers the zoom by one.
        val zoomBase = ln(distanceInKm) / ln(2.0)
        val zoom = (12f - zoomBase).toFloat()
        // Zero distance makes ln return negative infinity, so the zoom becomes infinite and 12 is
        // used. Half-distances under 1 km raise the zoom above 12; for example, 1000 m gives 13.
        return if (zoom.isFinite()) zoom else 12f
    }

    /**
     * Formats with the injected locale, so the decimal separator follows it; for example, 12.5
     * becomes 12,50 in a comma locale.
     */
    fun Double.formatTwoDecimals(): String {
        return "%.2f".format(locale, this)
    }

    /**
     * Each element is written back by index so the SnapshotStateList records a change that Compose
     * readers observe. Items whose type name matches selectedCategory, ignoring case, become
     * checked and all others unchecked. A null selection leaves every item unchecked.
     */
    fun selectCategory(
        categoryList: SnapshotStateList<TripCategoryData>,
        selectedCategory: String?
    ) {
        categoryList.forEachIndexed { index, item ->
            categoryList[index] = item.withChecked(
                item.type.name.equals(
                    other = selectedCategory,
                    ignoreCase = true
                )
            )
        }
    }

    /**
     * Does nothing for a null cost. Otherwise the cost row is inserted at index 2, which throws
     * unless the list already holds at least two rows.
     */
    fun MutableList<TripDetailItem>.addCostEntry(tripCost: TripCostDetail?) {
        if (tripCost != null) {
            add(2, costEntry(tripCost = tripCost))
        }
    }

    /**
     * The receiver is in metres and is shown with at most one fraction digit. If the formatted
     * text ends with a period, that period is removed.
     */
    fun Long.distanceEntry(): TripDetailItem {
        return TripDetailItem(
            title = TextData.resource(
                resourceId = StringResourceIds.journalEntryDetail_detail_distance
            ),
            value = TextData.literal(
                value = distanceFormatter.format(
                    meters = this,
                    maximumFractionDigits = 1,
                ).removeSuffix("."),
            ),
            tripMetricsIcon = IconSet.getRoute24(),
            titleTestId = "trip_distance_title",
            valueTestId = "trip_distance_value"
        )
    }

    /**
     * The receiver is a duration in milliseconds, rendered by formatDuration.
     */
    fun Long.durationEntry(): TripDetailItem {
        return TripDetailItem(
            title = TextData.resource(resourceId = StringResourceIds.journalEntryDetail_detail_duration),
            value = formatDuration(durationMillis = this),
            tripMetricsIcon = IconSet.getClockDotted24(),
            titleTestId = "trip_duration_title",
            valueTestId = "trip_duration_value"
        )
    }

    /**
     * The receiver is in watt-hours and is formatted to one decimal. In the positive branch, the
     * text may gain a per-distance average depending on a flag. In the zero branch, the text is
     * split into value and unit and rejoined with one space.
     */
    fun Double.electricConsumptionEntry(
        distance: Long
    ): TripDetailItem {
        val consumption = electricFormatter.formatEnergy(
            wattHours = toFloat(),
            numberOfDecimals = 1,
        )
        val formatted = selectByPositivity(
            whenPositive = {
                electricConsumptionWithDistance(
                    electricConsumption = this,
                    distance = distance,
                    consumption = consumption
                )
            },
            whenZero = { electricValueFallback(consumption) }
        )
        return TripDetailItem(
            title = TextData.resource(
                resourceId = StringResourceIds.journalEntryDetail_detail_electricalConsumption
            ),
            value = TextData.literal(value = formatted),
            tripMetricsIcon = IconSet.getBatteryFrameStandingMinus24(),
            titleTestId = "trip_electric_consumption_title",
            valueTestId = "trip_electric_consumption_value"
        )
    }

    /**
     * Positive values show the formatted energy unchanged, and the zero branch normalises it to
     * value and unit. Unlike the consumption rows, no distance is involved.
     */
    fun Double.electricRegenerationEntry(): TripDetailItem {
        val consumption = electricFormatter.formatEnergy(
            wattHours = toFloat(),
            numberOfDecimals = 1,
        )
        val formatted = selectByPositivity(
            whenPositive = { passThroughText(value = consumption) },
            whenZero = { electricRegenerationFallback(consumption = consumption) }
        )
        return TripDetailItem(
            title = TextData.resource(resourceId = StringResourceIds.journalEntryDetail_detail_electricalRegeneration),
            value = TextData.literal(value = formatted),
            tripMetricsIcon = IconSet.getBatteryFrameStandingPlus24(),
            titleTestId = "trip_electric_regen_title",
            valueTestId = "trip_electric_regen_value"
        )
    }

    /**
     * The receiver is in centilitres. Positive values always get the per-distance figure from
     * formatCombined appended, with no flag check, unlike the electric consumption row.
     */
    fun Double.fuelConsumptionEntry(
        distance: Long
    ): TripDetailItem {
        val volume = volumeFormatter.formatVolume(
            centiLitre = this,
            numberOfDecimals = 1,
        )
        val formatted = selectByPositivity(
            whenPositive = {
                fuelConsumptionWithDistance(
                    fuelConsumption = this,
                    distance = distance,
                    volume = volume
                )
            },
            whenZero = { fuelValueFallback(volume = volume) }
        )
        return TripDetailItem(
            title = TextData.resource(resourceId = StringResourceIds.journalEntryDetail_detail_fuelConsumption_long),
            value = TextData.literal(value = formatted),
            tripMetricsIcon = IconSet.getDropMinus24(),
            titleTestId = "trip_fuel_consumption_title",
            valueTestId = "trip_fuel_consumption_value"
        )
    }

    /**
     * The receiver is the end odometer reading in metres, formatted the same way as distanceEntry.
     */
    fun Long.odometerEntry(): TripDetailItem {
        return TripDetailItem(
            title = TextData.resource(resourceId = StringResourceIds.journalEntryDetail_detail_odometer),
            value = TextData.literal(
                value = distanceFormatter.format(
                    meters = this,
                    maximumFractionDigits = 1,
                ).removeSuffix(".")
            ),
            tripMetricsIcon = IconSet.odo24,
            titleTestId = "trip_odometer_title",
            valueTestId = "trip_odometer_value"
        )
    }

    /**
     * The cost is rounded to two decimals using the injected locale, while pricePerLiter is
     * inserted by plain string interpolation. Of the rows built here, only this one carries an
     * info icon.
     */
    fun costEntry(tripCost: TripCostDetail): TripDetailItem {
        return TripDetailItem(
            title = TextData.resource(resourceId = StringResourceIds.journal_tripCostRowTitle),
            value = TextData.literal(
                value = "${tripCost.cost.formatTwoDecimals()} kr (${tripCost.pricePerLiter} kr/l)"
            ),
            tripMetricsIcon = IconSet.getUsdCoin24(),
            infoIcon = IconSet.getInfoCircled24(),
            titleTestId = "trip_cost_title",
            valueTestId = "trip_cost_value"
        )
    }

    /**
     * Splits the duration into whole hours and the remaining whole minutes, dropping seconds. For
     * example, 5,430,000 ms is 1 h 30 min 30 s and shows as 1, the hours unit, 30, the minutes
     * unit, joined by spaces.
     */
    fun formatDuration(durationMillis: Long): TextData {
        val duration = Duration.ofMillis(/* millis = */ durationMillis)
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()
        // Exactly 60 minutes takes the hours branch and shows 1 hour 0 minutes. Anything under an
        // hour shows minutes only, so 45 seconds shows 0 minutes.
        return if (hours >= 1) {
            TextData.composite(
                parts = arrayOf(
                    TextData.literal(value = hours.toString()),
                    TextData.resource(resourceId = StringResourceIds.dates_hours_abbreviated),
                    TextData.literal(value = minutes.toString()),
                    TextData.resource(resourceId = StringResourceIds.dates_minutes_abbreviated)
                ),
                separator = " "
            )
        } else {
            TextData.composite(
                parts = arrayOf(
                    TextData.literal(value = minutes.toString()),
                    TextData.resource(resourceId = StringResourceIds.dates_minutes_abbreviated)
                ),
                separator = " "
            )
        }
    }

    /**
     * Appends the average in parentheses only when the average flag is on, computed from total
     * watt-hours over distance in metres. Otherwise the energy text is returned unchanged.
     */
    private fun electricConsumptionWithDistance(
        electricConsumption: Double,
        distance: Long,
        consumption: String
    ): String {
        return if (supportsAvgElectricConsumption()) {
            "$consumption (${
                electricFormatter.formatConsumption(
                    wattHours = electricConsumption.toFloat(),
                    totalDistanceInMeter = distance.toDouble(),
                    numberOfDecimals = 1
                )
            })"
        } else {
            consumption
        }
    }

    /**
     * Rejoins the parsed value and unit with a single space. electricRegenerationFallback and
     * fuelValueFallback do exactly the same to their input.
     */
    private fun electricValueFallback(consumption: String): String {
        val (value, unit) = consumption.parseValueAndUnit()
        return "$value $unit"
    }

    private fun passThroughText(value: String): String = value

    private fun electricRegenerationFallback(consumption: String): String {
        val (value, unit) = consumption.parseValueAndUnit()
        return "$value $unit"
    }

    /**
     * Produces the volume text followed by the per-distance figure in parentheses, both to one
     * decimal.
     */
    private fun fuelConsumptionWithDistance(
        fuelConsumption: Double,
        distance: Long,
        volume: String
    ): String {
        return "$volume (${
            volumeFormatter.formatCombined(
                centiLitre = fuelConsumption,
                meter = distance.toDouble(),
                numberOfDecimals = 1,
            )
        })"
    }

    private fun fuelValueFallback(volume: String): String {
        val (value, unit) = volume.parseValueAndUnit()
        return "$value $unit"
    }

    /**
     * Uses the straight-line distance between the start and end points, not the route length. If
     * either endpoint lacks a location, the default zoom of 12 is used. A round trip that ends
     * where it started measures 0 m and also falls back to 12 through zoomFromDistance.
     */
    fun zoomLevelForTrip(tripDetailInformation: TripDetailInformation): Float {
        val start = tripDetailInformation.startAddress
        val end = tripDetailInformation.endAddress
        val zoomLevels = if (!start.isLocationMissing() && !end.isLocationMissing()) {
            // distanceBetween writes the metres into results[0]. A one-element array is enough
            // because bearings are only written when the array is longer.
            val results = FloatArray(1)
            Location.distanceBetween(
                start.latitude.doubleOrZero(),
                start.longitude.doubleOrZero(),
                end.latitude.doubleOrZero(),
                end.longitude.doubleOrZero(),
                results
            )
            zoomFromDistance(results[0])
        } else {
            12f
        }
        return zoomLevels
    }

    /**
     * Each endpoint becomes a marker position only when its location is present, and is null
     * otherwise. The route and zoom are passed through as given.
     */
    fun createMapState(
        tripDetailInformation: TripDetailInformation,
        tripRoute: List<GeoPoint>?,
        zoomLevel: Float
    ): MapLocationUi {
        return MapLocationUi(
            mapStartEndLocationsUi = MapStartEndLocationsUi(
                startLocationLatLng = tripDetailInformation.startAddress.takeIf {
                    it.isLocationMissing().not()
                }?.let { address ->
                    GeoPoint(
                        address.latitude.doubleOrZero(),
                        address.longitude.doubleOrZero(),
                    )
                },
                endLocationLatLng = tripDetailInformation.endAddress.takeIf {
                    it.isLocationMissing().not()
                }?.let { address ->
                    GeoPoint(
                        address.latitude.doubleOrZero(),
                        address.longitude.doubleOrZero(),
                    )
                },
            ),
            tripRoute = tripRoute,
            zoomLevel = zoomLevel
        )
    }

    fun createNotesState(
        notesInDialog: String?,
        tripDetailInformation: TripDetailInformation?
    ): NotesDialogUi {
        // Dialog text takes precedence over the saved notes whenever it is non-null, even if it is
        // empty. With neither available, the dialog text is empty.
        val textToShow = notesInDialog ?: tripDetailInformation?.userNotes.orEmpty()
        // The add-or-edit title depends only on the saved notes, so typing in the dialog does not
        // switch it.
        val actionTextRes = if (tripDetailInformation?.userNotes.isNullOrBlank()) {
            StringResourceIds.journal_add_note_description
        } else {
            StringResourceIds.journal_edit_note_description
        }
        // The counter shows the length of the displayed text against a fixed cap of 200
        // characters.
        return NotesDialogUi(
            notesTitle = actionTextRes,
            notesDescription = textToShow,
            totalCharCount = textToShow.length,
            maxCharCount = 200
        )
    }

    /**
     * Start and end times are formatted in the injected zone and locale. Both places go through
     * toValidationResult.
     */
    fun createTripInfoState(tripDetailInformation: TripDetailInformation): StartToEndLocationUi {
        return tripDetailInformation.run {
            StartToEndLocationUi(
                fromTime = startDate.formatLocalTime(
                    zoneId = zoneId,
                    locale = locale,
                ),
                toTime = endDate.formatLocalTime(
                    zoneId = zoneId,
                    locale = locale,
                ),
                fromPlace = startAddress.toValidationResult(),
                toPlace = endAddress.toValidationResult()
            )
        }
    }

    /**
     * Picks the plural form for deleting a single trip, passing 1 as the quantity and "1" as the
     * format argument.
     */
    fun deleteConfirmationText(): TextData {
        return TextData.pluralStrings(TripStringResourceIds.journal_trip_delete_confirm, 1, "1")
    }
}
