/*
 * Renders a charging entry card in Compose from the state flows in the view data and sends user
 * actions to the orchestrator. The top-level composable stacks an animated charge-now button, a
 * title row with an icon button, and then either a loading placeholder or the item section. The
 * item section chooses between an error view with a reload button, the configured card with its
 * graph and an optional history link, or an onboarding entry. The choice depends on the error flow
 * and on whether the nullable visibility flow is true or false. Every flow is collected with
 * collectAsState, so each emission recomposes the parts that read it.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import torravan.buttons.VolvoTextButton as volvoTextButton
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyEntryCard
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyTormeVikEntryCardView
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.Divider
import divider.DividerStyle
import app.theme.toTextStyle
import app.icons.getX24
import iconset.IconSet
import resources.StringResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun LegacyEslTormeVikEntryCardComposeView(
    orchestrator: LegacyTormeVikEntryCardView,
    viewData: LegacyEntryCard.LegacyEntryCardState,
) {
    // The visibility value is a nullable Boolean. Null means not yet known, and with no error it
    // selects the loading placeholder below.
    val isTormeVikVisible = viewData.entryCardVisibleFlow.collectAsState().value
    val isLoadError by viewData.errorFlow.collectAsState()
    val isChargeNowVisible by viewData.chargeNowVisibleFlow.collectAsState()
    val isOverrideInProgress by viewData.updatingFlow.collectAsState()
    val isOverrideSelected by viewData.overrideFlow.collectAsState()

    Column(
        modifier = Modifier.wrapContentSize(),
    ) {
        // The button expands in and shrinks out vertically as chargeNowVisibleFlow changes.
        AnimatedVisibility(
            visible = isChargeNowVisible,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // A null override counts as not overridden. The button is disabled while an override
            // is in progress or already active. For example, with in progress false and overridden
            // true, the button is disabled.
            val isChargeNowActive = isOverrideSelected?.isOverridden ?: false
            val isChargeNowButtonEnabled = !isOverrideInProgress && !isChargeNowActive
            volvoPrimaryButton(
                modifier = Modifier.withTestTagAsResourceId("charge_now_btn"),
                text = if (!isOverrideInProgress) {
                    StringResources.getString(StringResourceIds.charge_schedule_btn_override)
                } else {
                    ""
                },
                enabled = isChargeNowButtonEnabled,
                loading = isOverrideInProgress, // note that isLoading is used to visibly use a loading style
                onClick = orchestrator::onEslOverrideTormeVikButtonClicked
            )
        }

        // Tapping the title row's icon calls setOverrideFlag(false) on the orchestrator.
        TitleView {
            orchestrator.setOverrideFlag(false)
        }

        // The placeholder appears only while visibility is null and there is no error. A load
        // error with null visibility goes to the item section instead, which shows the error view.
        if (isTormeVikVisible == null && !isLoadError) {
            // Keep the content hidden before charging card is ready.
            DividerView()

            // The empty onClick means this button only displays the loading text and indicator;
            // tapping it does nothing.
            volvoTextButton(
                text = StringResources.getString(StringResourceIds.charge_SC_loading),
                loading = true,
                feedbackLabel = StringResources.getString(StringResourceIds.charge_SC_loading),
                onClick = {},
            )
        } else {
            // The spacer follows only the item section, never the placeholder.
            TormeVikItemSection(orchestrator, viewData)
            Spacer(modifier = Modifier.size(VolvoTheme.spacing.m))
        }
    }
}

/**
 * Shared by the loading placeholder and the error view, with the same horizontal inset as the
 * other card content.
 */
@Composable
internal fun DividerView() {
    Divider(
        modifier = Modifier
            .padding(start = VolvoTheme.spacing.xlxxl, end = VolvoTheme.spacing.xlxxl)
            .withTestTagAsResourceId("Divider"),
        style = DividerStyle.Primary,
    )
}

/**
 * Collects its own subscriptions to the same flows that the caller reads, plus the graph, toggle,
 * history and subtitle flows. It chooses its content in a fixed order. An error takes precedence
 * over any visibility value, then true shows the card, then false shows onboarding. When
 * visibility is null and there is no error, it renders an empty column, though the caller never
 * reaches it in that state.
 */
@Composable
private fun TormeVikItemSection(
    orchestrator: LegacyTormeVikEntryCardView,
    viewData: LegacyEntryCard.LegacyEntryCardState
) {
    val isTormeVikVisible = viewData.entryCardVisibleFlow.collectAsState().value
    val tormeVikSetting = viewData.settingsFlow.collectAsState().value
    val currentOverride = viewData.overrideFlow.collectAsState().value
    val isSpotPriceGraph by viewData.spotPriceGraphFlow.collectAsState()
    val graphPoints by viewData.graphPointsFlow.collectAsState()
    val graphTitle by viewData.graphTitleFlow.collectAsState()
    val graphLabels by viewData.graphLabelsFlow.collectAsState()
    val highlightPoints by viewData.highlightPointsFlow.collectAsState()
    val isToggleLoading by viewData.toggleLoadingFlow.collectAsState()
    val isLoadError by viewData.errorFlow.collectAsState()
    val isReloadInProgress by viewData.reloadInProgressFlow.collectAsState()
    val isGraphLoading by viewData.graphLoadingFlow.collectAsState()
    val isGraphAvailable by viewData.graphAvailableFlow.collectAsState()
    val isInProgress by viewData.progressFlow.collectAsState()
    val isHistoryEntryVisible by viewData.historyEntryVisibleFlow.collectAsState()
    val subtitle by viewData.subtitleFlow.collectAsState()

    Column(
        modifier = Modifier.wrapContentSize(),
    ) {
        // This check comes first, so a load error hides the card even when visibility is true.
        if (isLoadError) {
            DividerView()
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.xlxxl)
                    .padding(top = VolvoTheme.spacing.xl),
                text = StringResources.getString(StringResourceIds.charge_SC_load_error),
                textAlign = TextAlign.Center,
            )

            // The reload button shows its loading state while reloadInProgressFlow is true and
            // forwards taps to the orchestrator's reload handler.
            volvoTextButton(
                text = StringResources.getString(StringResourceIds.charge_SC_btn_reload),
                loading = isReloadInProgress,
                feedbackLabel = StringResources.getString(StringResourceIds.charge_SC_reload_loading),
                onClick = orchestrator::onEslReloadTormeVikSettings
            )
        } else if (isTormeVikVisible == true) {
            // When visibility is true but the settings are still null, the card item is skipped,
            // and the history link below can still appear on its own.
            if (tormeVikSetting != null) {
                // A loading indicator replaces the toggle while the toggle state is being updated
                val leadingComponentType = if (isToggleLoading) {
                    EslEntryCardState.Progress
                } else {
                    // The switch reflects the stored activated state and reports toggles to the
                    // orchestrator.
                    EslEntryCardState.Switch(
                        tormeVikSetting.activated,
                        orchestrator::onEslTormeVikToggled
                    )
                }

                val isAtHome = tormeVikSetting.chargingLocation.currentlyAt
                val isActivated = tormeVikSetting.activated
                val isOverridden = currentOverride?.isOverridden ?: false
                // The active banner needs all three conditions. For example, at the location with
                // the feature activated but an override active, it stays hidden.
                val isChargingActive = isAtHome && isActivated && !isOverridden

                // Smart Charging Title
                val headerTitle = StringResources.getString(StringResourceIds.charge_SC_card_title)
                // The location address becomes the header's secondary text.
                val trailingDetails = tormeVikSetting.chargingLocation.address

                // A minimumSoCInPercent of 80 becomes "80%".
                val centerContent = "${tormeVikSetting.minimumSoCInPercent}%"

                // Graph Title
                val graphSubtitle = if (!isSpotPriceGraph) {
                    StringResources.getString(StringResourceIds.charge_SC_graph_nonprice_title)
                } else {
                    graphTitle
                }

                // The high and low labels are set only for non-price graphs and passed as null for
                // spot-price graphs.
                // The card item's parameters by meaning: the active banner while charging, title and
                // location as the two header texts, the minimum charge and ready-by subtitle in the
                // summary, the graph title above the chart, charge-now / target / schedule settings
                // on the card, minimum-charge and departure taps.
                LegacyEslTormeVikCardItemComposeView(
                    showActiveBanner = isChargingActive,
                    primaryText = headerTitle,
                    secondaryText = trailingDetails,
                    leadingComponentType = leadingComponentType,
                    minCharge = centerContent,
                    departureTime = subtitle,
                    currencyDisplayName = graphSubtitle,
                    spotPricesData = graphPoints,
                    xAxisText = graphLabels,
                    chargingSchedules = highlightPoints,
                    onClick = {
                        orchestrator.setChargeNowSettingsVisible(false)
                    },
                    onDepartureClick = {
                        orchestrator.setScheduleSettingsVisible(false)
                    },
                    onMinimumChargeClick = {
                        orchestrator.setTargetSettingsVisible(false)
                    },
                    chartStartLabel = if (!isSpotPriceGraph) StringResources.getString(StringResourceIds.charge_SC_graph_high) else null,
                    chartEndLabel = if (!isSpotPriceGraph) StringResources.getString(StringResourceIds.charge_SC_graph_low) else null,
                    interactive = isGraphAvailable && !isGraphLoading,
                    showHighlights = isGraphAvailable,
                    showPointer = isSpotPriceGraph,
                    onGraphReloadClicked = orchestrator::onEslReloadGraphClicked,
                    showBeta = isInProgress,
                )
            }

            // The history link depends only on its own flow, not on whether the settings are
            // loaded.
            if (isHistoryEntryVisible) {
                // A single-row list card with a chevron that opens the history through the
                // orchestrator.
                VolvoListCard(
                    modifier = Modifier
                        .padding(top = VolvoTheme.spacing.m, bottom = VolvoTheme.spacing.m)
                        .padding(horizontal = VolvoTheme.spacing.xlxxl),
                    items = listOf(
                        ListCardItem(
                            itemData = ListItemV2Data(
                                textContent = ListItemV2TextContent(
                                    title = StringResources.getString(
                                        StringResourceIds.charge_SC_history_entry
                                    )
                                ),
                                trailingContent = ListContent.Icon(
                                    IconData(rememberVectorPainter(IconSet.getChevronForward24()))
                                ),
                            ),
                            onClick = orchestrator::onEslTormeVikHistoryClick,
                        )
                    ),
                )
            }
        } else if (isTormeVikVisible == false) {
            // This call runs during composition, so each recomposition that reaches this branch
            // calls it again.
            orchestrator.onEslSmartChargeEntryShown()
            // Not set up yet: the onboarding entry card; progressFlow carries the beta flag here
            // as in the card item (showBeta).
            LegacyEslTormeVikOnboardingEntryCardComposeView(
                isBeta = isInProgress,
                onActionButtonClicked = orchestrator::onEslSmartChargeEntryClick
            )
        }
    }
}

/**
 * Lays out the heading at the start and the icon button at the end of a full-width row, both
 * centred vertically.
 */
@Composable
private fun TitleView(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.xlxxl,
                end = VolvoTheme.spacing.xl
            ).wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The heading uses the theme's primary foreground colour and heading typography.
        volvoText(
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = VolvoTheme.spacing.xsxxs),
            text = StringResources.getString(StringResourceIds.charge_SC_sorter),
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.heading.toTextStyle(),
            textAlign = TextAlign.Start,
        )

        // The lambda calls the given onClick on each tap.
        IconButton(
            onClick = { onClick() },
            modifier = Modifier
                .wrapContentSize()
                .padding(VolvoTheme.spacing.xsxxs),
        ) {
            // The icon has no content description.
            Icon(
                painter = rememberVectorPainter(IconSet.getX24()),
                contentDescription = null,
            )
        }
    }
}
