/*
 * Builds the vehicle home screen from a SydeVexViewData and forwards user actions to a SydeVexView
 * orchestrator. SydeVexComposeView collects the view data's state flows and passes them into
 * SydeVexViewLayout, which stacks the navigation bar, header, a weighted content area and the
 * banners in one column. The content area is a RemoteControlLayout that receives the collected
 * flags plus slot lambdas for the car top view, the OTA progress, the range components and the
 * sidebar entries. Each sidebar entry goes through SidebarItem, which tags its component and a
 * trailing divider with separate SidebarItemLayoutId values. Clicks on the car top view and the
 * co-development button call orchestrator methods directly.
 */
package com.galrebex.car.home.ui.sydevex

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import codev.ui.button.CoDevButton as Button
import com.galrebex.car.climate.menu.ClimateComponent
import com.galrebex.car.soldero.menu.SoldeRoComponent
import com.galrebex.car.home.ui.sydevex.layout.RemoteControlLayout
import com.galrebex.car.home.ui.sydevex.layout.SidebarItemLayoutId
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locks.menu.LockComponent
import com.galrebex.car.software.ui.ota.inprogress.HomeOtaInProgressComponent
import com.galrebex.composablecomponents.accountlinking.guide.AccountLinkingGuideEntryPointComponent
import com.galrebex.composablecomponents.accountlinking.information.AccountLinkingInformationComponent
import com.galrebex.composablecomponents.cartopview.CarTopViewComponent
import com.galrebex.composablecomponents.homeheader.HomeHeaderComponent
import com.galrebex.composablecomponents.range.combined.CombinedRangeComponent
import com.galrebex.composablecomponents.range.electric.ElectricRangeComponent
import com.galrebex.composablecomponents.range.fuel.FuelRangeComponent
import com.galrebex.composablecomponents.syrarex.dalralix.DalraLixComponent
import com.galrebex.composablecomponents.syrarex.charge.ChargeStatusOverviewComponent
import com.galrebex.subscriptions.expiredbanner.ExpiredSubscriptionBannerComponent
import divider.DividerStyle
import divider.Divider
import Uo.LocalNavAnimations
import resources.StringResources
import androidx.compose.ui.res.stringResource
import theme.AppTheme

@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("LongParameterList")
@Composable
fun SydeVexComposeView(
    modifier: Modifier = Modifier,
    viewData: SydeVexContract.SydeVexViewData,
    orchestrator: SydeVexView,
    scope: AnimatedVisibilityScope? = null,
) {
    // Read from a composition local and handed to CarTopViewComponent as its transition, together
    // with scope, which defaults to null when no animated scope is supplied.
    val navAnimations = LocalNavAnimations.current
    // One Vin is built from the raw value on each recomposition and shared by every child
    // component, so they all address the same vehicle.
    val vin = Vin(viewData.vin)
    // Each collectAsState subscribes to a state flow in viewData, and a new value recomposes
    // whatever reads that property, including the slot lambdas below.
    val carPosition by viewData.carPosition.collectAsState()
    val remoteAvailable by viewData.remoteAvailable.collectAsState()
    val waitingForLinking by viewData.waitingForLinking.collectAsState()
    val otaInstalling by viewData.otaInstalling.collectAsState()
    val offline by viewData.isOffline.collectAsState()
    val supportsFuelRange by viewData.supportsFuelRange.collectAsState()
    val supportsElectricRange by viewData.supportsElectricRange.collectAsState()
    // Despite the local name, the value comes from viewData.codevAvailable.
    val extendConnectedServicesSubscriptionAvailable by viewData.codevAvailable.collectAsState()

    // Keyed on the boolean, so the effect restarts on every change, but only a true value calls
    // showContent. For example, true, then false, then true calls it twice, and a false value does
    // nothing.
    LaunchedEffect(extendConnectedServicesSubscriptionAvailable) {
        if (extendConnectedServicesSubscriptionAvailable) {
            orchestrator.showContent()
        }
    }

    // fillMaxSize gives the column a bounded height, which the weight-based content box in
    // SydeVexViewLayout fills.
    SydeVexViewLayout(
        modifier = modifier.fillMaxSize(),
        navigationBar = SydeVexComposableSingletons.navigationBarContent,
        header = {
            Column(
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.dimensions.headerHorizontalPadding,
                            end = AppTheme.dimensions.headerHorizontalPadding,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header component comes first and the account linking information sits under
                // it, both centred within the horizontal padding.
                HomeHeaderComponent(vin)
                AccountLinkingInformationComponent(vin = vin)
            }
        },
        content = {
            RemoteControlLayout(
                isOtaInstallationInProgress = otaInstalling,
                isOffline = offline,
                isWaitingForLinking = waitingForLinking,
                carPosition = carPosition,
                supportsFuelRange = supportsFuelRange,
                supportsElectricRange = supportsElectricRange,
                carTopView = {
                    CarTopViewComponent(
                        vin = vin,
                        transition = navAnimations,
                        animatedContentScope = scope,
                    )
                },
                onCarTopClick = orchestrator::showCarPosition,
                otaInProgress = { HomeOtaInProgressComponent(vin) },
                fuelRange = { FuelRangeComponent(vin = vin) },
                electricRange = { ElectricRangeComponent(vin = vin) },
                combinedRange = { CombinedRangeComponent(vin = vin) },
                sidebarItems = {
                    SidebarItem { LockComponent(vin, Modifier.layoutId(SidebarItemLayoutId.Component)) }
                    SidebarItem { ClimateComponent(vin, Modifier.layoutId(SidebarItemLayoutId.Component)) }
                    SidebarItem { SoldeRoComponent(vin, Modifier.layoutId(SidebarItemLayoutId.Component)) }
                    SidebarItem { DalraLixComponent(vin, Modifier.layoutId(SidebarItemLayoutId.Component)) }
                    SidebarItem { ChargeStatusOverviewComponent(vin, Modifier.layoutId(SidebarItemLayoutId.Component)) }
                },
            )
        },
        banners = {
            AccountLinkingGuideEntryPointComponent(vin = vin)
            CoDevButton(remoteAvailable, orchestrator::showEmptyState)
            ExpiredSubscriptionBannerComponent(vin = vin)
        },
    )
}

/**
 * Places the slots in a fixed top-to-bottom order, so any new section needs a slot here and a
 * matching argument in SydeVexComposeView.
 */
@Composable
private fun SydeVexViewLayout(
    modifier: Modifier = Modifier,
    navigationBar: @Composable () -> Unit = {},
    header: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
    banners: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The navigation bar defaults to an empty lambda, so callers that omit it get no bar and
        // no space.
        navigationBar()
        header()
        // Keeps a fixed gap between the header and the content regardless of how tall the header
        // is.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.contentSpacer))

        // The content takes the remaining height so the banners below it stay visible.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The box takes whatever height is left after the other children are measured and
            // centres the content at its top.
            content()
        }
        // The banners run in the same ColumnScope, so they stack in call order: guide entry point,
        // co-development button, expired subscription banner.
        banners()
    }
}

@Composable
private fun CoDevButton(
    showButton: Boolean,
    onClick: () -> Unit,
) {
    // The button is always composed. When showButton is false it stays on screen but is disabled,
    // so onClick, which leads to showEmptyState, cannot fire.
    Button(
        modifier =
            Modifier
                .padding(
                    start = AppTheme.dimensions.gridX4,
                    end = AppTheme.dimensions.gridX4,
                    bottom = AppTheme.dimensions.gridX4,
                ),
        enabled = showButton,
        text = stringResource(StringResources.coDevelopment_portal_title),
        subtext = stringResource(StringResources.coDevelopment_portal_text),
        onClick = onClick,
    )
}

/**
 * Emits two children per item: the component, tagged Component by the caller, then a Divider
 * tagged Divider.
 */
@Composable
private fun SidebarItem(
    content: @Composable () -> Unit,
) {
    content()
    // Every item, including the last, gets a divider after it, so the five sidebar entries above
    // produce five dividers. The width is gridX4 after horizontal gridX3 padding on each side.
    Divider(
        Modifier
            .layoutId(SidebarItemLayoutId.Divider)
            .padding(
                horizontal = AppTheme.dimensions.gridX3,
                vertical = AppTheme.dimensions.dividerVerticalPadding,
            )
            .width(AppTheme.dimensions.gridX4),
        DividerStyle.Default,
    )
}
