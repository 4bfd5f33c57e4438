/*
 * Collects mutable navigation options that a caller sets inside the options lambda of
 * NavigationController.navigateTo. popUpTo sets two flags, so popUpToSet can tell "never called"
 * apart from popUpTo(false).
 */
package Uo

import android.os.Bundle

class NavOptionsBuilder {
    var enabled: Boolean = true
    var launchSingleTop: Boolean = false
    var singleTopOverride: Boolean? = null
        private set
    var restoreState: Boolean = false
    var popUpToSaveState: Boolean = false
    var route: String? = null
    var argsCallback: ((Bundle) -> Unit)? = null
    /** Set false by the map tab's detail navigation; no navigator reads it. */
    var isBottomNavigation: Boolean = true
    internal var popUpToSet: Boolean = false
        private set
    internal var popUpToInclusive: Boolean = false
        private set

    fun popUpTo(inclusive: Boolean) {
        popUpToSet = true
        popUpToInclusive = inclusive
    }
}
