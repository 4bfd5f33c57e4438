/*
 * Builds a general status screen with a close-only navigation bar, a centred icon, a title, a
 * subtitle and an optional primary button at the bottom. Every text, the icon and the callbacks
 * come from the caller. The screen has no state of its own, so it can be reused for different
 * connection outcomes by passing in different strings and vectors.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
fun PrivorioConnectWifiGeneralComposeView(
    title: String,
    subtitle: String,
    buttonText: String = "",
    isButtonEnabled: Boolean,
    image: ImageVector,
    onCloseClicked: () -> Unit,
    onButtonClick: (() -> Unit)? = null,
) {
    Column {
        VolvoNavigationBar(
            modifier = Modifier
                .withTestTagAsResourceId("navigation_view"),
            actionButtons = listOf(
                NavigationButton.closeIcon(onCloseClicked),
            ),
        )
        // weight(1f) fills the space between the navigation bar and the bottom button.
        // Arrangement.Center centres the icon and text vertically, unlike the top-aligned Wi-Fi
        // chooser.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description leaves the icon without a spoken label, and
            // Color.Unspecified keeps the vector's own colours instead of applying a single tint.
            Icon(
                rememberVectorPainter(image),
                null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .withTestTagAsResourceId("icon_view"),
                tint = Color.Unspecified,
            )
            TitleText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacings.titleTop)
                    .withTestTagAsResourceId("title_view"),
                text = title,
                alignment = HeaderAlignment.Center,
            )
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacings.sideMargin,
                        top = VolvoTheme.spacings.subtitleTop,
                        end = VolvoTheme.spacings.sideMargin,
                    )
                    .withTestTagAsResourceId("description_view"),
                text = subtitle,
                textAlign = TextAlign.Center,
            )
        }

        // A null onButtonClick removes the button from the layout entirely. That lets callers show
        // an info-only screen, where buttonText can be left at its empty default.
        if (onButtonClick != null) {
            volvoPrimaryButton(
                text = buttonText,
                modifier = Modifier
                    .withTestTagAsResourceId("button_view"),
                loading = isButtonEnabled,
                onClick = onButtonClick,
            )
        }
    }
}
