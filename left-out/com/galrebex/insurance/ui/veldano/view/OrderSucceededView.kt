/*
 * Shows the screen that confirms an order went through: a centred illustration with a title and
 * body text, and a primary done button below them. The button is pinned to the bottom by a
 * weighted spacer, and tapping it only calls the caller's callback. A preview renders the screen
 * inside the app theme, following the system dark-mode setting.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsDone
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.volvoicon.VolvoIcon
import resources.StringResources

/**
 * The caller's modifier is applied only to the outer column. Handling the done action, such as
 * navigating away, is left to onDoneClicked.
 */
@Composable
fun OrderSucceededView(
    modifier: Modifier = Modifier,
    onDoneClicked: () -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        OrderSucceededMessageView()
        // The weight takes up all spare height in the column, so the button sits at the bottom
        // only when the column is taller than its content.
        Spacer(Modifier.weight(1f))
        volvoPrimaryButton(
            text = stringResource(StringResources.hmiCore_done),
            onClick = onDoneClicked
        )
    }
}

/**
 * Keeps its own content padding and centres every child horizontally, apart from the button.
 */
@Composable
private fun OrderSucceededMessageView() {
    Column(
        modifier = Modifier
            .padding(VolvoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoIcon(
            icon = VolvoIcons.illustrations192IllustrationsDone,
            contentDescription = "success_icon",
            tint = VolvoTheme.colors.content.icon.primary
        )
        // The same top item spacing is used for the title and the body, so the three parts are
        // evenly separated.
        VolvoSubHeader(
            Modifier
                .padding(top = VolvoTheme.spacing.itemSpacing),
            text = stringResource(id = StringResources.success_title),
            horizontalAlignment = HeaderAlignment.Center
        )
        VolvoText(
            Modifier
                .padding(top = VolvoTheme.spacing.itemSpacing),
            text = stringResource(StringResources.success_body),
            style = VolvoTheme.typography.body,
            textAlignment = TextAlign.Center
        )
    }
}


@Preview
@Composable
private fun ErrorViewPreview() {
    // The theme's dark flag comes from the preview environment's system setting, and the callback
    // is a no-op.
    VolvoAppTheme(isSystemInDarkTheme()) {
        OrderSucceededView(onDoneClicked = {})
    }
}
