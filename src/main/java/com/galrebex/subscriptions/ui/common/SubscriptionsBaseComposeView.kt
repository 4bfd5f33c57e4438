/*
 * Provides a screen frame for subscription screens: a Scaffold whose body is a column with a
 * navigation bar on top and the caller's content below it. The action buttons go straight to the
 * navigation bar, and the content lambda runs inside a Box, so callers can position their children
 * with BoxScope alignment.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.payment.ui.common.TextView
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Preview("PhonePrevwiew", device = Devices.PHONE)
@Preview("TabletPrevwiew", device = Devices.TABLET)
@Composable
fun SubscriptionsBaseComposeViewPreview() {
    // Wrapped in the app theme, given no action buttons and placeholder text as content, to
    // preview the frame on phone and tablet.
    VolvoAppTheme {
        SubscriptionsBaseComposeView(listOf()) {
            Box(modifier = Modifier.fillMaxWidth()) {
                TextView(
                    "Main content",
                )
            }
        }
    }
}

@Composable
fun SubscriptionsBaseComposeView(
    actionButtons: List<NavigationButton>,
    content: @Composable BoxScope.() -> Unit,
) {
    // Only the content slot is set; the padding values that Scaffold supplies are applied to the
    // column so the body stays inside the area that Scaffold reserves.
    Scaffold(
        content = { paddingValues ->
            Column(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VolvoNavigationBar(
                    actionButtons = actionButtons,
                )

                // As a later, unweighted child of the column, this box fills the height left below
                // the navigation bar, and its children start at the top-left unless they set their
                // own alignment.
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
            }
        },
    )
}
