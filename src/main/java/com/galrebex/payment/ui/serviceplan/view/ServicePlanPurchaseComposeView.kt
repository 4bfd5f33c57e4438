/*
 * Picks the service plan purchase screen's content from a status flow, which shows a spinner while
 * loading, the loaded content, or a general error. The loaded state branches again on its data: a
 * placeholder shows an order-placing loader, screen data goes to ServicePlanPurchaseDataView with
 * a payment launcher, and an error payload shows its title, description and footnote. Payment
 * results flow back through orchestrator.handlePaymentResult. The Scope overload resolves both
 * dependencies from Koin.
 */
package com.galrebex.payment.ui.serviceplan.view

import androidx.compose.foundation.layout.fillMaxWidth
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.Loading
import com.galrebex.payment.ui.common.PaymentLoading
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.common.BackButton
import com.galrebex.payment.ui.common.DoneButton
import com.galrebex.payment.ui.common.FootnoteView
import com.galrebex.payment.ui.common.GeneralErrorView
import com.galrebex.payment.ui.common.MessageView
import com.galrebex.payment.ui.common.PaymentSucceededView
import com.galrebex.payment.ui.serviceplan.ServicePlanPurchaseContract
import com.galrebex.payment.ui.serviceplan.ServicePlanView
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.payment.launcher.rememberPaymentLauncher
import org.koin.core.scope.Scope
import app.purchase.state2.Data as PaymentScreenData
import app.payment.state.ErrorState as PurchaseError
import app.payment.state.EmptyPurchaseState as PurchaseStatusPlaceholder
import app.resources2.StringResourceIds

/**
 * Renders the service plan purchase screen for whichever LoadState the state provider currently
 * holds.
 */
@Composable
fun ServicePlanPurchaseComposeView(
    orchestrator: ServicePlanView,
    viewData: ServicePlanPurchaseContract.StateProvider
) {
    // Collecting without an initial value means getStatusFlow yields a StateFlow. Each new status
    // recomposes this function, and the when below picks the screen again.
    val status by viewData.getStatusFlow().collectAsState()
    // In the generic ErrorState branch the close icon and Back button both call onBackPressed. In
    // the loaded PurchaseError view, close and Done call dismissSheet instead.
    when (status) {
        // The spinner fills the width and has no navigation bar, so the user cannot close the
        // screen while loading.
        LoadState.LoadingState -> Loading(modifier = Modifier.fillMaxWidth(), isLoading = true)
        is LoadState.LoadedState<*> -> {
            // The launcher is remembered only while the status stays loaded. Every result it
            // returns goes to the orchestrator, which can then push a new status into the flow.
            val paymentLauncher = rememberPaymentLauncher {
                orchestrator.handlePaymentResult(paymentResult = it)
            }
            // A delegated state is not smart-cast, so the loaded data is read through a cast
            when (val data = (status as LoadState.LoadedState<*>).data) {
                // This when is a statement, so loaded data of any other type renders nothing.
                PurchaseStatusPlaceholder -> PaymentLoading(stringResource(id = StringResourceIds.meldaVio_placing_order))
                is PaymentScreenData -> ServicePlanPurchaseDataView(
                    state = data,
                    orchestrator = orchestrator,
                    paymentLauncher = paymentLauncher
                )
                is PurchaseError -> MessageView(
                    topBar = {
                        VolvoNavigationBar(
                            navigationButton = NavigationButton.closeIcon(orchestrator::dismissSheet)
                        )
                    },
                    content = {
                        PaymentSucceededView(
                            title = stringResource(id = data.content.title),
                            description = data.content.description.format()
                        )
                    },
                    footnote = {
                        FootnoteView(footnote = data.content.footnote.format())
                    },
                    buttons = {
                        DoneButton(onClick = orchestrator::dismissSheet)
                    }
                )
            }
        }
        is LoadState.ErrorState -> MessageView(
            topBar = {
                VolvoNavigationBar(
                    navigationButton = NavigationButton.closeIcon(orchestrator::onBackPressed)
                )
            },
            buttons = {
                BackButton(onClick = orchestrator::onBackPressed)
            },
            content = { GeneralErrorView() },
        )
    }
}

@Composable
fun Scope.ServicePlanPurchaseComposeView() {
    // Both arguments come from the Koin scope, and viewData's type is inferred as StateProvider,
    // so both must be defined there.
    ServicePlanPurchaseComposeView(
        orchestrator = get<ServicePlanView>(),
        viewData = get()
    )
}
