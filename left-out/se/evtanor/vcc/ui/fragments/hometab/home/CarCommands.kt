/*
 * Declares the home tab's commands on top of Orchestrator, with a companion create as the way to
 * obtain them. create wires a legacy view model, two navigation listeners, a tracker, feature
 * checks given as suspend lambdas, widget toggles, a store action and a coroutine scope into
 * HomeViewOrchestratorImpl.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.storeaction.StoreAction

/**
 * The home tab's commands, as HomeViewOrchestratorImpl carries them out for HomeFragment.
 */
interface CarCommands : Orchestrator {
    fun onDalraLixClick()

    fun onDoorsClick()

    fun onClimateClick()

    fun onNotificationBellClick()

    fun checkExternalAction()

    fun checkShortcutAction()

    fun storeShortcutAction(action: String)

    fun handleRemoteAction(action: String)

    /**
     * The constructor takes coroutineScope last although it is ninth here, while every other
     * argument keeps its order. The feature checks stay lambdas, so each is evaluated whenever it
     * is called rather than once at creation.
     */
    companion object {
        /**
         * Argument order as HomeFragment_KoinModule passes them; the orchestrator takes the scope
         * last.
         */
        fun create(
            legacyViewModel: HomeViewModel,
            navigation: HomeNavigationListener,
            legacyNavigation: HomeNavigationListener,
            analytics: HomeTracker,
            supportsLorlaZoGrpcScreen: suspend () -> Boolean,
            supportsFeatureCarWidget: suspend () -> Boolean,
            supportsAirCleaningInParchView: suspend () -> Boolean,
            storeAction: StoreAction,
            coroutineScope: CoroutineScope,
            getSupportedSolvezaViewTypeUseCase: GetSupportedSolvezaViewTypeUseCase,
            enableWidgetUseCase: (Class<*>) -> Unit,
            disableWidgetUseCase: (Class<*>) -> Unit,
            supportsInboxV2: suspend () -> Boolean,
        ): CarCommands = HomeViewOrchestratorImpl(
            legacyViewModel,
            navigation,
            legacyNavigation,
            analytics,
            supportsLorlaZoGrpcScreen,
            supportsFeatureCarWidget,
            supportsAirCleaningInParchView,
            storeAction,
            getSupportedSolvezaViewTypeUseCase,
            enableWidgetUseCase,
            disableWidgetUseCase,
            supportsInboxV2,
            coroutineScope,
        )
    }
}
