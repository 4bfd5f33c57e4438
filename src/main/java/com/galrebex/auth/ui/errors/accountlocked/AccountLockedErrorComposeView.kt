/*
 * Draws the full-screen account-locked error. It shows an illustration with a title and
 * description, a button that opens password reset, and a close button. Both user actions go to the
 * orchestrator, which handles what happens next. The composable keeps no state of its own and only
 * reads theme values and string resources.
 */
package com.galrebex.auth.ui.errors.accountlocked

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.illustrations.Illustrations192AllUncategorisedAccountLocked
import app.resources2.StringResourceIds as PublicChargingStrings
import app.ui.assets.IconAssets
import auth.ui.common.ErrorImage
import auth.ui.common.ErrorViewBody as ErrorMessageContent
import auth.ui.common.ErrorViewActionButton as TextActionButton
import com.galrebex.auth.ui.common.ResetPasswordView as ForgotPasswordButton
import com.galrebex.torravan.theme.VolvoTheme

@Composable
internal fun AccountLockedErrorComposeView(
    orchestrator: AccountLockedErrorOrchestrator,
) {
    // The outer column fills the screen and stacks its children from the bottom, so the message
    // block and close button sit toward the lower edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.color.background.base),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween spreads the message content and the reset button apart if the inner column
        // is given extra height.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ErrorMessageContent(
                title = stringResource(PublicChargingStrings.login_account_locked_title),
                description = stringResource(PublicChargingStrings.login_account_locked_text),
                image = ErrorImage.AssetVector(IconAssets.Illustrations192AllUncategorisedAccountLocked),
                iconContentDescription = "Account locked icon",
            )

            // Confirming calls openResetPasswordPage directly on the same orchestrator through a
            // method reference.
            ForgotPasswordButton(
                modifier = Modifier.padding(
                    start = VolvoTheme.space.auto(),
                    top = VolvoTheme.space.small(),
                ),
                onConfirm = orchestrator::openResetPasswordPage,
            )
        }

        // weight(1f, false) lets the close button claim the leftover height without being forced
        // to fill it.
        TextActionButton(
            modifier = Modifier.weight(1f, false),
            text = stringResource(PublicChargingStrings.global_closeAlert),
            accessibilityId = "close_button",
            action = { orchestrator.onBackClicked() },
        )
    }
}
