/*
 * Renders AddCardComposeView in the Compose preview inside VolvoAppTheme, with an anonymous
 * orchestrator and a state source that emits one fixed AddCardViewState. The orchestrator receives
 * the view's callbacks and the state source feeds the screen what it draws; neither is tied to
 * real data here, so the preview shows a static screen.
 */
package com.galrebex.payment.ui.addcard

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.stripe.android.model.PaymentMethodCreateParams
import com.galrebex.presentation.BackPressHandler
import com.galrebex.payment.ui.common.ActionButtonModel
import com.galrebex.payment.ui.common.PreviewFactory
import com.galrebex.volvoappui.theme.VolvoAppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources

@Composable
@Preview
fun AddCardComposeViewPreview() {
    VolvoAppTheme {
        AddCardComposeView(
            viewModel = object : AddCardOrchestrator, BackPressHandler by object : BackPressHandler {} {
                override fun onCardSubmitted(card: PaymentMethodCreateParams.Card) {
                    TODO("Not yet implemented")
                }

                override fun onCancel() {
                    TODO("Not yet implemented")
                }

                override fun onSaveOptionChanged(setDefault: Boolean) {
                    TODO("Not yet implemented")
                }

                override fun openUrl(url: String) {
                    TODO("Not yet implemented")
                }

                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    TODO("Not yet implemented")
                }

            },
            viewStateSource = object : AddCardViewModel.AddCardStateSource {
                // A custom getter runs on every read, so each access to state builds a new
                // MutableStateFlow; its value never changes, so the preview always draws the same
                // frame. Both buttons and the default checkbox are disabled, and the two
                // positional nulls fill the fifth and sixth constructor parameters.
                override val state: StateFlow<AddCardViewState>
                    get() = MutableStateFlow(
                        AddCardViewState(
                            showAppBar = false,
                            isDefaultCheckboxEnabled = false,
                            viewTitle = StringResources.meldaVio_payment_add_card,
                            stripeDetailsDisclaimer = StringResources.meldaVio_payment_add_card_about,
                            null,
                            null,
                            viewState = PreviewFactory.create(),
                            signupEndURL = "",
                            confirmCardButtonModel = ActionButtonModel(
                                    title = StringResources.hmiCore_save,
                                    isEnabled = false,
                            ),
                            cancelButtonModel = ActionButtonModel(
                                    title = StringResources.hmiCore_cancel,
                                    isEnabled = false,
                            ),
                        )
                    )
            },
        )
    }
}
