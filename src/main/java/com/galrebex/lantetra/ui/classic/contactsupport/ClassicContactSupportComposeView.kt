/*
 * Renders the classic contact support screen as a composable with no state of its own. All text
 * comes from string resources, and both user actions, going back and tapping the button, are
 * forwarded to the orchestrator.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import app.navigation5.NavigationBackground
import app.navigation5.NavigationOptions
import app.navigation5.VolvoFullScreenActionSheetView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import torravan.buttons.VolvoButton
import se.evtanor.vcc.R.drawable as GuidePages
import app.resources2.StringResourceIds

/**
 * Full-screen sheet with an illustration background and one call button. The back button is wired
 * to the orchestrator's back handling.
 */
@Composable
internal fun ClassicContactSupportComposeView(
    orchestrator: ContactSupportView,
) {
    // The illustration is scaled to fill the width. Its contentDescription is null, so
    // accessibility services treat it as decoration. hasBack = true shows a back control, and that
    // control calls onBackPressed. The footer button uses a method reference, so each tap calls
    // onContactSupportClick directly.
    VolvoFullScreenActionSheetView(
        modifier = Modifier,
        title = stringResource(StringResourceIds.classicV2_mca_header),
        message = stringResource(StringResourceIds.classicV2_mca_subheader),
        navigationBackground = NavigationBackground.ImageBackground(image = {
            Image(
                imageVector = ImageVector.vectorResource(GuidePages.illu_account_link_single_car),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
            )
        }),
        navOptions = NavigationOptions(hasBack = true),
        onBack = { orchestrator.onBackPressed() },
        footer = {
            VolvoButton(
                text = stringResource(StringResourceIds.classicV2_mca_cta),
                onClick = orchestrator::onContactSupportClick,
            )
        },
    )
}
