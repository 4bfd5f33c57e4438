/*
 * Turns a BigDecimal amount and a CurrencyCode into display text for one Locale, either in major
 * units with the currency symbol or in minor units named Öre, Øre or p. formatAmount chooses the
 * path, and convertAmount separately scales amounts into minor units. Symbol placement is found by
 * formatting through the shared numberFormat, whose currency each such check overwrites.
 */
package time.format

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyCode
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter(private val locale: Locale) {
    /**
     * Built once for the locale and reused; containsCurrencySymbol sets its currency before every
     * format, so earlier calls leave no trace on later ones.
     */
    private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(locale)

    internal fun formatAmount(
        amount: BigDecimal,
        currencyCode: CurrencyCode,
        isMinorUnitPreferred: Boolean,
    ): String {
        // UNKNOWN gets no symbol: with minor units preferred the fraction is dropped, otherwise
        // digits come from getFractionDigits, which yields 0 when the Currency lookup throws.
        return if (currencyCode == CurrencyCode.UNKNOWN) {
            if (isMinorUnitPreferred) {
                formatWithoutFractionDigits(amount)
            } else {
                formatWithFractionDigits(amount, currencyCode)
            }
        } else {
            if (isMinorUnitPreferred) {
                formatWithMinorUnitSymbol(amount, currencyCode)
            } else {
                formatWithCurrencySymbol(amount, currencyCode)
            }
        }
    }

    internal fun getCurrencySymbol(currencyCode: CurrencyCode, isMinorUnit: Boolean): String {
        if (currencyCode == CurrencyCode.UNKNOWN) return ""
        val currency = Currency.getInstance(currencyCode.currencyCode.uppercase(locale))
        return if (isMinorUnit) {
            val minorUnitName = getMinorUnitName(currencyCode)
            minorUnitName.ifEmpty { currency.symbol }
        } else {
            currency.symbol
        }
    }

    internal fun convertAmount(amount: BigDecimal, currencyCode: CurrencyCode): BigDecimal {
        // Only codes with a minor-unit name are scaled; GBP has 2 default fraction digits, so
        // 12.50 times 100 gives 1250.00, while UNKNOWN passes through unchanged.
        return if (shouldScaleToMinorUnit(currencyCode)) scaleToMinorUnits(amount, currencyCode) else amount
    }

    private fun scaleToMinorUnits(amount: BigDecimal, currencyCode: CurrencyCode): BigDecimal {
        val fractionDigits = getFractionDigits(currencyCode)
        val scaleFactor =
            BigDecimal.TEN.pow(fractionDigits) // Factor to scale amounts to minor units

        // Scale the amount to minor units (e.g., 12.50 -> 1250)
        return amount.multiply(scaleFactor)
    }

    private fun getFractionDigits(currencyCode: CurrencyCode): Int {
        return try {
            val currency = Currency.getInstance(currencyCode.currencyCode.uppercase(locale))
            currency.defaultFractionDigits
        } catch (_: Exception) {
            // A failed lookup gives 0 digits, so the scale factor becomes 1 and formatting shows
            // no fraction.
            0
        }
    }

    private fun shouldScaleToMinorUnit(currencyCode: CurrencyCode): Boolean {
        return currencyCode != CurrencyCode.UNKNOWN &&
            getMinorUnitName(currencyCode).isNotBlank()
    }

    private fun getMinorUnitName(currencyCode: CurrencyCode): String {
        // The when has no else branch, so each new CurrencyCode constant needs an entry here
        // before the code compiles.
        return when (currencyCode) {
            CurrencyCode.SEK -> "Öre"
            CurrencyCode.DKK -> "Øre"
            CurrencyCode.NOK -> "Øre"
            CurrencyCode.GBP -> "p"
            CurrencyCode.UNKNOWN -> ""
        }
    }

    private fun formatWithoutFractionDigits(amount: BigDecimal): String {
        return try {
            // toInt drops the fraction, so 1250.75 prints as 1,250 in an English locale.
            NumberFormat.getNumberInstance(locale).apply {
                maximumFractionDigits = 0
            }.format(amount.toInt())
        } catch (_: Exception) {
            ""
        }
    }

    private fun formatWithFractionDigits(amount: BigDecimal, currencyCode: CurrencyCode): String {
        return try {
            val fractionDigits = getFractionDigits(currencyCode)
            NumberFormat.getNumberInstance(locale).apply {
                // Equal minimum and maximum fix the digit count, so 12.5 with 2 digits prints
                // 12.50 and 12.345 is rounded.
                minimumFractionDigits = fractionDigits
                maximumFractionDigits = fractionDigits
            }.format(amount)
        } catch (_: Exception) {
            ""
        }
    }

    private fun formatWithCurrencySymbol(amount: BigDecimal, currencyCode: CurrencyCode): String {
        val formattedAmount = formatWithFractionDigits(amount, currencyCode)
        val symbol = Currency.getInstance(currencyCode.currencyCode.uppercase(locale)).symbol
        // The locale's currency layout decides whether the symbol leads, but a single space always
        // separates symbol and amount.
        return if (containsCurrencySymbol(amount, currencyCode)) {
            "$symbol $formattedAmount"
        } else {
            "$formattedAmount $symbol"
        }
    }

    /**
     * The minor-unit name takes the place the locale gives the major symbol, and the fraction is
     * dropped, so 1250.00 for GBP becomes p 1,250 in UK English, where £ leads.
     */
    private fun formatWithMinorUnitSymbol(amount: BigDecimal, currencyCode: CurrencyCode): String {
        val minorSuffix = getMinorUnitName(currencyCode)
        val formattedAmount = formatWithoutFractionDigits(amount)
        return if (containsCurrencySymbol(amount, currencyCode)) {
            "$minorSuffix $formattedAmount"
        } else {
            "$formattedAmount $minorSuffix"
        }
    }

    // True when the locale's currency format puts the symbol before the amount
    private fun containsCurrencySymbol(amount: BigDecimal, currencyCode: CurrencyCode): Boolean {
        return try {
            val currency = Currency.getInstance(currencyCode.currencyCode.uppercase(locale))
            numberFormat.currency = currency
            val formattedAmount = numberFormat.format(amount)
            // The prefix test uses the symbol as rendered in this locale; a null currency or any
            // exception yields false, putting the symbol after the amount.
            val currencySymbol = numberFormat.currency?.getSymbol(locale)
            currencySymbol?.let { formattedAmount.startsWith(it) } ?: false
        } catch (_: Exception) {
            false
        }
    }
}
