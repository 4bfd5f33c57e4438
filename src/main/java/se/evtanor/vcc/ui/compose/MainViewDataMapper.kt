/*
 * Holds the Compose scaffold state that the orchestrator writes into through
 * ComposeNotificationSink. Plain setters update MutableStateFlows, and the snackbar and status
 * notification sources are swapped into mediator flows through updateSource. startDestination
 * combines the sign-in and quick cold start flags into the first screen, and navigation stays
 * fixed on the home tab destination passed in.
 */
package se.evtanor.vcc.ui.compose

import androidx.compose.runtime.Composable
import com.galrebex.navigation.destinations.landing.StartDestination
import com.galrebex.navigation.destinations.signin.PostSignInDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.createMediatorStateFlow
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.snackbar.ui.ComposableContent
import snackbar.initialSnackbar

class MainViewDataMapper(private val homeTabDestination: NavigationDestination, private val coroutineScope: CoroutineScope) :
    ComposeNotificationSink, ComposeScaffoldState {
    private val authenticatedFlow = MutableStateFlow(false)

    private val quickAppColdStartFlow = MutableStateFlow(false)

    /**
     * Starts from initialSnackbar() rather than null, so readers see that value before any source
     * is set.
     */
    private val snackbarChannel: MediatorStateFlow<ComposableContent?> = createMediatorStateFlow(initialSnackbar(), coroutineScope)

    private val statusNotificationChannel: MediatorStateFlow<(@Composable () -> Unit)?> =
        createMediatorStateFlow(null, coroutineScope)

    /**
     * This plain field is separate from quickAppColdStartFlow: setQuickAppColdStart changes only
     * the flow, and this field changes only through setQuickAppColdStartSupported.
     */
    private var quickAppColdStartSupported = false

    override val isQuickAppColdStartSupported: Boolean
        get() = quickAppColdStartSupported

    override fun setQuickAppColdStartSupported(supported: Boolean) {
        quickAppColdStartSupported = supported
    }

    override val currentNavigation: NavigationDestination
        get() = homeTabDestination

    /**
     * Declared as a read-only StateFlow and never written in this class, so it always holds
     * homeTabDestination.
     */
    override val navigationFlow: StateFlow<NavigationDestination> = MutableStateFlow(homeTabDestination)

    /**
     * Each read builds a new shared flow that emits null until the first combined value arrives.
     * Examples: quick true and signed out gives HomeTabDestination; quick false and signed in
     * gives PostSignInDestination(true); both false gives StartDestination.
     */
    override val startDestination: StateFlow<NavigationDestination?>
        get() = combine(authenticatedFlow, quickAppColdStartFlow) { isAuthenticated, isQuickAppColdStart ->
            when {
                // Quick cold start is checked before sign-in, so it takes priority whenever both
                // flags are true.
                isQuickAppColdStart -> HomeTabDestination
                isAuthenticated -> PostSignInDestination(true)
                else -> StartDestination
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

    override val snackbars: MediatorStateFlow<ComposableContent?>
        get() = snackbarChannel

    override val statusNotifications: MediatorStateFlow<(@Composable () -> Unit)?>
        get() = statusNotificationChannel

    override fun setSnackbar(snackbar: Flow<ComposableContent?>) {
        snackbars.updateSource(snackbar)
    }

    override fun setStatusNotification(statusNotification: Flow<(@Composable () -> Unit)?>) {
        statusNotifications.updateSource(statusNotification)
    }

    override fun setAuthenticated(isAuthenticated: Boolean) {
        authenticatedFlow.value = isAuthenticated
    }

    override fun setQuickAppColdStart(supportsQuickAppColdStart: Boolean) {
        quickAppColdStartFlow.value = supportsQuickAppColdStart
    }
}
