/*
 * Groups a status widget's status and icon values, its action and its active, error and loading
 * flags.
 */
package app.status

data class StatusWidgetData(
    val status: Int,
    val icon: Int,
    val action: String,
    val isActive: Boolean,
    val hasError: Boolean,
    val isLoading: Boolean
)
