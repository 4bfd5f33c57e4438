/*
 * Renders the full-screen result of a failed debt payment retry: an error illustration, a headline
 * and a centered description in the middle, and two side-by-side buttons pinned to the bottom. It
 * holds no state; both click lambdas go unchanged to the buttons, so the caller decides what each
 * action does. The Box lets the buttons sit over the bottom edge while the Column keeps the
 * message centered on the whole screen.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.illustrations.PaymentErrorIllustrationSet
import app.resources2.StringResourceIds
import app.ui.assets.IconAssets
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import image.AssetImage
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton

@Composable
public fun PaymentFailedComposeView(
    onRetryPaymentClick: () -> Unit,
    onManagementPaymentClick: () -> Unit,
) {
    // Box lays children out in the same full-size space in declaration order, so the button row
    // declared after the Column is drawn over it instead of pushing the message upward.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The illustration is looked up from PaymentErrorIllustrationSet with IconAssets
            // passed in; like each tagged element below, it gets a fixed tag string through
            // withTestTagAsResourceId.
            AssetImage(
                modifier =
                    Modifier
                        .withTestTagAsResourceId("failIcon"),
                image = PaymentErrorIllustrationSet.getIllustration(iconAssets = IconAssets),
            )
            // The title sets an explicit primary content color, while the description below sets
            // none and takes volvoText's default.
            volvoText(
                modifier =
                    Modifier
                        .withTestTagAsResourceId("paymentFailedTitle")
                        .padding(bottom = VolvoTheme.spacing.medium),
                text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_error_title),
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.headline,
            )
            volvoText(
                modifier =
                    Modifier
                        .withTestTagAsResourceId("paymentFailedSubTitle")
                        .padding(bottom = VolvoTheme.spacing.medium),
                text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_error_desc),
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
        // The first parameter set is the primary action, wired to onRetryPaymentClick; the second
        // is marked ButtonType.Secondary and runs onManagementPaymentClick under the add-payment
        // label.
        VolvoSideBySideButton(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = VolvoTheme.spacing.large),
            firstButtonParameters =
                VolvoButtonParameters(
                    testTag = "tryAgain",
                    text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_error_retry_cta),
                    onClick = onRetryPaymentClick,
                ),
            secondButtonParameters =
                VolvoButtonParameters(
                    testTag = "cancel",
                    type = ButtonType.Secondary,
                    text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_error_add_payment_cta),
                    onClick = onManagementPaymentClick,
                ),
        )
    }
}
