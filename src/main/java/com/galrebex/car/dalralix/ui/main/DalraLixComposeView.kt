/*
 * Builds one screen from a view-data object and an orchestrator. It collects two state flows from
 * the view data, a status snapshot and the outside air quality, and recomposes when either one
 * emits. It stacks a navigation bar, a status view and a constraint layout in a column. Inside the
 * constraint layout, the start/stop controls are pinned to the bottom, the air quality panel sits
 * on top of them and the car top view fills the space above. Every user action is passed to an
 * orchestrator method, and the composable holds no state beyond the collected values. A Koin
 * `Scope` extension resolves both dependencies with `get()` and forwards them to the main
 * composable.
 */
package com.galrebex.car.dalralix.ui.main

import bravenor.DalraLixStatus
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import bravenor.RunCycleState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.composablecomponents.cartopview.CarTopViewComponent
import dalralix.ui.DalraLixStartStopView
import dalralix.ui.OutsideAirQualityView
import dalralix.ui.DalraLixStatusView
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import androidx.compose.animation.ExperimentalSharedTransitionApi
import com.galrebex.torravan.icons.VolvoIcons
import org.koin.core.scope.Scope
import Uo.LocalNavAnimations as LocalSharedTransitionScope
import app.ui.theme.VolvoTheme
import se.evtanor.vcc.R

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun DalraLixComposeView(
    viewData: DalraLixContract.DalraLixViewData,
    orchestrator: DalraLixViewOrchestrator,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
) {
    // This scope and the optional `animatedVisibilityScope` are passed only to the car top view,
    // so only that component takes part in shared-element transitions.
    val sharedTransitionScope = LocalSharedTransitionScope.current
    val vin = viewData.vin
    // The no-argument `collectAsState()` is defined on `StateFlow`, so both flows already hold a
    // current value on first composition.
    val snapshot by viewData.snapshotFlow.collectAsState()
    val outsideAirQuality by viewData.outsideAirQualityFlow.collectAsState()
    // The air quality panel is composed in every case; this flag only decides which element the
    // car view's bottom is linked to.
    val isOutsideAirQualityVisible = outsideAirQuality is OutsideAirQuality.Available
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DalraLixNavigationBar(orchestrator = orchestrator)
        DalraLixStatusView(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = VolvoTheme.spacing.large,
                ),
            statusViewData = viewData,
        )
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // These three references tie the three children together, and each constraint block
            // below links to them by name.
            val (carTopViewRef, airQualityRef, startStopRef) = createRefs()
            CarTopViewComponent(
                vin = vin,
                modifier = Modifier.constrainAs(carTopViewRef) {
                    top.linkTo(parent.top)
                    // The car view ends above the outside air quality info when shown,
                    // otherwise above the start/stop controls while purification is available.
                    when {
                        isOutsideAirQualityVisible -> bottom.linkTo(airQualityRef.top)
                        snapshot is DalraLixStatus.Available -> bottom.linkTo(startStopRef.top)
                        else -> bottom.linkTo(parent.bottom)
                    }
                    // `fillToConstraints` sets the height to the gap between the parent top and
                    // the chosen bottom anchor, so the car view shrinks when content appears
                    // beneath it.
                    height = Dimension.fillToConstraints
                },
                transition = sharedTransitionScope,
                animatedContentScope = animatedVisibilityScope,
            )
            OutsideAirQualityView(
                modifier = Modifier
                    .constrainAs(airQualityRef) {
                        // Only the bottom edge is constrained, so the panel always sits directly
                        // above the start/stop controls.
                        bottom.linkTo(startStopRef.top)
                    }
                    .padding(
                        bottom = if (snapshot is DalraLixStatus.Unavailable) {
                            VolvoTheme.spacing.extraLarge
                        } else {
                            VolvoTheme.spacing.medium
                        },
                    ),
                viewData = viewData,
                onAirQualityPressed = orchestrator::openAirQualityInfo,
                onPollenPressed = orchestrator::showPollenInfo,
            )
            DalraLixStartStopView(
                modifier = Modifier
                    .constrainAs(startStopRef) {
                        // The start/stop controls are the bottom of the stack, and the other two
                        // children are positioned relative to them.
                        bottom.linkTo(parent.bottom)
                    },
                status = (snapshot as? DalraLixStatus.Available)?.status
                    ?: RunCycleState.Idle,
                transition = (snapshot as? DalraLixStatus.Available)?.transition
                    ?: DalraLixTransition.IDLE,
                onStart = orchestrator::startDalraLix,
                onStop = orchestrator::stopDalraLix,
                onExpandTap = orchestrator::onExpandClicked,
            )
        }
    }
}

@Composable
fun Scope.DalraLixComposeView(
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // Koin's `get()` resolves both arguments from this scope and throws if either type has no
    // definition there.
    DalraLixComposeView(
        viewData = get(),
        orchestrator = get(),
        animatedVisibilityScope = animatedVisibilityScope
    )
}

@Composable
internal fun DalraLixNavigationBar(
    orchestrator: DalraLixViewOrchestrator,
) {
    val infoCircledIcon = VolvoIcons.InfoCircled24
    // A single action button is defined here; it is always enabled and calls `openInfo()`, and its
    // `testTag` lets UI tests locate it.
    val buttons = listOf(
        NavigationButton.IconButton(
            icon = infoCircledIcon,
            testTag = "air_purification_info_button",
            description = "Air purification information",
            enabled = true,
            onClick = {
                orchestrator.openInfo()
            },
        ),
    )
    // The back icon calls `onBackPressed()` on the orchestrator, so back handling for this screen
    // lives in the orchestrator.
    VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon({ orchestrator.onBackPressed() }),
            title = stringResource(R.string.dalraLix_title),
            actionButtons = buttons,
        )
}
