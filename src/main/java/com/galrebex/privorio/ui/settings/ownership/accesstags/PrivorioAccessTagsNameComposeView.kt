/*
 * Shows the step of the access-tag set-up where the user enters a name, with a navigation bar, a
 * title and input field, a save button and an exit confirmation dialog. The field and button read
 * the nameText and isSaving flows from viewData. Typed text, save taps and confirmed exits go to
 * the orchestrator as onNameChanged, onSaveNameClicked and onCancelClicked. The only local state
 * is whether the exit dialog is visible.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsComposables.cancelButtonLambda
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsComposables.confirmButtonLambda
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsComposables.descriptionTextLambda
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsComposables.titleTextLambda
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsContract.PrivorioAccessTagsViewData
import headers.TitleText
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Stacks the navigation bar, the name area and the save button top to bottom. It also owns the
 * exit-dialog flag that ties the back icon to the dialog.
 */
@Composable
internal fun PrivorioAccessTagsNameComposeView(
    orchestrator: PrivorioAccessTagsOrchestrator,
    viewData: PrivorioAccessTagsViewData,
) {
    // The exit dialog is a state of this step alone: back opens it, cancel hides it, confirm
    // leaves the set-up.
    var isExitDialogVisible by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId("navigation_view"),
            actionButtons = listOf(
                NavigationButton.backIcon {
                    // The back icon does not leave the step directly. It only asks for
                    // confirmation, so an accidental tap keeps the entered name.
                    isExitDialogVisible = true
                },
            ),
        )

        // weight(1f) gives MainView all the height left in the Column, which pushes ButtonView to
        // the bottom of the screen.
        MainView(
            modifier = Modifier
                .weight(1f),
            orchestrator = orchestrator,
            viewData = viewData,
        )

        ButtonView(
            orchestrator = orchestrator,
            viewData = viewData,
        )

        // The dialog is part of the composition only while isExitDialogVisible is true.
        if (isExitDialogVisible) {
            // onConfirm does not reset isExitDialogVisible. Leaving the step is handled entirely
            // by orchestrator.onCancelClicked.
            ExitSetupDialogView(
                onConfirm = {
                    orchestrator.onCancelClicked()
                },
                onCancel = {
                    isExitDialogVisible = false
                },
            )
        }
    }
}

/**
 * The save button is enabled only when the collected name has non-whitespace content and no save
 * is running. For example, "  " is disabled; "Garage" with isSaving false is enabled; "Garage"
 * with isSaving true is disabled.
 */
@Composable
private fun ButtonView(
    orchestrator: PrivorioAccessTagsOrchestrator,
    viewData: PrivorioAccessTagsViewData,
) {
    // Collects nameText separately from MainView, so both views recompose from the same flow.
    val enteredName by viewData.nameText.collectAsState()
    val isLoading by viewData.isSaving.collectAsState()

    // While saving, the label is replaced by an empty string and the button is disabled. A second
    // tap cannot start another save.
    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("button_view"),
        text = if (isLoading) {
            ""
        } else {
            stringResource(StringResourceIds.privorio_manage_access_tags_add_name_cta)
        },
        enabled = enteredName.isNotBlank() && !isLoading,
        onClick = { orchestrator.onSaveNameClicked() },
    )
}

/**
 * The modifier from the caller, which carries the weight, goes to this Column and not to its
 * children.
 */
@Composable
private fun MainView(
    modifier: Modifier,
    orchestrator: PrivorioAccessTagsOrchestrator,
    viewData: PrivorioAccessTagsViewData,
) {
    // The field is controlled: it only shows what enteredName holds, so typed text appears only
    // after the orchestrator writes it back through onNameChanged.
    val nameInputValue by viewData.nameText.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("title_view"),
            text = stringResource(StringResourceIds.privorio_manage_access_tags_add_name_title),
        )

        // Each edit is passed to the orchestrator. The shown text comes only from nameInputValue,
        // so an edit appears only once nameText changes.
        VolvoInputField(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("input_field"),
            text = nameInputValue,
            hintMessage = TaggedString(stringResource(StringResourceIds.privorio_manage_access_tags_add_name_input_subtitle)),
            onValueChanged = { orchestrator.onNameChanged(it) },
        )
    }
}

@Composable
private fun ExitSetupDialogView(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // onDismissRequest uses onCancel, so tapping outside the dialog or pressing system back only
    // hides it. The button labels, title and text come from the shared lambdas in
    // PrivorioAccessTagsComposables.
    AlertDialog(
        modifier = Modifier.withTestTagAsResourceId("exit_dialog_view"),
        backgroundColor = VolvoTheme.colors.surface.primary,
        onDismissRequest = onCancel,
        confirmButton = {
            Button(
                modifier = Modifier.withTestTagAsResourceId("exit_dialog_confirm"),
                onClick = onConfirm,
            ) { confirmButtonLambda() }
        },
        dismissButton = {
            Button(
                modifier = Modifier.withTestTagAsResourceId("exit_dialog_cancel"),
                onClick = onCancel,
            ) { cancelButtonLambda() }
        },
        title = { titleTextLambda() },
        text = { descriptionTextLambda() },
    )
}
