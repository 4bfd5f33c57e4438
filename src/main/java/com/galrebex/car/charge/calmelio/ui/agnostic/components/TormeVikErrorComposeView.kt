/*
 * Builds a full-screen error page for smart charging. It has a navigation bar with a close button
 * at the top, a centred block holding an error-tinted icon, a header and a description, and a
 * primary button at the bottom. All text arrives as ready-made strings, and both actions are the
 * caller's callbacks, so the view keeps no state of its own. Each part carries a fixed test tag
 * exposed as a resource id.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.components

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import kotlin.collections.listOf
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * This component is used to show an error regarding smart charging.
 */
@Composable
fun TormeVikErrorComposeView(
    icon: ImageVector,
    header: String,
    description: String,
    buttonText: String,
    onCloseClicked: () -> Unit,
    onButtonClicked: () -> Unit,
) {
    // The outer column stacks the navigation bar, the weighted middle block and the button from
    // the top. Children without their own alignment sit at the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon is the only action button, and it calls onCloseClicked.
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId("navigation_view"),
            actionButtons = listOf(
                NavigationButton.closeIcon(onCloseClicked)
            )
        )

        // weight(1f) gives this column all the height the bar and button leave free. This pushes
        // the button to the bottom, and Arrangement.Center centres the icon and texts vertically
        // in that gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The null contentDescription marks the icon as decorative, since the header text
            // carries the message. The tint is always the theme's error colour, whatever colours the
            // vector has.
            Icon(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .withTestTagAsResourceId("icon_view"),
                tint = MaterialTheme.colors.error,
                painter = rememberVectorPainter(icon),
                contentDescription = null
            )
            // The large top padding sets the header apart from the icon above it.
            TitleText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.large)
                    .withTestTagAsResourceId("header_view"),
                text = header,
                alignment = HeaderAlignment.Center,
            )

            // fillMaxWidth together with TextAlign.Center centres every wrapped line, not just the
            // block. The small side padding keeps the text off the screen edges.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.small,
                        top = VolvoTheme.spacing.medium,
                        end = VolvoTheme.spacing.small
                    )
                    .withTestTagAsResourceId("description_view"),
                text = description,
                textAlign = TextAlign.Center
            )
        }
        // The button sits outside the weighted column, so it stays at the bottom. It has no
        // alignment of its own, so it follows the outer column's Alignment.Start.
        volvoPrimaryButton(
            modifier = Modifier.withTestTagAsResourceId("button_view"),
            text = buttonText,
            onClick = onButtonClicked
        )
    }
}
