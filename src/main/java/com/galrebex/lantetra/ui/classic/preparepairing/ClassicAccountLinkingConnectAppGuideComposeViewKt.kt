/*
 * Draws the connect-app guide screen in Compose: an image with a back button over it fills the
 * top, a scrolling header and description sit below, and a primary button is pinned near the
 * bottom. Both controls only forward to the orchestrator, calling onBackPressed and
 * onPrimaryAction, and the composable holds no state of its own beyond the scroll position.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import headers.VolvoPageHeader
import se.evtanor.vcc.R.drawable as PairingPages
import app.resources2.StringResourceIds
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun ClassicAccountLinkingConnectAppGuideComposeView(orchestrator: ClassicAccountLinkingConnectAppGuideOrchestrator) {
    // The outer Box lets the button column be stacked on top of the content column instead of
    // following it.
    Box(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
        ) {
            // Weights 6f and 4f split the column's height between the image area and the text
            // area; with 1000 px available they get 600 px and 400 px.
            Box(
                modifier =
                    Modifier
                        .weight(weight = 6f),
            ) {
                // Crop scales the image to cover the whole area, trimming the edges whose aspect
                // ratio does not match.
                VolvoImage(
                    source = Source.Local(painterResource(PairingPages.pairing_intro_image)),
                    contentScale = ContentScale.Crop,
                    modifier =
                        Modifier
                            .fillMaxSize(),
                )
                // Declared after the image in the same Box, so the navigation bar is drawn over
                // it.
                VolvoNavigationBar(
                    navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
                )
            }
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(weight = 4f)
                        .verticalScroll(rememberScrollState()),
            ) {
                VolvoPageHeader(
                    text = stringResource(StringResourceIds.classicV2_intro_header),
                    type = PageHeaderType.Type24,
                    alignment = HeaderAlignment.Start,
                    modifier =
                        Modifier.padding(top = VolvoTheme.spacing.size48),
                )
                Spacer(
                    modifier =
                        Modifier
                            .height(VolvoTheme.spacing.size16),
                )
                VolvoText(
                    text = stringResource(StringResourceIds.classicV2_intro_subheader),
                    modifier =
                        Modifier
                            .padding(
                                start = VolvoTheme.spacing.size48,
                                end = VolvoTheme.spacing.size48,
                                bottom = VolvoTheme.spacing.sectionSpacing,
                            ),
                )
            }
        }
        // Aligned to the outer Box's bottom center, this column overlays the lower text area and
        // stays put when that text scrolls.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = VolvoTheme.spacing.size48),
        ) {
            volvoPrimaryButton(
                text = stringResource(StringResourceIds.classicV2_intro_cta),
                onClick = { orchestrator.onPrimaryAction() },
            )
        }
    }
}
