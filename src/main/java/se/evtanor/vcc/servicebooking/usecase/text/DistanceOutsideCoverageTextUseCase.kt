/*
 * Formats the out-of-coverage disclaimer. Each invoke reads the current unit system, passes the
 * kilometer count through toMiles when that system is not METRIC, and makes it a whole number. It
 * then fills the disclaimer string with that number and the unit's name. getUnitSymbol returns
 * only the unit name, from its own read of the setting.
 */
package se.evtanor.vcc.servicebooking.usecase.text

import android.content.Context
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

interface DistanceOutsideCoverageTextUseCase {
    suspend operator fun invoke(kilometers: Int): String
    suspend fun getUnitSymbol(): String

    companion object
}

fun DistanceOutsideCoverageTextUseCase.Companion.build(
    context: Context,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
): DistanceOutsideCoverageTextUseCase = object : DistanceOutsideCoverageTextUseCase {
    override suspend operator fun invoke(kilometers: Int): String {
        val unitSystem = selectedUnitSystem()

        val kilometersInt = BigDecimal(kilometers)
        // Any system other than METRIC takes the toMiles branch; with HALF_DOWN, 12.5 becomes 12
        // and 12.51 becomes 13.
        val finalKilometers = if (unitSystem != UnitSystem.METRIC) {
            // round the conversion value from Km to miles without decimals
            kilometersInt.toMiles().setScale(0, RoundingMode.HALF_DOWN)
        } else {
            // A BigDecimal built from an Int already has scale 0, so this call needs no rounding
            // mode and cannot throw.
            kilometersInt.setScale(0)
        }

        val metricUnitText = context.getString(unitSystem.unitNameResId())

        return context.getString(
            R.string.serviceBooking_disclaimer_outCoverageTitle,
            finalKilometers.toString(),
            metricUnitText,
        )
    }

    override suspend fun getUnitSymbol(): String = context.getString(selectedUnitSystem().unitNameResId())

    // Collects the flow anew on every call and takes its first emission, suspending until one
    // arrives; an empty flow makes first throw.
    private suspend fun selectedUnitSystem() = coroutineScope { getDistanceVolumeUnitSystemUseCase().first() }
}
