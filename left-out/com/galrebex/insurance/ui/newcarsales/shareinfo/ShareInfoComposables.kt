/*
 * Exposes two composable lambdas, each forwarding to a private object's Content function: one
 * draws the header image, the other renders SharePersonalInformationView.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import androidx.compose.runtime.Composable
import components.Image
import iconvectors.headerIcon
import app.icons.getX24

internal object ShareInfoComposables {
    val headerLambda: @Composable () -> Unit = {
        HeaderLambda.Content()
    }
    private object HeaderLambda {
        @Composable
        fun Content() {
            Image(
                asset = X24Icons.headerIcon,
            )
        }
    }

    val ctaLambda: @Composable () -> Unit = {
        CtaLambda.Content()
    }
    private object CtaLambda {
        @Composable
        fun Content() {
            // All five callbacks are empty lambdas, so share, cancel, privacy-policy and loan-data
            // taps do nothing in this rendering.
            SharePersonalInformationView(
                onShareClickAction = {},
                onCancelClickAction = {},
                onPrivacyPolicyClickAction = {},
                onShareLoanDataClickAction = {},
                onHowToShareLoanDataClickAction = {},
            )
        }
    }
}
