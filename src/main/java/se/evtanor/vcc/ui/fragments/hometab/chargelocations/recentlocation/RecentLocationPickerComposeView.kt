/*
 * Renders the recent-location picker in Compose. The main view reads each StateFlow on the view
 * data with collectAsState, and a when chain shows exactly one of five states: failure, loading,
 * empty list, edit list or selectable list. State is only read here. Each user action is handed to
 * the orchestrator, so the screen changes only when the orchestrator's side updates those flows.
 * The failure, loading and empty states share one layout (header, centred text, bottom done
 * button), while both list states share the header and an action list header.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoPrimaryButton
import torravan.buttons.VolvoSideBySideButton
import torravan.buttons.VolvoTextButton
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.datadisplay.listheader.VolvoActionTextListHeader
import app.ui.loading.LoadingIndicator
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocationPickerContract.RecentLocationPickerViewData
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import headers.TitleText

// Transparent overlay that swallows touches so the content beneath cannot be interacted with
@Composable
internal fun DisableScreenInteractions() {
    // It fills whatever parent it is placed in, so it shields only that parent's content. The
    // "disable_screen" tag lets UI tests check whether the overlay is currently present.
    Box(
        modifier = Modifier
            .testTagIfNotNull("disable_screen")
            .fillMaxSize()
            .pointerInput(Unit) {},
    )
}

/**
 * Entry composable for the picker. The order of the when branches sets priority: a failure shows
 * even while loading, loading hides any list, and an empty list wins over edit mode. For example,
 * with isFailed=false, isLoading=false, three locations and isEditMode=true, the edit list and its
 * dialog are shown.
 */
@Composable
internal fun RecentLocationPickerComposeView(
    orchestrator: RecentLocationPickerOrchestrator,
    viewData: RecentLocationPickerViewData,
) {
    // Each collectAsState subscribes for as long as this composable stays in the composition, so a
    // new value on any of these seven flows recomposes the when below.
    val isSaveButtonEnabled by viewData.isSaveButtonEnabled.collectAsState()
    val isRecentLocationsLoading by viewData.isLoading.collectAsState()
    val recentLocations by viewData.recentLocations.collectAsState()
    val isFailed by viewData.isFailed.collectAsState()
    val isRecentLocationsReloading by viewData.isReloading.collectAsState()
    val showDeleteRecentLocationDialog by viewData.isDeleteDialogVisible.collectAsState()
    val isEditing by viewData.isEditMode.collectAsState()

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Every branch places its body on content, but only the selection branch uses buttons,
        // linking the list's bottom to the top of the button bar.
        val (content, buttons) = createRefs()
        when {
            isFailed -> RecentLocationPickerFailed(
                Modifier.constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the height exactly the span between the linked
                    // edges, here the full parent height, so the child's own fillMaxSize cannot
                    // grow past it.
                    height = Dimension.fillToConstraints
                },
                orchestrator,
                isRecentLocationsReloading,
            )
            isRecentLocationsLoading -> RecentLocationsLoading(
                Modifier.constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
                orchestrator,
            )
            recentLocations.isEmpty() -> RecentLocationPickerEmpty(
                Modifier.constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
                orchestrator,
                viewData,
            )
            isEditing -> {
                RecentLocationPickerEditScrollView(
                    modifier = Modifier.constrainAs(content) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    },
                    orchestrator = orchestrator,
                    viewData = viewData,
                )
                // The dialog is composed on every edit-mode pass but draws nothing unless
                // showDeleteRecentLocationDialog is true. Its dismiss and cancel go to onRetry,
                // and its confirm goes to onClear.
                DeleteLocationPickerAlertDialog(
                    visible = showDeleteRecentLocationDialog,
                    onCancel = orchestrator::onRetry,
                    onDelete = orchestrator::onClear,
                )
            }
            else -> {
                RecentLocationPickerScrollView(
                    Modifier.constrainAs(content) {
                        top.linkTo(parent.top)
                        // The list ends at the top of the button bar rather than at the parent's
                        // bottom, so its last rows are not hidden under the sticky buttons.
                        bottom.linkTo(buttons.top)
                        height = Dimension.fillToConstraints
                    },
                    orchestrator,
                    viewData,
                )
                StickyButtonsView(
                    modifier = Modifier.constrainAs(buttons) {
                        // Only the bottom edge is linked, so the bar keeps its own measured height
                        // and rests against the bottom of the parent.
                        bottom.linkTo(parent.bottom)
                    },
                    orchestrator = orchestrator,
                    enabled = isSaveButtonEnabled,
                )
            }
        }
    }
}

/**
 * Edit-mode list. It collects its own flows instead of taking values from the caller, and it is
 * the only place that reads isUpdating. The list header shows the edit-done text, and its tap is
 * forwarded to setEditMode with true.
 */
@Composable
private fun RecentLocationPickerEditScrollView(
    modifier: Modifier,
    orchestrator: RecentLocationPickerOrchestrator,
    viewData: RecentLocationPickerViewData,
) {
    val recentLocations by viewData.recentLocations.collectAsState()
    val isUpdating by viewData.isUpdating.collectAsState()
    Column(modifier = modifier) {
        RecentLocationPickerHeader(editing = true)
        VolvoActionTextListHeader(
            headerText = stringResource(R.string.recents_locations_picker_list_header),
            actionText = stringResource(R.string.recents_locations_picker_edit_done),
            onClick = { orchestrator.setEditMode(true) },
        )
        // The interaction blocker is composed inside this Box, so while it is shown it covers the
        // list area but not the two header rows above it in the Column.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        ) {
            // Rows use itemsIndexed without a key, so the index sent to the orchestrator is the
            // row's position in the list as currently collected. A null name or address is shown
            // as blank text.
            LazyColumn {
                // A tap marks the row's location for deletion and asks for confirmation.
                itemsIndexed(recentLocations) { index, recentLocation ->
                    LocationPickerEditListRow(
                        text = recentLocation.name.orEmpty(),
                        splitText = recentLocation.address.orEmpty(),
                        onClick = { orchestrator.onItemSwipe(index) },
                    )
                }
            }
            // Composed after the LazyColumn, the overlay is drawn above the rows. Until isUpdating
            // turns false again, taps land on the overlay instead of the delete rows.
            if (isUpdating) {
                DisableScreenInteractions()
            }
        }
    }
}

/**
 * Shown once loading has finished without failure and the list is empty. The body text comes from
 * viewData.message and is passed to stringResource, so that flow must hold a valid string resource
 * id.
 */
@Composable
private fun RecentLocationPickerEmpty(
    modifier: Modifier,
    orchestrator: RecentLocationPickerOrchestrator,
    viewData: RecentLocationPickerViewData,
) {
    val message by viewData.message.collectAsState()
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // The header, the centred Column and the done button are siblings in one Box. The header
        // takes the default top-start position, the text is centred, and the button is aligned to
        // the bottom.
        RecentLocationPickerHeader()
        Column(modifier = Modifier.align(Alignment.Center)) {
            TitleText(
                text = stringResource(R.string.recents_locations_picker_empty_header),
                alignment = HeaderAlignment.Center,
            )

            VolvoText(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.medium,
                ),
                text = stringResource(message),
                textAlign = TextAlign.Center,
            )
        }
        RecentLocationDoneButton(Modifier.align(Alignment.BottomCenter), orchestrator)
    }
}

/**
 * Unlike the empty view, it receives the reloading flag from the caller. While the flag is true,
 * the text button shows its loading state, with the reloading string as its feedback label.
 */
@Composable
private fun RecentLocationPickerFailed(
    modifier: Modifier,
    orchestrator: RecentLocationPickerOrchestrator,
    recentLocationsReloading: Boolean,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        RecentLocationPickerHeader()
        Column(modifier = Modifier.align(Alignment.Center)) {
            TitleText(
                text = stringResource(R.string.recents_locations_picker_empty_header_failed),
                alignment = HeaderAlignment.Center,
            )

            VolvoText(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.medium,
                ),
                text = stringResource(R.string.recents_locations_picker_empty_message_failed),
                textAlign = TextAlign.Center,
            )

            // The "reload_button" tag identifies this button for UI tests. Its tap is forwarded to
            // orchestrator.onDismiss.
            VolvoTextButton(
                modifier = Modifier.testTagIfNotNull("reload_button"),
                feedbackLabel = stringResource(R.string.recents_locations_picker_reloading),
                text = stringResource(R.string.recents_locations_picker_empty_button_failed),
                loading = recentLocationsReloading,
                onClick = { orchestrator.onDismiss() },
            )
        }
        RecentLocationDoneButton(Modifier.align(Alignment.BottomCenter), orchestrator)
    }
}

/**
 * The default editing=false gives the countdown title, and only the edit list passes true to get
 * the edit-mode title. The extra-large top padding separates the bar from the top of the screen.
 */
@Composable
private fun RecentLocationPickerHeader(editing: Boolean = false) {
    Row(modifier = Modifier.padding(top = VolvoTheme.spacing.extraLarge)) {
        val title = if (!editing)
            stringResource(R.string.recents_locations_picker_countdown_header)
        else stringResource(R.string.recents_locations_picker_edit_mode_header)
        VolvoNavigationBar(title = title)
    }
}

/**
 * The Row's clickable and the inner list item's onClick both forward to the same callback, so a
 * tap on either one triggers the same orchestrator action. The trailing minus icon marks the row
 * as removable.
 */
@Composable
private fun LocationPickerEditListRow(
    text: String = "",
    splitText: String = "",
    onClick: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // divider is false because the enclosing Column draws its own inset Divider below.
            // This keeps edit rows visually matched with the selection rows.
            VolvoSecondaryListItemTwoRow(
                primaryText = text,
                secondaryText = splitText,
                divider = false,
                trailingComponentType = ListAccessory.IconAccessory(
                    icon = IconData(painterResource(R.drawable.ic_minus)),
                ),
                onClick = {
                    onClick()
                },
            )
        }
        Divider(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
            color = VolvoTheme.colors.ornament.divider,
        )
    }
}

/**
 * Selection list placed under the content reference: header, list header with the edit action, a
 * description line, then the rows. The LazyColumn has no weight, so it gets whatever height the
 * Column has left after the fixed items above it.
 */
@Composable
private fun RecentLocationPickerScrollView(
    modifier: Modifier,
    orchestrator: RecentLocationPickerOrchestrator,
    viewData: RecentLocationPickerViewData,
) {
    val recentLocations by viewData.recentLocations.collectAsState()
    Column(modifier = modifier) {
        RecentLocationPickerHeader()
        VolvoActionTextListHeader(
            headerText = stringResource(R.string.recents_locations_picker_list_header),
            actionText = stringResource(R.string.recents_locations_picker_edit),
            onClick = { orchestrator.setEditMode(false) },
        )
        VolvoText(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.large,
                vertical = VolvoTheme.spacing.medium,
            ),
            text = stringResource(R.string.recents_locations_picker_description),
        )
        // selected comes from each item's isSelected, so the radio state is whatever the
        // orchestrator last wrote into recentLocations. Nothing here keeps a selection locally.
        LazyColumn {
            // A tap selects the row's location; only one row is selected at a time.
            itemsIndexed(recentLocations) { index, location ->
                LocationPickerListRow(
                    text = location.name.orEmpty(),
                    splitText = location.address.orEmpty(),
                    selected = location.isSelected,
                    onClick = { orchestrator.onItemClick(index) },
                )
            }
        }
    }
}

/**
 * The radio button and the whole Row share one callback, so tapping the circle or the text area
 * has the same effect. The "radio_button" tag identifies the circle in UI tests.
 */
@Composable
private fun LocationPickerListRow(
    text: String = "",
    splitText: String = "",
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VolvoRadioButton(
                modifier = Modifier
                    .padding(start = VolvoTheme.spacing.medium)
                    .testTagIfNotNull("radio_button"),
                selected = selected,
                onClick = {
                    onClick()
                },
            )
            // The padding here is the inset between the radio circle and the text column. The end
            // padding keeps long addresses off the screen edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.small,
                        top = VolvoTheme.spacing.medium,
                        end = VolvoTheme.spacing.large,
                        bottom = VolvoTheme.spacing.medium,
                    ),
            ) {
                // The name uses the body style with the secondary foreground colour. The address
                // below it uses the caption style with the tertiary colour.
                VolvoText(
                    text = text,
                    color = VolvoTheme.colors.foreground.secondary,
                    style = VolvoTheme.typography.body,
                )
                VolvoText(
                    modifier = Modifier.padding(top = VolvoTheme.spacing.small),
                    text = splitText,
                    color = VolvoTheme.colors.foreground.tertiary,
                    style = VolvoTheme.typography.caption,
                )
            }
        }
        Divider(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
            color = VolvoTheme.colors.ornament.divider,
        )
    }
}

/**
 * The done button stays composed while loading, so onConfirm can be reached before any locations
 * arrive. The centred indicator sits above a plain loading label.
 */
@Composable
private fun RecentLocationsLoading(
    modifier: Modifier,
    orchestrator: RecentLocationPickerOrchestrator,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        RecentLocationPickerHeader()
        Column(modifier = Modifier.align(Alignment.Center)) {
            LoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            VolvoText(text = stringResource(R.string.loading))
        }
        RecentLocationDoneButton(Modifier.align(Alignment.BottomCenter), orchestrator)
    }
}

/**
 * Shared by the loading, empty and failed states. Each caller places it with its own BottomCenter
 * modifier, and the "done_button" test tag is chained after the caller's modifiers.
 */
@Composable
private fun RecentLocationDoneButton(
    modifier: Modifier,
    orchestrator: RecentLocationPickerOrchestrator,
) {
    VolvoPrimaryButton(
        modifier = modifier.testTagIfNotNull("done_button"),
        text = stringResource(R.string.recents_locations_picker_done),
        onClick = { orchestrator.onConfirm() },
    )
}

/**
 * Bottom bar of the selection state. enabled carries isSaveButtonEnabled from the view data. The
 * primary button reuses the done string as its label and sends its tap to onDone.
 */
@Composable
private fun StickyButtonsView(
    modifier: Modifier,
    orchestrator: RecentLocationPickerOrchestrator,
    enabled: Boolean,
) {
    Column(modifier = modifier) {
        // Only the save button follows enabled; cancel gets no enabled value here and closes the
        // picker (onConfirm).
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(R.string.recents_locations_picker_done),
                type = ButtonType.Primary,
                enabled = enabled,
                testTag = "save_button",
                onClick = { orchestrator.onDone() },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(R.string.recents_locations_picker_button_cancel),
                type = ButtonType.Secondary,
                testTag = "cancel_button",
                onClick = { orchestrator.onConfirm() },
            ),
        )
    }
}

/**
 * The AlertDialog is composed only while visible is true. When visible turns false, the dialog
 * leaves the composition and closes. A tap outside the dialog or a back press calls
 * onDismissRequest, which is the same onCancel as the cancel button.
 */
@Composable
internal fun DeleteLocationPickerAlertDialog(visible: Boolean, onCancel: () -> Unit, onDelete: () -> Unit) {
    if (visible) {
        AlertDialog(
            modifier = Modifier.testTagIfNotNull("delete_alert_dialog"),
            backgroundColor = VolvoTheme.colors.background.elevated,
            onDismissRequest = onCancel,
            confirmButton = {
                TextButton(
                    onClick = onDelete,
                ) {
                    // The delete label is coloured through deleteAlertButtonColor and the cancel
                    // label through confirmAlertButtonColor. Both are defined as extension getters
                    // at the end of the file.
                    Text(
                        text = stringResource(R.string.recents_locations_picker_delete),
                        color = VolvoTheme.colors.deleteAlertButtonColor,
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onCancel,
                    modifier = Modifier.testTagIfNotNull("delete_alert_dialog_cancel_button"),
                ) {
                    Text(
                        text = stringResource(R.string.recents_locations_picker_button_cancel),
                        color = VolvoTheme.colors.confirmAlertButtonColor,
                    )
                }
            },
            title = {
                Text(text = stringResource(R.string.recents_locations_picker_delete_dialog_title))
            },
            text = {
                Text(text = stringResource(R.string.recents_locations_picker_delete_dialog_message))
            },
        )
    }
}

internal val VolvoColorScheme.confirmAlertButtonColor: Color
    @Composable
    get() = this.foreground.primary

/**
 * Returns the scheme's error feedback colour, which gives the destructive delete action its
 * distinct colour.
 */
internal val VolvoColorScheme.deleteAlertButtonColor: Color
    @Composable
    get() = this.foreground.feedback.error
