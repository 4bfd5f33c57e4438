/*
 * Builds a paged onboarding screen inside a scaffold: a close bar, a horizontal pager whose pages
 * come from a collected state flow, a primary button, and a row of page dots. One PagerState is
 * created in the column and handed to the pager, the button and the indicator, so all three read
 * the same current page. User events flow out only through the orchestrator: close, each settled
 * page, and each button press.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view

import app.resources2.StringResourceIds
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoScaffold
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.launch
import onboarding.OnboardingPresentation
import onboarding.OnboardingView

/**
 * The page list and its size are read on each recomposition, so a new emission from the pages flow
 * resizes the pager and the dot row together.
 */
@Composable
internal fun EslTormeVikOnboardingComposeView(
    orchestrator: OnboardingView,
    viewData: OnboardingPresentation.OnboardingContentSource,
) = VolvoScaffold { padding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(bottom = DlsSpacing.contentBottomPadding),
    ) {
        val allPages by viewData.pages.collectAsState()
        val totalNumberOfPages = allPages.size
        // Pager, button and indicator must share this one state object; giving any of them its own
        // would let the button label or the dots drift from the visible page.
        val state = rememberPagerState(pageCount = { totalNumberOfPages })

        VolvoNavigationBar(
            actionButtons = listOf(NavigationButton.closeIcon { orchestrator.onClose() }),
        )
        PagerView(
            modifier = Modifier
                .withTestTagAsResourceId("pager_view")
                .weight(1f),
            orchestrator = orchestrator,
            allPages = allPages,
            state = state,
        )
        ButtonView(
            orchestrator = orchestrator,
            state = state,
        )
        PagerIndicatorView(
            totalNumberOfPages = totalNumberOfPages,
            state = state,
        )
    }
}

@Composable
private fun PagerView(
    modifier: Modifier,
    orchestrator: OnboardingView,
    allPages: List<TormeVikOnboardingItem>,
    state: PagerState,
) = HorizontalPager(
    state = state,
    modifier =
    modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(vertical = VolvoTheme.spacing.pagerVerticalPadding),
) {
    // The lambda's argument is the page index, and it stays inside allPages because the pager's
    // page count is taken from the size of the same list.
    with(allPages[it]) {
        EslTormeVikOnboardingItemComposeView(
            titleStringRes = titleStringRes,
            headerAnimationRes = headerAnimationRes,
            descriptionStringRes = descriptionStringRes,
        )

        // Report the page once scrolling has settled on it
        val isSettled = !state.isScrollInProgress && state.currentPage == it
        // Keyed on isSettled, so the effect restarts only when the flag flips. Recompositions
        // while a page stays settled do not report again, and the flip to false restarts the
        // effect without calling the orchestrator.
        LaunchedEffect(isSettled) {
            if (isSettled) {
                // Reports a 1-based number, once each time the page settles.
                orchestrator.onPageShown(it + 1)
            }
        }
    }
}

@Composable
private fun ButtonView(
    orchestrator: OnboardingView,
    state: PagerState,
) {
    val scope = rememberCoroutineScope()
    // This value serves two roles: it is the index of the next page and the 1-based number of the
    // current page. On index 0 of 3 it is 1, so the pager scrolls to index 1 and pageNumber 1 is
    // reported.
    val currentPagePlusOne = state.currentPage + 1
    // With three pages, only currentPage 2 gives 3 == pageCount.
    val isAtLastPage = (state.currentPage + 1) == state.pageCount
    volvoPrimaryButton(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTagAsResourceId(
                if (isAtLastPage) {
                    "get_started_btn"
                } else {
                    "next_btn"
                },
            ),
        text =
        if (!isAtLastPage) {
            stringResource(id = StringResourceIds.charge_SC_onboarding_next_btn)
        } else {
            stringResource(id = StringResourceIds.charge_SC_entry_btn)
        },
    ) {
        // On the last page nothing scrolls, and the press is only reported with isLastPage true.
        if (!isAtLastPage) {
            scope.launch {
                state.animateScrollToPage(page = currentPagePlusOne)
            }
        }
        // Called right after the scroll is launched, not when it finishes, so pageNumber is the
        // page the press came from.
        orchestrator.onNextClicked(
            pageNumber = currentPagePlusOne,
            isLastPage = isAtLastPage,
        )
    }
}

@Composable
private fun PagerIndicatorView(
    totalNumberOfPages: Int,
    state: PagerState,
) = Row(
    modifier =
    Modifier
        .wrapContentHeight()
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
) {
    // Draws one dot per page, and only the dot at currentPage gets the primary color.
    for (pageIndex in 0 until totalNumberOfPages) {
        val color =
            if (state.currentPage == pageIndex) {
                VolvoTheme.colorScheme.scrollbar.primary
            } else {
                VolvoTheme.colorScheme.scrollbar.border
            }
        // Modifier order matters here: padding comes before clip and background, so the gap stays
        // uncolored, and clip comes before background, so the fill is round.
        val scope =
            Modifier
                .padding(VolvoTheme.spacing.gapValueAlt)
                .clip(CircleShape)
                .background(color = color)
                .size(VolvoTheme.spacing.indicatorSize)
        // The Box has no content and is drawn entirely by its modifier.
        Box(modifier = scope)
    }
}
