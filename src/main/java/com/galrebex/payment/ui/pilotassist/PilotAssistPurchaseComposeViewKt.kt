/*
 * Exposes two stored composable lambdas, one rendering a payment-succeeded view with two localized
 * strings and one rendering a general error view.
 */
package com.galrebex.payment.ui.pilotassist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.GeneralErrorView
import com.galrebex.payment.ui.common.PaymentSucceededView
import resources.Strings

public object PilotAssistPurchaseComposeViewKt {
	/**
	 * The strings resolve through stringResource, so this lambda only works when invoked inside a
	 * composition.
	 */
	public val confirmationContent: @Composable () -> Unit = {
			PaymentSucceededView(
				stringResource(
					Strings.meldaVio_confirmation
				),
				stringResource(
					Strings.meldaVio_software_update_confirmation_message
				),
			)
		}
		
	/**
	 * Calls GeneralErrorView with no arguments.
	 */
	public val updateContent: @Composable () -> Unit = {
			GeneralErrorView()
		}
}
