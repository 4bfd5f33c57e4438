package se.evtanor.vcc.servicebooking.usecase.text

import androidx.annotation.StringRes
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.math.BigDecimal
import java.math.MathContext

private val KILOMETERS_PER_MILE = BigDecimal("1.609344")

/**
 * Kilometers to miles, unrounded; callers set the scale they show.
 */
internal fun BigDecimal.toMiles(): BigDecimal = divide(KILOMETERS_PER_MILE, MathContext.DECIMAL64)

/**
 * Every system but METRIC counts distance in miles.
 */
@StringRes
internal fun UnitSystem.unitNameResId(): Int = when (this) {
    UnitSystem.METRIC -> R.string.unit_kilometers
    else -> R.string.unit_miles
}
