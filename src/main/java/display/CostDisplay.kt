package display

/**
 * What the charge limit entry shows as its value: the "--" placeholder before any status has
 * arrived, a spinner while a new limit is saved, or the limit as text.
 */
sealed interface CostDisplay {
    data object Cost : CostDisplay

    data object NoDisplay : CostDisplay

    data class PercentDisplay(val text: String) : CostDisplay
}
