/*
 * Draws the car details home screen as a full-size constraint layout that collects the view data's
 * state flows and lays out a header, then either an OTA progress panel or the range header,
 * sidebar, sliding car image and bottom container. One transition keyed on carPosition drives both
 * a fade alpha and the car image's horizontal offset, so they move in step. Taps and swipes on the
 * car go to the orchestrator's updateCarPosition, and the new position comes back through
 * viewData.carPosition and restarts the transition. The bottom container chooses between a
 * co-development button and one of two climate onboarding tooltips.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.car.home.ui.cardetails.view.CarRangeHeaderView
import com.galrebex.car.software.ui.ota.inprogress.HomeOtaInProgressComponent
import com.galrebex.codev.ui.view.CoDevButton
import com.galrebex.composablecomponents.accountlinking.guide.AccountLinkingGuideEntryPointComponent
import com.galrebex.composablecomponents.accountlinking.information.AccountLinkingInformationComponent
import com.galrebex.composablecomponents.homeheader.HomeHeaderComponent
import com.galrebex.composablecomponents.sidebar.SidebarComponent
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.volvoappui.tooltip.TooltipOption
import com.galrebex.volvoappui.tooltip.VolvoTooltip
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.utils.withTag
import kotlin.collections.emptyList
import resources.StringResources
import vehicle.Vin2
import app.resources.DrawableResources as VoctthemeResources

@Composable
fun CarDetailsComposeView(
    viewData: CarDetailsUiModel.CarDetailsViewData,
    orchestrator: CarDetailsOrchestrator
) {
    // Each collectAsState subscribes to its flow and recomposes this function whenever the flow
    // emits a new value.
    val carPosition by viewData.carPosition.collectAsState()
    val otaInstallationInProgress by viewData.otaInstallationInProgress.collectAsState()
    val isOffline by viewData.isOffline.collectAsState()
    val isCarInUse by viewData.isCarInUse.collectAsState()
    val extendConnectedServicesSubscriptionAvailable by viewData
        .extendConnectedServicesSubscriptionAvailable.collectAsState()

    // The transition animates from the previous carPosition to the new one and is passed to
    // CarTopComponent, so the car offset and the alpha below share one animation clock.
    val transition =
        updateTransition(carPosition, label = "Alpha and positioning")
    // A float animation to change the visibility for header component and subtitle
    val alphaAnimation by transition.animateFloat(
        label = "sidebar and header subtitle alpha"
    ) { position ->
        when (position) {
            // Center gives alpha 0 and Exit gives 1, so the header subtitle, range header and
            // sidebar are visible only once the car has moved out; halfway through the transition
            // they sit near 0.5.
            CarPosition.Center -> 0F
            CarPosition.Exit -> 1F
        }
    }

    val constraintsModifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(VolvoTheme.colors.palette.surface.background)

    ConstraintLayout(
        modifier = constraintsModifier
    ) {
        // The guideline sits at the sum of the large, medium and small theme dimensions below the
        // top and anchors the car image while the car is online.
        val headerGuideline = createGuidelineFromTop(
            VolvoTheme.dimensions.large + VolvoTheme.dimensions.medium + VolvoTheme.dimensions.small
        )
        // Six references are created; otaComponentRef is used only in the OTA branch, and the
        // other four below are used only outside it.
        val (headerComponentRef, otaComponentRef, rangeHeaderRef) = createRefs()
        val (sidebarComponentRef, carTopComponentRef, bottomContainerRef) = createRefs()

        HeaderComponent(
            modifier = Modifier
                .constrainAs(headerComponentRef) {
                    top.linkTo(parent.top)
                },
            viewData = viewData,
            alphaAnimation = alphaAnimation
        )

        // While an installation is in progress, only the header and the OTA component are
        // composed; the range header, sidebar, car image and bottom container leave the
        // composition.
        if (otaInstallationInProgress) {
            HomeOtaInProgressComponent(
                vin = Vin2(viewData.vin),
                modifier = Modifier
                    .constrainAs(otaComponentRef) {
                        top.linkTo(headerComponentRef.bottom)
                    }
            )
        } else {
            // The range header is hidden entirely while the car is in use, not merely faded.
            if (!isCarInUse) {
                CarRangeHeaderView(
                    modifier =
                        Modifier
                            .constrainAs(rangeHeaderRef) {
                                top.linkTo(headerComponentRef.bottom)
                            },
                    alpha = { alphaAnimation },
                    viewData = viewData
                )
            }
            // Constrained between the header's bottom and the bottom container's top, so it
            // depends on BottomContainer being composed in the same branch.
            SidebarComponent(
                modifier =
                    Modifier
                        .constrainAs(sidebarComponentRef) {
                            top.linkTo(headerComponentRef.bottom)
                            bottom.linkTo(bottomContainerRef.top)
                        },
                vin = viewData.vin,
                alphaAnimation = { alphaAnimation }
            )
            CarTopComponent(
                modifier =
                    Modifier
                        .constrainAs(carTopComponentRef) {
                            // Offline, the car image is anchored directly under the header;
                            // online, it starts at the fixed guideline instead.
                            top.linkTo(if (isOffline) headerComponentRef.bottom else headerGuideline)
                            bottom.linkTo(bottomContainerRef.top)
                        },
                viewData = viewData,
                orchestrator = orchestrator,
                transition = transition,
                carPosition = carPosition
            )

            BottomContainer(
                modifier =
                    Modifier
                        .constrainAs(bottomContainerRef) {
                            bottom.linkTo(parent.bottom)
                        },
                viewData = viewData,
                orchestrator = orchestrator
            )
        }

        // LaunchedEffect(Unit) runs once while the flag stays true; if the flag turns false and
        // then true again, the effect re-enters composition and calls the orchestrator again.
        if (extendConnectedServicesSubscriptionAvailable) {
            LaunchedEffect(Unit) {
                orchestrator.showExtendConnectedServicesSubscription()
            }
        }
    }
}

/**
 * The car top component shows the car image, which slides between the center and exit positions.
 *
 * @param viewData The viewdata of this view.
 */
@Composable
private fun CarTopComponent(
    modifier: Modifier = Modifier,
    viewData: CarDetailsUiModel.CarDetailsViewData,
    orchestrator: CarDetailsOrchestrator,
    transition: Transition<CarPosition>,
    carPosition: CarPosition
) {
    // Collected again here so the click and swipe lambdas read the current offline state.
    val isOffline by viewData.isOffline.collectAsState()
    // 300.dp is converted with the current density; at a density of 2.0 this is 600 px.
    val carWidthInPx = with(LocalDensity.current) { 300.dp.toPx() }
    // Both widths stay 0 until the first layout pass, so an Exit position before layout animates
    // to an offset of 0.
    var parentWidthInPx by remember { mutableFloatStateOf(0f) }
    var maxXPositionPx by remember { mutableFloatStateOf(0f) }

    // A float animation to handle the offset of the car drawer icon.
    val offsetAnimation by transition
        .animateFloat(
            label = "Car positioning"
        ) { carPosition ->
            when (carPosition) {
                CarPosition.Center -> 0F
                // The Exit target is read from state on each recomposition, so it follows width
                // changes reported by onGloballyPositioned.
                CarPosition.Exit -> maxXPositionPx
            }
        }
    val contentAlignmentModifier =
        modifier
            .onGloballyPositioned { coordinates ->
                parentWidthInPx = coordinates.size.width.toFloat()
                // Division binds first, so with a parent of 1080 px and a car of 600 px the
                // maximum offset is 1080 - 300 = 780 px.
                maxXPositionPx = parentWidthInPx - carWidthInPx / 2
            }

    SliderCarTopView(
        vin = Vin2(viewData.vin),
        carPositionTransition = { transition },
        animatedOffset = { offsetAnimation },
        isOffline = { isOffline },
        clickOnCarImage = {
            if (!isOffline) {
                // A tap toggles between Center and Exit based on the carPosition passed in, and it
                // is ignored while offline.
                orchestrator.updateCarPosition(
                    when (carPosition) {
                        CarPosition.Center -> CarPosition.Exit
                        CarPosition.Exit -> CarPosition.Center
                    }
                )
            }
        },
        exitCar = { swipeValue ->
            if (!isOffline) {
                // A positive swipe value requests Exit, while zero or a negative value requests
                // Center; swipes are ignored while offline.
                orchestrator.updateCarPosition(if (swipeValue > 0) CarPosition.Exit else CarPosition.Center)
            }
        },
        modifier = contentAlignmentModifier
    )
}

/**
 * Shows the climate onboarding tooltip with its climate strings and the caller's option list,
 * which defaults to empty. It merges no child semantics and carries the tag
 * "homeTabOnboardingTooltip".
 */
@Composable
fun ClimateOnboardingErsAndClimateTooltip(
    onActionButtonClicked: () -> Unit,
    visible: Boolean,
    optionList: List<TooltipOption> = emptyList()
) {
    VolvoTooltip(
        modifier = Modifier.semantics(mergeDescendants = false) {}
            .withTag("homeTabOnboardingTooltip"),
        title = stringResource(StringResources.climate_onboarding_home_title),
        text = stringResource(StringResources.climate_onboarding_home_text),
        buttonText = stringResource(StringResources.climate_onboarding_button),
        optionList = optionList,
        visible = visible,
        onActionButtonClicked = onActionButtonClicked
    )
}

/**
 * Shows the remote start onboarding tooltip with its own strings, no options and no tag, through
 * the same VolvoTooltip call.
 */
@Composable
fun ClimateOnboardingErsOnlyTooltip(
    onActionButtonClicked: () -> Unit,
    visible: Boolean
) {
    VolvoTooltip(
        modifier = Modifier.semantics(mergeDescendants = false) {},
        title = stringResource(StringResources.remoteStart_onboarding_home_title),
        text = stringResource(StringResources.remoteStart_onboarding_home_text),
        buttonText = stringResource(StringResources.remoteStart_onboarding_button),
        optionList = emptyList(),
        visible = visible,
        onActionButtonClicked = onActionButtonClicked
    )
}

@Composable
private fun HeaderComponent(
    modifier: Modifier = Modifier,
    viewData: CarDetailsUiModel.CarDetailsViewData,
    alphaAnimation: Float
) {
    // The raw vin is wrapped in a new Vin2 for each child that needs one.
    val vin = viewData.vin

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The subtitle alpha is passed as a plain Float, so this header recomposes on every
        // animation frame of the fade.
        HomeHeaderComponent(vin = Vin2(vin), subTitleAlpha = alphaAnimation)

        AccountLinkingInformationComponent(
            Modifier.padding(horizontal = VolvoTheme.dimensions.extraSmall),
            vin = Vin2(vin)
        )
    }
}

/**
 * Stacks the account linking entry point, an optional co-development portal button and an optional
 * onboarding tooltip in a top-aligned column that is pinned to the parent's bottom by the caller.
 */
@Composable
private fun BottomContainer(
    modifier: Modifier,
    viewData: CarDetailsUiModel.CarDetailsViewData,
    orchestrator: CarDetailsOrchestrator
) {
    val isCoDevelopmentPortalVisible by viewData.isCoDevPortalVisible.collectAsState()
    // Reading .value directly from collectAsState gives the same recomposition behaviour as the
    // delegated form; this flow is separate from otaInstallationInProgress, which the caller
    // collects.
    val isOtaInProgress = viewData.isOtaInProgress.collectAsState().value
    val isClimateOnboardingVisible = viewData.isClimateOnboardingVisible.collectAsState().value
    val isClimateTooltipActive = viewData.isClimateTooltipActive.collectAsState().value

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Always composed first in the column, whatever the other flags are.
        AccountLinkingGuideEntryPointComponent(vin = Vin2(viewData.vin))

        if (isCoDevelopmentPortalVisible) {
            CoDevButton(
                text = stringResource(StringResources.coDevelopment_portal_title),
                subtext = stringResource(StringResources.coDevelopment_portal_text),
                modifier = Modifier.padding(
                    bottom = VolvoTheme.dimensions.medium,
                    start = VolvoTheme.dimensions.medium,
                    end = VolvoTheme.dimensions.medium
                )
            ) {
                // The button's trailing lambda is its click handler, which forwards to the
                // orchestrator.
                orchestrator.onCoDevelopmentPortalClicked()
            }
        }

        // The tooltip block appears only when no OTA is in progress and the climate tooltip is
        // active; the extra bottom padding applies to either tooltip.
        if (!isOtaInProgress && isClimateTooltipActive) {
            Column(
                modifier = Modifier.padding(bottom = VolvoSpacing.extraLarge)
            ) {
                // Both branches pass visible = true, so whether a tooltip shows depends entirely
                // on the enclosing condition, and both action buttons call the same orchestrator
                // method.
                if (isClimateOnboardingVisible) {
                    // Module using Climate for ERS. Needs to show Climate onboarding tooltip
                    ClimateOnboardingErsAndClimateTooltip(
                        visible = true,
                        onActionButtonClicked = { orchestrator.onClimateOnboardingActionClicked() },
                        optionList = listOf(
                            TooltipOption(
                                title = stringResource(StringResources.climate_title),
                                iconResId = VoctthemeResources.ic_home_climate_onboarding_icon
                            ),
                            TooltipOption(
                                title = stringResource(StringResources.remoteStart_title),
                                iconResId = VoctthemeResources.ic_home_engine_remote_start
                            )
                        )
                    )
                } else {
                    // Module using standalone ERS, shows only ERS onboarding tooltip
                    ClimateOnboardingErsOnlyTooltip(
                        visible = true,
                        onActionButtonClicked = { orchestrator.onClimateOnboardingActionClicked() }
                    )
                }
            }
        }
    }
}
