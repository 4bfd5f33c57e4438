/*
 * Renders the charge reminders card from four flows on ChargeStatusViewData, collected as Compose
 * state so the card recomposes when any of them emits. A fixed title comes first. Below it the
 * card shows exactly one branch, checked in order: a URL label and button when tormeVik is
 * supported, an add-first-reminder prompt when the location list is empty, the reminder list plus
 * an add button when it has entries, and a fallback button when the list is null. User actions go
 * back to ChargeStatusPresenter through method references, or through lambdas that pass a
 * ChargeReminderScenario.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoTextButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.theme.DlsColors
import app.theme.TextStyles
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import vehicle.EvteRel

@Composable
fun ChargeReminderCardComposeView(
    data: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
) {
    // Reading each State's value during composition subscribes this composable, so a new emission
    // on that flow triggers recomposition and can switch the branch shown.
    val chargeLocations = data.chargeLocationsFlow.collectAsState()
    val tormeVikEnabled = data.tormeVikEnabledFlow.collectAsState()
    val tormeVikSupported = data.tormeVikSupportedFlow.collectAsState()
    val showUkCharging = data.showUkChargingFlow.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleView()

        // This is checked before the location list, so when tormeVik is supported this branch wins
        // even if reminders exist.
        if (tormeVikSupported.isTormeVikSupported()) {
            DividerView()
            volvoText(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = VolvoTheme.spacing.large)
                        .padding(top = VolvoTheme.spacing.medium),
                text = stringResource(id = R.string.ucc_url_label),
                textAlign = TextAlign.Center,
            )

            val accessibilityLabel = stringResource(id = R.string.ucc_url_button_accessibility_label)
            // The button is always shown in this branch but is enabled only while showUkCharging
            // is true.
            VolvoTextButton(
                text = stringResource(id = R.string.ucc_url_button_label),
                contentDescription = accessibilityLabel,
                isEnabled = showUkCharging.isShowUkCharging(),
                onClick = presenter::getAcceptedChargingLocations,
            )
        } else if (chargeLocations.chargeLocationsOf()?.isEmpty() == true) {
            DividerView()
            DescriptionView(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.medium))
            AddReminderButtonView(modifier = Modifier) {
                // The first argument is passed as null, and the scenario tells the presenter this
                // is the first reminder.
                presenter.onAddReminderButtonClicked(
                    null,
                    ChargeReminderScenario.ADD_FIRST_REMINDER,
                )
            }
        } else if (!chargeLocations.chargeLocationsOf().isNullOrEmpty()) {
            ChargeRemindersList(
                data = data,
                locations = chargeLocations.chargeLocationsOf()!!,
                onChargeReminderScenario = presenter::onAddReminderButtonClicked,
                onChargeReminderToggled = presenter::onReminderToggled,
                onChargeReminderEdit = { },
            )
            VolvoTextButton(
                text = stringResource(id = R.string.label_add_reminder),
                onClick = { presenter.onAddReminderButtonClicked(null, ChargeReminderScenario.ADD_REMINDER) },
                isDisabled = !tormeVikEnabled.isTormeVikEnabled(),
            )
        } else {
            // Reached only when the location list is null and tormeVik is unsupported.
            DividerView()
            VolvoTextButton(
                text = stringResource(id = R.string.label_charge_reminders_fallback),
                contentDescription = stringResource(id = R.string.label_charge_reminders_fallback),
                isEnabled = true,
                onClick = { },
            )
        }
    }
}

@Composable
private fun TitleView() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.medium)
                .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            modifier = Modifier.wrapContentSize().padding(vertical = VolvoTheme.spacing.small),
            text = stringResource(id = R.string.title_charging_schedule),
            style = TextStyles.textStyle(VolvoTheme.typography.body),
            color = VolvoTheme.colors.foreground.primary,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
private fun DescriptionView(modifier: Modifier) {
    volvoText(
        modifier = modifier,
        text = stringResource(id = R.string.text_charging_reminders_pro_tip),
    )
}

@Composable
private fun AddReminderButtonView(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    volvoPrimaryButton(
        modifier = modifier,
        text = stringResource(id = R.string.label_add_reminder),
        onClick = onClick,
    )
}

@Composable
private fun DividerView() {
    val dividerColor = VolvoTheme.colors.dividerColor
    // The divider has large padding on both sides and carries the test tag "Divider".
    Divider(
        modifier =
            Modifier
                .padding(start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.large)
                .withTestTagAsResourceId("Divider"),
        color = dividerColor,
    )
}

/**
 * The divider colour is the ornament background of the current DlsColors.
 */
private val DlsColors.dividerColor: Color
    @Composable
    get() = ornament.background

/**
 * These helpers only return the State's current value, and calling them in composition is what
 * records the read.
 */
private fun State<List<EvteRel?>?>.chargeLocationsOf() = value

private fun State<Boolean>.isTormeVikEnabled() = value

private fun State<Boolean>.isTormeVikSupported() = value

private fun State<Boolean>.isShowUkCharging() = value
