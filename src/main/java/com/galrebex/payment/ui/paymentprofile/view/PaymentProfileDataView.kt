/*
 * Draws the payment-profile screen for the Data state as one full-size column. From top to bottom
 * it shows a spacer, the title, a weighted content area, an optional add-card button and an
 * animated feedback area. The content area shows either a loading indicator or the
 * payment-instruments list. User actions only go up through the three callbacks, and everything
 * shown is derived from the state passed in.
 */
package com.galrebex.payment.ui.paymentprofile.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.paymentprofile.PaymentProfileViewState
import app.payment.PaymentInstrumentId
import app.resources2.StringResourceIds
import com.galrebex.payment.ui.common.Loading
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentType
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentsComponent
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentsIdentifier
import androidx.compose.ui.platform.testTag
import headers.VolvoHeader
import torravan.buttons.VolvoButton
import common.AnimatedLayout
import app.ui.theme.VolvoTheme

@Composable
fun PaymentProfileDataView(
    paddingValues: PaddingValues,
    state: PaymentProfileViewState.Data,
    onPaymentMethodClick: (id: PaymentInstrumentId) -> Unit,
    onAddCardClick: () -> Unit,
    onCloseFeedbackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        Spacer(modifier = Modifier.height(VolvoTheme.shapes.space24))
        TitleView()
        // weight(1f) gives this area all the height left after the title, button and feedback, so
        // those stay at the bottom while the list fills the middle.
        ContentView(
            modifier = Modifier.weight(1f),
            state = state,
            onPaymentMethodClick = onPaymentMethodClick
        )
        // When adding is not allowed, neither the button nor its trailing spacer is composed, so
        // no space is kept for them.
        if (state.canAddPaymentInstrument) {
            val stringResource = stringResource(id = StringResourceIds.meldaVio_add_new_card_payment)
            VolvoButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = VolvoTheme.shapes.space24),
                text = stringResource,
                testTag = "add_card_btn",
                onClick = onAddCardClick
            )
            Spacer(modifier = Modifier.height(VolvoTheme.shapes.space24))
        }
        // The outer boolean drives AnimatedLayout. The inner null check is what lets
        // feedbackContent be passed as a non-null Feedback.
        AnimatedLayout(state.feedbackContent != null) {
            if (state.feedbackContent != null) {
                PaymentProfileFeedbackView(
                    state.feedbackContent,
                    onCloseFeedbackClick
                )
            }
        }
    }
}

@Composable
fun TitleView() {
    VolvoHeader(
        modifier = Modifier.padding(horizontal = VolvoTheme.shapes.space24).testTag("manage_payments_title"),
        header = stringResource(id = StringResourceIds.meldaVio_manage_payment_methods)
    )
}

@Composable
private fun ContentView(
    modifier: Modifier,
    state: PaymentProfileViewState.Data,
    onPaymentMethodClick: (id: PaymentInstrumentId) -> Unit
) {
    Column(modifier = modifier) {
        when {
            // While isLoading is true, the instruments component is not composed at all.
            state.isLoading -> {
                Loading(
                    modifier = Modifier.fillMaxSize(),
                    isLoading = true
                )
            }
            else -> {
                // Only a fixed type, identifier and callback are passed here, so the list does not
                // read anything from state.
                PaymentInstrumentsComponent(
                    type = PaymentInstrumentType.MANAGE,
                    identifier = PaymentInstrumentsIdentifier,
                    onSelect = onPaymentMethodClick
                )
            }
        }
    }
}
