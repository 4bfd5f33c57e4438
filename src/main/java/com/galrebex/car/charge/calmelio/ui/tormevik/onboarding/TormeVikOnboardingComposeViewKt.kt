/*
 * Shows a paged onboarding screen whose pages come from the items flow, with a close button, a
 * pager, a next/start button and a dot indicator stacked in a column. One pager state is created
 * here and shared by the pager, the button and the indicator, so all three follow the same current
 * page. Page events go out to the orchestrator: the pager reports settled pages, the button
 * reports presses and starts the scroll, and the close icon calls goBack.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTag
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme
import kotlinx.coroutines.launch

@Composable
public fun TormeVikOnboardingComposeView(
    orchestrator: TormeVikOnboardingOrchestrator,
    viewData: TormeVikOnboardingContract.ItemsFlowProvider,
) {
    VolvoScaffold { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(bottom = DlsSpacing.space16),
        ) {
            // Each new list from the flow recomposes the column, and its size becomes the page
            // count passed to the pager state.
            val items by viewData.itemsFlow.collectAsState()
            val pageCount = items.size
            val pagerState = rememberPagerState(pageCount = { pageCount })

            VolvoNavigationBar(actionButtons = listOf(
                NavigationButton.closeIcon(orchestrator::goBack),
            ))

            // The weight gives the pager all the height left over after the navigation bar, the
            // button and the indicator.
            PagerView(
                Modifier.weight(1f),
                orchestrator,
                items,
                pagerState,
            )

            ButtonView(orchestrator, pagerState)

            PagerIndicatorView(pageCount, pagerState)
        }
    }
}

@Composable
private fun PagerView(
    modifier: Modifier,
    orchestrator: TormeVikOnboardingOrchestrator,
    items: List<TormeVikOnboardingItem>,
    pagerState: PagerState,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.dimens.space16),
    ) { page ->
        TormeVikOnboardingItemComposeView(items[page])
        // Reports the settled page to the orchestrator as a 1-based number
        val isSettled = !pagerState.isScrollInProgress && pagerState.currentPage == page
        // Keying on isSettled restarts the effect each time that flag flips, and only the true
        // case reports. So settling again on the same page after a scroll reports it again. For
        // example, settling on index 2 reports 3.
        LaunchedEffect(isSettled) {
            if (isSettled) {
                orchestrator.onPageShown(
                    page + 1,
                )
            }
        }
    }
}

@Composable
private fun PagerIndicatorView(pageCount: Int, pagerState: PagerState) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Draws one dot per page, so an empty list draws no dots.
        for (iteration in 0 until pageCount) {
            // The highlight follows currentPage, which can change partway through a drag, before
            // the page has settled.
            val color = if (pagerState.currentPage == iteration) {
                Color.DarkGray
            } else {
                Color.LightGray
            }
            Box(
                modifier = Modifier
                    .padding(VolvoTheme.dimens.indicatorPadding)
                    .clip(CircleShape)
                    .background(color)
                    .size(VolvoTheme.dimens.indicatorSize),
            )
        }
    }
}

@Composable
private fun ButtonView(
    orchestrator: TormeVikOnboardingOrchestrator,
    pagerState: PagerState,
) {
    val coroutineScope = rememberCoroutineScope()
    // This is both the index of the next page and the 1-based number of the current page.
    val nextPage = pagerState.currentPage + 1
    // With 3 pages, index 1 gives nextPage 2 and not last, while index 2 gives nextPage 3, which
    // equals pageCount, so it is the last page. With 0 pages, 1 never equals 0, so the button
    // shows the next text.
    val isLastPage = pagerState.currentPage + 1 == pagerState.pageCount

    volvoPrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag(if (isLastPage) "get_started_btn" else "next_btn"),
        text = if (!isLastPage)
            stringResource(StringResourceIds.charge_SC_onboarding_next_btn)
        else
            stringResource(StringResourceIds.charge_SC_entry_btn),
    ) {
        // On the last page nothing scrolls, and the press is only reported.
        if (!isLastPage) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(nextPage)
            }
        }
        // This runs right after the scroll is launched, so the orchestrator hears of the press
        // before the animation finishes.
        orchestrator.onPageChanged(
            nextPage,
            isLastPage,
        )
    }
}
