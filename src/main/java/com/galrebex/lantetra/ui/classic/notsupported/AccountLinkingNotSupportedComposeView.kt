/*
 * Draws the full-screen "account linking not supported" error page and passes its two user actions
 * to the orchestrator. An outer column holds the navigation bar, whose back icon calls
 * onBackPressed. Below it, a padded, horizontally centered column stacks an error illustration, a
 * header, body text and a button that calls onCallCustomerCareClicked. The page reads no view
 * data: all text comes from string resources and all colors and spacing from the theme.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoButton
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.volvoicon.VolvoIcon
import headers.VolvoPageHeader
import app.icons.ErrorIcons
import app.icons2.Illustrations192AllUncategorisedError
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun AccountLinkingNotSupportedComposeView(orchestrator: AccountLinkingNotSupportedOrchestrator) {
    Column(modifier = Modifier.fillMaxSize()) {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() }
        )
        Column(
            modifier = Modifier.padding(VolvoTheme.spacing.top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is fixed at 192 dp and sits 135 dp below the navigation bar. It is
            // tinted with the theme's primary foreground color.
            VolvoIcon(
                modifier = Modifier.padding(top = 135.dp, bottom = VolvoTheme.spacing.bottom).size(192.dp),
                icon = ErrorIcons.Illustrations192AllUncategorisedError,
                tint = VolvoTheme.colors.foreground.primary,
            )
            // The header, body and button text all come from the same error5 group of string
            // resources.
            VolvoPageHeader(
                text = stringResource(StringResourceIds.classicV2_error5_h1),
                type = PageHeaderType.Type24
            )
            VolvoText(
                text = stringResource(StringResourceIds.classicV2_error5_s1),
                modifier = Modifier.padding(top = VolvoTheme.spacing.top)
            )
            // Pushes the button to the bottom of the column
            Spacer(Modifier.weight(1f))
            // The button only reports the tap; the orchestrator decides what happens next.
            VolvoButton(
                text = stringResource(StringResourceIds.classicV2_error5_cta),
                onClick = { orchestrator.onCallCustomerCareClicked() }
            )
        }
    }
}
