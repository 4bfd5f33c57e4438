/*
 * Draws the scan-code guide screen as a column: a cropped guide image with a back button over it
 * takes the weighted top area, and a header and one or two action buttons follow. Screen content
 * is collected from the content source as Compose state. Until the first value arrives, the title
 * is built from null and the single-button layout is shown. Back and button presses go to the
 * orchestrator, which decides what each one does.
 */
package com.galrebex.lantetra.ui.scancode

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.toText
import headers.VolvoPageHeader
import se.evtanor.vcc.R.drawable as PageResourceIds
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
internal fun AccountLinkingScanCodeGuideComposeView(
    orchestrator: ScanCodeGuideView,
    viewData: ScanCodeGuide.ScanCodeContentSource,
) {
    // Keying remember on viewData keeps the same flow across recompositions, so collection
    // restarts only when a different content source is passed in. Here null means nothing has been
    // received yet.
    val viewState by remember(viewData) { viewData.content() }.collectAsState(initial = null)
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The image area takes the column height left after the unweighted header and buttons are
        // measured. The navigation bar sits in the same Box, so it is drawn on top of the image.
        Box(
            modifier = Modifier.weight(0.6f),
        ) {
            VolvoImage(
                source = Source.Local(painterResource(id = PageResourceIds.guide_invite)),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
            )
        }
        VolvoPageHeader(
            text = viewState?.title.toText(),
            subtitle = stringResource(id = StringResourceIds.addCar_codriver_invite_subheader),
            type = PageHeaderType.Type24,
            alignment = HeaderAlignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.headerTop),
        )
        Spacer(modifier = Modifier.defaultMinSize())
        // Two buttons appear only for an explicit true. Both false and a null state (before the
        // first emission) fall through to the single-button branch.
        if (viewState?.isSecondaryButtonVisible == true) {
            // The scan button calls onSecondaryClick and the text-style button calls
            // onPrimaryClick, so the callbacks do not follow the order of the button parameters.
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(id = StringResourceIds.addCar_codriver_invite_scan),
                    onClick = { orchestrator.onSecondaryClick() },
                ),
                secondButtonParameters = VolvoButtonParameters(
                    type = ButtonType.Text,
                    text = stringResource(id = StringResourceIds.addCar_codriver_without_invite),
                    onClick = orchestrator::onPrimaryClick,
                ),
            )
        } else {
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.buttonsTop))
            // The single-button layout calls onSecondaryClick, the same callback as the scan
            // button in the two-button layout.
            volvoPrimaryButton(
                modifier = Modifier,
                text = stringResource(id = StringResourceIds.classicV2_intro_additionalDriver_cta),
                onClick = { orchestrator.onSecondaryClick() },
            )
        }
    }
}
