/*
 * Shows a marketing consent overlay in Jetpack Compose, driven by a state flow from the view data.
 * Only a Success state draws anything: a scrollable column with a header image and close icon, a
 * title and markdown body, then approve and not-now buttons. The view keeps no state beyond scroll
 * position. Every user action (close, approve, not now, link tap) is passed to the orchestrator.
 * The Scope extension at the end resolves both dependencies from Koin.
 */
package com.galrebex.marketing.consent.ui.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import consent2.MarketingConsentStartupAppOverlay
import dev.jeziellago.compose.markdowntext.MarkdownText
import app.theme.DlsSpacing
import headers.TitleText
import org.koin.core.scope.Scope
import app.payment.overlay.OverlayState
import app.resources.DrawableResources
import app.ui.theme.VolvoTheme

@Composable
fun MarketingConsentComposeView(
    orchestrator: ConsentViewOrchestrator,
    viewData: ConsentContract.StateProvider,
) {
    // collectAsState recomposes this function each time the flow emits, so the overlay appears or
    // disappears as the state changes.
    val state by viewData.state.collectAsState()
    // Any state other than Success draws nothing. The explicit cast below is needed because Kotlin
    // cannot smart-cast a delegated property.
    if (state is OverlayState.Success) {
        MarketingConsentOverlay(
            content = (state as OverlayState.Success).overlayText,
            orchestrator = orchestrator,
        )
    }
}

@Composable
private fun MarketingConsentOverlay(
    content: MarketingConsentStartupAppOverlay,
    orchestrator: ConsentViewOrchestrator,
) {
    // Vertical scrolling keeps the buttons reachable when the image and text are taller than the
    // screen.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
    ) {
        HeaderImageView(orchestrator)
        ContentDetailsView(orchestrator, content)
        ConsentButtonView(orchestrator, content)
    }
}

@Composable
private fun HeaderImageView(orchestrator: ConsentViewOrchestrator) {
    ConstraintLayout(
        modifier = Modifier,
    ) {
        // Constraint references for the two images, used by constrainAs below.
        val (closeIcon, headerImage) = createRefs()
        Image(
            modifier = Modifier.constrainAs(headerImage) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            painter = painterResource(DrawableResources.marketing_consent_header_image),
            contentDescription = "header_image",
        )
        // Declared after the header image, so it is drawn on top of it. It is pinned to the top
        // end corner with fixed margins.
        Image(
            modifier = Modifier
                .constrainAs(closeIcon) {
                    end.linkTo(parent.end, margin = DlsSpacing.space16)
                    top.linkTo(parent.top, margin = DlsSpacing.space24)
                }
                .clickable { orchestrator.onClose() },
            painter = painterResource(DrawableResources.ic_actionbar_close),
            contentDescription = "close_icon",
        )
    }
}

@Composable
private fun ContentDetailsView(orchestrator: ConsentViewOrchestrator, content: MarketingConsentStartupAppOverlay) {
    Column {
        TitleText(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("consent_title"),
            text = content.title,
            alignment = HeaderAlignment.Start,
        )
        // The markdown body comes straight from the overlay content, and its links go through the
        // orchestrator.
        MarketingConsentTextWithMarkdown(text = content.textMarkdown, orchestrator)
    }
}

@Composable
private fun ConsentButtonView(
    orchestrator: ConsentViewOrchestrator,
    content: MarketingConsentStartupAppOverlay,
) {
    // Approve is the first, primary-styled button and "not now" the second, secondary one. The
    // test tags identify each one in UI tests.
    val primary = VolvoButtonParameters(
        text = content.approveText,
        type = ButtonType.Primary,
        testTag = "approve_button",
        onClick = { orchestrator.onApproveButtonClick() },
    )
    val secondary = VolvoButtonParameters(
        text = content.notNowText,
        type = ButtonType.Secondary,
        testTag = "not_now_button",
        onClick = { orchestrator.onNotNowButtonClick() },
    )
    VolvoDoubleButton(
        modifier = Modifier.padding(bottom = DlsSpacing.space32),
        firstButtonParameters = primary,
        secondButtonParameters = secondary,
    )
}

@Composable
fun MarketingConsentTextWithMarkdown(text: String, orchestrator: ConsentViewOrchestrator) {
    MarkdownText(
        modifier = Modifier
            .padding(horizontal = DlsSpacing.space24, vertical = DlsSpacing.space08)
            .withTestTagAsResourceId("consent_message"),
        color = VolvoTheme.colors.content.primary,
        markdown = text,
        onLinkClicked = { orchestrator.openUrl(it) },
    )
}

// Resolves the orchestrator and the view data from this Koin scope.
@Composable
fun Scope.MarketingConsentComposeView() {
    // Each get() resolves its dependency by the parameter's type within this scope.
    MarketingConsentComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}
