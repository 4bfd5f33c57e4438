/*
 * Shows the payment profile screen: a scaffold with a back-arrow top bar whose body follows the
 * collected view state. Data renders the profile view with orchestrator callbacks for removing or
 * adding a card and closing feedback; Error renders a generic error with a back button. A Scope
 * extension resolves both dependencies from Koin and delegates.
 */
package com.galrebex.payment.ui.paymentprofile.view

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.paymentprofile.PaymentProfileViewState
import app.resources2.StringResourceIds
import com.galrebex.payment.ui.common.BackButton
import com.galrebex.payment.ui.common.GeneralErrorView
import com.galrebex.payment.ui.common.MessageView
import com.galrebex.payment.ui.paymentprofile.PaymentProfileContract
import com.galrebex.payment.ui.paymentprofile.PaymentProfileView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope

@Composable
public fun PaymentProfileComposeView(orchestrator: PaymentProfileView, viewData: PaymentProfileContract.StateSource) {
    // Until the source emits, state starts as loading Data, so the first frame shows the data
    // view, not the error view.
    val state by viewData.state().collectAsState(PaymentProfileViewState.Data(isLoading = true))
    VolvoScaffold(content = { paddingValues ->
        when (val viewState = state) {
            is PaymentProfileViewState.Data -> PaymentProfileDataView(
                paddingValues = paddingValues,
                viewState,
                onPaymentMethodClick = { paymentInstrumentId -> orchestrator.onRemoveCardClick(paymentInstrumentId) },
                onAddCardClick = orchestrator::onAddCardClick,
                onCloseFeedbackClick = orchestrator::onBackClick
            )
            is PaymentProfileViewState.Error -> MessageView(
                content = { GeneralErrorView() }, buttons = {
                    BackButton(
                        onClick = orchestrator::onBackPressed
                    )
                }
            )
        }
    }, topBar = {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
            title = stringResource(StringResourceIds.meldaVio_payment_profile_header)
        )
    })
}

@Composable
internal fun Scope.PaymentProfileComposeView() {
    // Koin resolves each get() by the expected parameter type, so both the view and the state
    // source must be bound in this scope.
    PaymentProfileComposeView(get(), get())
}
