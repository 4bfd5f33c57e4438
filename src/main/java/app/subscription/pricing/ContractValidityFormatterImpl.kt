/*
 * Builds a start-to-end range string whose end date lies a service length in months after the
 * start, shown either as months or as full dates.
 */
package app.subscription.pricing

import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.utils.dateformatter.formatMediumDate
import com.galrebex.utils.dateformatter.formatMonthYear
import com.galrebex.torravan.utils.TextData
import java.time.LocalDate
import java.time.YearMonth

internal class ContractValidityFormatterImpl : ContractValidityFormatter {
    override fun formatContractValidity(
        startDate: LocalDate,
        serviceLength: Int,
        dateFormatType: DateFormatType,
    ): TextData {
        // plusMonths clamps to the last valid day of the target month, so a start on the 31st may
        // end on an earlier day number.
        val endDate = startDate.plusMonths(serviceLength.toLong())
        when (dateFormatType) {
            DateFormatType.Rounded -> {
                val convertedFirst = startDate.toYearMonth()
                // Rounded adds one more month to the end, so 12 months from a March start ends in
                // March and is shown as March to April of the next year.
                val convertedSecond = endDate.plusMonths(1).toYearMonth()

                return TextData.literal(
                    "${convertedFirst.formatMonthYear()} - ${convertedSecond.formatMonthYear()}",
                )
            }
            DateFormatType.Exact -> {
                return TextData.literal(
                    "${startDate.formatMediumDate()} - ${endDate.formatMediumDate()}",
                )
            }
        }
    }

    private fun LocalDate.toYearMonth() =
        YearMonth.of(
            year,
            month,
        )
}
