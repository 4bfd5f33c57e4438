/*
 * Shows the read-more marketing consent screen from a state flow. It draws a close icon, a
 * centered title and a markdown body. The Koin-scoped entry point resolves the orchestrator and
 * the state source, then hands both to the internal overload, which takes them as plain
 * parameters. Link taps inside the markdown and the close tap are sent back to the orchestrator,
 * which handles analytics and navigation.
 */
package com.galrebex.marketing.consent.ui.readmore

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import consent2.MarketingConsentReadMoreInAppOverlay
import dev.jeziellago.compose.markdowntext.MarkdownText
import viewstate.ReadMoreViewState
import headers.TitleText
import org.koin.core.scope.Scope
import app.resources.DrawableResources
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme

@Composable
fun Scope.MarketingConsentDetailsComposeView() {
    // Both dependencies come from the receiver scope, and Koin's get throws if that scope has no
    // matching definition.
    val orchestrator: ReadMoreView = get()
    val viewData: ReadMoreContract.UiStateSource = get()

    MarketingConsentDetailsComposeView(orchestrator, viewData)
}

@Composable
internal fun MarketingConsentDetailsComposeView(orchestrator: ReadMoreView, viewData: ReadMoreContract.UiStateSource) {
    // collectAsState with no initial value only works on a StateFlow, so the first frame uses the
    // flow's current value and later emissions trigger recomposition.
    val viewState by viewData.uiState().collectAsState()
    // Only Loaded draws anything; every other state renders an empty screen with no close button.
    when (viewState) {
        is ReadMoreViewState.Loaded -> {
            // The explicit cast is needed because viewState is a delegated property, which Kotlin
            // will not smart-cast after the is check.
            val overlay = (viewState as ReadMoreViewState.Loaded).data
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                CloseModalButtonView(orchestrator)
                // The bound reference passes each tapped URL to the orchestrator unchanged, where
                // it is tracked and then opened as a web page.
                ContentDetailsView(overlay, orchestrator::onUrlClicked)
            }
        }
        else -> {}
    }
}

@Composable
fun ContentDetailsView(overlay: MarketingConsentReadMoreInAppOverlay, onUrlClicked: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(start = DlsSpacing.space24, end = DlsSpacing.space24, bottom = DlsSpacing.space4)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is centered through its own alignment, while the surrounding column keeps
        // other children start-aligned.
        TitleText(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.space16)
                .withTestTagAsResourceId("marketing_title"),
            text = overlay.title,
            alignment = HeaderAlignment.Center,
        )

        MarketingConsentTextWithMarkdown(overlay.textMarkdown, onUrlClicked)
    }
}

@Composable
fun MarketingConsentTextWithMarkdown(text: String, onUrlClicked: (String) -> Unit) {
    val color = VolvoTheme.colors.content.primary
    // MarkdownText calls onLinkClicked with the link target string, and the lambda forwards it
    // unchanged.
    MarkdownText(
        markdown = text,
        modifier = Modifier
            .padding(horizontal = DlsSpacing.space24, vertical = DlsSpacing.space8)
            .withTestTagAsResourceId("marketing_message"),
        color = color,
        onLinkClicked = { onUrlClicked(it) },
    )
}

@Composable
fun CloseModalButtonView(orchestrator: ReadMoreView, modifier: Modifier = Modifier) {
    val icCloseActionBar = painterResource(DrawableResources.ic_actionbar_close)
    Image(
        painter = icCloseActionBar,
        contentDescription = "close_icon",
        modifier = modifier
            .withTestTagAsResourceId("close_icon")
            .padding(top = DlsSpacing.space24, end = DlsSpacing.space16)
            .fillMaxWidth()
            .wrapContentWidth(Alignment.End)
            .clickable { orchestrator.closeModal() },
    )
}
