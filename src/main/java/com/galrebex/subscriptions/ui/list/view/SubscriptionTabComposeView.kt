/*
 * Builds a two-page subscription screen: a header, a tab bar and a horizontal pager whose pages
 * show either the "You" list or the shop, each drawn from its own state flow. The main composable
 * collects three flows from the view data. The selected-tab flow moves the pager through a
 * launched effect, while tab clicks scroll the pager directly. The two wrapper overloads build all
 * identifiers from the VIN and the destination's simple class name, and send back presses to the
 * orchestrator; the Scope extension resolves both from Koin and adds a navigation bar above.
 */
package com.galrebex.subscriptions.ui.list.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.insurance.ui.smartcomponents.policies.InsurancePoliciesComponent
import com.galrebex.insurance.ui.smartcomponents.policies.InsurancePoliciesIdentifier
import com.galrebex.navigation.destinations.subscription.SubscriptionTabDestination
import com.galrebex.subscriptions.ui.list.SubscriptionTab
import com.galrebex.subscriptions.ui.list.SubscriptionTabContract
import com.galrebex.subscriptions.ui.list.SubscriptionTabListViewOrchestrator
import com.galrebex.subscriptions.ui.ErrorView
import com.galrebex.subscriptions.ui.LoadingView
import com.galrebex.subscriptions.ui.SubscriptionsListHeaderText
import com.galrebex.subscriptions.ui.smartcomponents.shop.ShopComponent
import com.galrebex.subscriptions.ui.smartcomponents.shop.ShopIdentifier
import com.galrebex.subscriptions.ui.smartcomponents.subscriptions.SubscriptionsComponent
import com.galrebex.subscriptions.ui.smartcomponents.subscriptions.SubscriptionsIdentifier as SubscriptionIdentifier
import com.galrebex.torravan.navigation.tabs.TabItem
import com.galrebex.torravan.navigation.tabs.VolvoTabBar as TabBar
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.theme.VolvoTheme
import androidx.compose.foundation.lazy.LazyColumn
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import kotlinx.coroutines.launch

import org.koin.core.scope.Scope

import se.evtanor.vcc.R
import shop.state.ShopState
import uistate.SubscriptionListState

/**
 * The order of pages must match SubscriptionTab.You.index and SubscriptionTab.Shop.index, because
 * the pager's page number is compared against those indices; a page number that matches neither
 * renders an empty page.
 */
@Composable
fun SubscriptionTabComposeView(
    viewData: SubscriptionTabContract.SubscriptionTabViewData,
    subscriptionIdentifier: SubscriptionIdentifier,
    shopIdentifier: ShopIdentifier,
    insurancePoliciesIdentifier: InsurancePoliciesIdentifier,
    onBack: () -> Unit,
) {
    // Each collectAsState recomposes this function when its flow emits, so the page contents and
    // the pager target follow the view data.
    val shopState = viewData.shopState.collectAsState()
    val subscriptionListState = viewData.subscriptionListState.collectAsState()
    val selectedTab = viewData.selectedTab.collectAsState()
    val scope = rememberCoroutineScope()

    val pages = listOf(
        TabItem(stringResource(R.string.meldaVio_you), testTag = "tab_you"),
        TabItem(stringResource(R.string.meldaVio_shop), testTag = "tab_shop"),
    )

    // The pager starts on the selected tab's current index, so the first frame shows that tab
    // without an animation; pageCount is 2 here.
    val pagerState = rememberPagerState(
        selectedTab.value.index,
        pageCount = { pages.size },
    )

    // Scroll the pager whenever the selected tab changes from outside.
    LaunchedEffect(selectedTab.value) {
        // LaunchedEffect restarts when selectedTab.value changes, and restarting cancels a scroll
        // still in progress before the new one begins.
        launch {
            pagerState.animateScrollToPage(selectedTab.value.index)
        }
    }

    VolvoScaffold {
        Column(
            modifier = Modifier.padding(it),
        ) {
            SubscriptionsHeader()
            // activeTab reads the pager's current page, so a swipe also moves the highlight. A
            // click only scrolls the pager and does not write back to the selectedTab flow.
            TabBar(
                modifier =
                    Modifier.padding(top = VolvoTheme.spacing.vertical()),
                tabs = pages,
                activeTab = pagerState.currentPage,
                onClick = { currentTab ->
                    scope.launch {
                        // The click handler runs outside composition, so it uses the remembered
                        // scope rather than an effect.
                        pagerState.animateScrollToPage(currentTab)
                    }
                },
            )
            HorizontalPager(
                state = pagerState,
            ) { page ->
                when (page) {
                    SubscriptionTab.You.index -> SubscriptionsTabContent(subscriptionListState.value, subscriptionIdentifier, insurancePoliciesIdentifier, onBack)
                    SubscriptionTab.Shop.index -> ShopTabContent(shopState.value, shopIdentifier, onBack)
                }
            }
        }
    }
}

/**
 * The tab screen without a navigation bar, for a host that shows its own toolbar.
 */
@Composable
fun SubscriptionTabComposeView(
    listViewOrchestrator: SubscriptionTabListViewOrchestrator,
    viewData: SubscriptionTabContract.SubscriptionTabViewData,
) {
    // All three identifiers share the VIN and the destination's class name.
    val route = SubscriptionTabDestination::class.simpleName.toString()
    SubscriptionTabComposeView(
        viewData,
        SubscriptionIdentifier(viewData.vin, route),
        ShopIdentifier(viewData.vin, route),
        InsurancePoliciesIdentifier(viewData.vin, route),
        onBack = { listViewOrchestrator.onBackPressed() },
    )
}

/**
 * Resolves the orchestrator and view data from this Koin scope, then places a back-button bar
 * above the tabs.
 */
@Composable
fun Scope.SubscriptionTabComposeView() {
    val listViewOrchestrator = get<SubscriptionTabListViewOrchestrator>()

    val viewData = get<SubscriptionTabContract.SubscriptionTabViewData>()

    val subscriptionIdentifier = SubscriptionIdentifier(viewData.vin, SubscriptionTabDestination::class.simpleName.toString())
    val shopIdentifier = ShopIdentifier(viewData.vin, SubscriptionTabDestination::class.simpleName.toString())
    val insurancePoliciesIdentifier = InsurancePoliciesIdentifier(viewData.vin, SubscriptionTabDestination::class.simpleName.toString())
    Column(Modifier.fillMaxSize()) {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon {
                listViewOrchestrator.onBackPressed()
            },
        )
        // The trailing lambda is onBack, which each ErrorView uses as its click action. Both the
        // bar's back icon and an error click therefore call onBackPressed.
        SubscriptionTabComposeView(viewData, subscriptionIdentifier, shopIdentifier, insurancePoliciesIdentifier) {
            listViewOrchestrator.onBackPressed()
        }
    }
}

/**
 * The "You" tab: the list header, then the car's insurance policies and subscriptions, each
 * loaded by its own component.
 */
@Composable
private fun SubscriptionsTabContent(
    state: SubscriptionListState,
    subscriptionIdentifier: SubscriptionIdentifier,
    insurancePoliciesIdentifier: InsurancePoliciesIdentifier,
    onBack: () -> Unit,
) {
    // Loading and Error are matched by equality and Content by type, so only Content carries a
    // header.
    when (state) {
        SubscriptionListState.Loading -> LoadingView()
        SubscriptionListState.Error -> ErrorView(modifier = Modifier, onClick = onBack)
        // Items of a lazy column, as the active services list holds the same two components.
        is SubscriptionListState.Content -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Each item is composed lazily, and each component is keyed only by its identifier.
            item { SubscriptionsListHeaderText(state.header) }
            item { InsurancePoliciesComponent(identifier = insurancePoliciesIdentifier) }
            item { SubscriptionsComponent(identifier = subscriptionIdentifier) }
        }
    }
}

/**
 * The shop tab: loading wins over an error, as in the shop's state mapping.
 */
@Composable
private fun ShopTabContent(
    state: ShopState,
    shopIdentifier: ShopIdentifier,
    onBack: () -> Unit,
) {
    // isLoading is checked first, so a state that is both loading and in error shows the loading
    // view.
    when {
        state.isLoading -> LoadingView()
        // Clicking the error view goes back rather than retrying the load.
        state.isError -> ErrorView(modifier = Modifier, onClick = onBack)
        else -> ShopComponent(identifier = shopIdentifier)
    }
}
