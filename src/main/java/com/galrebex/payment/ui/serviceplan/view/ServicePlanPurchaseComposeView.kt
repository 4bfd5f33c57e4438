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
import com.galrebex.payment.ui.common.UiStatus
import com.galrebex.payment.ui.common.backButton
import com.galrebex.payment.ui.common.doneButton
import com.galrebex.payment.ui.common.footnoteView
import com.galrebex.payment.ui.common.generalErrorView
import com.galrebex.payment.ui.common.messageView
import com.galrebex.payment.ui.common.paymentSucceededView
import com.galrebex.payment.ui.serviceplan.ServicePlanPurchaseContract
import com.galrebex.payment.ui.serviceplan.ServicePlanView
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import launcher.rememberPaymentLauncher
import org.koin.core.scope.Scope
import app.purchase.state2.PaymentScreenData
import app.purchase.state2.PurchaseError
import app.purchase.state2.PurchaseStatusPlaceholder
import app.resources2.StringResourceIds

/**
 * Renders the service plan purchase screen for whichever UiStatus the state provider currently
 * holds.
 */
@Composable
fun ServicePlanPurchaseComposeView(
    orchestrator: ServicePlanView,
    viewData: ServicePlanPurchaseContract.StateProvider
) {
    val status by viewData.data.collectAsState()
    // Each failure path has its own exit: a general Error leaves through onBackPressed, while a
    // PurchaseError leaves through onPaymentSucceededDoneClick.
    when (status) {
        UiStatus.LoadingState -> Loading(modifier = Modifier.fillMaxWidth(), applyInsets = true)
        is UiStatus.Loaded<*> -> {
            // Created before the inner when, so the placeholder, screen data and purchase error
            // views all share one launcher, and every result goes to handlePaymentResult.
            val paymentLauncher = rememberPaymentLauncher {
                orchestrator.handlePaymentResult(paymentResult = it)
            }
            // A delegated state is not smart-cast, so the loaded data is read through a cast
            when (val data = (status as UiStatus.Loaded<*>).data) {
                // Loaded data that matches none of these branches renders nothing, because this
                // when is a statement with no else.
                PurchaseStatusPlaceholder -> PaymentLoading(stringResource(id = StringResourceIds.meldaVio_placing_order))
                is PaymentScreenData -> servicePlanPurchaseDataView(
                    data = data,
                    orchestrator = orchestrator,
                    paymentLauncher = paymentLauncher
                )
                is PurchaseError -> messageView(
                    topNavigationBar = {
                        VolvoNavigationBar(
                            navigationButton = NavigationButton.closeIcon(orchestrator::onPaymentSucceededDoneClick)
                        )
                    },
                    content = {
                        paymentSucceededView(
                            title = stringResource(id = data.error.messageId),
                            description = data.error.description.get()
                        )
                    },
                    footerContent = {
                        footnoteView(text = data.error.disclaimer.get())
                    },
                    contentActions = {
                        doneButton(onDoneButtonClicked = orchestrator::onPaymentSucceededDoneClick)
                    }
                )
            }
        }
        is UiStatus.Error -> messageView(
            topNavigationBar = {
                VolvoNavigationBar(
                    navigationButton = NavigationButton.closeIcon(orchestrator::onBackPressed)
                )
            },
            contentActions = {
                backButton(onBackButtonClicked = orchestrator::onBackPressed)
            },
            content = { generalErrorView() },
        )
    }
}

@Composable
fun Scope.ServicePlanPurchaseComposeView() {
    // Both values come from this Koin scope, and the type for viewData is inferred from the
    // parameter; Koin throws if either has no definition here.
    ServicePlanPurchaseComposeView(
        orchestrator = get<ServicePlanView>(),
        viewData = get()
    )
}
