/*
 * Builds the guide screen for a charging provider as a full-screen column, with a swipeable pager
 * of guide items above a page indicator. The page list and the selected index come from two flows
 * in viewData, collected as Compose state, so the screen recomposes when either one changes.
 * Swipes report the new page to the orchestrator through scrollToPage, and the close button calls
 * its close. None of these composables changes the index itself.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.fenritix.R
import com.galrebex.volvoappui.ComposablePager
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.pagination.PageIndicator
import com.galrebex.torravan.theme.VolvoSpacing

@Composable
internal fun ChargingStationGuideComposeView(
    orchestrator: ChargingGuideView,
    viewData: ChargingStationGuideContract.ChargingStationViewData,
) {
    // collectAsState without an initial value compiles only on a StateFlow, so pagesFlow and
    // indexFlow must be StateFlows that already hold a value.
    val pagerContent by viewData.pagesFlow.collectAsState()
    val currentPage by viewData.indexFlow.collectAsState()

    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
            .padding(bottom = VolvoSpacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) measures the pager after the indicator has wrapped its height, so the pager
        // takes only the height that is left. Without it, fillMaxHeight could let the pager claim
        // the whole column and push the indicator out of view.
        PagerView(
            modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f)
                .testTag("pager_view"),
            orchestrator,
            viewData,
            pagerContent,
            currentPage,
        )
        // The indicator reads the index from viewData, not from the pager, so it moves only when
        // the orchestrator selects the page after scrollToPage.
        PagerIndicatorView(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(VolvoSpacing.small)
                .align(Alignment.CenterHorizontally)
                .testTag("pager_indicator_view"),
            currentPage,
            pagerContent,
        )
    }
}

/**
 * The current index collected from viewData is passed as initialIndex. Each page change reported
 * by ComposablePager is forwarded unchanged to orchestrator.scrollToPage.
 */
@Composable
private fun PagerView(
    modifier: Modifier,
    orchestrator: ChargingGuideView,
    viewData: ChargingStationGuideContract.ChargingStationViewData,
    pagerContentList: List<ChargingGuideItem>,
    initialIndex: Int,
) {
    // Wrap the content inside a Box to enable layering (Box shows children on top of each other).
    Box(modifier = modifier, contentAlignment = Alignment.TopEnd) {
        // The pager shows the charging station guide items.
        ComposablePager(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            items = pagerContentList,
            initialIndex = initialIndex,
            onPageChanged = { orchestrator.scrollToPage(it) },
        ) { item ->
            ChargingStationGuideItemComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
                item = item,
            )
        }
        // The close button is declared after the pager, so the Box draws it on top, in the top end
        // corner set by contentAlignment.
        CloseButton(orchestrator)
    }
}

@Composable
private fun PagerIndicatorView(modifier: Modifier, currentPage: Int, pagerContentList: List<ChargingGuideItem>) {
    // The page count is the size of the list, so an empty guide list gives an indicator with zero
    // pages.
    PageIndicator(
        numberOfPages = pagerContentList.size,
        currentPage = currentPage,
        modifier = modifier.wrapContentWidth(),
    )
}

@Composable
private fun CloseButton(orchestrator: ChargingGuideView) {
    // A tap only forwards to orchestrator.close(). The padding keeps the icon clear of the top and
    // end edges of the pager.
    IconButton(
        onClick = { orchestrator.close() },
        modifier =
        Modifier
            .padding(
                top = VolvoSpacing.small,
                end = VolvoSpacing.medium,
            ).wrapContentWidth()
            .testTag("close_button"),
    ) {
        // The content description is read from a string resource, so screen readers announce this
        // icon as the close button.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.charging_locator_accessibility_button_close),
        )
    }
}
