/*
 * Handles the accept-invite screen's events by sending each text change to the presentable and
 * running the accept flow in a coroutine. On accept, the state becomes Loading and the code goes
 * to acceptInvitationUseCase. The string it returns is passed to selectAppModeByIdUseCase, and the
 * app restarts once that also succeeds. If either step fails, the state becomes Error.
 */
package com.galrebex.car.garage.ui.invites.acceptinvite

import app.session.VehicleRemover as SelectAppModeByIdUseCase

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import vehicle2.SuspendableAction as RestartApplicationUseCase

import kotlinx.coroutines.CoroutineScope

class AcceptInviteViewOrchestratorImpl(
    private val presentable: AcceptInviteViewPresentable,
    private val navigation: AcceptInviteNavigation,
    private val analytics: AcceptInviteAnalytics,
    private val acceptInvitationUseCase: suspend (String) -> Result<String>,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    private val restartApplicationUseCase: RestartApplicationUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    AcceptInviteViewOrchestrator {

    override fun onStart() {
        super.onStart()
    }

    override fun onInputCodeChange(value: String) {
        presentable.updateInputCode(value)
    }

    override fun onAcceptInviteClick(code: String) {
        // The work runs in a launched coroutine because both use cases suspend.
        launch {
            presentable.updateState(AcceptInviteUiState.Loading)

            // onFailure returns the same Result, so the onSuccess chained after it runs only when
            // the invitation succeeds. Its value is then used as the id for the next step.
            acceptInvitationUseCase(code).onFailure {
                presentable.updateState(AcceptInviteUiState.Error)
            }.onSuccess { selectAppModeById ->
                selectAppModeByIdUseCase.invoke(selectAppModeById).onFailure {
                    presentable.updateState(AcceptInviteUiState.Error)
                }.onSuccess {
                    // The state is left at Loading on success, so the indicator stays up while the
                    // application restarts.
                    restartApplicationUseCase()
                }
            }
        }
    }
}
