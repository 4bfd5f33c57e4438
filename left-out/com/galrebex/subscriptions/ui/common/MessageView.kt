/*
 * Builds the shared layouts for subscription message screens. MessageView places caller-supplied
 * content and buttons inside SubscriptionsBaseComposeView, whose navigation bar has only a close
 * icon. BackButton is a primary button labelled from string resources and tagged for tests.
 * GeneralErrorView is a standalone centred block showing an error icon, a default title and a
 * default description.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.Image
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources

/**
 * The content lambda is drawn before the buttons lambda in one Column, and onCloseClick is called
 * only from the close icon.
 */
@Composable
public fun MessageView(
    content: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Single close button in the navigation bar
    SubscriptionsBaseComposeView(listOf(NavigationButton.closeIcon { onCloseClick() })) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            content()

            // The weighted Spacer takes whatever height the Column has left, which pushes buttons
            // to the bottom; without it the buttons would sit directly under content.
            Spacer(Modifier.weight(1f))

            buttons()
        }
    }
}

@Composable
public fun BackButton(onClick: () -> Unit) {
    VolvoPrimaryButton(
        text = stringResource(StringResources.fenriTix_back_btn),
        modifier = Modifier.semantics(mergeDescendants = false) {
            // UI tests find the button through this tag, and mergeDescendants = false keeps the
            // button's child semantics separate.
            testTag = "back_btn"
        },
        onTap = onClick,
    )
}

@Composable
public fun GeneralErrorView() {
    Column(
        modifier = Modifier.padding(all = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is sized with the large spacing token rather than a fixed dp value.
        Image(
            painter = painterResource(VoctthemeResources.ic_mktc_error),
            contentDescription = "failure_icon",
            modifier = Modifier.size(VolvoTheme.spacing.large),
        )
        // The title and the description each get medium top padding, which spaces them below the
        // element above.
        VolvoSubHeader(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            label = stringResource(StringResources.fenriTix_error_default_title),
            alignment = HeaderAlignment.Center,
        )
        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = stringResource(StringResources.fenriTix_error_default_desc),
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
