/*
 * Builds the first step of the access-tag flow: a navigation bar with a close icon, a centred
 * icon, title and description, and a primary button that starts scanning. The view holds no state
 * and forwards both actions to the orchestrator through onCloseClicked and onScanClicked. Each
 * element carries a test tag through withTestTagAsResourceId, so UI tests can find it by that
 * name.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import androidx.compose.material.Icon
import app.icons.Hangtag24
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource

/**
 * The caller supplies the modifier so the parent column can give this block a weight. The Center
 * arrangement then centres the content within whatever height that weight yields.
 */
@Composable
private fun MainView(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it and read the title text instead.
        Icon(
            imageVector = IconSet.Hangtag24,
            contentDescription = null,
            modifier = Modifier.withTestTagAsResourceId("icon_view"),
        )
        TitleText(
            modifier = Modifier.padding(top = VolvoTheme.spacing().titleTopSpacing).withTestTagAsResourceId("title_view"),
            text = stringResource(StringResourceIds.privorio_manage_access_tags_add_title)
        )
        // Spacing is applied at both the start and the end, and the text is centred, so wrapped
        // lines stay centred under the title.
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing().horizontalSpacing(),
                top = VolvoTheme.spacing().descriptionTop,
                end = VolvoTheme.spacing().horizontalSpacing()
            ).withTestTagAsResourceId("description_view"),
            text = stringResource(StringResourceIds.privorio_manage_access_tags_add_desc),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ButtonView(orchestrator: PrivorioAccessTagsOrchestrator) {
    // Tapping only calls onScanClicked. This view never switches itself; the next step appears
    // only when the parent's view type changes.
    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("button_view"),
        text = stringResource(StringResourceIds.privorio_manage_access_tags_add_cta),
        onClick = { orchestrator.onScanClicked() }
    )
}

@Composable
fun PrivorioAccessTagsScanComposeView(orchestrator: PrivorioAccessTagsOrchestrator) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId("navigation_view"),
            actionButtons = listOf(
                NavigationButton.closeIcon({ orchestrator.onCloseClicked() })
            )
        )

        // weight(1f) gives MainView the height left after the bar and the button are measured, so
        // the button sits below the centred content.
        MainView(Modifier.weight(1f))

        ButtonView(orchestrator)
    }
}
