/*
 * Titled group of steps with an active flag, defaulting to inactive and empty.
 */
package app.content.model

data class Category(
    val isActive: Boolean = false,
    val title: String = "",
    val steps: List<Step> = emptyList(),
)
