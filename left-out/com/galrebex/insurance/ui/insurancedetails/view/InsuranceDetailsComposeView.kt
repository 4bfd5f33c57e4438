/*
 * Turns the screen's observed UI state into one of three full-screen views: an error view, a
 * loading view or the insurance content. Each recomposition reads the latest state and picks
 * exactly one branch. User actions go out as method references to the orchestrator. The two expand
 * flags live here and are handed down with setter lambdas, so the content view holds no expansion
 * state of its own.
 */
package com.galrebex.insurance.ui.insurancedetails.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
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
import com.galrebex.insurance.ui.insurancedetails.InsuranceDetailsViewOrchestrator
import com.galrebex.insurance.ui.insurancedetails.InsuranceDetailsPresentation.InsuranceDetailsViewData
import app.insurance.details.InsuranceDetailsUiState

import errors.InsuranceErrorType

import resources.R

/**
 * Jetpack Compose root view for the insurance details screen.
 *
 * Collects [InsuranceDetailsViewData.uiState] as Compose state and renders the error, loading or
 * content view inside a [androidx.compose.material.Scaffold], forwarding user interaction callbacks
 * to the [InsuranceDetailsViewOrchestrator].
 *
 * The Volvia and coverage expand-collapse state is kept across recreation via `rememberSaveable`.
 */
@Composable
fun InsuranceDetailsComposeView(
    orchestrator: InsuranceDetailsViewOrchestrator,
    viewData: InsuranceDetailsViewData,
) {
    // Called without an initial value, this reads the StateFlow's current value, so the first
    // frame already shows the real state and each new emission recomposes.
    val uiState by viewData.uiState.collectAsState()
    // These flags are remembered at this level rather than inside the Data branch, so a trip
    // through Loading or Error and back keeps the sections as the user left them.
    var volviaSectionExpanded by rememberSaveable { mutableStateOf(false) }
    var coverageSectionExpanded by rememberSaveable { mutableStateOf(false) }

    // The delegated state is bound to a local val below so the branches can smart-cast it, and
    // only the Data branch uses the Scaffold padding.
    Scaffold { paddingValues ->
        when (val state = uiState) {
            is InsuranceDetailsUiState.Error -> {
                // Refresh errors render the timeout view, all other errors the general one.
                if (state.errorType == InsuranceErrorType.RefreshErrorType) {
                    // Both buttons only forward to the orchestrator, and close shares
                    // onBackPressed with the general error view and the content back button.
                    TimeoutErrorView(
                        modifier = Modifier.fillMaxSize(),
                        onButtonClick = orchestrator::onRefreshClicked,
                        onCloseButtonClick = orchestrator::onBackPressed,
                    )
                } else {
                    GeneralErrorView(
                        modifier = Modifier.fillMaxSize(),
                        onCloseButtonClick = orchestrator::onBackPressed,
                    )
                }
            }
            // Loading is compared by equality, not by type, unlike the other two states.
            InsuranceDetailsUiState.Loading -> {
                LoadingView(stringResource(R.string.pdp_getting_quote))
            }
            is InsuranceDetailsUiState.Data -> {
                // Toggling a section writes the saveable flag through its lambda, which recomposes
                // this view and passes the new value back down.
                InsuranceDetailsContentView(
                    paddingValues = paddingValues,
                    uiState = state,
                    volviaExpanded = volviaSectionExpanded,
                    coverageExpanded = coverageSectionExpanded,
                    onVolviaExpandedChanged = { expanded -> volviaSectionExpanded = expanded },
                    onCoverageExpandedChanged = { expanded -> coverageSectionExpanded = expanded },
                    onDocumentClick = orchestrator::onDocumentClicked,
                    onBackClick = orchestrator::onBackPressed,
                    onNextClick = orchestrator::onNextClicked,
                )
            }
            else -> Unit
        }
    }
}
