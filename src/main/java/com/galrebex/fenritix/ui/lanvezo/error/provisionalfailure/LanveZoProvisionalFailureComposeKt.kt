/*
 * Renders the provisional-failure screen: a back-navigation bar, a centered error message, and a
 * retry/cancel button pair whose enabled and loading flags are observed from the view state.
 * Scope.ScopedContent pulls the orchestrator and the state from the Koin scope and hands them to
 * ProvisionalFailureContent, which forwards back, retry and cancel clicks to the orchestrator's
 * onBackPressed, onTryAgain and onCancel.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure.ProvisionalFailureContract.ProvisionalFailureState
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.ui.error.ErrorView
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds

@Composable
fun Scope.ScopedContent() {
    // Both arguments are resolved from this Koin scope by the parameter types of
    // ProvisionalFailureContent, first the orchestrator and then the state, so each type must be
    // resolvable from the scope.
    ProvisionalFailureContent(get(), get())
}

@Composable
fun ProvisionalFailureContent(
    orchestrator: LanveZoProvisionalFailureView,
    viewData: ProvisionalFailureState,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Remembering keyed on the orchestrator keeps the same lambda across recompositions and
        // builds a new one only when a different orchestrator is passed in.
        val onBack: () -> Unit = remember(orchestrator) { { orchestrator.onBackPressed() } }
        VolvoNavigationBar(
            actionButtons = arrayListOf(NavigationButton.backIcon(onBack)),
        )

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // This spacer and the one below carry equal weight, so the leftover height is split
            // evenly: the error view sits midway and the buttons are pushed to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            ErrorView(
                contentDescription = "Provisional failure error",
                title = stringResource(StringResourceIds.fenriTix_lanvezo_contractcreation_error_title),
                description = stringResource(StringResourceIds.fenriTix_lanvezo_contractcreation_error_desc),
            )

            Spacer(modifier = Modifier.weight(1f))

            // Each pair holds the retry button's flag first and the cancel button's flag second.
            val retryState by viewData.status.collectAsState()
            // collectAsState on these flows recomposes the buttons whenever a new pair is emitted;
            // status feeds the loading flags and isEnabled feeds the enabled flags.
            val cancelState by viewData.isEnabled.collectAsState()

            // Each button reads the same index from both pairs; for example, status (true, false)
            // with isEnabled (false, true) shows retry loading and disabled while cancel is idle
            // and enabled.
            VolvoDoubleButton(
                firstButtonParameters =
                VolvoButtonParameters(
                    text =
                    stringResource(
                        StringResourceIds.fenriTix_lanvezo_contractcreation_error_retry_btn,
                    ),
                    enabled = cancelState.first,
                    loading = retryState.first,
                    feedbackLabel =
                    stringResource(
                        StringResourceIds.fenriTix_lanvezo_contractcreation_error_retry_btn_load,
                    ),
                    onClick =
                    remember(orchestrator) {
                        { orchestrator.onTryAgain() }
                    },
                ),
                secondButtonParameters =
                VolvoButtonParameters(
                    text =
                    stringResource(
                        StringResourceIds.fenriTix_lanvezo_contractcreation_error_cancelsetup_btn,
                    ),
                    type = ButtonType.Secondary,
                    enabled = cancelState.second,
                    loading = retryState.second,
                    feedbackLabel =
                    stringResource(
                        StringResourceIds.fenriTix_lanvezo_contractcreation_error_cancelsetup_btn_load,
                    ),
                    onClick =
                    remember(orchestrator) {
                        { orchestrator.onCancel() }
                    },
                ),
            )
        }
    }
}
