/*
 * Renders the purchase screen from a status flow, switching on its load state: a full-screen
 * loader while loading, then the payment data view, an order-placing message or an error message
 * once loaded, and a general error view for any other state. The Scope overload resolves the
 * orchestrator and status source from Koin and delegates to the explicit overload. Button and back
 * actions go to the orchestrator, and results from the payment launcher come back to it through
 * handlePaymentResult.
 */
package com.galrebex.payment.ui.caltaren.view

import androidx.compose.foundation.layout.fillMaxSize
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.payment.launcher.rememberPaymentLauncher
import app.payment.state.EmptyPurchaseState
import app.payment.state.ErrorState
import app.payment.state.Data as PaymentScreenData
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource as getString
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.payment.ui.common.Loading
import com.galrebex.payment.ui.common.PaymentLoading
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.common.BackButton
import com.galrebex.payment.ui.common.DoneButton
import com.galrebex.payment.ui.common.FootnoteView
import com.galrebex.payment.ui.common.GeneralErrorView
import com.galrebex.payment.ui.common.MessageView
import com.galrebex.payment.ui.common.PaymentSucceededView
import com.galrebex.payment.ui.caltaren.CaltaRenPurchaseContract
import com.galrebex.payment.ui.caltaren.CaltaRenPurchaseView
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope

@Composable
public fun Scope.CaltaRenPurchaseComposeView() {
    // Both arguments are resolved from this Koin scope by their declared parameter types.
    CaltaRenPurchaseComposeView(orchestrator = get(), viewData = get())
}

@Composable
public fun CaltaRenPurchaseComposeView(
    orchestrator: CaltaRenPurchaseView,
    viewData: CaltaRenPurchaseContract.StatusSource
) {
    // collectAsState subscribes to the flow and recomposes this function on each emission, and
    // getUiStatus reads the current value.
    val uiStatus = getUiStatus(viewData.statusFlow.collectAsState())

    if (uiStatus is LoadState.LoadingState) {
        Loading(modifier = Modifier.fillMaxSize(), true)
    } else if (uiStatus is LoadState.LoadedState<*>) {

        // The launcher is only created once data has loaded, and each PaymentResult it delivers is
        // forwarded to the orchestrator via onPaymentResult.
        val paymentLauncher = rememberPaymentLauncher { onPaymentResult(orchestrator, it) }

        // The loaded data is star-projected, so its branch is chosen by runtime type, and a value
        // matching no branch renders nothing.
        when (val data = uiStatus.data) {
            is PaymentScreenData -> {
                CaltaRenPurchaseDataView(
                    state = data,
                    orchestrator = orchestrator,
                    paymentLauncher = paymentLauncher
                )
            }

            // Matched by equality rather than by type, and shows the placing-order progress
            // message.
            EmptyPurchaseState -> {
                PaymentLoading(getString(StringResourceIds.meldaVio_placing_order))
            }

            is ErrorState -> {
                // Both the back icon and the done button call submit here,
                // not onBackPressed.
                MessageView(
                    topBar = {
                        VolvoNavigationBar(
                            navigationButton = NavigationButton.backIcon(orchestrator::submit)
                        )
                    },
                    content = {
                        PaymentSucceededView(
                            title = getString(data.content.title),
                            description = data.content.description.format()
                        )
                    },
                    footnote = {
                        FootnoteView(data.content.footnote.format())
                    }
                ) {
                    // The trailing lambda fills MessageView's last parameter, which is the buttons
                    // slot in the else branch below.
                    DoneButton(orchestrator::submit)
                }
            }
        }
    } else {
        // Reached for any LoadState that is neither loading nor loaded, and here both back actions
        // call onBackPressed.
        MessageView(
            topBar = {
                VolvoNavigationBar(
                    navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed)
                )
            },
            content = {
                GeneralErrorView()
            },
            buttons = {
                BackButton(orchestrator::onBackPressed)
            }
        )
    }
}

/**
 * Reading value during composition is what ties recomposition to new emissions of the collected
 * state.
 */
private fun getUiStatus(state: State<LoadState>) =
    state.value

/**
 * Adapts the launcher's single-argument callback to the orchestrator call.
 */
private fun onPaymentResult(orchestrator: CaltaRenPurchaseView, paymentResult: PaymentResult) {
    orchestrator.handlePaymentResult(paymentResult = paymentResult)
}
