package se.evtanor.vcc.ui.fragments.hometab.detail

/**
 * Enumerates the possible navigation destinations
 */
enum class NavDestination {
    MAINTENANCE,
    STATISTICS,
    /**
     * UNKNOWN is an ordinary constant that callers must handle like the others.
     */
    UNKNOWN
}
