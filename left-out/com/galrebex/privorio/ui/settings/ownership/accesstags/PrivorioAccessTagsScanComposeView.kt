/*
 * Shows a full-screen prompt for adding an access tag, with a close bar at the top, a centered
 * icon, title and description, and an action button at the bottom. The outer column stacks these
 * parts and gives the leftover height to the middle one, so the button stays at the bottom edge.
 * Both taps go straight to the orchestrator, and the view keeps no state of its own.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import button.Button
import com.galrebex.torravan.navigation.navigationbars.Navigation
import com.galrebex.torravan.navigation.navigationbars.NavigationBarItem
import com.galrebex.torravan.navigation.navigationbars.TopAppBarNavigationBarItem
import androidx.compose.ui.platform.testTag
import icon.Icon
import iconsource.toIcon
import icontokens.Clear16
import icontokens.ExternalLink30
import text.Body
import textstyle.get
import theme.AppSpacing
import androidx.compose.ui.res.stringResource
import vectors.toImageVector
import resources.StringResources

/**
 * The orchestrator is the only input and receives both the close and add-tag taps.
 */
@Composable
internal fun PrivorioAccessTagsScanComposeView(
    orchestrator: DalraLixScreenEnablers,
) {
    Column {
        // With the divider off, there is no line between the bar and the content. The close icon
        // has a localized content description for accessibility.
        Navigation(
            modifier = Modifier
                .testTag("navigation_view"),
            showDivider = false,
            navigationBarItem = NavigationBarItem.IconItem(
                TopAppBarNavigationBarItem(
                    id = "close_button",
                    iconData = Clear16.toImageVector(),
                    contentDescription = stringResource(StringResources.privorio_accessibility_close),
                    onClick = orchestrator::onCloseClicked,
                ),
            ),
        )

        // Weight 1 makes this view fill the height left over by the bar and the button.
        MainView(
            modifier = Modifier.weight(1.0f),
        )
        ButtonView(orchestrator = orchestrator)
    }
}

/**
 * The modifier comes from the caller because weight is only available inside the parent column's
 * scope.
 */
@Composable
private fun MainView(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("icon_view"),
            icon = ExternalLink30.toIcon(),
        )
        // The title uses the bold body style and the title color, while the description keeps
        // Body's defaults.
        Body(
            modifier = Modifier
                .padding(top = AppSpacing.spacing.sectionSpacing)
                .padding(horizontal = AppSpacing.spacing.spacing2)
                .testTag("title_view"),
            text = stringResource(StringResources.privorio_manage_access_tags_add_title),
            style = AppSpacing.typography.body2Bold.get(),
            alignment = TextAlign.Center,
            color = AppSpacing.colors.text.colorTextTitle,
        )
        // Wider margin spacing on both sides makes the description narrower than the title.
        Body(
            modifier = Modifier
                .padding(
                    top = AppSpacing.spacing.spacing2,
                    start = AppSpacing.spacing.marginSpacing,
                    end = AppSpacing.spacing.marginSpacing,
                )
                .testTag("description_view"),
            text = stringResource(StringResources.privorio_manage_access_tags_add_desc),
            alignment = TextAlign.Center,
        )
    }
}

@Composable
private fun ButtonView(
    orchestrator: DalraLixScreenEnablers,
) {
    // The click is forwarded only when the button is tapped.
    Button(
        modifier = Modifier
            .padding(all = AppSpacing.spacing.spacing2)
            .testTag("button_view"),
        text = stringResource(StringResources.privorio_manage_access_tags_add_cta),
        onClick = { orchestrator.onAddTagClicked() },
    )
}
