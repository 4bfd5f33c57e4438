/*
 * Formats a month count as months, or as whole years when it divides evenly by twelve.
 */
package app.meldavio

import app.resources2.PluralResourceIds as MeldaVioStringIds
import com.galrebex.torravan.utils.TextData

internal class ServiceLengthFormatterImpl : ServiceLengthFormatter {
    override fun formatServiceLength(serviceLength: Int): TextData {
        // Zero and counts that are not multiples of twelve use the month plural. For example, 18
        // gives 18 months, and 0 gives 0 months, not 0 years.
        return if (serviceLength == 0 || serviceLength % MONTHS_PER_YEAR != 0) {
            TextData.pluralStrings(
                resId = MeldaVioStringIds.meldaVio_month_pl,
                count = serviceLength,
                args = *arrayOf(serviceLength.toString())
            )
        } else {
            // For example, 24 becomes value 2 and is formatted with the year plural.
            val value = serviceLength / MONTHS_PER_YEAR
            TextData.pluralStrings(
                resId = MeldaVioStringIds.meldaVio_year_pl,
                count = value,
                args = *arrayOf(value.toString())
            )
        }
    }

    companion object {
        private const val MONTHS_PER_YEAR = 12
    }
}
