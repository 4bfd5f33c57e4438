package insurance

/**
 * Where an insurance sales offer opens: inside the app, or at the partner's url.
 */
sealed interface NavigationType {
    data object Internal : NavigationType

    data class External(val url: String) : NavigationType
}
