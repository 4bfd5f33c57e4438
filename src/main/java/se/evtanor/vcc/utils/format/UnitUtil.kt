package se.evtanor.vcc.utils.format

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.galrebex.koin.rootScope
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import extensions.getLocalizedString
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent

/**
 *   Utility class for formatting and converting strings to and from selected units.
 *
 *   All values are represented in metric units.
 *   - Distance - m (meter)
 *   - Volume - l (liter)
 *   - Power - Wh (watt hour)
 *   - Fuel consumption - l/100 (liters per 100 km)
 *   - Energy consumption - kWh/100 km (see above)
 */
class UnitUtil : KoinComponent {

    companion object;

    /**
     * DOWN maps to FLOOR, so negatives move away from zero: -1.25 at 1 decimal gives -1.3.
     */
    enum class UnitRoundingMode(val roundingMode: RoundingMode) {
        DOWN(RoundingMode.FLOOR), UP(RoundingMode.UP), HALF_UP(RoundingMode.HALF_UP)
    }

    /**
     * Captured once at construction; later changes to the default locale are not seen by this
     * instance.
     */
    private val locale: Locale = Locale.getDefault()

    /**
     * @return The unit system set by the user.
     */
    private fun getUnitSystemRunBlocking(): UnitSystem = runBlocking {
        // Blocks the calling thread until the flow emits. first() throws if the flow completes
        // without a value. The setting is read again on every call, so a change applies to the
        // next format.
        unitSystemSource().first()
    }

    /**
     * A var so tests can substitute a fixed flow of UnitSystem.
     */
    @VisibleForTesting
    var unitSystemSource: () -> Flow<UnitSystem> =
        rootScope.distanceVolumeUnitSystemProvider()

    /**
     * Rounds a double value down to the specified number of decimals.
     * @param value The value to round down.
     * @param numberOfDecimals The desired number of decimals.
     * @return The value rounded down to the specified number of decimals.
     */
    private fun roundDown(value: Double, numberOfDecimals: Int) = roundValue(
        value,
        numberOfDecimals,
        UnitRoundingMode.DOWN
    )

    /**
     * @param value The value to round up.
     * @param numberOfDecimals The desired number of decimals.
     * @return The value rounded up to the specified number of decimals.
     */
    private fun roundUp(value: Double, numberOfDecimals: Int) = roundValue(
        value,
        numberOfDecimals,
        UnitRoundingMode.UP
    )

    /**
     * Rounds a double value to the specified number of decimals using the given rounding mode.
     * A zero value stays zero when rounding down and becomes 0.1 otherwise.
     * @param value The value to round.
     * @param numberOfDecimals The desired number of decimals.
     * @param roundingMode How to round the value.
     */
    private fun roundValue(
        value: Double,
        numberOfDecimals: Int,
        roundingMode: UnitRoundingMode
    ) = when (value) {
        // Zero is handled before BigDecimal: DOWN keeps 0.0, but UP and HALF_UP return 0.1
        // whatever numberOfDecimals is, so a zero with neverZero set shows as "< 0.1".
        0.0 -> when (roundingMode) {
            UnitRoundingMode.DOWN -> value
            else -> 0.1
        }
        else -> {
            if (numberOfDecimals < 0) throw IllegalArgumentException()
            // Going through toString rounds the shortest decimal form of the double, not its
            // binary expansion; 2.675 at 2 decimals HALF_UP gives 2.68, not 2.67. NaN and Infinity
            // make BigDecimal throw NumberFormatException.
            BigDecimal(value.toString())
                .setScale(numberOfDecimals, roundingMode.roundingMode)
                .toDouble()
        }
    }

    /**
     * Append distance unit label, based on currently active units,
     * to the supplied text.
     */
    fun appendDistanceUnitLabel(text: String): String {
        return formatWithResource(text, getDistanceUnitResId(getUnitSystemRunBlocking()))
    }

    @StringRes
    private fun getDistanceUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            // UK and US share one label; IMPERIAL has its own. METRIC and null fall to kilometers.
            UnitSystem.UK -> R.string.unit_miles
            UnitSystem.IMPERIAL -> R.string.unit_imperial_miles
            UnitSystem.US -> R.string.unit_miles
            else -> R.string.unit_kilometers
        }
    }

    /**
     * Append volume unit label, based on currently active units,
     * to the supplied text.
     */
    fun appendVolumeUnitLabel(text: String): String {
        return formatWithResource(text, getVolumeUnitResId(getUnitSystemRunBlocking()))
    }

    @StringRes
    private fun getVolumeUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.IMPERIAL -> R.string.unit_imperial_gallon
            UnitSystem.US -> R.string.unit_gallon
            else -> R.string.unit_liter
        }
    }

    /**
     * Format the value using the provided format.
     * @param value The value to format.
     * @param formatResource including the "%s" placeholder, e.g "P %s will be used: return "P 12.3"
     */
    private fun formatWithResource(value: String, @StringRes formatResource: Int): String {
        return value.formatWithPattern(getLocalizedString(formatResource))
    }

    /**
     * Format the value using the provided format pattern.
     * @param formatString including the "%s" placeholder, e.g "P %s will be used: return "P 12.3"
     */
    private fun String.formatWithPattern(formatString: String) =
        String.format(locale, formatString, this)

    /**
     * Convert between metric fuel consumption and our preferred units.
     * @param litresPerHundredKilometers Fuel consumption in l/100 km.
     * @return Fuel consumption in preferred units.
     */
    private fun convertFuelConsumption(litresPerHundredKilometers: Double) =
        when (getUnitSystemRunBlocking()) {
            UnitSystem.IMPERIAL -> 100 / litresPerHundredKilometers / 0.35546875
            UnitSystem.US -> 100 / litresPerHundredKilometers / 0.42578125
            else -> litresPerHundredKilometers
        }

    /**
     * Formats a rounded value, showing "< x" when the value would otherwise be shown as zero.
     */
    private fun formatRoundedValue(
        convertedValue: Double,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int,
        neverZero: Boolean,
        unitRoundingMode: UnitRoundingMode = UnitRoundingMode.DOWN
    ): String {
        // A non-zero value that would print as 0 at this precision is shown as an upper bound.
        // With 2 digits, 0.004 floors to 0.0 and prints "< 0.01".
        return if (roundDown(
                convertedValue,
                maximumFractionDigits
            ) == 0.0 && (neverZero || convertedValue != 0.0)
        ) {
            String.format(
                "< %s",
                formatNumber(
                    roundUp(convertedValue, maximumFractionDigits),
                    maximumFractionDigits,
                    minimumFractionDigits
                )
            )
        } else {
            // Rounded here first so the caller's mode decides, not NumberFormat's HALF_EVEN; the
            // value already fits maximumFractionDigits, so NumberFormat adds only locale
            // separators.
            formatNumber(
                roundValue(convertedValue, maximumFractionDigits, unitRoundingMode),
                maximumFractionDigits,
                minimumFractionDigits
            )
        }
    }

    /**
     * Formats a converted value, which is rounded to a specified number of decimals,
     * plainly without regard to any unit system or locale.
     */
    private fun formatPlain(convertedValue: Double, numberOfDecimals: Int): String {
        // Remove decimals when 0
        return if (numberOfDecimals == 0) {
            // With no decimals the value is truncated to a whole number; callers pass an already
            // floored value.
            String.format("%d", convertedValue.toLong())
        } else {
            // Double's toString always uses '.' and switches to exponent form from 1.0E7 upward.
            String.format("%s", convertedValue)
        }
    }

    /**
     * Format a number according to the conventions of the current locale and the provided parameters.
     * @param convertedValue - The number to convert.
     * @param maximumFractionDigits - The maximum number of fraction digits.
     * @param minimumFractionDigits - The minimum number of fraction digits.
     * @return The formatted number as a string.
     */
    private fun formatNumber(
        convertedValue: Double,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int
    ): String {
        val numberFormat = NumberFormat.getNumberInstance(locale)
        numberFormat.maximumFractionDigits = maximumFractionDigits
        numberFormat.minimumFractionDigits = minimumFractionDigits
        return numberFormat.format(convertedValue)
    }

    /**
     * Returns a string, with power consumption measured in kWh rounded off to the specified number
     * of decimals.
     *
     * @param wattHours - Power consumption measured in Wh.
     * @param maximumFractionDigits The maximum number of fraction digits to use when formatting
     * @param minimumFractionDigits The minimum number of fraction digits to use when formatting
     * @return The formatted power consumption.
     */
    fun formatWattHours(
        wattHours: Float,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int = maximumFractionDigits
    ): String {
        val format = formatRoundedValue(
            wattHours / 1000.0,
            maximumFractionDigits,
            minimumFractionDigits,
            true,
            UnitRoundingMode.HALF_UP
        )
        return String.format(
            locale, "$format %s",
            getLocalizedString(R.string.unit_kilowatt_hours_short)
        )
    }

    /**
     * Returns a string, with power consumption measured in kWh/100 km or equivalent
     * rounded off to the specified number of decimals.
     *
     * @param wattHours - Power consumption measured in Wh.
     * @param maximumFractionDigits The maximum number of fraction digits to use when formatting
     * @param minimumFractionDigits The minimum number of fraction digits to use when formatting
     * @return The formatted power consumption, or "-" in place of the value if it cannot be formatted.
     */
    fun formatTripConsumption(
        wattHours: Float,
        totalDistanceInMeter: Double,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int = maximumFractionDigits
    ): String {
        val kWh = wattHours / 1000.0
        val km = totalDistanceInMeter / 1000.0

        val metric = getUnitSystemRunBlocking() == UnitSystem.METRIC
        // Every system other than METRIC is treated as miles here.
        val distance = if (metric) km else km * 0.6213592233009708
        val unit = when {
            metric -> getLocalizedString(R.string.energy_trip_consumption_short)
            else -> getLocalizedString(R.string.energy_trip_consumption_short_miles)
        }.replace("{0} ", "", ignoreCase = false)
        // Zero distance gives Infinity or NaN here; roundValue then throws, and the runCatching
        // below turns that into "-".
        val dc = kWh / distance
        val formatted = runCatching {
            // Scaled to per-100 units: 15000 Wh over 100000 m is 15 kWh per 100 km.
            formatRoundedValue(
                dc * 100,
                maximumFractionDigits,
                minimumFractionDigits,
                true,
                UnitRoundingMode.HALF_UP
            )
        }.getOrNull() ?: "-"
        return String.format(
            locale, "$formatted %s",
            unit
        )
    }

    private fun convertKilometers(kilometers: Double) = when (getUnitSystemRunBlocking()) {
        // All three non-metric systems use the same distance factor.
        UnitSystem.UK -> kilometers * 0.6213592233009708
        UnitSystem.IMPERIAL -> kilometers * 0.6213592233009708
        UnitSystem.US -> kilometers * 0.6213592233009708
        else -> kilometers
    }

    fun formatDistanceKm(
        kilometers: Double,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int = maximumFractionDigits,
        neverZero: Boolean = false,
    ): String {
        return appendDistanceUnitLabel(
            formatConvertedDistance(
                kilometers,
                maximumFractionDigits,
                minimumFractionDigits,
                neverZero
            )
        )
    }

    private fun formatConvertedDistance(
        kilometers: Double,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int,
        neverZero: Boolean
    ): String {
        return formatRoundedValue(convertKilometers(kilometers), maximumFractionDigits, minimumFractionDigits, neverZero)
    }

    private fun convertLitres(litres: Double) = when (getUnitSystemRunBlocking()) {
        // Imperial and US gallons differ, so each system has its own divisor; METRIC and null stay
        // in litres.
        UnitSystem.IMPERIAL -> litres / 4.54609188
        UnitSystem.US -> litres / 3.78541178
        else -> litres
    }

    /**
     * Floating division keeps sub-kilometre precision: 1500 m becomes 1.5 km before conversion.
     */
    fun convertMeters(meters: Long) = convertKilometers(meters / 1000.0)

    fun roundMeters(meters: Long, numberOfDecimals: Int): Double {
        return roundDown(convertMeters(meters), numberOfDecimals)
    }

    fun formatDistanceMeters(meters: Long, maximumFractionDigits: Int, minimumFractionDigits: Int, neverZero: Boolean): String {
        return formatDistanceKm(meters / 1000.0, maximumFractionDigits, minimumFractionDigits, neverZero)
    }

    /**
     * @return The unit system set by the user.
     */
    @Deprecated("Migrate to domain layer and use modular UseCase")
    fun getUnitSystemCompat() = getUnitSystemRunBlocking()

    fun roundKilowattHours(wattHours: Float, numberOfDecimals: Int): Double {
        // The Float is widened to Double, so float rounding in wattHours carries through: 1234 Wh
        // floored to 1 decimal is 1.2.
        val value = wattHours / 1000.0
        return roundDown(value, numberOfDecimals)
    }

    fun roundKilowattHoursAlt(wattHours: Float, numberOfDecimals: Int): Double {
        val value = wattHours / 1000.0
        return roundDown(value, numberOfDecimals)
    }

    /**
     * Formats a volume, given in centilitres, in the user's preferred units.
     * @param metricValue The value to format, in centilitres.
     * @param maximumFractionDigits The maximum number of fraction digits to use when formatting
     * @param minimumFractionDigits The minimum number of fraction digits to use when formatting
     * @return The formatted volume.
     *
     */
    fun formatLitresPer100(
        metricValue: Double,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int = maximumFractionDigits
    ): String {
        // Input is centilitres; dividing by 100 gives litres, e.g. 4550 cl is 45.5 l in metric.
        val value = convertLitres(metricValue / 100)
        val formatted =
            formatRoundedValue(
                value,
                maximumFractionDigits,
                minimumFractionDigits,
                true,
                UnitRoundingMode.HALF_UP
            )
        return appendVolumeUnitLabel(formatted)
    }

    fun formatVolumePlain(metricValue: Double, numberOfDecimals: Int): String {
        return formatPlain(roundDown(convertLitres(metricValue / 100), numberOfDecimals), numberOfDecimals)
            .formatWithPattern("%s")
    }

    fun calcFuelConsumption(
        fuelConsumptionCentiLitres: Double,
        totalDistanceInMeter: Double
    ): Double {
        // Centilitres to litres, per kilometre, times 100: 600 cl over 100000 m is 6 l/100 km.
        val consumptionLpHk =
            fuelConsumptionCentiLitres / 100 / (totalDistanceInMeter / 1000) * 100
        // Returning early keeps the IMPERIAL and US branches from computing 100 / 0.
        if (consumptionLpHk == 0.0) {
            return 0.0
        }
        return convertFuelConsumption(consumptionLpHk)
    }

    fun formatFuelConsumption(
        fuelConsumptionCentiLitres: Double,
        totalDistanceInMeter: Double,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int = maximumFractionDigits
    ): String {
        val convertedConsumption =
            calcFuelConsumption(fuelConsumptionCentiLitres, totalDistanceInMeter)
        val formatted =
            runCatching {
                formatRoundedValue(
                    convertedConsumption,
                    maximumFractionDigits,
                    minimumFractionDigits,
                    true,
                    UnitRoundingMode.HALF_UP
                )
            }.getOrNull() ?: "-"
        val unitResId = when (getUnitSystemRunBlocking()) {
            UnitSystem.IMPERIAL -> R.string.unit_mpgi
            UnitSystem.US -> R.string.unit_mpg
            else -> R.string.unit_lp100hk
        }
        return formatWithResource(formatted, unitResId)
    }
}
