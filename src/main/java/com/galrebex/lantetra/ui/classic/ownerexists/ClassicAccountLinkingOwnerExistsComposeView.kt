/*
 * Draws the owner-exists guide screen in Compose and keeps no state of its own. An outer Box
 * stacks two layers. The first is a column whose height is split between an image with a back bar
 * and the title block. The second is a button column pinned to the bottom edge, which overlays the
 * lower part. Back, connect-app and scan-code taps call the orchestrator's onBackPressed,
 * onConnectAppClicked and onScanCodeClicked.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import headers.VolvoPageHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import se.evtanor.vcc.R.drawable as PageImages

/**
 * The orchestrator parameter has the same ClassicOwnerExistsView type that the fragment's
 * ComposeView passes in.
 */
@Composable
fun ClassicAccountLinkingOwnerExistsComposeView(orchestrator: ClassicOwnerExistsView) {

    // TopStart places the first column at the top. The button column overrides this with its own
    // BottomCenter alignment, so the two layers overlap rather than stack.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Its children carry weights and the full-screen Box bounds its height, so this column
        // takes that whole height and divides it between the weighted children.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A weight of 6 against the text column's 4 gives the image 60% of the height. For
            // example, on 800 dp the image gets 480 dp and the text gets 320 dp.
            Box(
                modifier = Modifier.weight(6f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crop scales the picture uniformly until it covers both dimensions of the
                // weighted area, whatever the picture's aspect ratio.
                VolvoImage(
                    modifier = Modifier.fillMaxSize(),
                    source = Source.Local(
                        painter = painterResource(PageImages.guide_owner_exists)
                    ),
                    contentScale = ContentScale.Crop
                )

                // The back button is drawn on top of the image
                VolvoNavigationBar(
                    navigationButton = NavigationButton
                        .backIcon {
                            // The back icon does no tracking or navigation here; it only forwards
                            // to the orchestrator.
                            orchestrator.onBackPressed()
                        }
                )
            }

            // Holds the remaining 40% of the column height, which contains the header text.
            Column(
                modifier = Modifier.weight(4f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The top padding comes from the theme's headerTopPadding. The title and subtitle
                // are both read from string resources, so wording changes belong there.
                VolvoPageHeader(
                    modifier = Modifier.fillMaxWidth().padding(top = VolvoTheme.dimensions.headerTopPadding),
                    text = stringResource(StringResourceIds.classicV2_intro_ownerExists_title),
                    subtitle = stringResource(StringResourceIds.classicV2_intro_ownerExists_subtitle),
                    type = PageHeaderType.Type24,
                    alignment = HeaderAlignment.Start
                )

                Spacer(modifier = Modifier.defaultMinSize())

            }

        }

        // Declared after the first column, so it is drawn above it. BoxScope's align pins it to
        // the bottom, where it can cover the lower part of the header area.
        Column(
            modifier = Modifier.fillMaxWidth().align(
                alignment = Alignment.BottomCenter
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // cta1 is the primary action (the Yes answer: connect the app) and cta2 the secondary
            // one (the No answer: scan the car's code), as the orchestrator tracks them.
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.classicV2_intro_ownerExists_cta1),
                    onClick = { orchestrator.onConnectAppClicked() }
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.classicV2_intro_ownerExists_cta2),
                    type = ButtonType.Secondary,
                    onClick = { orchestrator.onScanCodeClicked() })
            )

        }

    }

}
