/*
 * Shows a form message as a full screen, one input section at a time, with a confirmation dialog
 * before leaving. The route reads the "entryId" navigation argument and looks the entry up through
 * the shared view model. It then builds a FormMessageViewModel whose submit and dismiss callbacks
 * reach back to the shared view model and to the dismiss callback. It collects the view model's
 * leave flag, progress and current section as lifecycle-aware state and passes them to the
 * stateless screen. The screen turns back presses and section choices into SectionDirection values
 * sent back through moveSection.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialog
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogColors
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.form.components.FormMessageSectionContainer
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlin.Pair

/**
 * The route for the form screen.
 */
@Composable
internal fun FormMessageRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: FormRouteShared,
    onDismissForm: () -> Unit = {
        globalState.navigate(ChatFeedDestination.ChatFeed())
    },
    entryId: String? = backStackEntry.arguments?.getString("entryId"),
    viewModel: FormMessageViewModel? = entryId?.let(sharedViewModel::getEntryById)
        ?.let { formMessage ->
            viewModel<FormMessageViewModel>(factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because create ignores modelClass and always builds a
                // FormMessageViewModel, which matches the only type requested here.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Submitting passes the same formMessage to the shared view model's
                    // submitForm, and dismissing uses onDismissForm, so the view model leaves the
                    // screen the same way the dialog's leave button does.
                    return FormMessageViewModel(
                        chatFeedEntry = formMessage,
                        submitForm = {
                            sharedViewModel.submitForm(formMessage)
                        },
                        dismissForm = onDismissForm,
                    ) as T
                }
            })
        },
) {
    // viewModel is null when the "entryId" argument is absent or getEntryById finds no entry. In
    // that case the run branch calls onDismissForm, which by default navigates to the chat feed.
    viewModel?.let { vm ->
        FormMessageScreen(
            title = vm.formTitle,
            isLeaveScreenVisible = vm.displayLeaveScreen.collectAsStateWithLifecycle().value,
            progress = vm.progress.collectAsStateWithLifecycle().value,
            currentSection = vm.currentSection.collectAsStateWithLifecycle().value,
            onDismissForm = onDismissForm,
            onMoveSection = vm::moveSection,
        )
    } ?: run {
        // Silently leave if any argument is missing
        onDismissForm()
    }
}

/**
 * The UI for the FormMessage screen.
 *
 * @param title to display on the screen.
 * @param isLeaveScreenVisible `true` when "Leave screen?" dialog should be displayed.
 * @param progress of the form.
 * @param currentSection of the form.
 * @param onDismissForm when user leaves screen.
 * @param onMoveSection to navigate through form sections when user selects next, previous, or exit actions.
 */
@Composable
internal fun FormMessageScreen(
    title: String,
    isLeaveScreenVisible: Boolean,
    progress: Float,
    currentSection: Pair<Int, InputSection?>,
    onDismissForm: () -> Unit,
    onMoveSection: (SectionDirection) -> Unit,
) {
    // The handler is always enabled, so system back never pops the screen directly. Like the
    // toolbar back, it sends Leave to the view model and leaves the decision to it.
    BackHandler(enabled = true) {
        onMoveSection(SectionDirection.Leave)
    }

    ScreenScaffold(
        title = title,
        containerColor = MaterialTheme.branding.form.formBackground,
        onBack = {
            onMoveSection(SectionDirection.Leave)
        },
    ) { innerPadding, _ ->
        val sectionInputSection = currentSection.second as? InputSection.SingleInputSection
        // The string is read once so the dialog's title and its accessibility description use the
        // same text.
        val leaveTitle = stringResource(id = R.string.smi_form_message_exit_screen_title)
        // The dialog shows when the view model sets the leave flag, and also when the current
        // section is not a SingleInputSection, because the container only accepts that subtype.
        // For example, Pair(2, null) shows the dialog. The Int half of the pair is not used in
        // this function.
        if (isLeaveScreenVisible || sectionInputSection == null) {
            // Leaving calls onDismissForm directly without going through the view model, while
            // cancelling sends CancelLeave so the view model can clear its leave flag.
            LeaveScreenDialog(
                modifier = Modifier
                    .padding(innerPadding)
                    .semantics {
                        contentDescription = leaveTitle
                    },
                title = leaveTitle,
                subTitle = stringResource(id = R.string.smi_form_message_exit_screen_subtitle),
                leaveText = stringResource(id = R.string.smi_form_message_exit_screen_confirm),
                cancelText = stringResource(id = R.string.smi_form_message_exit_screen_cancel),
                onLeaveSelected = onDismissForm,
                onCancelSelected = {
                    onMoveSection(SectionDirection.CancelLeave)
                },
                colors = LeaveScreenDialogColors(
                    background = MaterialTheme.branding.form.formBackground,
                    leaveButton = MaterialTheme.branding.form.formConfirmationButtonLeave,
                    leaveButtonText = MaterialTheme.branding.form.formConfirmationButtonLeaveText,
                    leaveButtonBorder = MaterialTheme.branding.form.formConfirmationButtonLeave,
                    cancelButton = MaterialTheme.branding.form.formConfirmationButtonCancel,
                    cancelButtonText = MaterialTheme.branding.form.formConfirmationButtonCancelText,
                    cancelButtonBorder = MaterialTheme.branding.form.formConfirmationButtonCancelBorder,
                ),
            )
        } else {
            // Here sectionInputSection is smart-cast to non-null, and moveSection is the same
            // handler used by back, so next and previous actions flow to the view model too.
            FormMessageSectionContainer(
                modifier = Modifier.padding(innerPadding),
                progress = progress,
                moveSection = onMoveSection,
                section = sectionInputSection,
            )
        }
    }
}
