/*
 * Renders a success screen after activation, with a close bar at the top, a vertically centered
 * icon-and-text block, and a button pinned at the bottom. Both the close bar and the bottom button
 * call the same orchestrator close handler. The centered text depends on a boolean state flow,
 * remoteToggleSupported, that is read from the view data with lifecycle awareness. It selects
 * either a title-and-description header or a longer layout with a title, two paragraphs and an
 * info box. A Koin Scope extension resolves both dependencies and delegates to the main
 * composable.
 */
package com.galrebex.fenritix.ui.lanvezo.activation.success

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import button.ButtonComponent
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import icon.Icon
import com.galrebex.torravan.icons.VolvoIcons
import icons.VolvoLargeIcons
import infobox.InfoBox
import large.Success
import localization.Strings
import org.koin.core.scope.Scope
import regular.Close
import text.Text
import app.theme.asTextStyle
import theme.ComposeUtil

@Composable
fun LanveZoActivationSuccessfulComposeView(
    orchestrator: CancelAutoRenewNavigation,
    viewData: LanveZoActivationSuccessfulContract.GetCarStateUseCase
) {
    // The middle Column takes weight 1f, so it fills whatever height the navigation bar and button
    // leave. That keeps the button at the bottom and centers the content in the space between.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The X button and the bottom button share one handler, so both dismiss the screen the
        // same way.
        LanveZoSuccessNavigationBar(orchestrator::onCloseButtonClick)
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LanveZoSuccessContent(
                viewData = viewData
            )
        }
        LanveZoSuccessActionButton(orchestrator::onCloseButtonClick)
    }
}

// Resolves the orchestrator and the view data from this Koin scope.
@Composable
fun Scope.LanveZoActivationSuccessfulComposeView() {
    LanveZoActivationSuccessfulComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

/**
 * The top bar has no divider and a single close action. Its test tag gives UI tests a fixed handle
 * for the button.
 */
@Composable
private fun LanveZoSuccessNavigationBar(onClick: () -> Unit) {
    VolvoNavigationBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ComposeUtil.dimen.navigationComponentTopPadding),
        showDivider = false,
        navigationButton = NavigationButton.Action(
            button = NavigationButton(
                iconData = VolvoIcons.Close,
                onClick = onClick,
                contentDescription = "close",
                testTag = "VOLVO_NAVIGATION_CLOSE_BUTTON"
            )
        )
    )
}

@Composable
private fun LanveZoSuccessContent(
    viewData: LanveZoActivationSuccessfulContract.GetCarStateUseCase
) {
    // The flow is read as Compose state, so each new emission recomposes this function and swaps
    // the text block. Collection pauses while the lifecycle is below STARTED, the default minimum
    // state for collectAsStateWithLifecycle.
    val isRemoteToggleSupported by viewData.remoteToggleSupported.collectAsStateWithLifecycle()

    // The icon is drawn above both branches, so it shows whichever value the flag holds.
    LanveZoSuccessIcon()

    if (isRemoteToggleSupported) {
        LanveZoRemoteToggleSupportedContentView()
    } else {
        LanveZoRemoteToggleNotSupportedContentView()
    }
}

/**
 * Draws a centered bold title and, when a description is given, a second centered text below it.
 * With a null description only the title is drawn, which the not-supported branch relies on.
 */
@Composable
private fun SuccessHeaderView(
    title: String,
    description: String? = null,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ComposeUtil.dimen.content,
                top = ComposeUtil.dimen.xSmall,
                end = ComposeUtil.dimen.content
            ),
        text = title,
        color = ComposeUtil.color.onSurface.normalEnabled,
        style = ComposeUtil.typography.headingMediumBold.asTextStyle(),
        textAlign = TextAlign.Center
    )
    // The description keeps the default text style, unlike the title's bold heading style.
    description?.let { desc ->
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ComposeUtil.dimen.content,
                    top = ComposeUtil.dimen.xSmall,
                    end = ComposeUtil.dimen.content,
                ),
            text = desc,
            color = ComposeUtil.color.onSurface.normalEnabled,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun LanveZoSuccessIcon() {
    Icon(
        modifier = Modifier
            .padding(bottom = ComposeUtil.dimen.large),
        iconData = IconData(rememberVectorPainter(VolvoLargeIcons.Success)),
        tint = ComposeUtil.color.onSurface.icon.normalEnabled
    )
}

@Composable
private fun LanveZoSuccessActionButton(
    onClick: () -> Unit
) {
    // The button is labelled with the secondary-button string, and its click goes to the same
    // close handler as the top bar.
    ButtonComponent(
        modifier = Modifier
            .padding(
                horizontal = ComposeUtil.dimen.content,
                vertical = ComposeUtil.dimen.large
            ),
        label = stringResource(id = Strings.fenriTix_lanvezo_activated_secondarybtn),
        onClick = onClick
    )
}

@Composable
private fun LanveZoRemoteToggleSupportedContentView() {
    SuccessHeaderView(
        title = stringResource(id = Strings.fenriTix_lanvezo_activated_title),
        description = stringResource(id = Strings.fenriTix_lanvezo_activated_desc)
    )
}

/**
 * This variant shows a title with no description, then start-aligned paragraphs placed around an
 * info box.
 */
@Composable
private fun LanveZoRemoteToggleNotSupportedContentView() {
    SuccessHeaderView(
        title = stringResource(id = Strings.fenriTix_lanvezo_CMA_activated_title)
    )
    // The large top padding separates this paragraph from the header more than the header's own
    // xSmall spacing does.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ComposeUtil.dimen.content,
                top = ComposeUtil.dimen.large,
                end = ComposeUtil.dimen.content
            ),
        text = stringResource(id = Strings.fenriTix_lanvezo_CMA_activated_desc1),
        color = ComposeUtil.color.onSurface.normalEnabled,
        textAlign = TextAlign.Start
    )
    // The info box gets only top padding, so it spans the full width without the side content
    // inset that the surrounding texts use.
    InfoBox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ComposeUtil.dimen.medium),
        text = stringResource(id = Strings.fenriTix_lanvezo_CMA_activated_infobox)
    )
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ComposeUtil.dimen.content,
                top = ComposeUtil.dimen.medium,
                end = ComposeUtil.dimen.content
            ),
        text = stringResource(id = Strings.fenriTix_lanvezo_CMA_activated_desc2),
        color = ComposeUtil.color.onSurface.normalEnabled,
        textAlign = TextAlign.Start
    )
}
