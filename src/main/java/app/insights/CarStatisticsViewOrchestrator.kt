package app.insights

/**
 * The charging windows drawn over a price graph: each interval's start and end as the server
 * sends them. The price chart turns them into highlighted ranges.
 */
data class CarStatisticsViewOrchestrator(
    val dateTimeIntervals: List<DateTimeInterval>,
)
