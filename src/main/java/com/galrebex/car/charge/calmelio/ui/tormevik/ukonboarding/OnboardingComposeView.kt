/*
 * Renders the UK onboarding flow as one scaffolded screen whose body swaps between sub-views based
 * on the view type emitted by the state source. The composable collects that flow as Compose
 * state, so each new value recomposes the screen and AnimatedContent animates from the old
 * sub-view to the new one. Every user action in a sub-view is passed to the orchestrator, and the
 * screen keeps no state of its own beyond the collected value.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import com.galrebex.car.charge.calmelio.ui.agnostic.components.TormeVikErrorComposeView as TormeVikMessageComposeView
import com.galrebex.car.charge.calmelio.ui.agnostic.components.TormeVikSuccessComposeView
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import app.resources2.StringResourceIds as Strings
import app.ui.loading.LoadingIndicator as LoadingSpinner

/**
 * Shows the UK smart charging onboarding screen that matches the current view type.
 */
@Composable
fun OnboardingComposeView(
    orchestrator: UKOnboardingViewOrchestrator,
    viewData: UKOnboardingContract.UKOnboardingStateSource,
) {
    // Calling collectAsState without an initial value takes the flow's current value, so the first
    // frame already shows a real view type.
    val currentView = viewData.viewTypeFlow.collectAsState()
    // The scaffold's padding goes onto the Column so the content stays clear of the areas the
    // scaffold reserves.
    AppScaffold { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
        ) {
            // The lambda parameter shadows the outer state, so during a transition each branch
            // draws the view type it was given, not the latest one.
            AnimatedContent(
                targetState = currentView.value,
                label = "onboardingViewType",
            ) { currentView ->
                Column {
                    when (currentView) {
                        OnboardingViewType.INTRO_VIEW -> OnboardingIntroComposeView(orchestrator)
                        // Only this sub-view also gets viewData, letting it read state beyond the
                        // view type.
                        OnboardingViewType.CHARGE_ANYTIME ->
                            ChargeAnytimeComposeView(orchestrator, viewData)

                        OnboardingViewType.ACCOUNT_LINKING -> AccountLinkingComposeView(orchestrator)
                        OnboardingViewType.LOADING -> LoadingView()
                        // The first callback ends the flow through onDone, and the second opens
                        // the charge locations instead.
                        OnboardingViewType.SUCCESS ->
                            TormeVikSuccessComposeView(
                                { orchestrator.onDone() },
                                { orchestrator.onViewChargeLocations() },
                            )

                        // Both callbacks call onFinish, so either action on the error
                        // screen leaves the flow the same way.
                        OnboardingViewType.ERROR_VIEW ->
                            TormeVikMessageComposeView(
                                ErrorIcons.getAllUncategorisedErrorIcon(),
                                stringResource(id = Strings.charge_UK_SC_linking_error_heading),
                                stringResource(id = Strings.charge_UK_SC_linking_error_desc),
                                stringResource(id = Strings.charge_UK_SC_linking_error_btn),
                                { orchestrator.onFinish() },
                                { orchestrator.onFinish() },
                            )
                    }
                }
            }
        }
    }
}

@Composable
private fun LoadingView() {
    // The box fills the column and centres the spinner, so it sits in the middle of the screen
    // rather than at the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingSpinner()
    }
}
