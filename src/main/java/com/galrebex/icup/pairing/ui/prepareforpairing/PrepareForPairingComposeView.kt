/*
 * Renders a stateless intro screen: a scrolling column with a cropped image, a header, a subtitle,
 * three icon-and-text rows separated by dividers, and a primary button. A navigation bar with a
 * back icon sits over the top of the same full-size box. Both user actions, the button and the
 * back icon, go straight to PrepareForPairingOrchestrator, which decides what happens next.
 * DataRow gives the three rows a shared layout.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton
import com.galrebex.icup.pairing.R
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import divider.VolvoDivider
import app.icons.CloudConnect24
import com.galrebex.torravan.volvoicon.VolvoIcon
import com.galrebex.torravan.icons.VolvoIcons
import headers.VolvoPageHeader
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Suppress("LongMethod")
@Composable
fun PrepareForPairingComposeView(orchestrator: PrepareForPairingOrchestrator) {
    // Box draws its children in order, so the navigation bar, declared after the column, is drawn
    // over the top of the image instead of pushing the content down.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole column scrolls, so on short screens the user reaches the button by scrolling
        // instead of losing it off the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // ContentScale.Crop fills the image area and trims any overflow, so no empty bands are
            // left around the picture.
            VolvoImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                source = Source.Local(painter = painterResource(R.drawable.pairing_intro_image)),
                contentDescription = "background image",
                contentScale = ContentScale.Crop
            )

            VolvoPageHeader(
                modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
                text = stringResource(id = StringResourceIds.addCar_intro_header),
                type = PageHeaderType.Type24,
                alignment = HeaderAlignment.Start
            )

            // Gaps come from theme spacing tokens rather than fixed dp values, so the layout
            // follows the theme.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))

            VolvoText(
                modifier = Modifier
                    .padding(
                        horizontal = VolvoTheme.spacing.medium
                    ),
                text = stringResource(id = StringResourceIds.addCar_intro_subtitle)
            )

            Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))

            // The three rows differ only in string resource and icon. A divider goes between each
            // pair of rows, with none after the last.
            DataRow(
                text = stringResource(id = StringResourceIds.addCar_intro_item1),
                icon = VolvoIcons.Car24
            )

            VolvoDivider(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.medium
                )
            )

            DataRow(
                text = stringResource(id = StringResourceIds.addCar_intro_item2),
                icon = VolvoIcons.KeyFob24
            )

            VolvoDivider(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.medium
                )
            )

            DataRow(
                text = stringResource(id = StringResourceIds.addCar_intro_item3),
                icon = VolvoIcons.CloudConnect24
            )

            Spacer(
                modifier = Modifier
                    .weight(0.1f)
            )

            // Tapping the button only calls onGetStarted; the screen does no navigation itself.
            VolvoPrimaryButton(
                text = stringResource(id = StringResourceIds.addCar_intro_cta),
                onClick = { orchestrator.onGetStarted() }
            )
        }

        // The back icon is delegated the same way; its lambda calls onBackPressed on every tap.
        VolvoNavigationBar(
            backButton = NavigationButton.backIcon {
                orchestrator.onBackPressed()
            }
        )
    }
}

/**
 * Lays out one item: an icon sized to the medium spacing token, a small gap, then the text in the
 * secondary foreground color and body style, vertically centered. The row sets its own padding and
 * takes no modifier, so callers cannot change its spacing.
 */
@Composable
fun DataRow(
    text: String,
    icon: ImageVector
) {
    Row(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.medium,
            vertical = VolvoTheme.spacing.small
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoIcon(
            modifier = Modifier.size(VolvoTheme.spacing.medium),
            icon = icon
        )

        Spacer(modifier = Modifier.width(VolvoTheme.spacing.small))

        VolvoText(
            text = text,
            color = VolvoTheme.colors.foreground.secondary,
            style = VolvoTheme.typography.body
        )
    }
}
