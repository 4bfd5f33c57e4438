/*
 * Drives the role selection screen for its presentable, navigation and analytics. onStart starts
 * collecting the user stream into the presentable, binds the configuration, then sends the screen
 * event, reading the add-car and order-tracking flags only after that binding. Each click handler
 * records its analytics event before navigating.
 */
package se.evtanor.vcc.ui.fragments.preLogin.roleselection

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import com.galrebex.user.domain.usecases.GetUserObservableUseCase

internal class RoleSelectionOrchestratorImpl(
    private val presentable: RoleSelectionPresentable,
    private val navigation: RoleSelectionNavigation,
    private val analytics: RoleSelectionAnalytics,
    private val configuration: RoleSelectionConfiguration,
    private val getUserObservableUseCase: GetUserObservableUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, coroutineScope), RoleSelectionOrchestrator {
    // The screen analytics event is sent only once per instance.
    private var analyticsPending = true

    override fun onPrimaryActionClicked() {
        analytics.trackPrimaryAction()
        navigation.navigatePrimary()
    }

    override fun onSecondaryActionClicked() {
        analytics.trackSecondaryAction()
        navigation.navigateSecondary()
    }

    fun presentUser() {
        // Every call launches another collector, which pushes each emitted user into the
        // presentable.
        launch {
            getUserObservableUseCase().collect { user ->
                presentable.updateUser(user)
            }
        }
    }

    fun trackInitialScreen() {
        // The flag is cleared first, so later onStart calls send nothing; the two flags are read
        // only once, at that moment.
        if (analyticsPending) {
            analyticsPending = false
            analytics.trackScreen(
                primaryActionShown = presentable.showAddCarState().value,
                secondaryActionShown = presentable.showOrderTrackingState().value,
            )
        }
    }

    override fun onStart() {
        presentUser()
        presentable.bindConfiguration(configuration)
        trackInitialScreen()
    }

    override fun onDismissClicked() {
        analytics.trackDismiss()
        navigation.dismiss()
    }
}
