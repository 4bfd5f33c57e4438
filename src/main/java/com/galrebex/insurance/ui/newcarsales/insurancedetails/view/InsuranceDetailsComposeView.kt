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
import model.InsuranceDetailsUiState
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds

@Composable
fun InsuranceDetailsComposeView(
    orchestrator: InsuranceDetailsPresenter,
    viewData: InsuranceDetailsContract.InsuranceDetailsStateSource,
) {
    val uiState by viewData.state.collectAsState()

    // The toggles live only in this composable, not in uiState, so rememberSaveable keeps them
    // across configuration changes and recreation.
    var firstToggleChecked by rememberSaveable { mutableStateOf(false) }
    var secondToggleChecked by rememberSaveable { mutableStateOf(false) }

    VolvoScaffold { paddingValues ->

        when (uiState) {
            is InsuranceDetailsUiState.Error -> {
                // The cast is needed because a delegated property such as uiState does not
                // smart-cast after the is check. Only a timeout offers a retry; every other error
                // type can only close the screen.
                if ((uiState as InsuranceDetailsUiState.Error).type == ErrorType.Timeout) {
                    TimeoutErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onCloseClick = orchestrator::onBackPressed,
                        onRetryClick = orchestrator::onRefreshClicked,
                    )
                } else {
                    GeneralErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = orchestrator::onBackPressed,
                    )
                }
            }

            InsuranceDetailsUiState.Loading -> {
                LoadingView(message = stringResource(StringResourceIds.pdp_getting_quote))
            }

            is InsuranceDetailsUiState.Data -> {
                InsuranceDetailsContentView(
                    paddingValues = paddingValues,
                    data = uiState as InsuranceDetailsUiState.Data,
                    firstToggleChecked = firstToggleChecked,
                    secondToggleChecked = secondToggleChecked,
                    onFirstToggleChanged = {
                        if (it) {
                            // Only switching on notifies the orchestrator; switching off just
                            // clears the local flag.
                            firstToggleChecked = true
                            orchestrator.onInsuranceClicked()
                        } else {
                            firstToggleChecked = false
                        }
                    },
                    onSecondToggleChanged = {
                        if (it) {
                            // Switching on triggers onContinueClicked each time; switching off
                            // reaches no orchestrator call.
                            secondToggleChecked = true
                            orchestrator.onContinueClicked()
                        } else {
                            secondToggleChecked = false

                        }

                    },
                    onLinkClicked = orchestrator::onDocumentClicked,
                    onBackClicked = orchestrator::onBackPressed,
                    retry = orchestrator::onNextClicked,
                )
            }
        }
    }
}

/**
 * Both dependencies come from this Koin scope, and get() throws if either has no definition there.
 */
@Composable
fun Scope.InsuranceDetailsComposeView() {
    InsuranceDetailsComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}
