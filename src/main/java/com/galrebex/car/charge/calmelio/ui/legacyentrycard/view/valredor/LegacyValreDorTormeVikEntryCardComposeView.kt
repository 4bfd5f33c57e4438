/*
 * Renders a Compose entry card for a smart-charging feature, built from StateFlows on
 * LegacyEntryCardState, and forwards every user action to a LegacyTormeVikEntryCardView
 * orchestrator. The main composable collects each flow into State, decides whether an account
 * exists, and then branches on AccountState. Registration failure shows a reload prompt. Completed
 * registration shows a settings card, a turn-off dialog and an optional history entry. New or
 * linked accounts show the onboarding pairing view, and a separate loading placeholder appears
 * while no account state is known. The small private readers unwrap State values during
 * composition, so any change to those flows recomposes the card.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import torravan.buttons.VolvoTextButton as volvoTextButton
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyEntryCard
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyTormeVikEntryCardView
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.model.AccountState
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.Divider
import divider.DividerStyle
import iconset.IconSet
import app.icons.getX24
import app.insights.SmartEvteRel
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * No-op click handler for the placeholder loading button at the bottom of the card, which offers
 * no action.
 */
private fun emptyAction() = Unit

/**
 * Each reader below only returns state.value, and its name does not tell which flow it is given.
 * Callers choose the flow; for example, isErrorShown is passed the activeFlow state and
 * isChargeNowEnabled the scheduleEnabledFlow state.
 */
private fun isChargeNowEnabled(state: State<Boolean>) = state.value

private fun isTitleSelected(state: State<Boolean>) = state.value

private fun isScheduleEnabled(state: State<Boolean>) = state.value

private fun isPairingOpen(state: State<Boolean>) = state.value

private fun isHistoryVisible(state: State<Boolean>) = state.value

private fun isDividerShown(state: State<Boolean>) = state.value

private fun isPairingLoading(state: State<Boolean>) = state.value

private fun isLoadingState(state: State<Boolean>) = state.value

private fun getAccountState(state: State<AccountState?>) = state.value

private fun isErrorShown(state: State<Boolean>) = state.value

private fun getStringValue(state: State<String>) = state.value

private fun getScheduleList(state: State<List<SmartEvteRel>>): List<SmartEvteRel> {
    return state.value
}

private fun isSwitchChecked(state: State<Boolean>) = state.value

/**
 * Calls the lambda directly. TitleView uses it so the icon tap runs the caller's onClick.
 */
private fun invokeFunction(function: () -> Unit) = function()

/**
 * Shows the onboarding card, passing updatingFlow as isPairing and isSelected as isDismissible.
 * The two branches differ only in the isPairing literal, so the result equals passing the
 * collected boolean straight through.
 */
@Composable
private fun PairingView(
    orchestrator: LegacyTormeVikEntryCardView,
    viewData: LegacyEntryCard.LegacyEntryCardState,
    isSelected: Boolean
) {
    // Collecting here subscribes PairingView itself, so a change in updatingFlow swaps the
    // isPairing value without recomposing the parent card.
    if (isPairingLoading(viewData.updatingFlow.collectAsState())) {
        LegacyValreDorTormeVikOnboardingEntryCardComposeView(
            orchestrator = orchestrator,
            viewData = viewData,
            isDismissible = isSelected,
            isPairing = true
        )
    } else {
        LegacyValreDorTormeVikOnboardingEntryCardComposeView(
            orchestrator = orchestrator,
            viewData = viewData,
            isDismissible = isSelected,
            isPairing = false
        )
    }
}

/**
 * Both callers here keep the default isTormeVik = true, so the smart-charging title string is
 * the one shown.
 */
@Composable
private fun TitleView(
    showCloseIcon: Boolean = true,
    onClick: () -> Unit = {},
    isTormeVik: Boolean = true
) {
    // The row is padded to at least the minimum touch-target height, so the title row keeps a
    // tappable size even when the close icon is hidden.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimens.horizontalPadding,
                end = VolvoTheme.dimens.verticalPadding
            )
            .minimumInteractiveComponentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        volvoText(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    vertical = VolvoTheme.dimens.paddingSmall
                ),
            text =
                if (isTormeVik)
                    stringResource(StringResourceIds.charge_SC_sorter)
                else
                    stringResource(StringResourceIds.charge_schedule_sorter),
            color = VolvoTheme.colors.onSurface,
            textStyle = VolvoTheme.typography.title.copy(fontWeight = FontWeight.Light),
            textAlign = TextAlign.Start
        )
        // The placeholder branch passes showCloseIcon = false, so there onClick is never
        // reachable. Only the account branch can fire it.
        if (showCloseIcon) {
            IconButton(
                onClick = { invokeFunction(onClick) },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(all = VolvoTheme.dimens.paddingSmall)
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = rememberVectorPainter(
                        IconSet.getX24()
                    ),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Composes nothing while showDialog is false. The caller drives showDialog from checkingFlow, so
 * the dialog closes only when that flow changes, not when a button is pressed.
 */
@Composable
fun TurnOffTormeVikAlertDialog(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    if (showDialog) {
        // Tapping outside the dialog or pressing back calls onCancel, the same handler as the
        // cancel button.
        AlertDialog(
            onDismissRequest = onCancel,
            confirmButton = {
                Button(onClick = onConfirm) {
                    // The Button content lambda's receiver (this) is handed to the shared label
                    // composables.
                    LegacyValreDorEntryCardComposableSingletons.confirmButtonLabel(this)
                }
            },
            dismissButton = {
                Button(onClick = onCancel) {
                    LegacyValreDorEntryCardComposableSingletons.cancelButtonLabel(this)
                }
            },
            title = {
                LegacyValreDorEntryCardComposableSingletons.warningHeading()
            },
            backgroundColor = VolvoTheme.colors.surface.value
        )
    }
}

/**
 * An animated override button whose visibility, loading state and enabled state come from three
 * separate flags. It also reports its enabled state back to the orchestrator.
 */
@Composable
private fun ChargeNowButton(
    showButton: Boolean,
    isActive: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onStatusChanged: (Boolean) -> Unit
) {
    AnimatedVisibility(
        visible = showButton,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // Restarts whenever showButton or isEnabled changes while the content is composed. During
        // the shrink animation the content stays composed with showButton false, and the guard
        // then stops a report for a hidden button.
        LaunchedEffect(key1 = showButton, key2 = isEnabled) {
            if (showButton)
                onStatusChanged(isEnabled)
        }

        // While isActive is true the label is empty, the button shows loading and it is disabled.
        // Otherwise it is enabled only when isEnabled is true. For example, isActive=false with
        // isEnabled=false shows the override label on a disabled button.
        volvoPrimaryButton(
            text = if (!isActive)
                stringResource(StringResourceIds.charge_schedule_btn_override)
            else
                "",
            enabled = !isActive && isEnabled,
            loading = isActive,
            onClick = onClick
        )
    }
}

/**
 * Horizontal divider with a test tag, shown above the registration-failure message.
 */
@Composable
private fun DividerView() {
    Divider(
        modifier = Modifier
            .padding(
                start = VolvoTheme.dimens.horizontalPadding,
                end = VolvoTheme.dimens.horizontalPadding
            )
            .withTestTagAsResourceId("Divider"),
        style = DividerStyle.Default
    )
}

/**
 * The entry point for the card. It reads twelve flows and renders either the account-dependent
 * content or a loading placeholder; the placeholder can only appear when the account state is
 * null.
 */
@Composable
fun LegacyValreDorTormeVikEntryCardComposeView(
    orchestrator: LegacyTormeVikEntryCardView,
    viewData: LegacyEntryCard.LegacyEntryCardState
) {
    // Local names do not match their flows, so follow the flow name. isChargeNowEnabled is
    // toggleOnFlow, isSwitchChecked is dismissedFlow, isHistoryVisible is checkingFlow,
    // isDividerShown is pendingFlow, isLoadingState is activeFlow, and errorMessage feeds the
    // departure label.
    val isChargeNowEnabled = viewData.toggleOnFlow.collectAsState()
    val accountState = viewData.accountStateFlow.collectAsState()
    val listOfSchedule = viewData.slotsFlow.collectAsState()
    val isSwitchChecked = viewData.dismissedFlow.collectAsState()
    val isScheduleEnabled = viewData.scheduleEnabledFlow.collectAsState()
    val isScheduleLoaded = viewData.scheduleLoadedFlow.collectAsState()
    val isChargeNowBtnEnabled = viewData.chargeNowEnabledFlow.collectAsState()
    val isPairingOpen = viewData.pairingOpenFlow.collectAsState()
    val isHistoryVisible = viewData.checkingFlow.collectAsState()
    val isDividerShown = viewData.pendingFlow.collectAsState()
    val isLoadingState = viewData.activeFlow.collectAsState()
    val errorMessage = viewData.errorMessageFlow.collectAsState()

    // Null gives false and UNAUTHORIZED gives false. Any other state, such as REGISTRATION_FAILED,
    // gives true.
    val accountExists = getAccountState(accountState) != null &&
                            getAccountState(accountState) != AccountState.UNAUTHORIZED

    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The account content is also hidden while activeFlow is true.
        if (accountExists && !isErrorShown(isLoadingState)) {
            // The arguments are positional: showButton comes from scheduleLoadedFlow, isActive
            // from chargeNowEnabledFlow, and isEnabled is the negation of pairingOpenFlow. For
            // example, loaded=true, chargeNowEnabled=false and pairingOpen=false gives a visible,
            // enabled override button.
            ChargeNowButton(
                isTitleSelected(isScheduleLoaded),
                isScheduleEnabled(isChargeNowBtnEnabled),
                !isPairingOpen(isPairingOpen),
                onClick = orchestrator::onValreDorTormeVikChargeNowButtonClicked,
                onStatusChanged = orchestrator::onValreDorTormeVikChargeNowButtonStatusChanged
            )

            // A tap on the title's close icon asks the orchestrator to set the ValreDor visible
            // flag to true.
            TitleView(
                onClick = {
                    orchestrator.setValreDorVisible(true)
                }
            )

            // Null and UNAUTHORIZED cannot reach this point because of accountExists. Any value
            // not listed falls to else, which adds nothing below the title.
            when (getAccountState(accountState)) {
                AccountState.REGISTRATION_FAILED -> {
                    DividerView()
                    volvoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = VolvoTheme.dimens.horizontalPadding)
                            .padding(top = VolvoTheme.dimens.verticalPadding),
                        text = stringResource(StringResourceIds.charge_SC_load_error),
                        textAlign = TextAlign.Center
                    )
                    // The reload button's loading spinner follows toggleOnFlow, while the button's
                    // tap calls the orchestrator's reload method.
                    volvoTextButton(
                        text = stringResource(StringResourceIds.charge_SC_btn_reload),
                        onClick = orchestrator::onOvoKaluzareloadTormeVikSettings,
                        feedbackLabel = stringResource(StringResourceIds.charge_SC_reload_loading),
                        loading = isLoadingState(isChargeNowEnabled)
                    )
                }

                AccountState.REGISTRATION_DONE -> {
                    // Only the first slot is used. An empty list renders nothing below the title,
                    // including no dialog and no history entry.
                    getScheduleList(listOfSchedule).firstOrNull()?.let { schedule ->
                        val isTormeVikByVolvo = remember(schedule.accountIsLinked) {
                            schedule.accountIsLinked
                        }
                        // While dismissedFlow is false the leading component is a switch bound to
                        // the current enabled value and the toggle handler. Once it is true, a
                        // progress indicator replaces the switch.
                        val updateTormeVikState =
                            if (!isSwitchChecked(isSwitchChecked))
                                EntryCardState.Switch(
                                    schedule.isTormeVikEnabled,
                                    orchestrator::onValreDorTormeVikToggled
                                )
                            else
                                EntryCardState.Progress

                        // The settings card by meaning: title, location, minimum charge, the
                        // mapper's departure label (errorMessageFlow), the switch; card tap,
                        // minimum-charge tap and departure tap.
                        LegacyValreDorTormeVikSettingsEntryCardComposeView(
                            enabled = isChargeNowEnabled(isScheduleEnabled),
                            checked = schedule.isTormeVikEnabled,
                            primaryText = stringResource(StringResourceIds.charge_SC_card_title),
                            secondaryText = schedule.address,
                            minCharge = "${schedule.minimumSoC}%",
                            departureTime = getStringValue(errorMessage),
                            leadingComponentType = updateTormeVikState,
                            onClick = {
                                orchestrator.setValreDorPromoVisible(true)
                            },
                            onMinimumChargeClick = {
                                orchestrator.setValreDorEligibilityFlag(true)
                            },
                            onDepartureClick = {
                                orchestrator.setValreDorEligibility(true)
                            }
                        )

                        // Confirm calls showLoadingState. Cancel and outside dismissal call
                        // showLoadingOverlay.
                        TurnOffTormeVikAlertDialog(
                            showDialog = isHistoryVisible(isHistoryVisible),
                            onConfirm = { orchestrator.showLoadingState() },
                            onCancel = { orchestrator.showLoadingOverlay() }
                        )

                        // The history entry needs both pendingFlow true and a linked account on
                        // the first slot.
                        if (isDividerShown(isDividerShown) && isTormeVikByVolvo) {
                            // A single-row list card whose chevron row opens history through the
                            // orchestrator.
                            VolvoListCardV2(
                                modifier = Modifier
                                    .padding(
                                        top = VolvoTheme.dimens.paddingMedium,
                                        bottom = VolvoTheme.dimens.paddingMedium
                                    )
                                    .padding(horizontal = VolvoTheme.dimens.horizontalPadding),
                                items = listOf(
                                    ListCardItem(
                                        itemData = ListItemV2Data(
                                            textContent = ListItemV2TextContent(
                                                title = stringResource(StringResourceIds.charge_SC_history_entry)
                                            ),
                                            trailingContent = ListContent.Icon(
                                                iconData = IconData(
                                                    rememberVectorPainter(
                                                        IconSet.getChevronForward24()
                                                    )
                                                )
                                            )
                                        ),
                                        onClick = orchestrator::onValreDorTormeVikHistoryClick
                                    )
                                )
                            )
                        }
                    }
                }

                AccountState.NEW_ACCOUNT -> {
                    // Runs once when the state becomes NEW_ACCOUNT, not on every recomposition.
                    LaunchedEffect(AccountState.NEW_ACCOUNT) {
                        orchestrator.refreshSpotPrices()
                    }
                    // On a new account the pairing card cannot be dismissed.
                    PairingView(
                        orchestrator = orchestrator,
                        viewData = viewData,
                        isSelected = false
                    )
                }

                AccountState.ACCOUNT_LINKED -> {
                    // Runs once when the state becomes ACCOUNT_LINKED, not on every recomposition.
                    LaunchedEffect(AccountState.ACCOUNT_LINKED) {
                        orchestrator.navigateToChargeLocations()
                    }
                    // Positional call: on a linked account the pairing card is dismissible.
                    PairingView(orchestrator, viewData, true)
                }

                else -> {}
            }
        }

        // Shown only with scheduleEnabledFlow false, activeFlow false and no account state.
        // Because a null state makes accountExists false, this and the account content never
        // appear together. For example, null/false/false shows only the placeholder.
        if (
            !isChargeNowEnabled(isScheduleEnabled) &&
            !isErrorShown(isLoadingState) &&
            getAccountState(accountState) == null
        ) {
            // Title without the close icon, so its onClick cannot be triggered here.
            TitleView(
                showCloseIcon = false,
                onClick = {
                    orchestrator.setValreDorVisible(true)
                }
            )

            // A text button that stays loading, with empty text and a no-op click, shown as a
            // loading indicator until account state arrives.
            volvoTextButton(
                text = "",
                onClick = { emptyAction() },
                feedbackLabel = "",
                loading = true
            )
        }
    }
}
