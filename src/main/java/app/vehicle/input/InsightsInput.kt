package app.vehicle.input

/**
 * Insights over one period; the vehicle comes from the enclosing selection.
 */
data class InsightsInput(
    val period: PeriodInput,
)
