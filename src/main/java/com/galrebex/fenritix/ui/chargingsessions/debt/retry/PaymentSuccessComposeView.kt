/*
 * Renders the success screen after a debt payment retry: a positive-tinted checkmark, a headline
 * and a centered description in the middle, with a single continue button at the bottom. The Box
 * and Column layout matches the failed-payment screen, so the message sits in the same place on
 * both. onContinueClick is the only input and goes straight to the button.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.icons.CheckmarkCircled24
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import icon.Icon
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoButton
import iconset.IconSet

@Composable
public fun PaymentSuccessComposeView(
    onContinueClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Modifiers apply from the outside in: the small padding is added outside, then size
            // fixes the icon itself to xLarge. The total footprint is therefore xLarge plus twice
            // the small spacing on each axis.
            Icon(
                modifier =
                    Modifier
                        .padding(VolvoTheme.spacing.small)
                        .size(VolvoTheme.spacing.xLarge)
                        .withTestTagAsResourceId("successIcon"),
                imageVector = IconSet.CheckmarkCircled24,
                tint = VolvoTheme.colors.content.feedback.positive,
            )
            volvoText(
                modifier =
                    Modifier
                        .withTestTagAsResourceId("successTitle")
                        .padding(bottom = VolvoTheme.spacing.medium),
                text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_success_title),
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.headline,
            )
            // Unlike the title, this text sets no color, so it uses volvoText's default color.
            volvoText(
                modifier =
                    Modifier
                        .withTestTagAsResourceId("sucessSubtitle"),
                text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_success_desc),
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
        // Aligned to the Box's BottomCenter with large bottom padding, the button sits above the
        // bottom edge and over the full-size Column.
        VolvoButton(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = VolvoTheme.spacing.large),
            text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_success_continue_cta),
            onClick = onContinueClick,
        )
    }
}
