/*
 * Renders an insurance details screen from a state stream, showing a loading view, an error view
 * or the details content inside a scaffold. The composable collects the stream, starting from
 * Loading until the first value arrives, and keeps two expanded-section flags that survive
 * recreation through saveable state. User actions go back to the presenter through method
 * references and lambdas, and the presenter never reads these flags. A Scope extension builds the
 * same view with both collaborators resolved from a Koin scope.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.TimeoutErrorView
import com.galrebex.insurance.ui.newcarsales.insurancedetails.InsuranceDetailsContract
import com.galrebex.insurance.ui.newcarsales.insurancedetails.InsuranceDetailsPresenter
import com.galrebex.volvoappui.VolvoScaffold
import app.insurance.errors.ErrorType
import app.insurance.details.InsuranceDetailsUiState
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds

@Composable
fun InsuranceDetailsComposeView(
    orchestrator: InsuranceDetailsPresenter,
    viewData: InsuranceDetailsContract.InsuranceDetailsStateSource,
) {
    // Loading is the initial value, so the loading view shows before the flow emits anything.
    val uiState by viewData.getState().collectAsState(InsuranceDetailsUiState.Loading)

    // Saved across configuration changes and process recreation, so an expanded section stays
    // expanded after rotation.
    var firstToggleChecked by rememberSaveable { mutableStateOf(false) }
    var secondToggleChecked by rememberSaveable { mutableStateOf(false) }

    VolvoScaffold { paddingValues ->

        when (uiState) {
            is InsuranceDetailsUiState.Error -> {
                // The cast is needed because uiState is a delegated property and cannot be
                // smart-cast; only a Timeout error offers a retry.
                if ((uiState as InsuranceDetailsUiState.Error).type == ErrorType.Timeout) {
                    TimeoutErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onBackClicked = orchestrator::onBackPressed,
                        onRefreshClicked = orchestrator::onRetry,
                    )
                } else {
                    // Any other error type offers back navigation only.
                    GeneralErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onBackClicked = orchestrator::onBackPressed,
                    )
                }
            }

            InsuranceDetailsUiState.Loading -> {
                LoadingView(text = stringResource(StringResourceIds.pdp_getting_quote))
            }

            is InsuranceDetailsUiState.Data -> {
                InsuranceDetailsContentView(
                    paddingValues = paddingValues,
                    data = uiState as InsuranceDetailsUiState.Data,
                    volviaExpanded = firstToggleChecked,
                    coverageExpanded = secondToggleChecked,
                    onExpandVolviaSection = {
                        if (it) {
                            // Expanding the first section both sets the flag and reports the tap
                            // to the presenter; collapsing only clears the flag.
                            firstToggleChecked = true
                            orchestrator.onInsuranceClicked()
                        } else {
                            firstToggleChecked = false
                        }
                    },
                    onExpandCoverageSection = {
                        if (it) {
                            // Switching on reports the "what is included" tap; switching off
                            // reaches no orchestrator call.
                            secondToggleChecked = true
                            orchestrator.onWhatIsIncludedClicked()
                        } else {
                            secondToggleChecked = false

                        }

                    },
                    onDocumentClicked = orchestrator::onLinkClicked,
                    onBackPressed = orchestrator::onBackPressed,
                    onNextClicked = orchestrator::onContinueClicked,
                )
            }
        }
    }
}

@Composable
fun Scope.InsuranceDetailsComposeView() {
    // Each get() resolves its dependency by the declared parameter type from this scope, and Koin
    // throws at runtime if either one has no definition.
    InsuranceDetailsComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}
