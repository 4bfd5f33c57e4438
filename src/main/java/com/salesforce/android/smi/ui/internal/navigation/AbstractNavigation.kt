/*
 * Sends navigation requests through a debounced throttle on the given coroutine scope, then hands
 * each one to the subclass's navigateHandler. A request is skipped when its path already matches
 * the controller's current route. The route being left is recorded just before each navigation
 * that is handled. A destination-changed listener logs every move.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavController
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope

internal abstract class AbstractNavigation(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    debounceInterval: Long = 500L
) : GlobalNavigation {
    private var currentRoute: String? = null
    /**
     * Set only in navigateSync, so it stays null until the first navigation that is not skipped.
     */
    private var previousRoute: String? = null
    private val tag = javaClass.name
    val logger: Logger = Logger.getLogger(tag)
    /**
     * Wraps navigateSync in a Throttle debounce with a window of debounceInterval milliseconds,
     * 500 by default; the operation always reports Result.Success.
     */
    private val navigateDebounced = Throttle.debounce<ChatFeedDestination, Unit>(
        durationMs = debounceInterval,
        operation = {
            navigateSync(it)
            Result.Success(Unit)
        }
    )

    init {
        navController.addOnDestinationChangedListener { _, _, _ ->
            logger.log(Level.INFO, "Navigated to: ${getCurrentRoute()} from: $previousRoute")
        }
    }

    /**
     * Widens an Int interval to Long, so 300 becomes 300L.
     */
    constructor(navController: NavController, coroutineScope: CoroutineScope, debounceInterval: Int) :
        this(navController, coroutineScope, debounceInterval.toLong())

    abstract fun navigateHandler(destination: ChatFeedDestination)

    private fun navigateSync(destination: ChatFeedDestination) {
        if (destination.toDestinationPath == getCurrentRoute()) {
            logger.log(Level.INFO, "Skipping navigation, current and destination match")
            return
        }
        logger.log(Level.INFO, "Navigating to: ${destination.toDestinationPath} from: ${getCurrentRoute()}")
        // Recorded before navigateHandler runs, so it holds the route being left, not the new one.
        previousRoute = getCurrentRoute()
        navigateHandler(destination)
    }

    final override fun getCurrentRoute(): String? {
        return navController.currentDestination?.route
    }

    final override fun getPreviousRoute(): String? {
        return previousRoute
    }

    /**
     * Navigate to a [ChatFeedDestination], debounced.
     * 
     * If the current route matches the destination's path, the navigation is skipped.
     */
    override fun navigate(destination: ChatFeedDestination) {
        navigateDebounced.launch(coroutineScope, destination)
    }
}
