/*
 * Builds the Compose UI for a charging card on the home tab. The main view collects state flows
 * from ChargeStatusViewData, chooses which helper views to show and sends user actions to
 * ChargeStatusPresenter. The account state picks the branch: null or UNAUTHORIZED gives a plain
 * title with a loading spinner, REGISTRATION_FAILED gives a retry prompt, REGISTRATION_DONE gives
 * a card for the first charge location, and NEW_ACCOUNT or ACCOUNT_LINKED gives a pairing card and
 * fires a one-shot presenter call. The promo flag from getShowUkTormeVikPromoFlow replaces all of
 * this with a different title and item section. The helper composables hold no state of their own
 * and take all their input as parameters.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoTextButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.testTagIfNotNull
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.ItemsSection
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.divider

/**
 * The two branches differ only in showText, which is true exactly when
 * data.isUkTormeVikPromoShown() returns true.
 */
@Composable
fun UKTormeVikPairingView(
    data: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
    isLinked: Boolean
) {
    if(data.isUkTormeVikPromoShown()) {
        UKTormeVikPairingCardComposeView(data=data, presenter=presenter, isLinked= isLinked, showText = true)
    } else {
        UKTormeVikPairingCardComposeView(data=data, presenter=presenter, isLinked= isLinked, showText = false)
    }
}

/**
 * The button expands vertically to appear and shrinks to hide. While isLoading is true, the label
 * is an empty string and the button is disabled. For example, isLoading=false with isEnabled=false
 * shows the label on a disabled button.
 */
@Composable
fun ChargeNowButton(
    showButton: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onStatusChanged: (Boolean) -> Unit
) {
    AnimatedVisibility(
        visible = showButton,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // Reports the enabled state whenever the shown button changes
        LaunchedEffect(key1 = showButton,key2 = isEnabled) {
            // AnimatedVisibility keeps its content composed while the exit animation runs. Setting
            // showButton to false therefore restarts this effect once more, and this check stops a
            // status report from being sent while the button is hiding.
            if (showButton) onStatusChanged(isEnabled)
        }
        // Enabled needs both conditions: not loading and isEnabled. The isLoading flag is also
        // passed on so the button can show its own busy state.
        volvoPrimaryButton(
            text = if (!isLoading) stringResource(R.string.volvo_btn_charge_now) else "",
            enabled = !isLoading && isEnabled,
            isLoading = isLoading,
            onClick = onClick
        )
    }
}

@Composable
fun DividerView() {
    // The divider is inset by the large spacing on both sides and carries the test tag "Divider".
    Divider(
        modifier = Modifier
            .padding(start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.large).testTagIfNotNull("Divider"),
        color = VolvoTheme.colors.divider
    )
}
/**
 * The spinner is visible only while accountState is null. An UNAUTHORIZED state hides it, even
 * though the main view also calls this for UNAUTHORIZED.
 */
@Composable
fun InitialLoading(
    accountState: AccountState?
) {
    AnimatedVisibility(
        visible = accountState == null,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Both title variants share the same style and padding. isHeadline only chooses which string
 * resource is shown, and showInfo adds the trailing info button.
 */
@Composable
fun TitleView(showInfo: Boolean = true,onInfoClick:()-> Unit,isHeadline: Boolean = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.medium)
            .minimumInteractiveComponentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isHeadline){
            volvoText(
                text = stringResource(R.string.volvo_charge_insights_global_title),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = VolvoTheme.spacing.small),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.headline.copy(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Start,
            )
        } else {
            volvoText(
                text = stringResource(R.string.volvo_smart_charging_uk_pairing_card_title),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = VolvoTheme.spacing.small),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.headline.copy(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Start,
            )
        }
        // The info icon has no content description, so the IconButton has no spoken label of its
        // own.
        if (showInfo) IconButton(
            onClick = { onInfoClick() },
            modifier = Modifier
                .wrapContentSize()
                .padding(VolvoTheme.spacing.small)
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * The dialog is composed only while showDialog is true. A tap outside the dialog and the Cancel
 * button both call onCancel.
 */
@Composable
fun TurnOffTormeVikAlertDialog(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onCancel,
            confirmButton = {
                Button(onClick = onConfirm) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                Button(onClick = onCancel) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = {
                Text(text = stringResource(R.string.volvo_smart_charging_turn_off_title))
            },
            backgroundColor = VolvoTheme.colors.background.primary
        )
    }
}

/**
 * Each collectAsState() call below has no initial value, so these getters supply StateFlows. The
 * view recomposes whenever any one of them emits.
 */
@Composable
fun UKTormeVikMainComposeView(
    viewData: ChargeStatusViewData,
    presenter: ChargeStatusPresenter
) {
    val isShowProgress = viewData.getShowUkTormeVikBannerFlow().collectAsState()
    val accountState = viewData.getAccountStateFlow().collectAsState()
    val isShowDialog = viewData.getShowUkTormeVikPromoFlow().collectAsState()
    val chargePlans = viewData.getUkChargeLocationsFlow().collectAsState()
    val showChargeNow = viewData.getShowChargeNowFlow().collectAsState()
    val showRegisterDoneButton = viewData.getShowFenriTixButtonFlow().collectAsState()
    val showChargeNowUkButton = viewData.getShowChargeNowUkButtonFlow().collectAsState()
    val showUkBanner = viewData.getShowUkBannerFlow().collectAsState()
    val showAmpLimit = viewData.getShowAmpLimitFlow().collectAsState()
    val turnOffTormeVikDialog = viewData.getShowTormeVikFlow().collectAsState()
    val showFenriTixHint = viewData.getShowFenriTixHintFlow().collectAsState()
    // This is true for every non-null state except UNAUTHORIZED, the exact complement of the check
    // further down. The account card and the plain loading title therefore never appear together.
    val showVolvoIcupBanner = accountState.value != null && accountState.value != AccountState.UNAUTHORIZED
    Column(modifier = Modifier.wrapContentSize()) {
        // While the promo flag is set, the whole account section is skipped and only the last
        // block below renders.
        if (showVolvoIcupBanner && !isShowDialog.value) {
            // The loading state comes from the UK banner flow, and the amp-limit flag disables the
            // button. Status changes are reported back to the presenter through onStatusChanged.
            ChargeNowButton(
                showButton = showChargeNowUkButton.value,
                isLoading = showUkBanner.value,
                isEnabled = !showAmpLimit.value,
                onClick = presenter::onTormeVikUkChargeNowButtonClicked,
                onStatusChanged = presenter::onTormeVikUkChargeNowButtonStatusChanged
            )
            TitleView(
                onInfoClick = presenter::onUKTormeVikInfoIconClick
            )
            // States not listed here add nothing beyond the button and title above. null and
            // UNAUTHORIZED never reach this point.
            when (accountState.value) {
                AccountState.REGISTRATION_FAILED -> {
                    DividerView()
                    volvoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = VolvoTheme.spacing.large)
                            .padding(top = VolvoTheme.spacing.medium),
                        text = stringResource(R.string.volvo_add_a_smart_charge_location_no_location),
                        textAlign = TextAlign.Center
                    )
                    // The retry button shows its loading indicator while the showFenriTix button
                    // flow is true.
                    VolvoTextButton(
                        showLoadingIndicator = showRegisterDoneButton.value,
                        contentDescription = stringResource(R.string.volvo_add_a_smart_charge_location_try_again_description),
                        text = stringResource(R.string.volvo_add_a_smart_charge_location_try_again),
                        onClick = presenter::reloadTormeVikUkSettings
                    )

                }
                AccountState.REGISTRATION_DONE -> {
                    // Only the first charge location is used. An empty list leaves this branch
                    // blank.
                    chargePlans.value.firstOrNull()?.let { ukEvteRel ->
                        val hasTormeVikHistory = remember(ukEvteRel.getHasTormeVikHistory()) {
                            ukEvteRel.getHasTormeVikHistory()
                        }
                        // When showChargeNow is true, the card leads with a confirm action.
                        // Otherwise it leads with a switch whose privacy dialog flag is the linked
                        // state of the location.
                        val leadingComponentType = if (showChargeNow.value) {
                            TormeVikEvent.ConfirmEvent
                        } else {
                            TormeVikEvent.SwitchEvent(
                                isShowPrivacyDialog = ukEvteRel.getAccountIsLinked(),
                                onPrivacyRequested = presenter::onToggleUkTormeVikClicked
                            )
                        }
                        TormeVikCardComposeView(
                            isConnectionInProgress = isShowProgress.value,
                            name = stringResource(R.string.volvo_smart_charging_uk_location_title),
                            chargePlace = ukEvteRel.getAddress(),
                            mainActionEvent = leadingComponentType,
                            open = "${ukEvteRel.getMinimumSoC()}%",
                            close = viewData.formatTimeString(
                                ukEvteRel.getDepartureTimes().firstOrNull()?.getDepartureTime()
                            ),
                            onOptionResolved = { presenter.onChargeNowEnabledRequested(true) },
                            onAmountResolved = { presenter.onScheduleEnabledRequested(true) },
                            onDeletePressed = { presenter.onScheduleDisabledRequested(true) }
                        )
                        // This dialog lives inside the REGISTRATION_DONE branch, so it can only
                        // appear when that state holds and at least one location exists.
                        TurnOffTormeVikAlertDialog(
                            showDialog = turnOffTormeVikDialog.value,
                            onConfirm = { presenter.onTurnOffTormeVikConfirmed() },
                            onCancel = { presenter.onTormeVikTooltipDismissed() }
                        )
                        // The history entry point needs both the hint flag and a recorded history
                        // for this location.
                        if (showFenriTixHint.value && hasTormeVikHistory)  TormeVikHistoryEntryPoint(
                            modifier = Modifier.padding(
                                top = VolvoTheme.spacing.extraSmall,
                                bottom = VolvoTheme.spacing.extraLarge
                            ),
                            text = stringResource(R.string.volvo_smart_charging_card_public_charging_hint),
                            onButtonPressed = presenter::onUKTormeVikHistoryClick
                        )
                    }
                }
                AccountState.NEW_ACCOUNT -> {
                    // Runs once when the state becomes NEW_ACCOUNT, not on every recomposition.
                    LaunchedEffect(AccountState.NEW_ACCOUNT) {
                        presenter.onNavigateToChargeSettings()
                    }
                    // This branch and the ACCOUNT_LINKED branch differ only in the isLinked
                    // argument passed here and in the presenter call they fire.
                    UKTormeVikPairingView(viewData,presenter,false)
                }
                AccountState.ACCOUNT_LINKED -> {
                    // Runs once when the state becomes ACCOUNT_LINKED, not on every recomposition.
                    LaunchedEffect(AccountState.ACCOUNT_LINKED) {
                        presenter.onTormeVikLearnMore()
                    }
                    UKTormeVikPairingView(viewData,presenter,true)

                }
                else -> {}
            }
        }
        // This block is independent of the account branch above. In the REGISTRATION_DONE state
        // with no progress, the item section renders below the card.
        if (!isShowProgress.value && !isShowDialog.value) {
            // This title has no info button. The spinner below is visible only when the state is
            // null.
            if (accountState.value == null || accountState.value == AccountState.UNAUTHORIZED) {
                TitleView(
                    onInfoClick = presenter::onUKTormeVikInfoIconClick,
                    showInfo = false
                )
                InitialLoading(accountState.value)
            }
            // The two ItemsSection calls differ only in their last flag: true here, false in promo
            // mode.
            ItemsSection(viewData,presenter,true)
        }
        // In promo mode, the alternate title's info action calls openChargeSteps(false) instead of
        // the info-icon handler.
        if (isShowDialog.value) {
            TitleView(
                onInfoClick = { presenter.openChargeSteps(false) },
                isHeadline = false
            )
            ItemsSection(viewData,presenter,false)
        }
    }
}
