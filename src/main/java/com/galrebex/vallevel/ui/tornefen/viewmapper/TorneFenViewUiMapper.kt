/*
 * Turns trip data into display models: date span labels, a header with trip count and distance,
 * and three consumption items. Each formatter returns one string that `parseValueAndUnit` splits
 * into a value and a unit, which are then wrapped as `TextData` literals. Date labels depend on
 * the calendar segment and on whether a date falls in the injected clock's current year. Null
 * inputs are turned into zero by the `orZero` helpers, so missing data gives zero-valued items
 * rather than null items.
 */
package com.galrebex.vallevel.ui.tornefen.viewmapper

import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import com.galrebex.torravan.utils.TextData
import energy.EnergyFormatter
import iconset.IconSet.getBatteryFrameStandingMinus24
import iconset.IconSet.getBatteryFrameStandingPlus24
import iconset.IconSet.getDropMinus24
import iconset.IconSet
import app.resources2.PluralResourceIds
import app.resources2.StringResourceIds
import trip.DateTimeSpan
import trip.ElectricalConsumption
import trip.ElectricalRegeneration
import trip.FuelConsumption
import alnotor.ConsumptionItemUi
import alnotor.TorneFenHeaderUi
import units.format.DistanceFormatter
import units.format.VolumeFormatter
import app.util3.doubleOrZero
import app.util3.floatOrZero
import app.util3.intOrZero
import app.util3.longOrZero
import app.util3.parseValueAndUnit
import java.time.Clock
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Formats trip data for user-friendly display.
 *
 * This class is responsible for formatting various aspects of trip data, such as distance,
 * time, and consumption, into human-readable strings. It uses specific formatters
 * for distance, volume and energy and handles date/time formatting based on the
 * selected segment (day, week, month, total).
 * It also provides methods for mapping trip consumption data to UI-specific representations.
 */
class TorneFenViewUiMapper(
    private val distanceFormatter: DistanceFormatter,
    private val volumeFormatter: VolumeFormatter,
    private val electricFormatter: EnergyFormatter,
) {
    /**
     * Leaves out the year only for a non-null date in the clock's current year. For example, DAY
     * gives "d MMMM" for such a date and "d MMMM yyyy" otherwise. WEEK and TOTAL use the else
     * branches, which have abbreviated month names.
     */
    fun dateFormatter(
        date: LocalDateTime?,
        dateSegment: CalendarSegmentElement,
        clock: Clock,
    ): DateTimeFormatter {
        // The year comes from the passed clock and not the system default, so the result depends
        // only on the arguments.
        val currentYear = LocalDateTime.now(clock).year

        val dateTimeFormat = when (dateSegment) {
            CalendarSegmentElement.DAY -> "d MMMM yyyy"
            CalendarSegmentElement.MONTH -> "MMMM yyyy"
            else -> "d MMM yyyy"
        }

        val dateFormatString = when (dateSegment) {
            CalendarSegmentElement.DAY -> "d MMMM"
            CalendarSegmentElement.MONTH -> "MMMM"
            else -> "d MMM"
        }

        // A null date always gets the pattern with the year.
        return if (date != null && date.year == currentYear) {
            dateFormatString
        } else {
            dateTimeFormat
        }.let { DateTimeFormatter.ofPattern(it) }
    }

    /**
     * Builds a separate formatter for each end of the span, so a week that crosses into the
     * current year shows the year on the start side only. The result is null when the span is
     * null, or for WEEK and TOTAL when either end is missing.
     */
    fun formatDateSpan(
        dateTimeSpan: DateTimeSpan?,
        dateSegment: CalendarSegmentElement,
        clock: Clock,
    ): String? = try {
        with(clock) {
            val startDateFormatter = dateFormatter(
                date = dateTimeSpan?.startDate,
                dateSegment = dateSegment,
                clock = this,
            )

            val endDateFormatter = dateFormatter(
                date = dateTimeSpan?.endDate,
                dateSegment = dateSegment,
                clock = this,
            )

            // DAY and MONTH show only the start date. Because this when is an expression, it must
            // cover every segment value.
            when (dateSegment) {
                CalendarSegmentElement.DAY, CalendarSegmentElement.MONTH -> {
                    dateTimeSpan?.startDate?.format(startDateFormatter)
                }

                CalendarSegmentElement.WEEK, CalendarSegmentElement.TOTAL -> {
                    val startDate = dateTimeSpan?.startDate?.format(startDateFormatter)
                    val endDate = dateTimeSpan?.endDate?.format(endDateFormatter)
                    if (startDate != null && endDate != null) "$startDate - $endDate" else null
                }
            }
        }
    } catch (e: DateTimeParseException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }


    /**
     * This shared path is used by all three consumption mappers. The consumption string is split
     * into a value and a unit. The economy formatter gets the distance as a Double, with null
     * becoming 0.0. The economy value and unit are joined again with one space. The constructor
     * takes value, unit, economy, icon and label id in that order.
     */
    private fun <T, R : ConsumptionItemUi> buildConsumptionItem(
        distanceInMeters: Long?,
        consumption: T?,
        formattedConsumption: (T?) -> String,
        formattedEconomy: (T?, Double) -> String?,
        icon: ImageVector,
        labelId: Int,
        constructor: (TextData, TextData, TextData, ImageVector, Int) -> R,
    ): R {
        val (valueText, unitText) = formattedConsumption(consumption).parseValueAndUnit()
        val distanceInMetersDouble = distanceInMeters?.toDouble().doubleOrZero()
        // A null economy result becomes an empty string, so the parser always gets a string.
        val (economyValue, economyUnit) = formattedEconomy(consumption, distanceInMetersDouble).orEmpty().parseValueAndUnit()
        return constructor(
            TextData.literal(valueText),
            TextData.literal(unitText),
            TextData.literal("$economyValue $economyUnit"),
            icon,
            labelId,
        )
    }

    /**
     * The three public mappers differ only in their formatter pair, icon, label resource and the
     * ConsumptionItemUi subtype they build.
     */
    fun mapElectricConsumption(distanceInMeters: Long?, electricalConsumption: ElectricalConsumption?) = buildConsumptionItem(
        distanceInMeters,
        electricalConsumption,
        ::formatElectricConsumption,
        ::formatElectricEconomy,
        IconSet.getBatteryFrameStandingMinus24(),
        StringResourceIds.recharge_statistics_driver_score_graph_label_electricity,
        ConsumptionItemUi::ElectricalConsumption,
    )

    /**
     * Regeneration uses the same energy formatter and the same watt field as consumption, so both
     * items are formatted identically.
     */
    fun mapElectricRegeneration(distanceInMeters: Long?, electricalRegeneration: ElectricalRegeneration?) = buildConsumptionItem(
        distanceInMeters,
        electricalRegeneration,
        ::formatElectricRegeneration,
        ::formatElectricRegenerationEconomy,
        IconSet.getBatteryFrameStandingPlus24(),
        StringResourceIds.journal_trip_insights_regeneration_title,
        ConsumptionItemUi::ElectricalRegeneration,
    )

    fun mapFuelConsumption(distanceInMeters: Long?, fuelConsumption: FuelConsumption?) = buildConsumptionItem(
        distanceInMeters,
        fuelConsumption,
        ::formatFuelConsumption,
        ::formatFuelEconomy,
        IconSet.getDropMinus24(),
        StringResourceIds.journalEntryDetail_detail_fuelConsumption,
        ConsumptionItemUi::FuelConsumption,
    )

    /**
     * A null distance becomes 0 and is formatted with one decimal. A null count becomes 0, which
     * is used both to pick the plural form and as the displayed number. For example, a count of 3
     * selects the plural form for 3, with "3" as its argument.
     */
    fun mapTripCount(distanceInMeters: Long?, tripCount: Int?): TorneFenHeaderUi {
        val (distanceValue, distanceUnit) =
            distanceFormatter.format(distanceInMeters.longOrZero(), 1).parseValueAndUnit()
        return TorneFenHeaderUi(
            totalTripTextData = TextData.pluralStrings(PluralResourceIds.journal_trip, tripCount.intOrZero(), tripCount.intOrZero().toString()),
            totalDistanceTextData = TextData.literal("$distanceValue $distanceUnit"),
        )
    }

    /**
     * The watt value is converted to Float, and null becomes zero, before it reaches the energy
     * formatter.
     */
    private fun formatElectricConsumption(consumption: ElectricalConsumption?) = electricFormatter.formatEnergy(
        wattHours = consumption?.consumptionValueInWatt?.toFloat().floatOrZero(),
        numberOfDecimals = 1,
    )

    private fun formatElectricEconomy(consumption: ElectricalConsumption?, distanceInMeters: Double) = electricFormatter.formatConsumption(
        wattHours = consumption?.consumptionValueInWatt?.toFloat().floatOrZero(),
        totalDistanceInMeter = distanceInMeters,
        numberOfDecimals = 1,
    )

    private fun formatElectricRegeneration(electricalRegeneration: ElectricalRegeneration?) = electricFormatter.formatEnergy(
        wattHours = electricalRegeneration?.consumptionValueInWatt?.toFloat().floatOrZero(),
        numberOfDecimals = 1,
    )

    private fun formatElectricRegenerationEconomy(electricalRegeneration: ElectricalRegeneration?, distanceInMeters: Double) =
        electricFormatter.formatConsumption(
            wattHours = electricalRegeneration?.consumptionValueInWatt?.toFloat().floatOrZero(),
            totalDistanceInMeter = distanceInMeters,
            numberOfDecimals = 1,
        )

    /**
     * A null fuel record or centilitre value is formatted as 0.0.
     */
    private fun formatFuelConsumption(fuelConsumption: FuelConsumption?) = volumeFormatter.formatVolume(
        centiLitre = fuelConsumption?.consumptionValueInCentiLitre.doubleOrZero(),
        numberOfDecimals = 1,
    )

    /**
     * The same centilitre value is passed together with the distance, so the economy figure also
     * becomes zero-based when either input is missing.
     */
    private fun formatFuelEconomy(fuelConsumption: FuelConsumption?, distanceInMeters: Double) = volumeFormatter.formatCombined(
        centiLitre = fuelConsumption?.consumptionValueInCentiLitre.doubleOrZero(),
        meter = distanceInMeters,
        numberOfDecimals = 1,
    )

    companion object
}
