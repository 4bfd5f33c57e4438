/*
 * Builds the climate home screen in Compose: a scaffold whose top bar holds back, optional
 * settings and info buttons, and whose body stacks a status header above a two-tab pager. Values
 * flow from the view data's state flows, collected as Compose state, into texts and button states,
 * while user actions go back as calls on the orchestrator. The tab bar and pager share one
 * PagerState: tapping a tab animates the pager, and every change of the current page, including
 * the initial one, is reported to the orchestrator through onTabSelected. The Koin Scope overload
 * at the end only fetches both dependencies and delegates to the main overload.
 */
package com.galrebex.car.climate.ui.home.view

import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.ui.text2.VolvoText
import app.resources2.StringResourceIds
import com.galrebex.torravan.icons.VolvoIcons
import app.icons.Cog24
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import com.galrebex.car.dalralix.shared.incarbadge.DalraLixInCarBadgeComponent as InCarBadgeComponent
import com.galrebex.car.climate.ui.home.ClimateHomeContract.ClimateHomeViewData
import com.galrebex.car.climate.ui.home.ClimateHomeViewOrchestrator
import com.galrebex.car.climate.ui.startstop.ClimateStartStopComponent
import com.galrebex.car.climate.ui.startstop.ClimateStartStopParams
import com.galrebex.car.climate.ui.timer.ClimateTimersComponent
import com.galrebex.car.climate.ui.timer.ClimateTimersParams
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader as RemoteFunctionHeader
import com.galrebex.torravan.navigation.tabs.VolvoTabBar
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import androidx.compose.ui.platform.testTag
import com.galrebex.torravan.navigation.tabs.TabItem
import app.ui.theme.VolvoTheme
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import java.text.MessageFormat

/**
 * The header with the screen title, the formatted subtitle and the in-car badge.
 */
@Composable
private fun ClimateStatusHeader(
    modifier: Modifier = Modifier,
    viewData: ClimateHomeViewData,
) {
    // The collected value wraps a string resource id, so the title text follows whatever id the
    // view data emits.
    val title by viewData.titleState.collectAsState()
    val finalTitle = stringResource(id = title.value)

    val subTitleWithDays by viewData.subTitleWithDays.collectAsState()
    val topBarTitle by viewData.topBarTitleState.collectAsState()
    val subTitleContentDescription = stringResource(id = topBarTitle.value)
    // The pair splits into a resource id wrapper and a collection of arguments; the resolved
    // string serves as a MessageFormat pattern whose placeholders are filled by position, so a
    // pattern like "{0} days" with arguments [2] gives "2 days".
    val (srId, params) = subTitleWithDays
    val finalSubTitle = stringResource(id = srId.value)
    val formatter = MessageFormat(finalSubTitle)

    val fullSubtitle = formatter.format(
        params.toTypedArray(),
        StringBuffer(),
        null,
    ).toString()

    // Merging descendants exposes the header as a single accessibility node, described by the top
    // bar title rather than by the visible title and subtitle texts.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Screen Title - Merge this with the subtitle as one.
                contentDescription = subTitleContentDescription
                // A polite live region lets screen readers announce changes to this node without
                // cutting off speech in progress.
                liveRegion = LiveRegionMode.Polite
                heading()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The test tags here and on the subtitle are the handles UI tests use to find these texts.
        RemoteFunctionHeader(
            modifier = modifier,
            text = finalTitle,
            textTestTag = "page_header_title",
        )
        // The subtitle and the in-car badge sit side by side, centered horizontally with a spaceM
        // gap.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                VolvoTheme.dimensions.spaceM,
                Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VolvoText(
                modifier = Modifier.testTag("page_header_subtitle"),
                text = fullSubtitle,
            )
            InCarBadgeComponent(viewData.vin)
        }
    }
}

/**
 * The tabs for the View.
 */
@Composable
private fun ClimateTabs(
    viewData: ClimateHomeViewData,
    orchestrator: ClimateHomeViewOrchestrator,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
) {
    // The order of tabItems must match the pager's pages and the indices in onTabSelected: 0 is
    // "now", 1 is timers.
    val nowTabTitle = stringResource(id = StringResourceIds.climate_now)
    val timersTabTitle = stringResource(id = StringResourceIds.climate_timers)

    val tabItems = listOf(
        TabItem(
            text = nowTabTitle,
            testTag = "climate_now_tab",
        ),
        TabItem(
            text = timersTabTitle,
            testTag = "climate_timers_tab",
        ),
    )

    // The page count is read from the tab list, so the pager always has exactly as many pages as
    // there are tabs, here two.
    val pagerState = rememberPagerState(pageCount = { tabItems.size })

    // Tab selection handling
    LaunchedEffect(pagerState) {
        // Keyed on pagerState, the collector starts once per pager state; snapshotFlow emits the
        // current page at start and then each time it changes, so the orchestrator also hears
        // about page 0 on first composition.
        snapshotFlow { pagerState.currentPage }.collect {
            onTabSelected(it, orchestrator)
        }
    }

    // The highlighted tab comes from view data, not from pagerState, so the bar reflects a swipe
    // only after the orchestrator updates timerCount.
    val timerCount by viewData.timerCount.collectAsState()
    // animateScrollToPage suspends, so the click handler needs a scope bound to this composition
    // to launch it.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // timerCount holds the index of the selected tab.
        VolvoTabBar(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.dimensions.spaceS,
                ),
            tabs = tabItems,
            activeTab = timerCount,
            onClick = { index ->
                coroutineScope.launch {
                    // The page change produced here reaches the orchestrator through the
                    // snapshotFlow collector above.
                    pagerState.animateScrollToPage(index)
                }
            },
        )

        // The pager sits below the tab bar and shares its PagerState.
        ClimatePager(viewData, pagerState, animatedVisibilityScope)
    }
}

/**
 * The settings button appears only while timerSettingsSaved is true and is enabled only while
 * timersInProgress is true; the info button is always present.
 */
@Composable
private fun ClimateNavigationBar(
    orchestrator: ClimateHomeViewOrchestrator,
    viewData: ClimateHomeViewData,
) {
    val isSettingsActive by viewData.timerSettingsSaved.collectAsState()
    val isSettingsChecked by viewData.timersInProgress.collectAsState()
    val saveInProgress by viewData.saveInProgress.collectAsState()
    // The button list is rebuilt on each recomposition, with settings ahead of info whenever both
    // are shown.
    val trailingButtons = mutableListOf<NavigationButton.IconButton>()

    if (isSettingsActive) {
        // The click lambda captures saveInProgress as read in this composition and passes it to
        // the orchestrator.
        trailingButtons.add(
            NavigationButton.IconButton(
                icon = VolvoIcons.Cog24,
                testTag = "climate_settings_button",
                description = "Climate settings",
                enabled = isSettingsChecked,
                onClick = {
                    orchestrator.onSettingsTapped(saveInProgress)
                },
            ),
        )
    }

    trailingButtons.add(
        NavigationButton.IconButton(
            icon = VolvoIcons.InfoCircled24,
            testTag = "climate_info_button",
            description = "Climate information",
            enabled = true,
            onClick = {
                orchestrator.onInfoTapped()
            },
        ),
    )

    // The top bar title uses the same resource id as the header's accessibility description.
    val title by viewData.topBarTitleState.collectAsState()

    // Marking the bar as a traversal group keeps screen readers moving through its buttons before
    // leaving it.
    VolvoNavigationBar(
        modifier = Modifier.semantics {
            // Screen Section
            isTraversalGroup = true
        },
        navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
        title = stringResource(id = title.value),
        actionButtons = trailingButtons,
    )
}

/**
 * Helper function to handle tab selection
 */
private fun onTabSelected(
    tabIndex: Int,
    orchestrator: ClimateHomeViewOrchestrator,
) {
    // Indices other than 0 and 1 fall through without notifying the orchestrator.
    when (tabIndex) {
        0 -> orchestrator.onNowTabSelected()
        1 -> orchestrator.onTimersTabSelected()
    }
}

/**
 * The pager for the view.
 */
@Composable
internal fun ClimatePager(
    viewData: ClimateHomeViewData,
    pagerState: PagerState,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
) {
    // With beyondViewportPageCount set to 1 and only two pages, the page not in view stays
    // composed, so neither tab's component is dropped when switching.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.clipToBounds(),
        beyondViewportPageCount = 1,
    ) { page ->
        when (page) {
            0 -> {
                // Each page builds its params from the same vin; only the start/stop page receives
                // the animated visibility scope.
                val startStopParam = ClimateStartStopParams(vin = viewData.vin)
                ClimateStartStopComponent(
                    startStopParam,
                    animatedVisibilityScope,
                )
            }

            1 -> {
                val timerParams = ClimateTimersParams(viewData.vin)
                ClimateTimersComponent(
                    timerParams,
                )
            }
        }
    }
}

/**
 * Main entry point: a traversal index of 0 with a traversal group puts the whole screen first in
 * accessibility order.
 */
@Composable
fun ClimateHomeComposeView(
    orchestrator: ClimateHomeViewOrchestrator,
    viewData: ClimateHomeViewData,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
) {
    VolvoScaffold(
        modifier = Modifier.semantics {
            // Main Screen
            traversalIndex = 0f
            isTraversalGroup = true
        },
        topBar = {
            ClimateNavigationBar(orchestrator, viewData)
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .semantics {
                    // Main Screen Section
                    isTraversalGroup = true
                }
                .fillMaxSize(),
        ) {
            // Header - RemoteFunction Header
            ClimateStatusHeader(
                modifier = Modifier.padding(top = VolvoTheme.dimensions.spaceM),
                viewData = viewData,
            )
            // The Box takes the space left under the header so the tabs and pager can fill it.
            Box(modifier = Modifier.fillMaxSize()) {
                ClimateTabs(
                    viewData = viewData,
                    orchestrator = orchestrator,
                    animatedVisibilityScope = animatedVisibilityScope,
                )
            }
        }
    }
}

/**
 * Resolves the orchestrator and the view data from the Koin scope.
 */
@Composable
fun Scope.ClimateHomeComposeView(
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Both get() calls resolve by the expected parameter type from this Koin scope.
    ClimateHomeComposeView(
        orchestrator = get(),
        viewData = get(),
        animatedVisibilityScope = animatedVisibilityScope,
    )
}
