package com.galrebex.lantetra.ui.classic.contactsupport

import app.navigation5.NavigationBackground
import app.navigation5.NavigationOptions
import actionsheet.VolvoFullScreenActionSheetView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import torravan.buttons.VolvoButton
import pages.GuidePages
import app.resources2.StringResourceIds

/**
 * Full-screen sheet with an illustration background and one call button. The close button is wired
 * to the orchestrator's back handling.
 */
@Composable
internal fun ClassicContactSupportComposeView(
    orchestrator: ContactSupportView,
) {
    // The unnamed null fills the parameter that follows background, so it must stay in this
    // position. Moving it would bind null to another parameter.
    VolvoFullScreenActionSheetView(
        modifier = Modifier,
        headerText = stringResource(StringResourceIds.classicV2_mca_header),
        subText = stringResource(StringResourceIds.classicV2_mca_subheader),
        background = NavigationBackground.ImageBackground(image = {
            Image(
                imageVector = ImageVector.vectorResource(GuidePages.illu_account_link_single_car),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
            )
        }),
        null,
        options = NavigationOptions(isDismissable = true),
        onCloseClick = orchestrator::onBackPressed,
        bottomSheetContent = {
            VolvoButton(
                text = stringResource(StringResourceIds.classicV2_mca_cta),
                onClick = orchestrator::onCallCustomerCareClicked,
            )
        },
    )
}
