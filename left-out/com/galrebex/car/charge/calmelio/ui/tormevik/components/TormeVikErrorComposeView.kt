/*
 * Builds a full-screen error page as three stacked parts: a navigation bar with a close button at
 * the top, a centered icon, header and description in the middle, and a primary action button at
 * the bottom. It holds no state of its own, and both callbacks are passed straight through to the
 * close button and the action button. Each part carries a test tag so UI tests can find it.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.NavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTag
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import headers.TitleText
import kotlin.Unit

/**
 * This is the Smart Charging error page view
 *
 * @param icon icon image vector
 * @param header header text
 * @param description description text
 * @param buttonText button text
 * @param onCloseClicked Action will be triggered by pressing the close button
 * @param onButtonClicked Action will be triggered by pressing the main action button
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
    Column {
        // The close button is the only left action, so tapping it calls onCloseClicked and nothing
        // else.
        NavigationBar(
            modifier = Modifier.withTestTag(tag = "navigation_view"),
            leftActions = listOf(NavigationButton.closeIcon(onCloseClicked)),
        )
        // weight(1f) gives this inner column whatever height the bar and the button leave, so the
        // icon, header and description are centered in that gap and the button stays below them.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon
            Icon(
                painter = rememberVectorPainter(image = icon),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .withTestTag(tag = "icon_view"),
                tint = Color.Unspecified,
            )
            // Header
            TitleText(
                modifier =
                    Modifier
                        .padding(
                            top = AppTheme.spacing.headerTop,
                        )
                        .withTestTag(tag = "header_view"),
                text = header,
                headerAlignment = HeaderAlignment.Center,
            )
            // Description
            AppText(
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.spacing.contentHorizontal,
                            top = AppTheme.spacing.textVertical,
                            end = AppTheme.spacing.contentHorizontal,
                        )
                        .withTestTag(tag = "description_view"),
                text = description,
                textAlign = TextAlign.Center,
            )
        }
        // Button
        PrimaryButton(
            modifier = Modifier.withTestTag(tag = "button_view"),
            text = buttonText,
            onClick = onButtonClicked,
        )
    }
}
