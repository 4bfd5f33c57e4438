package com.galrebex.subscriptions.ui.list.view

import androidx.compose.foundation.layout.Column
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

import com.galrebex.insurance.ui.smartcomponents.policies.InsurancePoliciesIdentifier
import com.galrebex.navigation.destinations.subscription.SubscriptionTabDestination
import com.galrebex.subscriptions.ui.list.SubscriptionTab
import com.galrebex.subscriptions.ui.list.SubscriptionTabContract
import com.galrebex.subscriptions.ui.list.SubscriptionTabListViewOrchestrator
import com.galrebex.subscriptions.ui.smartcomponents.shop.ShopIdentifier
import com.galrebex.subscriptions.ui.smartcomponents.subscriptions.SubscriptionIdentifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import kotlinx.coroutines.launch

import org.koin.core.scope.Scope

import strings.PublicChargingStrings
import tabs.TabBar
import tabs.TabItem
import theme.Dimensions

@Composable
fun SubscriptionTabComposeView(
    viewData: SubscriptionTabContract.SubscriptionTabViewData,
    subscriptionIdentifier: SubscriptionIdentifier,
    shopIdentifier: ShopIdentifier,
    insurancePoliciesIdentifier: InsurancePoliciesIdentifier,
) {
    val shopState = viewData.shopState.collectAsState()
    val subscriptionListState = viewData.subscriptionListState.collectAsState()
    val selectedTab = viewData.selectedTab.collectAsState()
    val scope = rememberCoroutineScope()

    val pages = listOf(
        TabItem(stringResource(PublicChargingStrings.meldaVio_you), tag = "tab_you"),
        TabItem(stringResource(PublicChargingStrings.meldaVio_shop), tag = "tab_shop"),
    )

    // The pager opens on the externally selected tab; pageCount reads pages.size, so it is 2 as
    // long as both tab items are listed.
    val pagerState = rememberPagerState(
        selectedTab.value.index,
        pageCount = { pages.size },
    )

    // Scroll the pager whenever the selected tab changes from outside.
    LaunchedEffect(selectedTab.value) {
        // This runs inside the effect's scope, so a new selectedTab value cancels any scroll still
        // animating to the old one.
        launch {
            pagerState.animateScrollToPage(selectedTab.value.index)
        }
    }

    // PaymentNavigation passes its content padding as `it`, which is applied to the whole column.
    VolvoScaffold {
        Column(
            modifier = Modifier.padding(it),
        ) {
            SubscriptionTabHeader()
            TabBar(
                modifier =
                    Modifier.padding(top = Dimensions.instance().topSpacing),
                pages = pages,
                selected = pagerState.currentPage,
                onSelected = { currentTab ->
                    scope.launch {
                        // A tap moves the pager directly and does not write selectedTab, so the
                        // header highlight follows pagerState.currentPage for both taps and
                        // swipes.
                        pagerState.animateScrollToPage(currentTab)
                    }
                },
            )
            HorizontalPager(
                state = pagerState,
            ) { page ->
                when (page) {
                    // The order of pages must match the SubscriptionTab indices; a page index with
                    // no branch here renders nothing.
                    SubscriptionTab.You.index -> SubscriptionsTabContent(subscriptionListState.value, subscriptionIdentifier, insurancePoliciesIdentifier)
                    SubscriptionTab.Shop.index -> ShopTabContent(shopState.value, shopIdentifier)
                }
            }
        }
    }
}

@Composable
fun Scope.SubscriptionTabComposeView() {
    val listViewOrchestrator = get<SubscriptionTabListViewOrchestrator>()

    val viewData = get<SubscriptionTabContract.SubscriptionTabViewData>()

    // All three identifiers share the VIN and the destination's class name. simpleName is
    // nullable, so toString() keeps the argument a String.
    val subscriptionIdentifier = SubscriptionIdentifier(viewData.vin, SubscriptionTabDestination::class.simpleName.toString())
    val shopIdentifier = ShopIdentifier(viewData.vin, SubscriptionTabDestination::class.simpleName.toString())
    val insurancePoliciesIdentifier = InsurancePoliciesIdentifier(viewData.vin, SubscriptionTabDestination::class.simpleName.toString())
    Column(Modifier.fillMaxSize()) {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon {
                listViewOrchestrator.onBackPressed()
            },
        )
        SubscriptionTabComposeView(viewData, subscriptionIdentifier, shopIdentifier, insurancePoliciesIdentifier)
    }
}
