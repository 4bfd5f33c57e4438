/*
 * Lays out the reminder settings as a scrollable content area above a sticky save/cancel bar, plus
 * a delete confirmation dialog. Every value comes from the view data's flows, collected as Compose
 * state so that a change recomposes the parts reading it. Every user action goes to the
 * orchestrator, and the only local state is whether the name field is expanded. While saving or
 * deleting, an overlay covers the scroll content, and Save is disabled during a delete.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoSideBySideButton
import com.galrebex.torravan.utils.withTestTagAsResourceId as testTagAsResourceId
import headers.TitleText
import app.ui.theme.VolvoTheme
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.components.ExpandableTextField
import torravan.buttons.VolvoPrimaryButton
import torravan.buttons.VolvoTextButton

/**
 * The charge reminder location screen: the location (picked from the recent locations while a new
 * reminder is added), its name, and save/cancel; an existing reminder can be deleted after a
 * confirmation dialog.
 */
@Composable
internal fun ChargeRemindersSettingsComposeView(
    orchestrator: ChargeRemindersSettingsViewOrchestrator,
    viewData: ChargeRemindersSettingsContract.ViewState2,
) {
    val isSaveButtonEnabled by viewData.isSaveButtonEnabled.collectAsState()
    val isSaving by viewData.isSaving.collectAsState()
    val isDeleting by viewData.isDeleting.collectAsState()
    val isDeleteDialogVisible by viewData.isDeleteDialogVisible.collectAsState()

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The content is stretched from the parent top to the bar's top with fillToConstraints, so
        // it scrolls in the space left above the bar instead of running under it.
        val (scrollContent, stickyBar) = createRefs()

        ChargeRemindersSettingsScrollView(
            Modifier.constrainAs(scrollContent) {
                top.linkTo(parent.top)
                bottom.linkTo(stickyBar.top)
                height = Dimension.fillToConstraints
            },
            orchestrator,
            viewData,
        )

        // Save needs isSaveButtonEnabled and no delete running: enabled true with isDeleting true
        // leaves it disabled. While saving it shows feedback instead. The bar lies outside the
        // scroll view's overlay, so Cancel stays usable during a save or delete.
        VolvoSideBySideButton(
            modifier = Modifier.constrainAs(stickyBar) {
                bottom.linkTo(parent.bottom)
            },
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(R.string.button_save),
                type = ButtonType.Primary,
                enabled = isSaveButtonEnabled && !isDeleting,
                feedback = isSaving,
                testTag = "save_button",
                onClick = { orchestrator.onSaveButtonClicked() },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(R.string.general_cancel),
                type = ButtonType.Secondary,
                testTag = "cancel_button",
                onClick = { orchestrator.onBackClicked() },
            ),
        )

        // The dialog is composed only while isDeleteDialogVisible is true, so it closes only when
        // the orchestrator makes that flag false. A back press, an outside tap and the dismiss
        // button all go to onDismissed, and confirming goes to onDeleteDialogDeleteButtonClicked.
        if (isDeleteDialogVisible) {
            AlertDialog(
                onDismissRequest = { orchestrator.onDismissed() },
                modifier = Modifier.testTagAsResourceId("delete_reminder_alert_dialog"),
                backgroundColor = VolvoTheme.colors.background.elevated,
                confirmButton = {
                    TextButton(
                        onClick = { orchestrator.onDeleteDialogDeleteButtonClicked() },
                        content = `ComposableSingletons$ChargeRemindersSettingsComposeViewKt`.`lambda-1`,
                    )
                },
                dismissButton = {
                    TextButton(
                        onClick = { orchestrator.onDismissed() },
                        content = `ComposableSingletons$ChargeRemindersSettingsComposeViewKt`.`lambda-2`,
                    )
                },
                title = `ComposableSingletons$ChargeRemindersSettingsComposeViewKt`.`lambda-3`,
                text = `ComposableSingletons$ChargeRemindersSettingsComposeViewKt`.`lambda-4`,
            )
        }
    }
}

/**
 * Collects its own copies of the flows it needs, so a change to them recomposes this part.
 * isSaving and isDeleting are also read by the caller for the bar.
 */
@Composable
private fun ChargeRemindersSettingsScrollView(
    modifier: Modifier,
    orchestrator: ChargeRemindersSettingsViewOrchestrator,
    viewData: ChargeRemindersSettingsContract.ViewState2,
) {
    val isCreation by viewData.isCreation.collectAsState()
    val locationAddress by viewData.locationAddress.collectAsState()
    val locationName by viewData.locationName.collectAsState()
    val isSaving by viewData.isSaving.collectAsState()
    val isDeleting by viewData.isDeleting.collectAsState()
    // Editing state of the name row is local to this composition.
    var isEditingName by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // rememberScrollState keeps the scroll position across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            TitleText(
                text = stringResource(R.string.charge_reminder_setting_heading),
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.xl, start = VolvoTheme.spacing.m, end = VolvoTheme.spacing.m)
                    .testTagAsResourceId("title_row"),
            )
            Box(modifier = Modifier.padding(VolvoTheme.spacing.m)) {
                ChargeRemindersComposables.contentLambda()
            }
            // The location is chosen only while a new reminder is added; an existing one shows it
            // read-only.
            VolvoSecondaryListItemTwoRow(
                primaryText = stringResource(R.string.location),
                secondaryText = locationAddress.ifEmpty { stringResource(R.string.charge_reminder_location_empty_desc) },
                trailingComponentType = if (isCreation) {
                    ListAccessory.IconAccessory(tint = VolvoTheme.colors.interactive.primary)
                } else {
                    ListAccessory.NoAccessory
                },
                onClick = if (isCreation) ({ orchestrator.onLocationPickerRequested() }) else null,
            )
            ExpandableTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTagAsResourceId("location_name_row"),
                title = stringResource(R.string.charge_reminder_name),
                value = locationName,
                expanded = isEditingName,
                onValueChange = { orchestrator.onValueChanged(it) },
                onClick = { isEditingName = !isEditingName },
            )
            Box(modifier = Modifier.padding(VolvoTheme.spacing.m)) {
                ChargeRemindersComposables.footerLambda()
            }
            // Only an existing reminder gets delete controls. While a delete runs, a loading
            // primary button with an empty onClick replaces the text button, so a delete cannot be
            // asked for twice.
            if (!isCreation) {
                if (isDeleting) {
                    VolvoPrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTagAsResourceId("deleting_reminder_button"),
                        text = stringResource(R.string.charge_reminder_setting_delete_loading),
                        loading = true,
                        onClick = {},
                    )
                } else {
                    VolvoTextButton(
                        modifier = Modifier.testTagAsResourceId("delete_reminder_button"),
                        text = stringResource(R.string.charge_reminder_setting_btn_delete),
                        onClick = { orchestrator.showDeleteDialog() },
                    )
                }
            }
        }
        // While saving or deleting, the content takes no input.
        if (isSaving || isDeleting) {
            // Declared after the Column inside the same Box, so it is drawn over it and, with
            // fillMaxSize, covers the whole content area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {},
            )
        }
    }
}
