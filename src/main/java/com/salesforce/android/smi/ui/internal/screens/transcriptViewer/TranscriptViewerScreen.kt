/*
 * Loads a transcript file through a view model and shows it with a pager, a save button and a
 * share button, or a spinner or an error message while no file is available. The route collects
 * the view model's `Result<File>` state, starts retrieval once, and hands the stateless screen its
 * save and share callbacks. The screen picks its layout from the `Result` case. A back press only
 * toggles a leave dialog that replaces the content, so `onBack` runs only from that dialog's leave
 * button.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.content.Context
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.ui.R as SMIUIR
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialog
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogColors
import com.salesforce.android.smi.ui.internal.common.component.LoadingSpinner
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.extensions.saveMedia
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import java.io.File
import kotlinx.coroutines.launch

/**
 * Container for [TranscriptViewerScreen] that wires the ViewModel to global state.
 */
@Composable
internal fun TranscriptViewerRoute(
    globalState: SMIGlobalState,
    onBack: () -> Unit = { globalState.navigate(ChatFeedDestination.PopBackStack) },
    viewModel: TranscriptViewerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores `modelClass` and always builds a `TranscriptViewerViewModel`;
            // the cast is needed because `create` is generic, and it holds only when that class is
            // requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TranscriptViewerViewModel(globalState) as T
        },
    ),
) {
    val context = LocalContext.current
    // This scope is tied to the route's composition, so a save launched through it is cancelled if
    // the route leaves composition.
    val scope = rememberCoroutineScope()
    // Collection pauses while the lifecycle is below STARTED, and the latest value is kept for
    // recomposition.
    val transcriptResult by viewModel.transcriptState.collectAsStateWithLifecycle()
    // The title is resolved here because `stringResource` must be called in composable scope,
    // while `retrieveTranscript` runs inside the effect's coroutine.
    val title = stringResource(id = SMIUIR.string.smi_transcript_title)
    // Keyed on `Unit`, retrieval runs once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.retrieveTranscript(context, title)
    }
    // `saveFile` returns as soon as its coroutine is launched, while `shareFile` is passed
    // straight through as a function reference.
    TranscriptViewerScreen(
        transcript = transcriptResult,
        transcriptTitle = title,
        onBack = onBack,
        saveFile = { file ->
            scope.launch { context.saveMedia(file) }
        },
        shareFile = context::shareFile,
    )
}

/**
 * Stateless apart from the leave-dialog flag: everything shown comes from `transcript`, and every
 * action goes out through the callbacks. `transcriptTitle` is used only as the pager's content
 * description; the toolbar and pane title read the resource directly.
 */
@Composable
fun TranscriptViewerScreen(
    transcript: Result<File>,
    transcriptTitle: String = stringResource(id = SMIUIR.string.smi_transcript_title),
    onBack: () -> Unit,
    saveFile: (File) -> Unit,
    shareFile: (File, String) -> Unit,
) {
    // Kept with `remember`, not `rememberSaveable`, so an open dialog closes after a configuration
    // change.
    var displayLeaveDialog by remember { mutableStateOf(false) }

    val titleText = stringResource(id = SMIUIR.string.smi_transcript_title)
    val shareText = stringResource(id = SMIUIR.string.smi_transcript_share_button_accessibility)

    // The toggle means a second system back press while the dialog is open hides it again, so
    // system back never leaves the screen on its own.
    BackHandler(enabled = true) {
        displayLeaveDialog = !displayLeaveDialog
    }
    // The toolbar back button uses the same toggle as system back, so both paths behave the same.
    val onBackPressed = { displayLeaveDialog = !displayLeaveDialog }

    ScreenScaffold(
        title = titleText,
        onBack = onBackPressed,
        containerColor = MaterialTheme.branding.transcript.background,
    ) { innerPadding, showSnackBar ->
        // Offers the transcript for sharing as soon as it is available
        LaunchedEffect(transcript.getData()) {
            // The effect restarts only when the data value changes, so recompositions and dialog
            // toggles with the same file do not share it again; while `getData()` yields null,
            // nothing is shared.
            transcript.getData()?.let { shareFile(it, shareText) }
        }
        // While the dialog shows, the whole content column leaves composition and is rebuilt when
        // the user cancels.
        if (displayLeaveDialog) {
            // This is the only place `onBack` is invoked; cancelling just clears the flag.
            LeaveScreenDialog(
                modifier = Modifier.padding(innerPadding),
                title = stringResource(id = SMIUIR.string.smi_transcript_leave_title),
                subTitle = stringResource(id = SMIUIR.string.smi_transcript_leave_subtitle),
                leaveText = stringResource(id = SMIUIR.string.smi_transcript_leave_button),
                cancelText = stringResource(id = SMIUIR.string.smi_transcript_cancel_button),
                onLeaveSelected = onBack,
                onCancelSelected = { displayLeaveDialog = false },
                colors = LeaveScreenDialogColors(
                    background = MaterialTheme.branding.transcript.background,
                    content = MaterialTheme.branding.transcript.text,
                    leaveButton = MaterialTheme.branding.transcript.buttonLeave,
                    leaveButtonText = MaterialTheme.branding.transcript.buttonLeaveText,
                    leaveButtonBorder = MaterialTheme.branding.transcript.buttonLeaveBorder,
                    cancelButton = MaterialTheme.branding.transcript.buttonCancel,
                    cancelButtonText = MaterialTheme.branding.transcript.buttonCancelText,
                    cancelButtonBorder = MaterialTheme.branding.transcript.buttonCancelBorder,
                ),
            )
        } else {
            // Loading places the spinner at the top, Success puts the button row at the bottom
            // under the weighted pager, and Empty or Error centres the message.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .semantics { paneTitle = titleText },
                verticalArrangement = when (transcript) {
                    is Result.Loading -> Arrangement.Top
                    is Result.Success -> Arrangement.Bottom
                    else -> Arrangement.Center
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Empty and Error share one message, so the user cannot tell a missing transcript
                // from a failed one.
                when (transcript) {
                    is Result.Empty, is Result.Error -> {
                        Text(
                            text = stringResource(id = SMIUIR.string.smi_transcript_error_message),
                            color = MaterialTheme.branding.transcript.text,
                            textAlign = TextAlign.Center,
                        )
                    }
                    is Result.Loading -> {
                        // Read outside the `semantics` block, because that lambda is not
                        // composable and cannot call `stringResource`.
                        val loadingText = stringResource(id = SMIUIR.string.smi_loading_screen_accessibility)
                        LoadingSpinner(
                            modifier = Modifier
                                .padding(SMIDimens.Padding.dp12)
                                .semantics {
                                    contentDescription = loadingText
                                },
                            color = MaterialTheme.branding.transcript.progressIndicator,
                            trackColor = MaterialTheme.branding.transcript.progressIndicatorBackground,
                        )
                    }
                    is Result.Success -> {
                        // `weight(1f)` gives the pager all the height left after the button row
                        // has been measured.
                        PdfPager(
                            modifier = Modifier.weight(1f),
                            contentDescription = transcriptTitle,
                            file = transcript.data,
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.branding.common.navigationBackground),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Both messages are resolved here because the `onGranted` and
                            // `onDenied` callbacks run outside composition and cannot read
                            // resources.
                            val saveFailedString = stringResource(id = SMIUIR.string.smi_transcript_alert_save_failed)
                            val saveSuccessString = stringResource(id = SMIUIR.string.smi_transcript_alert_save_succeed)
                            // Writing to shared storage needs this permission only before Android Q
                            val storagePermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            } else {
                                null
                            }
                            // In the route, `saveFile` only launches the save coroutine, so the
                            // success message is shown as soon as the save starts, not when it
                            // finishes.
                            PermissionGate(
                                permission = storagePermission,
                                onGranted = {
                                    saveFile(transcript.data)
                                    showSnackBar(saveSuccessString)
                                },
                                onDenied = {
                                    showSnackBar(saveFailedString)
                                },
                            ) {
                                // This icon is the visible content of the permission gate.
                                Icon(
                                    imageVector = Icons.Filled.KeyboardArrowDown,
                                    contentDescription = null,
                                )
                            }
                            // This button repeats the same share call the effect made on load, so
                            // the user can share again after dismissing the first prompt.
                            IconButton(
                                onClick = {
                                    shareFile(transcript.data, shareText)
                                },
                            ) {
                                // This label comes from the same resource as `shareText`, so it
                                // matches the text sent with the shared file.
                                Icon(
                                    imageVector = Icons.Filled.Share,
                                    contentDescription = stringResource(id = SMIUIR.string.smi_transcript_share_button_accessibility),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// region Preview

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun TranscriptViewerScreenSuccessPreview() {
    // Previews wrap the screen in `SMITheme` so that `MaterialTheme.branding` supplies the
    // transcript colours.
    SMITheme {
        // This preview renders the pager and button row; the no-op `shareFile` means the share
        // effect does nothing when the preview is shown.
        TranscriptViewerScreen(
            transcript = Result.Success(File("")),
            onBack = {},
            saveFile = {},
            shareFile = { _, _ -> },
        )
    }
}

/**
 * This preview exercises the Loading case, where the column is top-aligned and only the spinner is
 * drawn.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun TranscriptViewerScreenLoadingPreview() {
    SMITheme {
        // `Result.Loading` has no data, so the share effect is skipped and the save and share row
        // is absent.
        TranscriptViewerScreen(
            transcript = Result.Loading,
            onBack = {},
            saveFile = {},
            shareFile = { _, _ -> },
        )
    }
}

/**
 * This preview exercises the failure layout through `Result.Empty`, which takes the same branch as
 * `Result.Error`.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun TranscriptViewerScreenFailurePreview() {
    SMITheme {
        // The centred error message appears here; neither callback can fire, because no buttons
        // are composed in this state.
        TranscriptViewerScreen(
            transcript = Result.Empty,
            onBack = {},
            saveFile = {},
            shareFile = { _, _ -> },
        )
    }
}
// endregion
