/*
 * Shows the screen that confirms an invite was created, with its code and a Share button. The
 * outer function reads the invite code from the view data's state flow and passes MainView only
 * plain values: the code text and the orchestrator's share handler. MainView lays out a weighted
 * content column above the button, so the button sits below the content.
 */
package com.galrebex.car.garage.ui.invites.invitecreated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as AppButton
import androidx.compose.foundation.Image
import se.evtanor.vcc.R
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import headers.VolvoHeader as ScreenTitle

@Composable
fun InviteCreatedComposeView(orchestrator: InviteCreatedOrchestrator, viewData: InviteCreatedContract.ViewData) {
    // Each new value from the state flow recomposes the screen. The value can be null, which is
    // handled when MainView is called.
    val inviteCode by viewData.inviteCode.collectAsState()

    AppScaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null invite gives an empty code line instead of hiding the text. The method
            // reference keeps MainView unaware of the orchestrator.
            MainView(
                formattedInviteCode = inviteCode?.invitationCode ?: "",
                onShareClick = orchestrator::onShareClick,
            )
        }
    }
}


@Composable
private fun MainView(
    formattedInviteCode: String,
    onShareClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1f gives this column the height left after the button is measured, pushing the
        // button to the bottom of the outer column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(weight = 1f)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_overlay_progress_done),
                contentDescription = "Success",
                modifier = Modifier.fillMaxWidth(),
            )
            ScreenTitle(
                modifier = Modifier.padding(top = AppTheme.spacing.titleTopSpacing),
                header = "Invite created",
            )
            AppText(
                text = "This code is valid just for the first person that uses it.\n" +
                        "Please, caution on who you share it.",
                modifier = Modifier.padding(
                    start = AppTheme.spacing.contentSpacing,
                    top = AppTheme.spacing.contentSpacing,
                    end = AppTheme.spacing.contentSpacing,
                ),
                style = AppTheme.typography.bodyStyle,
                textAlign = TextAlign.Center,
            )
            // Full width makes the centred alignment use the whole screen width, so a long code
            // stays centred.
            AppText(
                text = formattedInviteCode,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.spacing.contentSpacing,
                        top = AppTheme.spacing.contentSpacing,
                        end = AppTheme.spacing.contentSpacing,
                    ),
                style = AppTheme.typography.codeStyle,
                textAlign = TextAlign.Center,
            )
        }
        // The button sits outside the weighted column, so it is not pushed off screen by the
        // content above.
        AppButton(text = "Share", onClick = onShareClick)
    }
}
