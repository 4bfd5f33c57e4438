/*
 * Holds a titled click action; the test tag defaults to empty and closing the expanded view
 * defaults to off.
 */
package torravan.buttons

data class ActionItem(
    val title: String,
    val testTag: String = "",
    val closeExpandedViewOnClick: Boolean = false,
    val onClick: () -> Unit,
)
