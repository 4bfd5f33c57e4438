/*
 * Draws the intro pager screen in Compose from flows exposed by the view data, and sends every
 * user action to the orchestrator. IntroScreensComposeView collects the page list, current index,
 * selected region and loading flag. It then stacks a weighted pager, an optional legal notice, the
 * action button and a page indicator in a column. The pager, button and indicator all read the
 * same collected index, so they agree only as far as the orchestrator feeds page changes back into
 * that flow. The close button is overlaid on the pager and dismisses through the orchestrator.
 */
package com.galrebex.fenritix.ui.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoTextButton
import com.galrebex.fenritix.ui.intro.IntroScreensContract.ViewData
import com.galrebex.volvoappui.ComposablePager
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.navigation.pagination.PageIndicator
import resources.R
import app.theme.DlsSpacing
import chargehistory.DiscountsSpannableText
import app.ui.theme.VolvoTheme

@Composable
fun CloseButton(
    orchestrator: IntroOrchestrator,
) {
    // Tapping calls orchestrator.onDismiss(); the icon itself comes from IntroScreenSingletons
    // rather than being built here.
    IconButton(
        onClick = {
            orchestrator.onDismiss()
        },
        modifier = Modifier
            .padding(
                top = DlsSpacing.closeButtonTopPadding,
                end = DlsSpacing.edgePadding,
            )
            .wrapContentSize()
            .withTestTagAsResourceId("close_button"),
    ) {
        IntroScreenSingletons.closeIconContent()
    }
}

@Composable
fun IntroScreensComposeView(
    orchestrator: IntroOrchestrator,
    viewData: ViewData,
) {
    // Each collectAsState subscribes to its flow, so a new emission recomposes this function with
    // the latest value.
    val pages by viewData.items.collectAsState()
    val pageIndex by viewData.currentPageIndex.collectAsState()
    val selectedRegion by viewData.selectedRegion.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = VolvoTheme.colors.backgroundNeutral.primary)
                .padding(bottom = DlsSpacing.edgePadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1 with fill gives the pager whatever height remains after the notice, button and
        // indicator are measured.
        PagerView(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(fill = true, weight = 1f)
                    .withTestTagAsResourceId("pager_view"),
            orchestrator = orchestrator,
            items = pages,
            pageIndex = pageIndex,
        )
        // The legal notice appears only while isLoading is true, and tapping it advances through
        // showNextScreen rather than opening anything itself.
        if (isLoading) {
            val legalNoticeText = stringResource(id = R.string.fenriTix_intro_page_2_legal_notice)
            val valueInPortal = stringResource(id = R.string.fenriTix_intro_page_2_legal_notice_link)
            // The link string is split on single spaces, so a two-word link text becomes a
            // two-element spanText list, styled with spanStyle.
            DiscountsSpannableText(
                text = legalNoticeText,
                spanText = valueInPortal.split(" "),
                modifier =
                    Modifier
                        .clickable {
                            orchestrator.showNextScreen()
                        }.padding(horizontal = VolvoTheme.dimensions.contentHorizontalPadding)
                        .withTestTagAsResourceId("privacy_notice"),
                color = VolvoTheme.colors.foregroundNeutral.secondary,
                style = VolvoTheme.typography.footnote,
                textAlign = TextAlign.Center,
                spanStyle = SpanStyle(color = VolvoTheme.colors.foregroundNeutral.primary),
            )
        }
        // pages[pageIndex] requires a non-empty list and an index inside it, otherwise indexing
        // throws during composition. A click reports the current index together with the selected
        // region.
        VolvoTextButton(
            modifier = Modifier.withTestTagAsResourceId("next_button").withTestTagAsResourceId(pages[pageIndex].actionButtonAccessibilityId),
            text = stringResource(id = pages[pageIndex].buttonStringRes),
            onClick = {
                orchestrator.onRegionSelected(pageIndex, selectedRegion)
            },
        )
        PagerIndicatorView(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = DlsSpacing.indicatorBottomPadding)
                    .align(Alignment.CenterHorizontally)
                    .withTestTagAsResourceId("pager_indicator_view"),
            pageIndex = pageIndex,
            items = pages,
        )
    }
}

@Composable
private fun PagerView(
    modifier: Modifier,
    orchestrator: IntroOrchestrator,
    items: List<IntroScreenItem>,
    pageIndex: Int,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // initialIndex only seeds the pager, and swipes go to orchestrator.onPageChanged instead
        // of to local state.
        ComposablePager(
            items = items,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            initialIndex = pageIndex,
            onPageChanged = {
                orchestrator.onPageChanged(it)
            },
            contentFactory = IntroScreenSingletons.introScreenItemContent,
        )
        // Placed after the pager inside the Box, so it draws above the pager content.
        CloseButton(orchestrator)
    }
}

@Composable
private fun PagerIndicatorView(
    modifier: Modifier,
    pageIndex: Int,
    items: List<IntroScreenItem>,
) {
    // The page count comes straight from items.size, so an empty list gives the indicator zero
    // pages.
    PageIndicator(
        modifier = modifier.wrapContentSize(),
        currentPage = pageIndex,
        numberOfPages = items.size,
    )
}
