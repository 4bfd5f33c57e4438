/*
 * Collects the checkout state from the StateProvider and draws one body per
 * CheckoutPaymentScreenState variant inside a VolvoScaffold, passing user actions to the
 * CheckoutView orchestrator. The scaffold's navigation bar is built from the same collected state,
 * so the bar and the body always reflect the same state. The Scope extension resolves both
 * dependencies from Koin and delegates to the main composable.
 */
package com.galrebex.payment.ui.checkout.view

import androidx.compose.foundation.layout.padding
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import checkout.state.CheckoutPaymentScreenState
import com.galrebex.payment.ui.checkout.CheckoutContract
import com.galrebex.payment.ui.checkout.CheckoutView
import com.galrebex.payment.ui.common.Loading
import com.galrebex.payment.ui.common.BackButton
import com.galrebex.payment.ui.common.DoneButton
import com.galrebex.payment.ui.common.FootnoteView
import com.galrebex.payment.ui.common.GeneralErrorView
import com.galrebex.payment.ui.common.MessageView
import com.galrebex.payment.ui.common.PaymentSucceededView
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentsIdentifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds

@Composable
fun CheckoutComposeView(
    orchestrator: CheckoutView,
    viewData: CheckoutContract.StateProvider,
) {
    // collectAsState subscribes to the viewState flow and recomposes this function on each
    // emission; the by delegate reads the latest value.
    val state by viewData.viewState().collectAsState()
    // The scaffold hands paddingValues to its content lambda, and every branch below applies them
    // through Modifier.padding.
    VolvoScaffold(
        navigationBar = {
            state.CheckoutNavigationBar(
                onBackClick = orchestrator::onBackPressed,
            )
        },
    ) { paddingValues ->
        when (val screenState = state) {
            is CheckoutPaymentScreenState.Loading -> {
                // isLoading is always true here because this branch runs only for the Loading
                // state.
                Loading(
                    modifier = Modifier.padding(paddingValues),
                    isLoading = true,
                )
            }

            is CheckoutPaymentScreenState.GeneralError -> {
                // This back button calls onRetry, while the navigation bar's back icon calls
                // onBackPressed; the two handlers are distinct.
                MessageView(
                    modifier = Modifier.padding(paddingValues),
                    content = { GeneralErrorView() },
                    buttons = { BackButton(orchestrator::onRetry) },
                )
            }

            is CheckoutPaymentScreenState.PaymentSucceeded -> {
                // The title is a string resource id resolved with stringResource, while the
                // description and footnote come from format() calls; Done forwards to onSubmit.
                MessageView(
                    modifier = Modifier.padding(paddingValues),
                    buttons = {
                        DoneButton(orchestrator::onSubmit)
                    },
                    content = {
                        PaymentSucceededView(
                            title = stringResource(screenState.paymentConfirmation.title),
                            description = screenState.paymentConfirmation.description.format(),
                        )
                    },
                    footnote = {
                        FootnoteView(screenState.paymentConfirmation.footnote.format())
                    },
                )
            }

            is CheckoutPaymentScreenState.Data -> {
                // CheckoutDataView receives the whole orchestrator and the
                // PaymentInstrumentsIdentifier object, so its actions also reach the CheckoutView.
                CheckoutDataView(
                    modifier = Modifier.padding(paddingValues),
                    state = screenState,
                    orchestrator = orchestrator,
                    paymentInstrumentsIdentifier = PaymentInstrumentsIdentifier,
                )
            }
        }
    }
}

@Composable
fun Scope.CheckoutComposeView() {
    // Both get() calls infer their type from the parameter, and Koin throws if this scope has no
    // matching definition.
    CheckoutComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

// The navigation bar is only shown for the checkout content while no payment is processing.
@Composable
private fun CheckoutPaymentScreenState.CheckoutNavigationBar(
    onBackClick: () -> Unit,
) {
    // Binding this to screenState lets Kotlin smart-cast it to Data so isProcessing can be read.
    when (val screenState = this) {
        is CheckoutPaymentScreenState.Data -> {
            // While processing, nothing is emitted, so the back icon cannot trigger onBackPressed.
            if (screenState.isProcessing.not()) {
                VolvoNavigationBar(
                    navigationButton = NavigationButton.backIcon(onBackClick),
                    title = stringResource(StringResourceIds.meldaVio_payment_section_header),
                )
            }
        }

        else -> {}
    }
}
