/*
 * Coordinates the Compose main screen: onStart pushes the quick cold start flag, the sign-in
 * state, and the snackbar and status notification flows into a ComposeNotificationSink. It can
 * also watch for an invalid refresh token and open the session expired screen. Deeplinks are
 * either stored through PendingDeeplinkSetter or handed to ComposeNavigator, depending on the
 * pending flag and the sign-in state. Work that needs suspend calls runs inside launchUnit, while
 * presentation calls pass flows directly to the sink for it to collect.
 */
package se.evtanor.vcc.ui.compose

import android.net.Uri
import com.galrebex.auth.domain.usecase.ObserveInvalidRefreshTokenUseCase
import app.contentslots.ContentSource
import app.snackbar.domain.ObserveSnackbarUseCase
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.parch.BaseOrchestrator
import deeplink.IsAuthenticationRequired
import deeplink.PendingDeeplinkSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("LongParameterList")
class MainComposeOrchestrator internal constructor(
    private val presentable: ComposeNotificationSink,
    private val navigation: ComposeNavigator,
    private val getIsAuthenticatedUseCase: SuspendBooleanSource,
    private val setPendingDeeplink: PendingDeeplinkSetter,
    private val requiresAuthenticationForDeeplink: IsAuthenticationRequired,
    private val supportsQuickAppColdStart: HasConfigurationChecker,
    private val snackbarRegistry: SnackbarRegistration,
    private val observeSnackbar: ObserveSnackbarUseCase,
    private val statusNotificationRegistry: StatusNotificationRegistration,
    private val observeStatusNotification: ContentSource,
    private val coroutineScope: CoroutineScope,
    private val supportsSignOutOnInvalidRefreshTokenCompose: HasConfigurationChecker,
    private val observeInvalidRefreshToken: ObserveInvalidRefreshTokenUseCase,
) : BaseOrchestrator(coroutineScope) {
    override fun onStart() {
        // The cold start flag is always pushed first, and sign-in state is pushed only when quick
        // cold start is off, because MainViewDataMapper picks HomeTabDestination whenever that
        // flag is true, whatever the sign-in state.
        presentQuickAppColdStart()

        if (!supportsQuickAppColdStart()) {
            presentIsAuthenticated()
        }

        registerSnackbars()
        presentSnackbars()
        registerStatusNotifications()
        presentStatusNotifications()

        // The token watch starts only behind this flag, so with the flag off an invalid refresh
        // token causes no navigation from here.
        if (supportsSignOutOnInvalidRefreshTokenCompose()) {
            initObserveInvalidRefreshToken()
        }
    }


    fun onDeepLinkReceived(deeplink: Uri, pending: Boolean) {
        launchUnit {
            val isAuthenticated: Boolean = getIsAuthenticatedUseCase()
            // Example: pending false, authentication required true and not signed in means the
            // deeplink is stored; required false means it navigates at once, whatever the sign-in
            // state.
            val authenticationRequired = requiresAuthenticationForDeeplink(deeplink)
            // Keep the deeplink for later while pending or while it needs a sign-in that is missing
            if (pending || (authenticationRequired && !isAuthenticated)) {
                setPendingDeeplink(deeplink)
            } else {
                navigation.navigateToDeeplink(deeplink)
            }
        }
    }

    fun registerSnackbars() = launchUnit { snackbarRegistry.registerSnackbars() }

    /**
     * Only the flow is handed over and it is not collected here, so the sink decides when and how
     * values are observed.
     */
    fun presentSnackbars() = presentable.setSnackbar(observeSnackbar())

    fun registerStatusNotifications() = launchUnit { statusNotificationRegistry.registerStatusNotifications() }

    fun presentIsAuthenticated() = launchUnit { presentable.setAuthenticated(getIsAuthenticatedUseCase()) }

    fun presentStatusNotifications() = presentable.setStatusNotification(observeStatusNotification())

    fun presentQuickAppColdStart() {
        presentable.setQuickAppColdStart(supportsQuickAppColdStart())
    }

    fun initObserveInvalidRefreshToken() {
        // Emissions of false are ignored, and each true emission navigates inside a trace span;
        // the collection is tied to coroutineScope and ends when that scope is cancelled.
        observeInvalidRefreshToken.invoke().onEach { signedOut ->
            if (signedOut) {
                withSpan("Sign out user on invalid refresh token with compose") {
                    navigation.navigateToSessionExpired()
                }
            }
        }.launchIn(coroutineScope)
    }
}
