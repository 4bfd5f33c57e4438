package com.galrebex.welcome.ui

import com.galrebex.car.garage.domain.garage.GetManageableCarsUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetUserObservableUseCase
import welcome.WelcomeScreenDeeplinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.privorio.Privorio

internal class WelcomeOrchestratorImpl(
    private val presentable: WelcomeContract.WelcomeActions,
    private val navigation: WelcomeNavigation,
    private val analytics: WelcomeAnalytics,
    private val supportsOrderTracking: HasConfigurationChecker,
    private val supportsEX30AppRedirect: suspend () -> Boolean,
    private val getUserObservableUseCase: GetUserObservableUseCase,
    private val getManageableCarsUseCase: GetManageableCarsUseCase,
    private val hasEX30AppInstalledUseCase: () -> Boolean,
    private val supportsPrivorio: HasConfigurationChecker,
    private val getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>>,
    private val getWallBoxesUseCase: suspend () -> Result<List<Privorio>>,
    private val getPrivoRioSubscriptionUseCase: suspend (String) -> Flow<Result<Privorio>>,
    private val getWallboxesListSubscriptionUseCase: suspend () -> Flow<Result<List<String>>>,
    private val welcomeScreenDeeplinkHandler: WelcomeScreenDeeplinkHandler,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope), WelcomeOrchestrator {

    private var wallboxesFlowJob: Job? = null
    private var privorioStatusJob: Job? = null
    private var wallboxesListJob: Job? = null

    override fun onStart() {
        analytics.trackPairingStart()

        presentUser()
        presentConfiguration()
        preparePrivorio()
    }

    private fun preparePrivorio() {
        launch {
            if (supportsPrivorio()) {
                getWallboxesListSubscription()
                getWallboxesFlow()
                getWallboxes()
            } else {
                // Without privorio support no privorio data will arrive, so loading and the redirect
                // are switched off here.
                presentable.setShowLoading(false).also { presentable.setEX30Redirect(false) }
            }
        }
    }

    override fun onStop() {
        super<BaseViewOrchestrator>.onStop()

        privorioStatusJob?.cancel()
        wallboxesListJob?.cancel()
        wallboxesFlowJob?.cancel()
    }

    override fun onResume() {
        super<BaseViewOrchestrator>.onResume()
        // The deeplink is handled again on every resume, not only on start.
        welcomeScreenDeeplinkHandler.handleDeepLink()
    }

    private fun presentUser() {
        launch {
            getUserObservableUseCase().collect { user -> presentable.selectUser(user) }
        }
    }

    private fun presentConfiguration() {
        launch {
            presentable.setSupportsOrderTracking(supportsOrderTracking())

            // Without redirect support, the EX30 state is cleared and the car lookup is skipped.
            if (!supportsEX30AppRedirect()) return@launch hidePrivorioPresentation()
            getManageableCarsUseCase(withEX30 = true).onSuccess { cars ->
                val huanfuCar = cars.firstOrNull { it.isHuanfu }

                if (huanfuCar != null) {
                    val hasAppInstalled = hasEX30AppInstalledUseCase()
                    presentable.updateEX30State(true, hasAppInstalled)

                    analytics.trackEx30Redirect()
                    analytics.trackEx30Installation(hasAppInstalled)
                } else {
                    hidePrivorioPresentation()
                }
            }
                .onFailure { hidePrivorioPresentation() }
        }
    }

    /*
     * Reloads the wallboxes whenever the privorio list subscription
     * emits a successful result
     */
    private fun getWallboxesListSubscription() {
        // Cancelling first keeps one list subscription alive when onStart runs again.
        wallboxesListJob?.cancel()

        wallboxesListJob = launch {
            // Failed results are skipped, and each successful emission triggers a fresh privorio
            // fetch.
            getWallboxesListSubscriptionUseCase().collectLatest {
                if (it.getOrNull() != null) getWallboxes()
            }
        }
    }

    private fun hidePrivorioPresentation() {
        presentable.updateEX30State(false, false)
    }

    private fun getWallboxes() {
        launch {
            getWallBoxesUseCase()
                .onSuccess { presentable.setShowLoading(true) }
                .onFailure { presentable.setShowLoading(true) }
        }
    }

    private fun getWallboxesFlow() {
        launch {
            // The job from observe is stored so onStop can cancel it, and it is assigned only
            // after the flow has been obtained. Each emission of a non-empty list shows its first
            // privorio and restarts the status subscription for it.
            wallboxesFlowJob = getWallboxesFlowUseCase().observe { wallboxes ->
                val privorio = wallboxes?.firstOrNull()
                if (privorio != null) {
                    presentable.selectPrivorio(privorio)
                    presentable.setPrivorioId(privorio.privorioId)
                    presentable.setEX30Redirect(true)

                    getPrivorioStatus(privorio.privorioId)
                } else {
                    // A null or empty list turns the redirect off.
                    presentable.setEX30Redirect(false)
                }
            }
        }
    }

    private fun getPrivorioStatus(privorioId: String) {
        // Cancelling first keeps a single status subscription, so updates from an earlier privorio
        // id cannot overwrite the current one.
        privorioStatusJob?.cancel()

        privorioStatusJob = launch {
            getPrivoRioSubscriptionUseCase(privorioId).collectLatest {
                // Failed status results are ignored, so the last good privorio stays selected.
                it.getOrNull()?.apply { presentable.selectPrivorio(this) }
            }
        }
    }

    override fun showWelcomeContent() {
        analytics.trackAddCarTap()
        navigation.navigateToPairCar()
    }

    override fun showEX30Redirect() {
        navigation.signOut()
    }

    override fun showError() {
        analytics.trackEx30GetTap()
        navigation.navigateToLandingEX30()
    }

    override fun showPrivorioOnboarding() {
        analytics.trackAddPrivorioTap()
        // The onboarding destination takes the user's market.
        navigation.navigateToPrivorioOnboarding(presentable.userMarketName)
    }

    override fun showPairingScreen() {
        // This uses the id set by getWallboxesFlow, so it depends on a privorio having been emitted
        // first.
        navigation.navigateToPrivorioMain(presentable.userMarketName, presentable.selectedPrivorioId)
    }
}
