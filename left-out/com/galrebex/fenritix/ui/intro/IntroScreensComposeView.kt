/*
 * Builds the intro carousel screen in Compose: a swipeable pager of intro pages, an optional
 * privacy notice, a primary action button and a page indicator, stacked top to bottom. All
 * displayed state comes from four flows on viewData, and each new value from them recomposes the
 * screen. User actions flow out only through the orchestrator: page swipes, close, next and
 * privacy notice taps. The button and the indicator read currentPage from viewData, not from the
 * pager, so they follow a swipe only once that flow emits the new page.
 */
package com.galrebex.fenritix.ui.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.fenritix.ui.sessionsinfo.DiscountsSpannableText
import com.galrebex.volvoappui.ComposablePager
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.pagination.PageIndicator
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.utils.accessibilityId
import icons.Drawables
import localization.Strings

@Composable
fun IntroScreensComposeView(
    orchestrator: IntroScreensOrchestrator,
    viewData: IntroScreensContract.IntroScreensViewData,
) {
    // Each collected value is read during composition, so an emission on any of these four flows
    // recomposes the whole Column with the new value.
    val pageItems by viewData.getPageItems().collectAsState()
    val currentPage by viewData.getCurrentPage().collectAsState()
    val selectedRegion by viewData.getSelectedRegion().collectAsState()
    val isPrivacyNoticeVisible by viewData.isPrivacyNoticeVisible().collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = VolvoTheme.colors.background.primary)
            .padding(bottom = VolvoSpacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the pager whatever height remains after the notice, button and
        // indicator are measured, so those three keep their natural size at the bottom.
        PagerView(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f).testTag("pager_view"),
            orchestrator = orchestrator,
            pagerContentList = pageItems,
            initialIndex = currentPage,
        )

        // When the flag is false the notice takes no space, and the pager's weighted height grows
        // to fill the gap.
        if (isPrivacyNoticeVisible) {
            // The link string is split on single spaces, so each word is passed as its own
            // highlight; for example "privacy notice" becomes ["privacy", "notice"]. The click
            // handler sits on the whole text block, not only on the highlighted words.
            DiscountsSpannableText(
                text = stringResource(Strings.fenriTix_intro_page_2_legal_notice),
                highlightedText = stringResource(
                    Strings.fenriTix_intro_page_2_legal_notice_link,
                ).split(" "),
                modifier = Modifier
                    .clickable { orchestrator.onPrivacyNoticeClick() }
                    .padding(horizontal = VolvoTheme.spacing.xLarge)
                    .accessibilityId("privacy_notice"),
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body,
                textAlignment = TextAlign.Center,
                highlightedTextStyle = SpanStyle(color = VolvoTheme.colors.text.accent),
            )
        }

        // Indexing pageItems with currentPage requires a valid index: an empty list or an
        // out-of-range page throws here. The lambda captures currentPage and selectedRegion from
        // this composition, so a tap sends the values last emitted by the flows.
        volvoPrimaryButton(
            modifier = Modifier
                .testTag("next_button")
                .accessibilityId(pageItems[currentPage].buttonAccessibilityId),
            text = stringResource(pageItems[currentPage].buttonTextRes),
            onClick = { orchestrator.onNextClick(currentPage, selectedRegion) },
        )

        // Receives the same currentPage and list as the button, so the dot position and the button
        // label always come from one page index.
        PagerIndicatorView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = VolvoSpacing.xLarge)
                .align(Alignment.CenterHorizontally)
                .testTag("pager_indicator_view"),
            currentPage = currentPage,
            pagerContentList = pageItems,
        )
    }
}

/**
 * Box children are drawn in declaration order, so the pager must come before the close button for
 * the button to sit on top and receive taps.
 */
@Composable
private fun PagerView(
    modifier: Modifier,
    orchestrator: IntroScreensOrchestrator,
    pagerContentList: List<IntroScreenItem>,
    initialIndex: Int,
) {
    // The close button is drawn over the pager in the top end corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd,
    ) {
        // The current page is passed as the starting page, and each page change is reported to the
        // orchestrator with the new index. Each item is rendered by IntroScreenItemComposeView.
        ComposablePager(
            pagerContentList,
            Modifier.fillMaxWidth().fillMaxHeight(),
            initialPage = initialIndex,
            onPageChanged = { orchestrator.onPageChanged(it) },
        ) { item ->
            IntroScreenItemComposeView(item)
        }
        CloseButton(orchestrator)
    }
}

@Composable
private fun PagerIndicatorView(
    modifier: Modifier,
    currentPage: Int,
    pagerContentList: List<IntroScreenItem>,
) {
    // The dot count is the list size, so adding or removing an intro page updates the indicator
    // with no other change.
    PageIndicator(modifier.wrapContentSize(), currentPage, pagerContentList.size)
}

/**
 * The screen does not close itself. The tap is only forwarded to the orchestrator, and the string
 * resource supplies the icon's accessibility label.
 */
@Composable
private fun CloseButton(orchestrator: IntroScreensOrchestrator) {
    IconButton(
        onClick = { orchestrator.onCloseClick() },
        modifier = Modifier
            .padding(top = VolvoSpacing.small, end = VolvoSpacing.medium)
            .wrapContentSize()
            .testTag("close_button"),
        content = {
            Icon(
                painter = painterResource(Drawables.ic_close_button),
                contentDescription = stringResource(Strings.hmiCore_close),
                tint = Color.Red,
            )
        },
    )
}
