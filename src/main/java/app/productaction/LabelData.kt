/*
 * Holds a label, its data and a content description, with an optional test tag that defaults to
 * null.
 */
package app.productaction

data class LabelData(
    val label: String,
    val data: String,
    val contentDescription: String,
    val testTag: String? = null
)
