/*
 * Declares the accept-invite screen's contract. The orchestrator writes the typed code and the
 * request state through AcceptInviteViewPresentable, and the view reads them as StateFlows from
 * AcceptInvite.ViewData. One mapper object implements both sides, so each write by the
 * orchestrator reaches the view directly. The create function wires the orchestrator
 * implementation to that presentable, the navigation, the analytics and the use cases.
 */
package com.galrebex.car.garage.ui.invites.acceptinvite

import app.orchestration.ViewOrchestrator
import app.session.VehicleRemover as SelectAppModeByIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vehicle2.SuspendableAction as RestartApplicationUseCase

/** Where the accept request stands: nothing sent yet, sending, or failed. */
enum class AcceptInviteUiState { Default, Loading, Error }

/** What the orchestrator sets on the accept-invite screen. */
interface AcceptInviteViewPresentable {
    fun updateInputCode(code: String)
    fun updateState(state: AcceptInviteUiState)
}

/** The accept-invite screen's actions. */
interface AcceptInviteViewOrchestrator : ViewOrchestrator {
    fun onInputCodeChange(value: String)
    fun onAcceptInviteClick(code: String)

    companion object
}

interface AcceptInvite {
    /** The typed code and the request state the view shows. */
    interface ViewData {
        val inputCode: StateFlow<String>
        val state: StateFlow<AcceptInviteUiState>
    }

    interface ViewDataMapper : ViewData, AcceptInviteViewPresentable

    companion object
}

/**
 * Starts with an empty code and the Default state. Each update replaces the flow's value; setting
 * a value equal to the current one emits nothing new, because StateFlow conflates equal values.
 */
internal fun AcceptInvite.Companion.createViewDataMapper(): AcceptInvite.ViewDataMapper =
    object : AcceptInvite.ViewDataMapper {
        override val inputCode = MutableStateFlow("")
        override val state = MutableStateFlow(AcceptInviteUiState.Default)

        override fun updateInputCode(code: String) {
            inputCode.value = code
        }

        override fun updateState(state: AcceptInviteUiState) {
            // The this qualifier is needed because the parameter shadows the property of the same
            // name.
            this.state.value = state
        }
    }

/**
 * Arguments are passed by position, so their order must follow the implementation's constructor.
 */
internal fun AcceptInviteViewOrchestrator.Companion.create(
    presentable: AcceptInviteViewPresentable,
    navigation: AcceptInviteNavigation,
    analytics: AcceptInviteAnalytics,
    acceptInvitationUseCase: suspend (String) -> Result<String>,
    selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    restartApplicationUseCase: RestartApplicationUseCase,
    viewCoroutineScope: CoroutineScope,
): AcceptInviteViewOrchestrator = AcceptInviteViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    acceptInvitationUseCase,
    selectAppModeByIdUseCase,
    restartApplicationUseCase,
    viewCoroutineScope,
)
