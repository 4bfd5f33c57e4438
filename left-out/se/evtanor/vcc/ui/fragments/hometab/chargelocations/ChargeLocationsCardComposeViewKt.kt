/*
 * Renders the charge-locations card from the StateFlows in ChargeStatusViewData and sends every
 * user action to ChargeStatusPresenter. EvteRelCardComposeView collects each flow as Compose
 * state. It then draws an animated primary button and a title row with a help icon. Below those it
 * picks exactly one of four bodies: a retry message, an empty-state prompt, the schedule list, or
 * a loading placeholder. The empty-state button reports its measured bounds to the presenter, and
 * the resulting AnchorData comes back through viewData.tooltip to place the tooltip. Because of
 * this round trip, the tooltip appears only after a layout pass has happened.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoTextButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.volvoappui.tooltip.AnchorData
import com.galrebex.volvoappui.tooltip.TooltipAlignment
import com.galrebex.volvoappui.tooltip.VolvoAppTooltip
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.theme.DlsColors
import app.theme.toTextStyle
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Any emission from any collected flow recomposes the whole card, so the branch shown below is
 * chosen again on every recomposition.
 */
@Composable
fun EvteRelCardComposeView(
    viewData: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
) {
    // collectAsState() without an initial value needs a StateFlow, so each read here starts from
    // that flow's current value. A null chargeLocations is treated differently from an empty list
    // further down.
    val chargeLocations by viewData.chargeLocations.collectAsState()
    val tormeVikEnabled by viewData.tormeVikEnabled.collectAsState()
    val showTormeVikEnabled by viewData.showTormeVikEnabled.collectAsState()
    val showStartChargingButton by viewData.showStartChargingButton.collectAsState()
    val tormeVikSupported by viewData.tormeVikSupported.collectAsState()
    val showUkCharging by viewData.showUkCharging.collectAsState()
    val showChargeButton by viewData.showChargeButton.collectAsState()
    val showDelayCharging by viewData.showDelayCharging.collectAsState()
    val showUkTormeVik by viewData.showUkTormeVik.collectAsState()
    val tooltip by viewData.tooltip.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The button expands in and shrinks out vertically when showChargeButton changes, instead
        // of appearing or disappearing abruptly.
        AnimatedVisibility(
            visible = showChargeButton,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // The label and checked state both follow showDelayCharging. The button is enabled
            // only when tormeVikEnabled and showTormeVikEnabled are both false. For example,
            // tormeVikEnabled=false with showTormeVikEnabled=true gives a disabled button.
            volvoPrimaryButton(
                text = if (!showDelayCharging) {
                    stringResource(R.string.text_charge_now)
                } else {
                    stringResource(R.string.step_4_star_charge_caption)
                },
                isEnabled = !tormeVikEnabled && !showTormeVikEnabled,
                isChecked = showDelayCharging,
                onClick = presenter::onStartScheduleButtonClicked,
            )
        }
        // The help icon in the title row calls openChargeSteps with true.
        TitleView(
            onClick = { presenter.openChargeSteps(true) },
        )
        // Branch order matters: when tormeVikSupported is true, the retry message is shown
        // and chargeLocations is ignored. A null chargeLocations fails both list checks below and
        // falls through to the final else.
        if (tormeVikSupported) {
            DividerView()
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.horizontalInset)
                    .padding(top = VolvoTheme.spacing.itemGap),
                text = stringResource(R.string.error_weather_broad_info),
                textAlign = TextAlign.Center,
            )
            // The retry button shows its loading state while showUkCharging is true. Each tap
            // calls getAcceptedChargingLocations again.
            VolvoTextButton(
                text = stringResource(R.string.text_retry),
                loading = showUkCharging,
                contentDescription = stringResource(R.string.accessibility_weather_broad_reload_btn),
                onClick = presenter::getAcceptedChargingLocations,
            )
        } else if (chargeLocations?.isEmpty() == true) {
            DividerView()
            DescriptionView(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.horizontalInset,
                    vertical = VolvoTheme.spacing.itemGap,
                ),
            )
            // The first-schedule button is disabled while showTormeVikEnabled is true. Its
            // tooltip visibility comes from showUkTormeVik.
            AddScheduleButtonView(
                modifier = Modifier,
                anchorData = tooltip,
                isTooltipVisible = showUkTormeVik,
                showTormeVikEnabledFlow = showTormeVikEnabled,
                updateTooltipWidth = presenter::onTspTooltipAnchorDataAvailable,
                onTooltipClicked = presenter::onTspTooltipOnDismissClicked,
                onButtonClicked = {
                    onAddFirstScheduleClicked(presenter)
                },
            )
        } else if (chargeLocations?.isNotEmpty() == true) {
            // A delegated state property cannot be smart-cast, so !! is needed here even though
            // the branch condition has already checked for non-null. The trailing empty lambda is
            // passed as the fifth argument.
            ChargeLocationsListComposeView(
                viewData,
                chargeLocations!!,
                presenter::onAddScheduleButtonClicked,
                presenter::onTimerToggled,
                {},
            )
            // Unlike the first-schedule button, this one is gated by showStartChargingButton, not
            // by showTormeVikEnabled.
            VolvoTextButton(
                text = stringResource(R.string.text_add_charge_schedule),
                isEnabled = showStartChargingButton,
                onClick = {
                    onAddScheduleClicked(presenter)
                },
            )
        } else {
            // Reached only when chargeLocations is null and tormeVikSupported is false. It
            // shows a loading placeholder whose click does nothing.
            DividerView()
            VolvoTextButton(
                text = stringResource(R.string.text_plug_to_charge),
                loading = true,
                contentDescription = stringResource(R.string.text_plug_to_charge),
                onClick = {},
            )
        }
    }
}

/**
 * Uses the same presenter entry point as the list's add button, with no first argument and the
 * ADD_FIRST_SCHEDULE scenario. This lets the presenter tell the empty-state flow apart from the
 * others.
 */
private fun onAddFirstScheduleClicked(
    presenter: ChargeStatusPresenter,
) {
    presenter.onAddScheduleButtonClicked(
        null,
        GarleTiaScenario.ADD_FIRST_SCHEDULE,
    )
}

/**
 * Differs from onAddFirstScheduleClicked only in the scenario, ADD_SCHEDULE, and is used by the
 * button under a non-empty list.
 */
private fun onAddScheduleClicked(
    presenter: ChargeStatusPresenter,
) {
    presenter.onAddScheduleButtonClicked(
        null,
        GarleTiaScenario.ADD_SCHEDULE,
    )
}

@Composable
private fun TitleView(onClick: () -> Unit) {
    // SpaceBetween pushes the title to the start and the help icon to the end. The end inset uses
    // itemGap, while the start inset uses horizontalInset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontalInset,
                end = VolvoTheme.spacing.itemGap,
            )
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            modifier = Modifier
                .wrapContentWidth()
                .padding(vertical = VolvoTheme.spacing.innerPadding),
            text = stringResource(R.string.charge_scheduler_how_vcc_works_title),
            color = VolvoTheme.colors.content.primary,
            style = toTextStyle(VolvoTheme.typography.title),
            textAlign = TextAlign.Start,
        )
        IconButton(
            onClick = {
                onClick()
            },
            modifier = Modifier
                .wrapContentWidth()
                .padding(VolvoTheme.spacing.innerPadding),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_vcc_help),
                tint = VolvoTheme.colors.companies.regularForegroundPrimary,
                contentDescription = stringResource(id = R.string.your_car_show_manual_label),
            )
        }
    }
}

@Composable
private fun DividerView() {
    // Every divider in the card carries the same "Divider" tag, so UI tests that look it up can
    // match several of them at once.
    Divider(
        modifier = Modifier
            .padding(start = VolvoTheme.spacing.horizontalInset, end = VolvoTheme.spacing.horizontalInset)
            .withTestTagAsResourceId("Divider"),
        color = VolvoTheme.colors.dividerColor,
    )
}

@Composable
private fun DescriptionView(modifier: Modifier) {
    volvoText(
        modifier = modifier,
        text = stringResource(id = R.string.charge_scheduler_empty_schedule_to_start_text),
    )
}

@Composable
private fun AddScheduleButtonView(
    modifier: Modifier,
    anchorData: AnchorData?,
    isTooltipVisible: Boolean,
    showTormeVikEnabledFlow: Boolean,
    updateTooltipWidth: (AnchorData) -> Unit,
    onTooltipClicked: () -> Unit,
    onButtonClicked: () -> Unit,
) {
    // Reports the button's size and window position so the tooltip can be anchored to it.
    val updatedModifier = modifier.onGloballyPositioned {
        // The width and height come from the node's own size, and only the top edge of the window
        // bounds is sent. For example, a 300x48 px button whose top is at 620.7 produces
        // AnchorData(300, 48, anchorY = 620), because toInt truncates.
        val bounds = it.boundsInWindow()
        // onGloballyPositioned runs after layout and again whenever the global position may have
        // changed, so the presenter can receive this data repeatedly.
        updateTooltipWidth(
            AnchorData(
                width = it.size.width,
                height = it.size.height,
                anchorY = bounds.top.toInt(),
            ),
        )
    }
    // This button is disabled while showTormeVikEnabledFlow is true, which matches the primary
    // button's gating on that same flag.
    volvoPrimaryButton(
        modifier = updatedModifier,
        text = stringResource(R.string.text_add_charge_schedule),
        isEnabled = !showTormeVikEnabledFlow,
        onClick = {
            onButtonClicked()
        },
    )

    // Until the presenter turns the reported bounds into a non-null tooltip value, no tooltip is
    // composed at all. Once it is composed, isTooltipVisible alone decides whether it shows.
    if (anchorData != null) {
        // The integer anchor values become Float pairs, and the tooltip draws below the anchor
        // with an arrow. Only its button reaches the presenter; onShown and onDismissed do
        // nothing.
        VolvoAppTooltip(
            modifier = modifier,
            anchorPosition = anchorData.anchorX.toFloat() to anchorData.anchorY.toFloat(),
            anchorSize = anchorData.width.toFloat() to anchorData.height.toFloat(),
            isVisible = isTooltipVisible,
            contentText = stringResource(R.string.charge_schedule_capability_badge_message_body),
            buttonText = stringResource(R.string.charge_schedule_capability_badge_message_button),
            onShown = {},
            onDismissed = {},
            showArrow = true,
            tooltipAlignment = TooltipAlignment.Bottom,
            onButtonClick = {
                onTooltipClicked()
            },
        )
    }
}

private val DlsColors.dividerColor: Color
    @Composable
    get() = outline.divider
