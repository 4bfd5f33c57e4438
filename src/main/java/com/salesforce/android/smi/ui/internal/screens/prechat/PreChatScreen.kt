/*
 * Shows the pre-chat form in Jetpack Compose, from a stateful route down to a stateless screen.
 * PreChatRoute builds a PreChatViewModel from the shared view model and global state, collects its
 * view mode, visible fields and validation flag, and passes them to PreChatScreen. Tapping the
 * button runs validate then submit on the model. The model's completion callback records the
 * submission status in the shared view model before navigating on. PreChatScreen picks the back
 * action and icon from the view mode and hides the button in receipt mode, and three previews
 * render it with sample fields.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import android.text.SpannableString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatButton
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun PreChatRoute(
    globalState: SMIGlobalState,
    preChatMode: ChatFeedDestination.PreChat.PreChatMode,
    sharedViewModel: PreChatRouteShared,
    onSubmitForm: () -> Unit = { globalState.navigate(ChatFeedDestination.Start()) },
    onClose: () -> Unit = { globalState.navigate(ChatFeedDestination.PopBackStack) },
    onExit: () -> Unit = globalState.onExit,
    openUrl: (String) -> Unit
) {
    // True only in SubmissionReceipt mode; the completion callback below captures it.
    val isReadOnly = preChatMode == ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt
    // viewModel caches the instance per ViewModelStoreOwner, so the factory runs only when none
    // exists yet; later recompositions reuse the model with the arguments captured the first time.
    val model = viewModel<PreChatViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // PreChatViewMode.valueOf(preChatMode.name) needs both enums to share constant
                // names; a name missing from PreChatViewMode throws IllegalArgumentException.
                return PreChatViewModel(
                    sharedViewModel.remoteConfiguration,
                    sharedViewModel.conversation,
                    PreChatViewMode.valueOf(preChatMode.name),
                    globalState.preChatFieldValueProvider,
                    {
                        // Completing from the read-only receipt marks the shared status
                        // Unsubmitted; completing the editable form marks it Submitted.
                        if (isReadOnly) {
                            sharedViewModel.updatePreChatSubmissionStatus(PreChatRouteShared.PreChatSubmissionStatus.Unsubmitted)
                        } else if (!isReadOnly) {
                            sharedViewModel.updatePreChatSubmissionStatus(PreChatRouteShared.PreChatSubmissionStatus.Submitted)
                        }
                        // Runs after the status update, so the status is already recorded when
                        // navigation starts.
                        onSubmitForm()
                    }
                ) as T
            }
        }
    )

    // These states update only while the lifecycle is at least STARTED.
    val viewMode by model.viewMode.collectAsStateWithLifecycle()
    val visibleFields by model.visibleFields.collectAsStateWithLifecycle()
    val displayValidationErrors by model.displayValidationErrors.collectAsStateWithLifecycle()

    // The button's handler calls validate before submit; the route's own onSubmitForm is reached
    // only through the model's completion callback.
    PreChatScreen(
        viewMode,
        visibleFields,
        displayValidationErrors,
        onSubmitForm = {
            model.validate()
            model.submit()
        },
        onClose,
        onExit,
        openUrl
    )
}

@Composable
internal fun PreChatScreen(
    viewMode: PreChatViewMode,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    onSubmitForm: () -> Unit,
    onClose: () -> Unit,
    onExit: () -> Unit,
    openUrl: (String) -> Unit
) {
    // Keyed on viewMode and both callbacks, so the lambda is rebuilt when any of them changes. For
    // example, ConversationStart leads to onExit, while any other mode leads to onClose.
    val onBack = remember(viewMode, onClose, onExit) {
        {
            if (viewMode != PreChatViewMode.ConversationStart) {
                onClose()
            } else {
                onExit()
            }
        }
    }

    // Gives an arrow in ConversationStart and the delete icon in every other mode, matching the
    // onBack choice above.
    val navigationIcon = when (viewMode) {
        PreChatViewMode.ConversationStart -> MaterialTheme.icons.arrowBack
        else -> MaterialTheme.icons.delete
    }

    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = onBack,
        backIcon = navigationIcon,
        containerColor = MaterialTheme.branding.preChat.prechatBackground
    ) { paddingValues, _ ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the form take the leftover height, which keeps the button at the
            // bottom of the column.
            Column(modifier = Modifier.weight(1f)) {
                PreChatFormContainer(
                    visibleFields = visibleFields,
                    displayValidationErrors = displayValidationErrors,
                    viewMode = viewMode,
                    openUrl = openUrl
                )
            }
            // The controller can be null, hence the safe call that hides the keyboard before
            // submitting.
            val softwareKeyboardController = LocalSoftwareKeyboardController.current
            // The receipt mode is read-only, so it shows no button.
            PreChatButton(
                isVisible = viewMode != PreChatViewMode.SubmissionReceipt,
                onClick = {
                    softwareKeyboardController?.hide()
                    onSubmitForm()
                }
            )
        }
    }
}

/**
 * Renders the start mode with a single sample field and no validation errors.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreChatScreenPreview() {
    SMITheme {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            listOf(PreviewTestData.preChatField),
            false,
            onSubmitForm = { },
            onClose = { },
            onExit = { },
            openUrl = { }
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreChatScreenWithTermsPreview() {
    // The preview builds the terms field directly, so its spannableString is filled from the plain
    // label here.
    val terms = TermsAndConditions(true, true, "Terms test")
    terms.spannableString = SpannableString(terms.label)
    SMITheme {
        val preChatFields = listOf(
            PreviewTestData.preChatField,
            terms
        )

        PreChatScreen(
            PreChatViewMode.ConversationStart,
            preChatFields,
            false,
            onSubmitForm = { },
            onClose = { },
            onExit = { },
            openUrl = { }
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreChatScreenOnlyTermsPreview() {
    // Shows a form whose only field is the terms and conditions entry.
    val terms = TermsAndConditions(true, true, "Terms test")
    terms.spannableString = SpannableString(terms.label)
    SMITheme {
        val preChatFields = listOf(
            terms
        )

        PreChatScreen(
            PreChatViewMode.ConversationStart,
            preChatFields,
            false,
            onSubmitForm = { },
            onClose = { },
            onExit = { },
            openUrl = { }
        )
    }
}
