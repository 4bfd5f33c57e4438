/*
 * Renders the onboarding flow by switching on the step held in the ViewState.
 * ValreDorOnboardingComposeView collects viewData.viewType as Compose state, so each new value
 * recomposes the screen and AnimatedContent animates from the old step to the new one. Every step
 * gets the same orchestrator, and user actions flow back to it as method references or lambdas.
 * Beyond the collected value, the composable keeps no state of its own. LoadingView is a
 * standalone centered spinner used for the LOADING step.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.car.charge.calmelio.ui.agnostic.components.TormeVikErrorComposeView
import com.galrebex.car.charge.calmelio.ui.agnostic.components.TormeVikSuccessComposeView
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingContract
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingViewOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.ErrorIcons
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import app.icons2.getAllUncategorisedErrorIcon

/**
 * The loading view.
 */
@Composable
fun LoadingView() {
    // The LOADING test tag lets UI tests find this box, which spans the full width and centers the
    // indicator.
    Box(
        modifier = Modifier.withTestTagAsResourceId("LOADING").fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) { LoadingIndicator() }
}

/**
 * Shows the onboarding step that matches the current view type of [viewData].
 */
@Composable
fun ValreDorOnboardingComposeView(
    orchestrator: ValreDorOnboardingViewOrchestrator,
    viewData: ValreDorOnboardingContract.ViewState
) {
    // collectAsState with no initial value needs a StateFlow, so the current step is read at once,
    // and each later emission recomposes this function with the new value.
    val viewType by viewData.viewType.collectAsState()

    VolvoScaffold {
        // it is the inner padding the scaffold passes in, so step content is offset by whatever
        // space the scaffold reserves.
        Column(modifier = Modifier.padding(it).fillMaxWidth()) {
            // During a transition this lambda runs for both the outgoing and the incoming step, so
            // the branches must read currentView, never viewType.
            AnimatedContent(
                targetState = viewType,
                label = "onboardingViewType"
            ) { currentView ->
                Column {
                    // Every ValreDorOnboardingViewType value has a branch here; a new value needs
                    // a matching branch added.
                    when (currentView) {
                        ValreDorOnboardingViewType.INTRO_VIEW -> {
                            ValreDorOnboardingIntroComposeView(orchestrator = orchestrator)
                        }

                        ValreDorOnboardingViewType.CHARGE_ANYTIME -> {
                            // This is the only step that also receives viewData.
                            ChargeAnytimeView(orchestrator = orchestrator, viewData = viewData)
                        }

                        ValreDorOnboardingViewType.ACCOUNT_LINKING -> {
                            ValreDorAccountLinkingComposeView(
                                orchestrator = orchestrator,
                            )
                        }

                        ValreDorOnboardingViewType.LOADING -> {
                            LoadingView()
                        }

                        ValreDorOnboardingViewType.SUCCESS -> {
                            // The close action and the primary action go to separate orchestrator
                            // methods.
                            TormeVikSuccessComposeView(
                                onCloseButtonClicked = orchestrator::onSuccessCloseButtonClicked,
                                onActionButtonClicked = orchestrator::onStartTormeVikClicked,
                            )
                        }

                        ValreDorOnboardingViewType.ERROR_VIEW -> {
                            // Heading, description and button text come from string resources. The
                            // main button only closes, while the close action calls
                            // onRetryConnection first and then onCloseButtonClicked.
                            TormeVikErrorComposeView(
                                icon = ErrorIcons.getAllUncategorisedErrorIcon(),
                                header =
                                    stringResource(StringResourceIds.charge_UK_SC_linking_error_heading),
                                description =
                                    stringResource(StringResourceIds.charge_UK_SC_linking_error_desc),
                                buttonText =
                                    stringResource(StringResourceIds.charge_UK_SC_linking_error_btn),
                                onButtonClicked = orchestrator::onCloseButtonClicked,
                                onCloseClicked = {
                                    orchestrator.onRetryConnection()
                                    orchestrator.onCloseButtonClicked()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
