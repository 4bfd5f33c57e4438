/*
 * Renders the drivers (or devices) screen from a set of state flows and sends user actions back as
 * calls on the events object. The top composable collects every flow and passes plain values and
 * callbacks to MainView. MainView builds a header, a lazy list of linked accounts followed by
 * pending invites, an optional invite button, and bottom-aligned feedback notifications. Two
 * confirmation sheets are layered over the screen, one gated by a boolean flow and one by a
 * nullable request. Apart from the sheet state, nothing is remembered locally, so the screen is
 * always redrawn from the latest emitted values.
 */
package com.galrebex.car.garage.ui.managedrivers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import bottomsheet.appModalBottomSheet
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import ownership.LinkedAccount
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.formatMessage
import com.galrebex.torravan.utils.toText
import com.galrebex.torravan.feedback.informationbox.VolvoInformationBox
import com.galrebex.torravan.feedback.temporalfeedback.FeedbackNotification
import com.galrebex.torravan.feedback.temporalfeedback.FeedbackType
import com.galrebex.torravan.utils.ContentDescribedIcon
import headers.VolvoHeader
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.datadisplay.listheader.VolvoActionTextListHeader
import resources.R
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * ManageDriversComposeView shows the Drivers' view
 *
 * @param orchestrator       Instance of the orchestrator.
 * @param viewData           Instance of the ViewData.
 */
@Composable
fun ManageDriversComposeView(orchestrator: ManageDriversEvents, viewData: ManageDriversContract.ManageDriversState) {
    // collectAsState with no initial argument works on StateFlows: it starts from the flow's
    // current value and recomposes whenever a new value is emitted, so each of the values below
    // always reflects the latest emission.
    val linkedAccounts by viewData.linkedAccountsFlow.collectAsState()
    val linkedAccountStateMap by viewData.linkedAccountStateFlow.collectAsState()
    val inviteList by viewData.invitationsFlow.collectAsState()
    val showRemoveAllInvites by viewData.canRemoveAllFlow.collectAsState()
    val removeDriverFeedback by viewData.navigationFlow.collectAsState()
    val isInviteEnabled by viewData.isICupCarFlow.collectAsState()
    val headerSubTitle by viewData.carNameFlow.collectAsState()
    val carName by viewData.vinFlow.collectAsState()
    val isOwnDevice by viewData.isLoadingFlow.collectAsState()
    val hasDigitalKey by viewData.showEmptyStateFlow.collectAsState()
    val showRemoveInvitesDialog by viewData.isRemovingDriverFlow.collectAsState()
    val removeDriverRequest by viewData.eventFlow.collectAsState()
    val removeInviteFeedback by viewData.removeInviteFeedbackFlow.collectAsState()

    // MainView receives only values and function references, not the state object, so everything
    // it draws comes from these arguments.
    MainView(
        linkedAccounts = linkedAccounts,
        linkedAccountStateMap = linkedAccountStateMap,
        inviteList = inviteList,
        isDriverListEnabled = showRemoveAllInvites,
        onRemoveDriverClicked = orchestrator::onRemoveLinkedAccountClick,
        onRemoveInvitesClicked = orchestrator::onInviteClick,
        onInviteDriverClicked = orchestrator::onBackClick,
        removeDriverFeedback = removeDriverFeedback,
        onRemoveDriverFeedbackDismiss = orchestrator::onRetryClick,
        headerSubTitle = headerSubTitle,
        isInviteEnabled = isInviteEnabled,
        isOwnDevice = isOwnDevice,
        removeInviteFeedback = removeInviteFeedback,
        onRemoveInviteFeedbackDismiss = orchestrator::onRevokeInviteClick,
    )
    // The sheet is part of the composition only while this flag is true. Dismissing it only calls
    // an event, so it stays on screen until the flow emits false.
    if (showRemoveInvitesDialog) {
        RemoveInviteConfirmationView(orchestrator)
    }
    // A non-null request opens the driver confirmation sheet for that request's id and name, and
    // null removes it. A null car name becomes an empty string so the message can still be
    // formatted. onConfirm ignores its argument and uses request.driverId, which is the same id
    // the sheet passes back.
    removeDriverRequest?.let { request ->
        RemoveDriverConfirmationView(
            id = request.driverId,
            name = request.driverName,
            carName = carName.orEmpty(),
            isOwnDevice = isOwnDevice,
            hasDigitalKey = hasDigitalKey,
            onConfirm = { orchestrator.onRemoveDriverClick(request.driverId) },
            onCancel = orchestrator::onAddDriverClick,
        )
    }
}

/**
 * Stateless layout for the screen: header, scrollable content, optional invite button, and a
 * feedback overlay, all driven by the parameters.
 */
@Composable
fun MainView(
    linkedAccounts: List<LinkedAccount>?,
    linkedAccountStateMap: Map<String, Boolean>,
    inviteList: List<Invite>,
    isDriverListEnabled: Boolean,
    onRemoveDriverClicked: (LinkedAccount) -> Unit,
    onRemoveInvitesClicked: () -> Unit,
    onInviteDriverClicked: () -> Unit,
    removeDriverFeedback: RemoveDriverFeedback?,
    onRemoveDriverFeedbackDismiss: () -> Unit,
    headerSubTitle: StringResourceData?,
    isInviteEnabled: Boolean,
    isOwnDevice: Boolean,
    removeInviteFeedback: RemoveInviteFeedback?,
    onRemoveInviteFeedbackDismiss: () -> Unit
) {
    // The outer Box lets the feedback container overlap the column instead of being placed below
    // it.
    VolvoScaffold { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.padding(paddingValues)) {
                Header(headerSubTitle, isOwnDevice)
                // weight(1f) gives the list all the height the header and button leave over, so
                // the invite button stays pinned under the list rather than scrolling with it.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = VolvoTheme.spacing.medium)
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // A null list means the linked accounts are not loaded yet
                    if (linkedAccounts == null) {
                        // While accounts are null, a single row with empty text and a progress
                        // indicator acts as the loading placeholder, and invites are not shown
                        // even if some exist.
                        item {
                            VolvoSecondaryListItemOneRow("", trailingComponentType = ListAccessory.ProgressAccessory())
                        }
                    } else {
                        // No key is supplied, so rows are identified by their position in the
                        // list.
                        itemsIndexed(linkedAccounts) { index, _ ->
                            val linkedAccount = linkedAccounts[index]
                            // isRemoving is true only when the map holds true for this userId. A
                            // missing entry or false leaves the remove action visible. Rows are
                            // never disabled here.
                            DriveItem(
                                linkedAccount,
                                onRemoveDriverClicked,
                                isOwnDevice,
                                linkedAccountStateMap[linkedAccount.userId] == true,
                                false
                            )
                        }

                        // The pending-invites header and its remove-all action appear only when
                        // there is at least one invite.
                        if (inviteList.isNotEmpty()) {
                            item {
                                InviteSectionHeader(onRemoveInvitesClicked)
                            }
                            // Invite rows come after all driver rows in the same lazy list.
                            itemsIndexed(inviteList) { index, _ ->
                                InviteItem(inviteList[index], false)
                            }
                        }
                    }
                }

                // When shown, the button is enabled only while isDriverListEnabled is false. For
                // example, true yields a disabled button plus the maximum-drivers caption.
                if (isInviteEnabled) {
                    InviteDriverButton(!isDriverListEnabled, onInviteDriverClicked)
                }
            }

            // Full width and aligned to the bottom centre, so notifications sit over the lower
            // edge of the list.
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                FeedbackContainer(
                    removeDriverFeedback = removeDriverFeedback,
                    onDismiss = onRemoveDriverFeedbackDismiss,
                    removeInviteFeedback = removeInviteFeedback,
                    onRemoveInviteFeedbackDismiss = onRemoveInviteFeedbackDismiss
                )
            }
        }
    }
}

/**
 * The title switches between the devices and drivers strings. A null subtitle passes a null
 * sub-header, so only the title is shown.
 */
@Composable
fun Header(
    headerSubTitle: StringResourceData?,
    isOwnDevice: Boolean
) {
    val headerTitle = stringResource(if (isOwnDevice) R.string.garage_devices_title else R.string.garage_drivers_title)
    VolvoHeader(
        modifier = Modifier.padding(VolvoTheme.spacing.medium),
        header = headerTitle,
        size = VolvoHeaderSize.Medium,
        subHeader = headerSubTitle?.toText()
    )
}

/**
 * Shows the primary invite button and, when it is disabled, a caption explaining why.
 */
@Composable
private fun InviteDriverButton(isEnabled: Boolean, onInviteDriverClicked: () -> Unit) {
    PrimaryButton(
        text = stringResource(R.string.garage_invite_driver),
        enabled = isEnabled,
        onClick = onInviteDriverClicked
    )

    // The caption uses secondary foreground colour and padding on the sides and bottom only, so it
    // sits directly under the button.
    if (!isEnabled) {
        val text = stringResource(R.string.garage_maximum_driver)
        val style = VolvoTheme.typography.caption.copy(color = VolvoTheme.colors.foreground.secondary)
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium
            ),
            text = text,
            style = style
        )
    }
}

/**
 * Chooses one of three row layouts based on which name and role fields are present, and builds a
 * suffix that marks the account flagged as ownDevice.
 */
@Composable
private fun DriveItem(
    linkedAccount: LinkedAccount,
    onRemoveDriverClicked: (LinkedAccount) -> Unit,
    isOwnDevice: Boolean,
    isRemoving: Boolean,
    isDisabled: Boolean
) {
    val isCurrentUser = linkedAccount.ownDevice
    // Only the ownDevice account gets a suffix: " (" plus the your-device label on the device
    // screen or the admin label otherwise, plus ")". Every other account gets an empty suffix.
    val currentDevice = if (isCurrentUser) {
        " (" + stringResource(if (isOwnDevice) R.string.garage_yourDevice else R.string.garage_admin) + ")"
    } else {
        ""
    }
    // Both names being null or empty makes the username the title. A non-empty role then selects
    // the two-row layout, while a null or empty role selects the single-row layout.
    if (linkedAccount.firstName.isNullOrEmpty() && linkedAccount.lastName.isNullOrEmpty()) {
        if (!linkedAccount.role.isNullOrEmpty()) {
            DriverItemNoName(
                linkedAccount = linkedAccount,
                name = currentDevice,
                isCurrentUser = isCurrentUser,
                isRemoving = isRemoving,
                onRemoveDriverClicked = onRemoveDriverClicked,
                isDisabled = isDisabled
            )
        } else {
            DriverItemNoNameNoRole(
                linkedAccount = linkedAccount,
                name = currentDevice,
                isCurrentUser = isCurrentUser,
                isRemoving = isRemoving,
                onRemoveDriverClicked = onRemoveDriverClicked,
                isDisabled = isDisabled
            )
        }
    } else {
        DriverItemDefault(
            linkedAccount = linkedAccount,
            name = currentDevice,
            isCurrentUser = isCurrentUser,
            isRemoving = isRemoving,
            onRemoveDriverClicked = onRemoveDriverClicked,
            isDisabled = isDisabled
        )
    }
}

@Composable
private fun DriverItemDefault(
    linkedAccount: LinkedAccount,
    name: String,
    isCurrentUser: Boolean,
    isRemoving: Boolean,
    onRemoveDriverClicked: (LinkedAccount) -> Unit,
    isDisabled: Boolean
) {
    // Names are joined with a single space and null parts become empty. For example, firstName
    // "A", lastName null and no suffix gives "A " with a trailing space.
    val title = linkedAccount.firstName.orEmpty() + " " + linkedAccount.lastName.orEmpty() + name
    // A null username leaves an empty second row rather than dropping it.
    val subtitle = linkedAccount.username ?: ""
    val accessory = removeAccessory(linkedAccount, isCurrentUser, isRemoving, onRemoveDriverClicked)
    VolvoSecondaryListItemTwoRow(
        title,
        subtitle,
        trailingComponentType = accessory,
        onClick = null,
    )
}

@Composable
private fun DriverItemNoName(
    linkedAccount: LinkedAccount,
    name: String,
    isCurrentUser: Boolean,
    isRemoving: Boolean,
    onRemoveDriverClicked: (LinkedAccount) -> Unit,
    isDisabled: Boolean
) {
    // The username, or an empty string, with the device or admin suffix appended.
    val title = (linkedAccount.username ?: "") + name
    // Only the exact, case-sensitive role "carAdmin" shows the admin label. Any other non-empty
    // role shows the user label.
    val role = stringResource(
        if (linkedAccount.role == "carAdmin") R.string.garage_admin else R.string.garage_user
    )
    val accessory = removeAccessory(linkedAccount, isCurrentUser, isRemoving, onRemoveDriverClicked)
    VolvoSecondaryListItemTwoRow(
        title,
        role,
        trailingComponentType = accessory,
        onClick = null,
    )
}

@Composable
private fun DriverItemNoNameNoRole(
    linkedAccount: LinkedAccount,
    name: String,
    isCurrentUser: Boolean,
    isRemoving: Boolean,
    onRemoveDriverClicked: (LinkedAccount) -> Unit,
    isDisabled: Boolean
) {
    val title = (linkedAccount.username ?: "") + name
    val accessory = removeAccessory(linkedAccount, isCurrentUser, isRemoving, onRemoveDriverClicked)
    // Same title rule as the no-name row, but with no second line because there is no role to
    // show.
    VolvoSecondaryListItemOneRow(
        title,
        trailingComponentType = accessory,
    )
}

/**
 * The current user gets no accessory, a driver being removed shows a loading indicator,
 * any other driver a remove button.
 */
@Composable
private fun removeAccessory(
    linkedAccount: LinkedAccount,
    isCurrentUser: Boolean,
    isRemoving: Boolean,
    onRemoveDriverClicked: (LinkedAccount) -> Unit
): ListAccessory =
    if (!isCurrentUser) {
        if (isRemoving) {
            ListAccessory.ProgressAccessory()
        } else {
            // The row only reports the tap with the full account. Whether it then shows progress
            // depends on the state map entry that MainView passes in as isRemoving.
            ListAccessory.IconAccessory(
                splitText = stringResource(R.string.garage_drivers_remove),
                splitTextColor = VolvoTheme.colors.foreground.negative.primary,
                splitTextOnClick = { onRemoveDriverClicked(linkedAccount) }
            )
        }
    } else {
        ListAccessory.NoAccessory
    }

/**
 * The title uses the today label when createdToday is true and the yesterday label in every other
 * case. pluralStringResource picks the plural form from hoursToExpire, and formatMessage then
 * inserts the same count into that form.
 */
@Composable
private fun InviteItem(invite: Invite, isDisabled: Boolean) {
    VolvoSecondaryListItemTwoRow(
        stringResource(
            if (invite.createdToday)
                R.string.garage_drivers_invite_today
            else
                R.string.garage_drivers_invite_yesterday
        ),
        formatMessage(
            pluralStringResource(R.plurals.garage_invite_expiry, invite.hoursToExpire),
            invite.hoursToExpire
        ),
        onClick = null,
    )
}

/**
 * The action text calls onRemoveInvitesClicked, which MainView links to the remove-invites event.
 */
@Composable
private fun InviteSectionHeader(onRemoveInvitesClicked: () -> Unit) {
    VolvoActionTextListHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        headerText = stringResource(R.string.garage_drivers_pending_invites),
        actionText = stringResource(R.string.garage_drivers_remove_all),
        onClick = { onRemoveInvitesClicked() }
    )
}

/**
 * Driver-removal and invite-removal notifications are independent, so both can appear at the same
 * time when both values are non-null.
 */
@Composable
fun FeedbackContainer(
    removeDriverFeedback: RemoveDriverFeedback?,
    onDismiss: () -> Unit,
    removeInviteFeedback: RemoveInviteFeedback?,
    onRemoveInviteFeedbackDismiss: () -> Unit
) {
    removeDriverFeedback?.let {
        // isError picks the error style with a crossed circle icon. Otherwise a success
        // notification is shown with a check icon. Both insert the driver's name into their
        // message.
        if (it.isError) {
            FeedbackNotification(
                feedbackType = FeedbackType.Error,
                message = stringResource(R.string.garage_removeDevice_failure, it.driverName),
                leadingIcon = ContentDescribedIcon(rememberVectorPainter(VolvoIcons.XCircled)),
                onDismiss = onDismiss
            )
        } else {
            FeedbackNotification(
                feedbackType = FeedbackType.Primary,
                message = stringResource(R.string.garage_removeDevice_success, it.driverName),
                leadingIcon = ContentDescribedIcon(rememberVectorPainter(VolvoIcons.CheckmarkCircled)),
                onDismiss = onDismiss
            )
        }
    }

    removeInviteFeedback?.let {
        // Only SUCCESS counts as success; every other enum value shows the failure notification.
        if (it == RemoveInviteFeedback.SUCCESS) {
            RemoveInviteSuccessFeedback(onRemoveInviteFeedbackDismiss)
        } else {
            RemoveInviteFailureFeedback(onRemoveInviteFeedbackDismiss)
        }
    }
}

/**
 * Success notification for invite removal with a plain checkmark icon.
 */
@Composable
private fun RemoveInviteSuccessFeedback(onDismiss: () -> Unit) {
    FeedbackNotification(
        feedbackType = FeedbackType.Primary,
        message = stringResource(R.string.garage_remove_pending_invite),
        leadingIcon = ContentDescribedIcon(rememberVectorPainter(VolvoIcons.Checkmark)),
        onDismiss = onDismiss
    )
}

/**
 * Error notification for invite removal with an exclamation-mark icon.
 */
@Composable
private fun RemoveInviteFailureFeedback(onDismiss: () -> Unit) {
    FeedbackNotification(
        feedbackType = FeedbackType.Error,
        message = stringResource(R.string.garage_remove_pending_invite_failure),
        leadingIcon = ContentDescribedIcon(rememberVectorPainter(VolvoIcons.ExclamationMarkCircled)),
        onDismiss = onDismiss
    )
}

/**
 * Asks for confirmation before removing all pending invites. The cancel button and dismissing the
 * sheet both send the same event, so either way the orchestrator receives one consistent signal.
 */
@Composable
private fun RemoveInviteConfirmationView(orchestrator: ManageDriversEvents) {
    ConfirmationSheet(
        title = stringResource(R.string.garage_remove_all_invites),
        message = stringResource(R.string.garage_remove_pending_invite_confirmation),
        buttons = {
            VolvoDoubleButton(
                Modifier.fillMaxWidth(),
                false,
                VolvoButtonParameters(
                    text = stringResource(R.string.garage_drivers_remove_all),
                    type = ButtonType.Destructive,
                    onClick = { orchestrator.onDismissClick() }
                ),
                VolvoButtonParameters(
                    text = stringResource(R.string.hmiCore_cancel),
                    type = ButtonType.Secondary,
                    onClick = { orchestrator.onAddDriverClick() }
                )
            )
        },
        onDismiss = { orchestrator.onAddDriverClick() }
    )
}

/**
 * Confirmation sheet for removing one driver or device, with the name and car name inserted into
 * the message.
 */
@Composable
private fun RemoveDriverConfirmationView(
    id: String,
    name: String,
    carName: String,
    isOwnDevice: Boolean,
    hasDigitalKey: Boolean,
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit
) {
    ConfirmationSheet(
        title = stringResource(R.string.garage_remove_driver),
        message = stringResource(R.string.garage_remove_driver_s, name, carName),
        content = {
            if (hasDigitalKey) {
                VolvoInformationBox(
                    Modifier.padding(top = VolvoTheme.spacing.small),
                    stringResource(R.string.garage_remove_car_codriver_digitalkey),
                    horizontalPadding = 0.dp
                )
            }
        },
        buttons = {
            VolvoDoubleButton(
                Modifier.fillMaxWidth(),
                false,
                VolvoButtonParameters(
                    text = stringResource(if (isOwnDevice) R.string.garage_removeDevice else R.string.garage_remove_driver),
                    type = ButtonType.Destructive,
                    onClick = { onConfirm(id) }
                ),
                VolvoButtonParameters(
                    text = stringResource(R.string.hmiCore_cancel),
                    type = ButtonType.Secondary,
                    onClick = { onCancel() }
                )
            )
        },
        onDismiss = { onCancel() }
    )
}

/**
 * A modal sheet with a title, a message, optional content under the message and the action buttons;
 * dismissing it (swipe, scrim or close icon) calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmationSheet(
    title: String,
    message: String,
    content: @Composable ColumnScope.() -> Unit = {},
    buttons: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    appModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium)) {
            VolvoText(text = title, style = VolvoTheme.typography.title)
            VolvoText(
                modifier = Modifier.padding(top = VolvoTheme.spacing.small),
                text = message,
                style = VolvoTheme.typography.body,
            )
            // Extra content goes inside the padded column after the message, so it shares the
            // message's side padding.
            content()
        }
        // The buttons are placed outside the padded column, so this column's horizontal padding
        // does not apply to them.
        buttons()
    }
}
