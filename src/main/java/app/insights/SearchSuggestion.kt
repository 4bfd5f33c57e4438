package app.insights

/**
 * One place suggestion for a search query: the place's name, its address and the place id that
 * getSuggestionCoordinates takes.
 */
data class SearchSuggestion(
    val title: String,
    val address: String,
    val id: String,
)
