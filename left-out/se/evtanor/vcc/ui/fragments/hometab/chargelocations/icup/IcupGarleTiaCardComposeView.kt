/*
 * Renders a charge-location card in Compose and picks one of four layouts from the flows on
 * ChargeStatusViewData. IcupGarleTiaCardComposeView puts a title row with a close button above
 * IcupGarleTiaItemsSection. The section collects four flows into Compose State and reads them
 * through the small unwrap helpers, so each new value recomposes it. Every click goes back to
 * ChargeStatusPresenter. The isOnboardingMode flag drops the dividers and uses MessageCard layouts
 * in place of plain text and the primary button.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.communication.inbox.ui.inbox.views.success.general.MessageCard
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import designsystem.ColorScheme
import app.theme.toTextStyle
import schedules.ChargeLocation
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme


/**
 * Each of these four helpers returns State.value unchanged. Because the read happens during
 * composition, the calling composable subscribes to that State and recomposes whenever it changes.
 */
private fun unwrapItems(state: State<List<ChargeLocation>?>): List<ChargeLocation>? {
    return state.value
}

private fun isLoading(state: State<Boolean>): Boolean {
    return state.value
}

private fun isCardEnabled(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Returns the raw flag with no inversion, so a true value here ends up enabling the add-schedule
 * button.
 */
private fun isAddScheduleDisabled(state: State<Boolean>): Boolean {
    return state.value
}

@Composable
private fun TitleView(onClick: () -> Unit) {

    // fillMaxWidth then padding then wrapContentWidth lets the row measure only its content and
    // centre it inside the padded width. The start inset is xl and the end inset is l, so the gaps
    // are unequal.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.xl, end = VolvoTheme.spacing.l)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        volvoText(
            modifier = Modifier.wrapContentSize().padding(vertical = VolvoTheme.spacing.xs),
            text = stringResource(id = 2131953239),
            color = VolvoTheme.colors.foreground.primary,
            textStyle = VolvoTheme.textStyle.header5.toTextStyle(),
            textAlign = TextAlign.Start,
        )

        // The caller's lambda runs on tap. In this file it is the handler that calls
        // presenter.openChargeSteps(false).
        IconButton(
            onClick = { onClick() },
            modifier = Modifier.wrapContentSize().padding(VolvoTheme.spacing.xs),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun AddScheduleButtonView(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // The caller's modifier gets the test tag appended, so UI tests can find the button by
    // TEST_TAG_ADD_SCHEDULE_BUTTON whatever modifier is passed in.
    volvoPrimaryButton(
        modifier = modifier.withTestTagAsResourceId(TEST_TAG_ADD_SCHEDULE_BUTTON),
        text = stringResource(id = 2131953147),
        disabled = !enabled,
        onClick = { onClick() },
    )
}

@Composable
private fun DescriptionView(modifier: Modifier) {
    volvoText(
        modifier = modifier,
        text = stringResource(id = 2131953154),
    )
}

val ColorScheme.dividerColor: Color
    @Composable
    get() = ornament.secondary

@Composable
private fun DividerView() {
    // The divider is inset by xl on both sides, which matches the horizontal padding of the text
    // in the section below it.
    Divider(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.xl,
                end = VolvoTheme.spacing.xl
            )
            .withTestTagAsResourceId(TEST_TAG_DIVIDER),
        color = VolvoTheme.colors.dividerColor
    )
}

@Composable
fun IcupGarleTiaCardComposeView(
    viewData: ChargeStatusViewData,
    presenter: ChargeStatusPresenter
) {


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = VolvoTheme.spacing.l
            ),
    ) {
        // Header row: title and icon button
        TitleView {
            presenter.openChargeSteps(false)
        }




        // The section is always called with isOnboardingMode false here, so it draws dividers and,
        // for an empty list, the description and add-schedule button.
        IcupGarleTiaItemsSection(viewData, presenter, false)

    }
}

@Composable
fun IcupGarleTiaItemsSection(
    viewData: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
    isOnboardingMode: Boolean
) {


    val chargeLocationsFlow = viewData.chargeLocationsFlow.collectAsState()
    // The local names do not match the flows behind them: isLoadingFlow holds
    // tormeVikSupportedFlow, and addScheduleButtonVisible holds showUkChargingFlow.
    val isLoadingFlow = viewData.tormeVikSupportedFlow.collectAsState()
    val addScheduleButtonVisible = viewData.showUkChargingFlow.collectAsState()

    // showTormeVikEnabledFlow only affects the empty-list, non-onboarding branch, where it sets
    // whether the add-schedule button is enabled.
    val cardShowContentFlow = viewData.showTormeVikEnabledFlow.collectAsState()
    // Branch order matters. The tormeVikSupportedFlow check wins over any list content. After
    // it, an empty list, a non-empty list and a null list are handled in that order.
    if (isLoading(isLoadingFlow)) {
        if (!isOnboardingMode) {
            DividerView()
        }
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.xl)
                .padding(top = VolvoTheme.spacing.l),
            text = stringResource(id = 2131953177),
            textAlign = TextAlign.Center,
        )
        // The card's loading indicator follows showUkChargingFlow. A tap calls
        // presenter.getAcceptedChargingLocations through a method reference.
        MessageCard(
            loading = isCardEnabled(addScheduleButtonVisible),
            descriptionText = stringResource(id = 2131953209),
            title = stringResource(id = 2131953149),
            onElementClick = presenter::getAcceptedChargingLocations
        )
    } else if (unwrapItems(chargeLocationsFlow)?.isEmpty() == true) {
        // Empty schedule list
        if (!isOnboardingMode) {
            // Outside onboarding, an empty list shows a divider, a description, and the
            // add-schedule button.
            DividerView()
            DescriptionView(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.xl,
                    vertical = VolvoTheme.spacing.l
                )
            )
            // The button is enabled exactly when showTormeVikEnabledFlow is true, because
            // enabled is passed on as disabled = !enabled.
            AddScheduleButtonView(
                modifier = Modifier,
                enabled = isAddScheduleDisabled(cardShowContentFlow),
                onClick = {
                    presenter.onAddScheduleClicked(GarleTiaScenario.ADD_FIRST_SCHEDULE)
                }
            )
        } else {
            // During onboarding, one tappable card stands in for the description and button. It
            // triggers the same ADD_FIRST_SCHEDULE action.
            MessageCard(
                title = stringResource(id = 2131952844),
                onElementClick = {
                    presenter.onAddScheduleClicked(GarleTiaScenario.ADD_FIRST_SCHEDULE)
                }
            )
        }
    } else if (unwrapItems(chargeLocationsFlow)?.isNotEmpty() == true) {
        // Example: with tormeVikSupportedFlow false and a list of three locations, isEmpty is
        // false and isNotEmpty is true, so the list itself is passed on.
        IcupGarleTiaListView(
            viewData,
            presenter,
            isOnboardingMode,
            unwrapItems(chargeLocationsFlow)!!
        )

    } else {
        // No schedule list available
        if (!isOnboardingMode) {
            DividerView()
        }
        // Reached when the list is null: both ?. checks give null, which is not == true. The card
        // shows loading, uses one string for both title and description, and ignores taps.
        MessageCard(
            descriptionText = stringResource(id = 2131953178),
            title = stringResource(id = 2131953178),
            loading = true,
            onElementClick = { }
        )
    }
}

/**
 * Unlike TEST_TAG_DIVIDER, this tag is public, so code outside this file can refer to it.
 */
const val TEST_TAG_ADD_SCHEDULE_BUTTON = "battery_charge_timers_add_schedule"
private const val TEST_TAG_DIVIDER = "Divider"
