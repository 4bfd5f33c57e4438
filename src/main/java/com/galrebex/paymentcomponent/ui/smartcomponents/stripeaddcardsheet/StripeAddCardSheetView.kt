/*
 * Shows the add-card bottom sheet. The base fragment supplies an orchestrator and view data, which
 * this class hands to a Compose view. A PaymentConfigurationVersion travels in the fragment
 * arguments: newInstance writes it and getPaymentConfigurationVersion reads it back under one key.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

class StripeAddCardSheetView :
    BaseBottomSheetFragment<
        StripeAddCardSheetViewOrchestrator,
        StripeAddCardSheetContract.StripeAddCardSheetViewData,
    >() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: StripeAddCardSheetViewOrchestrator,
        viewData: StripeAddCardSheetContract.StripeAddCardSheetViewData,
    ) {
        // The sheet state goes last here, although the override receives it first.
        StripeAddCardSheetComposeView(orchestrator, viewData, modalBottomSheetState)
    }

    companion object {
        /**
         * Creates a new instance of [StripeAddCardSheetView] with the given parameters.
         * @param paymentConfigurationVersion Payment Configuration Version stored in the arguments.
         */
        fun newInstance(paymentConfigurationVersion: PaymentConfigurationVersion) =
            StripeAddCardSheetView()
                .apply {
                    // The arguments are set before the fragment is shown, so the framework keeps
                    // the Bundle and it is still there after the fragment is recreated.
                    arguments =
                        Bundle().apply {
                            putSerializable(
                                KEY_PAYMENT_CONFIGURATION_VERSION,
                                paymentConfigurationVersion,
                            )
                        }
                }

        /**
         * Fetches the payment configuration version from [StripeAddCardSheetView] arguments.
         */
        public fun getPaymentConfigurationVersion(arguments: Bundle) =
            (
                arguments.getSerializable(KEY_PAYMENT_CONFIGURATION_VERSION) as
                    PaymentConfigurationVersion
            )

        /**
         * Both newInstance and getPaymentConfigurationVersion use this key. If a Bundle lacks it,
         * getSerializable returns null and the cast to the non-null type throws.
         */
        private const val KEY_PAYMENT_CONFIGURATION_VERSION =
            "StripeAddCardSheetView:KEY_PAYMENT_CONFIGURATION_VERSION"
    }
}
