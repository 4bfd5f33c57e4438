/*
 * Converts metric readings (meters, kilometers, litres, centilitres, watt-hours, kilograms,
 * Celsius) into the user's selected unit system or temperature unit, and renders them as localized
 * strings with unit labels taken from string resources. Most public methods first read the current
 * setting by blocking on the first value of a flow supplied through the Koin root scope. They then
 * convert with fixed factors, round through BigDecimal in roundWithMode, and format with a
 * NumberFormat plus a resource template. formatRounded decides whether a value that floors to zero
 * is shown as "< step" instead of zero. The setting is re-read on every call, so a change applies
 * from the next call on; the only cached state is the locale captured at construction.
 */
package se.evtanor.vcc.utils

import com.galrebex.featureflags.domain.getRootScope
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import com.galrebex.settings.units.domain.usecases.temperatureUnitProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import resources.StringResources.getFormattedString as resolveString
import se.evtanor.vcc.R

class UnitUtil : KoinComponent {
    /**
     * Each provider is a function that returns a flow of the stored setting; it is invoked again
     * on every read rather than being cached.
     */
    private var unitSystemFlowProvider: () -> Flow<UnitSystem> = getRootScope().distanceVolumeUnitSystemProvider()
    private var temperatureUnitFlowProvider: () -> Flow<TemperatureUnit> = getRootScope().temperatureUnitProvider()

    private companion object {}

    /**
     * DOWN maps to FLOOR, so negative values round toward negative infinity (-1.25 at one decimal
     * becomes -1.3), which differs from RoundingMode.DOWN.
     */
    private enum class UnitRoundingMode(val roundingMode: RoundingMode) {
        DOWN(RoundingMode.FLOOR),
        UP(RoundingMode.UP),
        HALF_UP(RoundingMode.HALF_UP),
    }

    /**
     * Captured once per instance, so a later change of the default locale does not reach
     * formatLocalizedNumber or formatWithTemplate on this instance.
     */
    private val locale: Locale = Locale.getDefault()

    private fun roundDown(doubleValue: Double, numberOfDecimals: Int): Double {
        return roundWithMode(doubleValue, numberOfDecimals, UnitRoundingMode.DOWN)
    }

    private fun roundHalfUp(doubleValue: Double, numberOfDecimals: Int): Double {
        return roundWithMode(doubleValue, numberOfDecimals, UnitRoundingMode.HALF_UP)
    }

    private fun roundUp(doubleValue: Double, numberOfDecimals: Int): Double {
        return roundWithMode(doubleValue, numberOfDecimals, UnitRoundingMode.UP)
    }

    /**
     * Shared rounding core for roundDown, roundUp, roundHalfUp and formatRounded; returns a Double
     * rounded to numberOfDecimals using the given mode.
     */
    private fun roundWithMode(doubleValue: Double, numberOfDecimals: Int, roundingMode: UnitRoundingMode): Double {
        var consumptionInDouble = doubleValue
        // Zero returns unchanged for DOWN but 0.1 for the other modes; formatRounded relies on
        // roundUp(0.0) giving 0.1 to print "< 0.1" when neverZero is set.
        if (consumptionInDouble == 0.0) {
            return if (roundingMode == UnitRoundingMode.DOWN) doubleValue else 0.1
        }
        // Checked only after the zero branch, so a zero input with negative decimals returns
        // without throwing.
        if (numberOfDecimals < 0) throw IllegalArgumentException()

        // Going through toString keeps the short decimal form: 12.345 at two decimals HALF_UP
        // gives 12.35, whereas BigDecimal(12.345) would hold 12.3449999… and give 12.34. NaN or
        // infinite input makes the BigDecimal constructor throw NumberFormatException.
        consumptionInDouble = BigDecimal(consumptionInDouble.toString()).setScale(numberOfDecimals, roundingMode.roundingMode).toDouble()

        return consumptionInDouble
    }

    /**
     * Blocks the calling thread until the flow emits; first() throws NoSuchElementException if the
     * flow completes without emitting.
     */
    private fun getUnitSystemRunBlocking(): UnitSystem = runBlocking { unitSystemFlowProvider().first() }

    /**
     * Returns the label for the current selected distance unit system, for status.
     */
    fun getDistanceUnitLabel(): String {
        // Uses the status resource table, which is a different set of ids from the one
        // appendDistanceUnit uses.
        val unitResId = getDistanceStatusUnitResId(getUnitSystemRunBlocking())
        return resolveString(unitResId)
    }

    fun getUnitSystem(): UnitSystem = getUnitSystemRunBlocking()

    fun getVolumeUnitLabel(): String {
        val volumeUnitResId = when (getUnitSystemRunBlocking()) {
            UnitSystem.METRIC, UnitSystem.UK -> R.string.volume_unit
            UnitSystem.IMPERIAL, UnitSystem.US -> R.string.volume_unit_us
        }
        return resolveString(volumeUnitResId)
    }

    /**
     * Formats a distance in meters into a human readable string given the current selected distance unit system.
     */
    fun formatDistanceFromMeters(meters: Long, numberOfDecimals: Int): String {
        // Meters become kilometers before conversion and neverZero is forced on, so 50 m at one
        // decimal in METRIC floors to 0.0 and renders as "< 0.1" with the unit.
        val distanceKilometers = meters.toDouble() / 1000
        return formatDistanceWithUnit(distanceKilometers, numberOfDecimals, true)
    }

    fun convertMetersForUnit(meters: Long): Double {
        // Converted but not rounded; roundMetersForUnit adds flooring on top.
        return convertDistanceForUnitSystem(meters.toDouble() / 1000)
    }

    fun roundMetersForUnit(meters: Long, numberOfDecimals: Int): Double {
        // Floors, so 1999 m in METRIC at one decimal gives 1.9, not 2.0.
        return roundDown(convertMetersForUnit(meters), numberOfDecimals)
    }

    private fun convertDistanceForUnitSystem(distanceKilometers: Double): Double {
        return when (getUnitSystemRunBlocking()) {
            UnitSystem.METRIC -> distanceKilometers
            // UK shares the converted distance with IMPERIAL and US, while its volume and weight
            // stay metric.
            UnitSystem.UK, UnitSystem.IMPERIAL, UnitSystem.US ->
                distanceKilometers.times(0.6213592233009708)
        }
    }

    private fun convertWeightForUnitSystem(weightKg: Double): Double {
        return when (getUnitSystemRunBlocking()) {
            // 1000 kg becomes 2204.0 for IMPERIAL and US.
            UnitSystem.IMPERIAL, UnitSystem.US -> weightKg * 2.204
            UnitSystem.METRIC, UnitSystem.UK -> weightKg
        }
    }

    /**
     * Formats a distance in kilometers into a human readable string given the current selected distance unit system.
     */
    fun formatDistanceKilometers(
        kilometers: Double,
        numberOfDecimals: Int,
    ): String {
        // neverZero stays false here, so exactly 0.0 prints as zero while 0.04 at one decimal
        // prints "< 0.1". The unit system is read again below, which is a second blocking read.
        val unit = formatDistanceValue(kilometers, numberOfDecimals)
        return when (getUnitSystemRunBlocking()) {
            UnitSystem.METRIC -> resolveString(R.string.mapTab_distance_km, unit)
            UnitSystem.UK, UnitSystem.IMPERIAL, UnitSystem.US ->
                resolveString(R.string.mapTab_distance_miles, unit)
        }
    }

    /**
     * Returns the rounded distance value for the current unit system.
     */
    fun roundDistanceForUnit(kilometers: Double, numberOfDecimals: Int): Double {
        // Same conversion as formatDistanceValue, but it returns the floored number instead of a
        // string.
        return roundDown(convertDistanceForUnitSystem(kilometers), numberOfDecimals)
    }

    /**
     * Formats a distance into a human readable string given the current selected distance unit system.
     */
    fun formatDistanceWithUnit(kilometers: Double, numberOfDecimals: Int, neverZero: Boolean = false): String {
        // Number and unit read the unit system separately; appendDistanceUnit picks the template
        // id.
        val distance = formatDistanceValue(kilometers, numberOfDecimals, neverZero)
        return appendDistanceUnit(distance)
    }

    fun formatDistanceValue(kilometers: Double, numberOfDecimals: Int, neverZero: Boolean = false): String {
        val convertedValue = convertDistanceForUnitSystem(kilometers)
        return formatRounded(convertedValue, numberOfDecimals, neverZero)
    }

    private fun convertVolumeForUnitSystem(volumeLitres: Double): Double {
        return when (getUnitSystemRunBlocking()) {
            UnitSystem.METRIC, UnitSystem.UK -> volumeLitres
            // IMPERIAL and US divide by different constants; UK keeps litres like METRIC.
            UnitSystem.IMPERIAL -> volumeLitres.div(4.54609188)
            UnitSystem.US -> volumeLitres.div(3.78541178)
        }
    }

    /**
     * Formats a volume input into a human readable string given the current selected distance unit system.
     */
    fun formatFluidVolume(metricValue: Double, numberOfDecimals: Int): String {
        val convertedValue = convertVolumeForUnitSystem(metricValue)
        // neverZero is on, so 0 litres at one decimal shows "< 0.1".
        val formattedVolume = formatRounded(convertedValue, numberOfDecimals, true)

        return appendFluidUnit(formattedVolume)
    }

    private fun appendDistanceUnit(distance: String): String {
        // The resource string is used as a format pattern with the number as its only argument.
        return formatWithResource(distance, getDistanceUnitResId(getUnitSystemRunBlocking()))
    }

    private fun appendFluidUnit(fluidVolume: String): String {
        return formatWithResource(fluidVolume, getFluidUnitResId(getUnitSystemRunBlocking()))
    }

    private fun appendSpeedUnit(speed: String): String {
        return formatWithResource(speed, getSpeedUnitResId(getUnitSystemRunBlocking()))
    }

    /**
     * Formats a fluid consumption into a human readable string given the current selected distance unit system.
     */
    fun formatFluidPerDistance(metricValue: Double, numberOfDecimals: Int): String {
        // Floors and never shows plain zero; the unit template comes from
        // getFluidPerDistanceUnitResId.
        val convertedValue = convertToMilesPerGallon(metricValue)
        val formattedValue = formatRounded(convertedValue, numberOfDecimals, true)
        return appendFluidPerDistanceUnit(formattedValue)
    }

    fun formatFluidPer100KmWithUnit(metricValue: Double, numberOfDecimals: Int): String {
        // The value is divided by 100 before conversion and then rounded half-up, so 650 in METRIC
        // at one decimal gives 6.5.
        val value = convertVolumeForUnitSystem(metricValue / 100)
        val formattedValue =
            formatRounded(
                value,
                numberOfDecimals,
                true,
                UnitRoundingMode.HALF_UP,
            )
        return appendFluidUnit(formattedValue)
    }

    fun formatFluidPer100KmValue(metricValue: Double, numberOfDecimals: Int): String {
        val value = convertVolumeForUnitSystem(metricValue / 100)
        // Floors, then formatDecimalValue prints it without locale grouping or padding; the
        // trailing "%s" template leaves the text unchanged.
        val roundedValue = roundDown(value, numberOfDecimals)
        return formatDecimalValue(roundedValue, numberOfDecimals)
            .formatWithTemplate("%s")
    }

    fun getFluidPerDistanceShortUnit(): String =
        resolveString(
            when (getUnitSystemRunBlocking()) {
                UnitSystem.METRIC, UnitSystem.UK -> R.string.dashboardData_status_units_fluidPerDistance_metric_short
                UnitSystem.IMPERIAL -> R.string.dashboardData_status_units_fluidPerDistance_imperial_short
                UnitSystem.US -> R.string.dashboardData_status_units_fluidPerDistance_us_short
            },
        )

    fun roundWattHoursToKilowattHours(wattHours: Float, numberOfDecimals: Int): Double {
        // Watt-hours become kilowatt-hours and are floored: 1999 Wh at one decimal gives 1.9.
        val kilowattHours = wattHours / 1000.0
        return roundDown(kilowattHours, numberOfDecimals)
    }

    /**
     * Performs the same floor rounding as roundWattHoursToKilowattHours.
     */
    fun truncateWattHoursToKilowattHours(wattHours: Float, numberOfDecimals: Int): Double {
        val kilowattHours = wattHours / 1000.0
        return roundDown(kilowattHours, numberOfDecimals)
    }

    /**
     * A null system falls back to the metric id; public so callers that already hold a UnitSystem
     * can skip the blocking read.
     */
    fun getFluidUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.METRIC, null, UnitSystem.UK -> R.string.dashboardData_units_fluid_metric_short
            UnitSystem.IMPERIAL -> R.string.dashboardData_units_fluid_imperial_short
            UnitSystem.US -> R.string.dashboardData_units_fluid_us_short
        }
    }

    /**
     * UK shares the us id with US here, and IMPERIAL has its own id; null falls back to metric.
     */
    private fun getDistanceUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.METRIC, null -> R.string.dashboardData_units_distance_metric_short
            UnitSystem.UK, UnitSystem.US -> R.string.dashboardData_units_distance_us_short
            UnitSystem.IMPERIAL -> R.string.dashboardData_units_distance_imperial_short
        }
    }

    /**
     * Same grouping as getDistanceUnitResId but over the status-style resource ids.
     */
    private fun getDistanceStatusUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.METRIC, null -> R.string.dashboardData_status_units_distance_metric_short
            UnitSystem.UK, UnitSystem.US -> R.string.dashboardData_status_units_distance_us_short
            UnitSystem.IMPERIAL -> R.string.dashboardData_status_units_distance_imperial_short
        }
    }

    private fun getFluidPerDistanceUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.METRIC, null, UnitSystem.UK -> R.string.dashboardData_units_fluidPerDistance_metric_short
            UnitSystem.IMPERIAL -> R.string.dashboardData_units_fluidPerDistance_imperial_short
            UnitSystem.US -> R.string.dashboardData_units_fluidPerDistance_us_short
        }
    }

    /**
     * Same grouping as the distance tables: UK and US share an id and null is treated as metric.
     */
    private fun getSpeedUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.METRIC, null -> R.string.dashboardData_units_speed_metric_short
            UnitSystem.UK, UnitSystem.US -> R.string.dashboardData_units_speed_us_short
            UnitSystem.IMPERIAL -> R.string.dashboardData_units_speed_imperial_short
        }
    }

    private fun getGrossWeightResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.METRIC, null, UnitSystem.UK -> R.string.vehicleDetails_grossWeight_value
            UnitSystem.IMPERIAL, UnitSystem.US -> R.string.vehicleDetails_grossWeight_value_us
        }
    }

    private fun getConsumptionUnitResId(unitSystem: UnitSystem?): Int {
        return when (unitSystem) {
            UnitSystem.METRIC, null -> R.string.tripRoute_units_kiloWattHoursPer100km
            // Every system other than METRIC, including UK, gets the per-100-miles label.
            UnitSystem.UK, UnitSystem.IMPERIAL, UnitSystem.US -> R.string.tripRoute_units_kiloWattHoursPer100miles
        }
    }

    fun formatKwh(wattHours: Float, numberOfDecimals: Int): String {
        val kilowattHours = wattHours / 1000.0
        // 1250 Wh at one decimal is 1.25; it floors to 1.2, which is non-zero, so the half-up
        // branch gives "1.3".
        val formattedValue = formatRounded(kilowattHours, numberOfDecimals, true, UnitRoundingMode.HALF_UP)
        // The formatted number is spliced into the pattern itself and the label fills the single
        // %s.
        return String.format(locale, "$formattedValue %s", resolveString(R.string.dashboardData_status_units_kilowatthours_short))
    }

    private fun appendFluidPerDistanceUnit(fluidPerDistance: String): String {
        val formatResource = getFluidPerDistanceUnitResId(getUnitSystemRunBlocking())
        return formatWithResource(fluidPerDistance, formatResource)
    }

    private fun convertToMilesPerGallon(metricValue: Double): Double {
        return when (getUnitSystemRunBlocking()) {
            // Reciprocal of the input, so smaller inputs give larger results; an input of 0.0
            // divides by zero and yields Infinity.
            UnitSystem.IMPERIAL -> 4546.09188 / (metricValue / 0.6213592233009708)
            UnitSystem.US -> 3785.41178 / (metricValue / 0.6213592233009708)
            // METRIC and UK only divide by 10, e.g. 60 becomes 6.0.
            UnitSystem.METRIC, UnitSystem.UK -> metricValue / 10
        }
    }

    private fun convertCelsiusForUnit(celsius: Double, numberOfDecimals: Int): Double {
        val convertedValue =
            when (getTemperatureUnitRunBlocking()) {
                TemperatureUnit.CELSIUS -> celsius
                TemperatureUnit.FAHRENHEIT -> 30 + (2 * celsius)
            }
        // Rounds half-up, unlike the distance paths, so 21.25 at one decimal becomes 21.3.
        return roundHalfUp(convertedValue, numberOfDecimals)
    }

    private fun convertConsumption(litersPerHundredKilometer: Double): Double {
        return when (getUnitSystemRunBlocking()) {
            UnitSystem.IMPERIAL -> {
                // Inverts the per-100 value before scaling: 5 L/100 km gives 20 here, which is
                // then divided by the constant.
                val milesGallon = 100 / litersPerHundredKilometer
                milesGallon / 0.35546875
            }
            UnitSystem.US -> {
                val milesGallon = 100 / litersPerHundredKilometer
                milesGallon / 0.42578125
            }
            UnitSystem.METRIC, UnitSystem.UK -> litersPerHundredKilometer
        }
    }

    fun calculateConsumption(fuelConsumptionCentiLitres: Double, totalDistanceInMeter: Double): Double {
        // Centilitres become litres and meters become kilometers: 600 cl over 100000 m gives 6 /
        // 100 × 100 = 6.0.
        val litersPerHundredKilometer = ((fuelConsumptionCentiLitres / 100) / (totalDistanceInMeter / 1000)) * 100

        // Zero fuel returns 0.0 directly; zero distance produces Infinity or NaN, which passes on
        // into convertConsumption.
        return if (litersPerHundredKilometer == 0.0) {
            0.0
        } else {
            convertConsumption(litersPerHundredKilometer)
        }
    }

    fun withDistanceUnit(formattedValue: String): String {
        return appendDistanceUnit(formattedValue)
    }

    fun withFluidPerDistanceUnit(formattedValue: String): String {
        return appendFluidPerDistanceUnit(formattedValue)
    }

    fun formatConsumption(
        fuelConsumptionCentiLitres: Double,
        totalDistanceInMeter: Double,
        numberOfDecimals: Int,
    ): String {
        val calcualtedConsumption = calculateConsumption(fuelConsumptionCentiLitres, totalDistanceInMeter)
        // NaN or Infinity from a zero distance makes BigDecimal throw inside formatRounded, and
        // runCatching turns that into "-".
        val currentVal = runCatching { formatRounded(calcualtedConsumption, numberOfDecimals, true, UnitRoundingMode.HALF_UP) }.getOrNull() ?: "-"

        // Same mapping as getFluidPerDistanceUnitResId, minus the null case, because the value
        // here is non-null.
        val formatResource = when (getUnitSystemRunBlocking()) {
            UnitSystem.METRIC, UnitSystem.UK -> R.string.dashboardData_units_fluidPerDistance_metric_short
            UnitSystem.IMPERIAL -> R.string.dashboardData_units_fluidPerDistance_imperial_short
            UnitSystem.US -> R.string.dashboardData_units_fluidPerDistance_us_short
        }

        return formatWithResource(currentVal, formatResource)
    }

    /**
     * The sign is prefixed unconditionally, whatever the sign of wattHours, and also in front of a
     * "< " result.
     */
    fun formatPositiveEnergy(wattHours: Float, numberOfDecimals: Int): String =
        "+${formatEnergyConsumption(wattHours, numberOfDecimals)}"
    fun formatNegativeEnergy(wattHours: Float, numberOfDecimals: Int): String =
        "-${formatEnergyConsumption(wattHours, numberOfDecimals)}"

    fun formatEnergyConsumption(wattHours: Float, numberOfDecimals: Int): String {
        val energyValueInKwhPerUnit = when (getUnitSystemRunBlocking()) {
            UnitSystem.METRIC, UnitSystem.UK -> wattHours
            // The zero guard keeps 160.9344 / 0 from producing Infinity, which would make the
            // BigDecimal rounding throw.
            UnitSystem.IMPERIAL, UnitSystem.US -> if (wattHours == 0.0F) {
                wattHours
            } else {
                with(160.9344) { this / wattHours }
            }
        }
        // neverZero is false, so zero prints as a plain rounded zero rather than "< step".
        return formatRounded(energyValueInKwhPerUnit.toDouble(), numberOfDecimals, false)
    }

    /**
     * Formats a value; a non-zero value that would round down to zero is shown as "< " plus the smallest shown step.
     */
    private fun formatRounded(convertedValue: Double, numberOfDecimals: Int, neverZero: Boolean, unitRoundingMode: UnitRoundingMode = UnitRoundingMode.DOWN): String {
        // Trace for 0.04 at one decimal: the floor gives 0.0 and the input is non-zero, roundUp
        // gives 0.1, and the result is "< 0.1". For 2.37 the floor is 2.3, so the else branch
        // formats it with the requested mode.
        val roundedValue = roundDown(convertedValue, numberOfDecimals)
        return if (roundedValue == 0.0 && (neverZero || convertedValue != 0.0)) {
            val minValue = roundUp(convertedValue, numberOfDecimals)
            // This String.format uses the current default locale, not the captured one; only the
            // number inside is localized.
            String.format("< %s", formatLocalizedNumber(minValue, numberOfDecimals))
        } else {
            // The value is rounded again from the original input, so HALF_UP callers get 2.4 for
            // 2.37 even though the check above used the floor.
            formatLocalizedNumber(roundWithMode(convertedValue, numberOfDecimals, unitRoundingMode), numberOfDecimals)
        }
    }

    private fun formatWithResource(formattedValue: String, formatResource: Int): String {
        val formatString = resolveString(formatResource)
        // The resolved resource acts as the format pattern, so it must contain a placeholder for
        // the value to appear.
        return formattedValue.formatWithTemplate(formatString)
    }

    private fun String.formatWithTemplate(formatString: String): String {
        return String.format(locale, formatString, this)
    }

    private fun formatLocalizedNumber(convertedValue: Double, numberOfDecimals: Int): String {
        // Equal minimum and maximum digits pad the result, so 5.0 at two decimals prints "5.00";
        // grouping follows the locale, e.g. "12,345.6" in an English locale.
        val numberFormat = NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = numberOfDecimals
            minimumFractionDigits = numberOfDecimals
        }
        return numberFormat.format(convertedValue)
    }

    private fun formatDecimalValue(convertedValue: Double, numberOfDecimals: Int): String {
        return if (numberOfDecimals == 0) {
            // Zero decimals truncate through toLong; otherwise Double.toString is used, giving
            // "5.3" rather than a padded or localized form.
            String.format("%d", convertedValue.toLong())
        } else {
            String.format("%s", convertedValue)
        }
    }

    fun formatSpeed(kilometersPerHour: Double, numberOfDecimals: Int): String {
        val convertedSpeedValue = convertSpeedForUnitSystem(kilometersPerHour)
        // Speed always uses neverZero, so 0 km/h at zero decimals prints "< 0".
        val formattedValue = formatRounded(convertedSpeedValue, numberOfDecimals, true)
        return appendSpeedUnit(formattedValue)
    }

    private fun convertSpeedForUnitSystem(speedKilometersPerHour: Double): Double {
        return when (getUnitSystemRunBlocking()) {
            UnitSystem.IMPERIAL, UnitSystem.US ->
                speedKilometersPerHour.times(0.6213592233009708)
            UnitSystem.METRIC, UnitSystem.UK -> speedKilometersPerHour
        }
    }

    fun formatGrossWeight(kilogram: Double, numberOfDecimals: Int): String {
        // The floored value is then cut to a whole number by toLong, so decimals never appear:
        // 1999.9 kg gives "1999".
        val convertedValue = roundDown(convertWeightForUnitSystem(kilogram), numberOfDecimals)
        val grossWeightResId = getGrossWeightResId(getUnitSystemRunBlocking())
        return resolveString(
            grossWeightResId,
            convertedValue.toLong().toString(),
        )
    }

    fun formatTemperatureValue(celsius: Double, numberOfDecimals: Int): String {
        // The "%s" wrapper passes the localized number through unchanged.
        return String.format(
            "%s",
            formatLocalizedNumber(
                convertedValue = convertCelsiusForUnit(celsius, numberOfDecimals),
                numberOfDecimals = numberOfDecimals,
            ),
        )
    }

    fun getTrimmedSpeedUnitLabel(): String {
        val unitString = resolveString(getSpeedUnitResId(getUnitSystemRunBlocking()))
        // Removes the first-argument placeholder and trims spaces and control characters, so a
        // template like "%1$s km/h" becomes "km/h".
        return unitString.replace("%1\$s", "").trim { it <= ' ' }
    }

    fun getTrimmedConsumptionUnitLabel(): String {
        val unitString = resolveString(getConsumptionUnitResId(getUnitSystemRunBlocking()))
        return unitString.replace("%1\$s", "").trim { it <= ' ' }
    }

    fun getTemperatureUnitSymbol(): String {
        return when (getTemperatureUnitRunBlocking()) {
            TemperatureUnit.CELSIUS -> "℃"
            TemperatureUnit.FAHRENHEIT -> "℉"
        }
    }

    /**
     * Blocks the calling thread in the same way as getUnitSystemRunBlocking, but reads the
     * separate temperature setting.
     */
    private fun getTemperatureUnitRunBlocking(): TemperatureUnit = runBlocking { temperatureUnitFlowProvider().first() }
}
