/*
 * Renders the insurance order screen by collecting a UI state flow and choosing one view per state
 * inside a VolvoScaffold. The Scope overload resolves the orchestrator and the event source from
 * Koin and hands them to the stateless overload. User actions go back to the orchestrator as
 * method references or lambdas, and error states are mapped to views by their error type.
 */
package com.galrebex.insurance.ui.newcarsales.veldano.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.InvalidPhoneNumberErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.SuccessView
import com.galrebex.insurance.ui.components.TimeoutErrorView
import com.galrebex.insurance.ui.newcarsales.veldano.VeldaNoViewContract
import com.galrebex.insurance.ui.newcarsales.veldano.VeldaNoView
import com.galrebex.volvoappui.VolvoScaffold
import app.insurance.errors.ErrorType
import insurance.ui.InsuranceOrderUiState
import org.koin.core.scope.Scope
import resources.R

@Composable
fun Scope.VeldaNoComposeView() {
    // Koin's get throws if this scope has no matching definition, so both types must be declared
    // for the scope this runs in.
    val orchestrator = get<VeldaNoView>()
    val viewData = get<VeldaNoViewContract.EventSource>()
    VeldaNoComposeView(orchestrator = orchestrator, viewData = viewData)
}

@Composable
fun VeldaNoComposeView(
    orchestrator: VeldaNoView,
    viewData: VeldaNoViewContract.EventSource
) {
    // collectAsState with no initial value exists only for a StateFlow, so the first frame shows
    // its current value, and every new emission recomposes the when below.
    val uiState by viewData.eventFlow.collectAsState()

    VolvoScaffold(content = { paddingValues ->
        when (uiState) {
            is InsuranceOrderUiState.Data -> {
                // Arguments are passed by position, so this order must match the parameter order
                // of VeldaNoContentView; swapping two callbacks of the same type would
                // still compile.
                VeldaNoContentView(
                    paddingValues,
                    uiState as InsuranceOrderUiState.Data,
                    orchestrator::onAcceptClicked,
                    { mileage, unit -> orchestrator.onMileageSelected(mileage, unit) },
                    orchestrator::onAddonSelectionChanged,
                    orchestrator::openUrl,
                    orchestrator::onAcceptChecked,
                    orchestrator::onBackClicked,
                    orchestrator::onPurchaseClicked
                )
            }

            // The Done button reuses onPurchaseClicked, the same callback the data view uses for
            // purchasing.
            InsuranceOrderUiState.InsuranceOrderSucceeded -> {
                SuccessView(
                    primaryText = stringResource(R.string.success_title),
                    secondaryText = stringResource(R.string.success_body),
                    onDoneClicked = orchestrator::onPurchaseClicked
                )
            }

            is InsuranceOrderUiState.Error -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin does not smart-cast.
                InsuranceErrorView(errorState = uiState as InsuranceOrderUiState.Error, orchestrator = orchestrator)
            }

            // The processing and loading states use the same LoadingView and differ only in their
            // text.
            InsuranceOrderUiState.InsuranceOrderProcessing -> {
                LoadingView(text = stringResource(R.string.pdp_adding_insurance))
            }

            InsuranceOrderUiState.Loading -> {
                LoadingView(text = stringResource(R.string.pdp_getting_quote))
            }
        }
    })
}

@Composable
private fun InsuranceErrorView(
    errorState: InsuranceOrderUiState.Error,
    orchestrator: VeldaNoView
) {
    // Only a timeout offers a retry, which calls onStart again. The invalid phone number view
    // routes its contact action to onAcceptClicked. Any other error type gets the general view,
    // which only allows going back.
    when (errorState.type) {
        ErrorType.Timeout -> TimeoutErrorView(
            modifier = Modifier.fillMaxSize(),
            onRefreshClicked = orchestrator::onStart,
            onBackClicked = orchestrator::onBackPressed
        )
        ErrorType.InvalidPhoneNumber -> InvalidPhoneNumberErrorView(
            modifier = Modifier.fillMaxSize(),
            onContactUsClicked = orchestrator::onAcceptClicked,
            onBackClicked = orchestrator::onBackPressed
        )
        else -> GeneralErrorView(
            modifier = Modifier.fillMaxSize(),
            onBackClicked = orchestrator::onBackPressed
        )
    }
}
