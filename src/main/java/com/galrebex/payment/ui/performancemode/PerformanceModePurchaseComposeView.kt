/*
 * Renders the performance-mode purchase screen by observing the view data's load status and
 * choosing what to show. The Scope extension fetches the orchestrator and view data from the Koin
 * scope and hands them to the plain composable. A loaded state is further split by its payload,
 * and every user action or payment result is routed back to the orchestrator.
 */
package com.galrebex.payment.ui.performancemode

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.LoadingView
import com.galrebex.payment.ui.common.MessageText
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.performancemode.view.PerformanceModeBackHandler
import com.galrebex.payment.ui.performancemode.view.PerformanceModeDataView
import com.galrebex.payment.ui.performancemode.view.performanceModePaymentSucceedView
import app.payment.launcher.rememberPaymentLauncher
import offer.EmptyOfferState
import offer.OfferData
import offer.PaymentSuccessState
import org.koin.core.scope.Scope
import strings.PublicChargingStrings
import viewdata.PerformanceModeViewData

/**
 * Both dependencies are resolved with Koin's get, which throws if either is not registered in this
 * scope.
 */
@Composable
fun Scope.PerformanceModePurchaseComposeView() = PerformanceModePurchaseComposeView(
    orchestrator = get(),
    viewData = get(),
)

@Composable
fun PerformanceModePurchaseComposeView(
    orchestrator: PerformanceModeOrchestrator,
    viewData: PerformanceModeViewData,
) {

    // The when below is re-evaluated each time the status flow emits a new value.
    val status by viewData.status.collectAsState()
    // An error state shows nothing and only installs a back handler.
    when (status) {
        is LoadState.LoadingStatus -> LoadingView(modifier = Modifier.fillMaxSize(), indeterminate = true)
        is LoadState.ErrorStatus -> PerformanceModeBackHandler(onBack = orchestrator::onBackPressed)
        is LoadState.LoadedState<*> -> {
            // The launcher exists only in the loaded branch and hands each payment result to the
            // orchestrator.
            val launcher = rememberPaymentLauncher {
                orchestrator.onPaymentResult(it)
            }
            // A smart cast does not work on a delegated property, so the status is cast
            // explicitly.
            when (val data = (status as LoadState.LoadedState<*>).data) {
                is OfferData ->
                    PerformanceModeDataView(data, orchestrator, launcher)

                // This payload is matched by equality, not by type.
                EmptyOfferState ->
                    MessageText(text = stringResource(id = PublicChargingStrings.meldaVio_placing_order))

                is PaymentSuccessState ->
                    performanceModePaymentSucceedView(
                        authorization = data.authority,
                        onClickDone = orchestrator::onPaymentSucceededDoneClick,
                        onFindAuthorisationCodeClicked = orchestrator::onFindAuthorityClick,
                        enableExternalLinks = data.isLinkEnabled
                    )

                else -> {}
            }
        }
    }
}
