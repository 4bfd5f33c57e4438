/*
 * Combines one session's values with totals; charged amounts are integers, while savings,
 * currency, off-peak and cost fields may be null.
 */
package app.insights

data class SessionWithHistorySummary(
    val id: String,

    val chargedAmount: Int,

    val startTime: String,

    val savedAmount: Double?,

    val currencyCode: String?,

    val offPeakInPercent: Int?,

    val amountChargedInKWhTotal: Int,

    val aggregatedCost: AggregatedCost?,

    val offPeakInPercentTotal: Int?,

    val savingsTotal: Cost?,
)
