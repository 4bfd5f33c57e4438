package se.evtanor.vcc.servicebooking

import com.galrebex.servicebooking.data.utils.isNonBlankPatternMatch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Checks and rounding shared by the service booking screens.
 */
object PriceValidator {

    /**
     * A non-blank string that matches the e-mail address pattern.
     */
    fun isValid(email: String): Boolean = email.isNonBlankPatternMatch()

    /**
     * Rounds half up to [decimals] places, so 7.46 gives 7.5 with one decimal.
     */
    fun roundToDecimals(value: Double, decimals: Int): Double =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()
}
