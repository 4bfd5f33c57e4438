/*
 * Renders the confirmation screen shown after pending invites are removed and hands its two user
 * actions to an orchestrator. The top-level composable places a header and a body inside a
 * scaffold. Each child receives only a plain lambda, so taps reach the orchestrator's onCloseClick
 * and onOkClick without the children depending on the orchestrator type. The screen keeps no state
 * of its own.
 */
package com.galrebex.car.garage.ui.removeinvitessuccess

import torravan.buttons.VolvoPrimaryButton as PrimaryButton

import titles.Heading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.volvoappui.IconSource

import drawables.Drawables

import resources.StringResources as Strings

import texts.Text

import theme.AppTheme

@Composable
fun RemoveInvitesSuccessComposeView(orchestrator: RemoveInvitesSuccessOrchestrator) {
    // The padding values the scaffold supplies are applied to the column, so all content is inset
    // by them.
    AppScaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            Header(onClose = orchestrator::onCloseClick)
            MainView(onOkClicked = orchestrator::onOkClick)
        }
    }
}

@Composable
fun Header(onClose: () -> Unit) {
    // Arrangement.End places the single close icon at the row's end edge. No bottom padding is
    // set, so the body starts right under the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.large,
                end = AppTheme.spacing.large
            ),
        horizontalArrangement = Arrangement.End
    ) {
        // The whole icon is clickable and calls onClose once per tap.
        AppIcon(
            IconSource.PainterIcon(painterResource(Drawables.ic_close_dls)),
            "Close",
            Modifier
                .clickable { onClose() }
        )
    }
}

@Composable
fun MainView(
    onOkClicked: () -> Unit,
) {
    Column {
        // Weight 1f gives this inner column the height left over after the button is measured, so
        // the button sits below it at the end of the outer column.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            AppIcon(
                IconSource.PainterIcon(painterResource(Drawables.ic_overlay_progress_done)),
                "Success",
                Modifier
                    .fillMaxWidth()
            )
            Heading(
                Modifier
                    .padding(top = AppTheme.spacing.large),
                stringResource(Strings.garage_remove_pending_invite)
            )
            // Small side padding and medium top padding inset the subtitle relative to the heading
            // above it.
            Text(
                modifier = Modifier
                    .padding(
                        start = AppTheme.spacing.small,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.small
                    ),
                text = stringResource(Strings.garage_remove_pending_invite_subtitle),
                textStyle = AppTheme.typography.body,
            )
        }
        // onOkClicked is passed through unchanged, so the orchestrator's onOkClick runs on each
        // press.
        PrimaryButton(
            text = stringResource(Strings.garage_remove_driver_ok),
            onClick = onOkClicked
        )
    }
}
