/*
 * Titled group of TimelineItem entries, with a flag that decides whether it starts expanded.
 */
package app.timeline

data class TimelineCategory(
    val title: String,
    val items: List<TimelineItem>,
    val initiallyExpanded: Boolean,
)
