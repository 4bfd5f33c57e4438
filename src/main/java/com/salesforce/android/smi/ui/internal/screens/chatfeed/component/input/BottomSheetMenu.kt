/*
 * Shows the chat feed's attachment menu as a dialog, with options to pick photos, take a camera
 * photo or pick PDF files, capped at five attachments in total. BottomSheetMenu works out how much
 * room is left from the current attachment count and registers every activity-result launcher up
 * front. Each result is passed to onAttachmentsUpdated inside a coroutine. Each menu item goes
 * through launchMenuAction, which runs its launcher or shows the limit snackbar, and the item then
 * dismisses the menu. The camera path runs in order: permission request, file Uri creation, then
 * TakePicture reading that stored Uri.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.domain.extensions.createFileUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

@Composable
internal fun BottomSheetMenu(
    isActionMenuVisible: Boolean,
    currentAttachmentsSize: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Uri>) -> Unit,
    showSnackBar: (String) -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remaining slots out of five. For example, 3 current attachments give 2, and 7 give 0 because
    // the result is clamped to 0..5.
    val availableItems = availableAttachmentRoom(currentAttachmentsSize)

    // Opened with the PDF mime type from the file item. The returned Uri list is forwarded as it
    // is.
    val multipleFilePickerRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents()
    ) {
        scope.launch { onAttachmentsUpdated(it) }
    }

    // The picker depends on the room left. With 1 slot, the single picker's nullable Uri is
    // wrapped into a list. With 2 to 5 slots, the multi picker is capped at availableItems, since
    // PickMultipleVisualMedia needs more than one item. With 0 slots the value is null, so the
    // photo item launches nothing.
    val photoPickerLauncher = when (availableItems) {
        1 -> rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            scope.launch { onAttachmentsUpdated(listOfNotNull(it)) }
        }

        in 2..5 -> rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(availableItems)
        ) { scope.launch { onAttachmentsUpdated(it) } }

        else -> null
    }

    // Holds the camera target Uri between the permission grant and the TakePicture result. It is
    // kept across recompositions so the result callback can read it.
    var cameraImageUri: Uri? by remember { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            scope.launch {
                onAttachmentsUpdated(listOfNotNull(cameraImageUri))
                cameraImageUri = null
            }
        }
    }

    // On grant, a file Uri is created and stored before the camera launches, because the
    // TakePicture callback reads it from state. If createFileUri returns null, or permission is
    // refused, nothing further happens.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            scope.launch {
                context.createFileUri()?.let { uri ->
                    cameraImageUri = uri
                    cameraLauncher.launch(uri)
                }
            }
        }
    }

    // The launchers are created outside this branch, so hiding the dialog does not drop them. Each
    // item hides it with onDismiss right after launching.
    if (isActionMenuVisible) {
        BottomDialogContainer(properties, onDismiss) {
            // Requests images only. The launcher is null when no room is left, but
            // launchMenuAction shows the snackbar before that case is reached.
            CardMenuItem(
                text = R.string.smi_feed_action_menu_photo_send,
                leadingIcon = { Icon(painterResource(R.drawable.smi_ic_attach_image), contentDescription = null) },
                trailingIcon = { Icon(painterResource(R.drawable.smi_ic_chevron_right), contentDescription = null) },
                onClick = {
                    context.launchMenuAction(
                        availableItems = availableItems,
                        showSnackBar = showSnackBar
                    ) { photoPickerLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly)) }
                    onDismiss()
                }
            )

            // The camera permission is requested on every tap. The capture itself starts from the
            // permission callback.
            CardMenuItem(
                text = R.string.smi_feed_action_menu_photo_take,
                leadingIcon = { Icon(painterResource(R.drawable.smi_ic_action_camera), contentDescription = null) },
                trailingIcon = { Icon(painterResource(R.drawable.smi_ic_chevron_right), contentDescription = null) },
                onClick = {
                    context.launchMenuAction(
                        availableItems = availableItems,
                        showSnackBar = showSnackBar
                    ) { cameraPermissionLauncher.launch(CAMERA_PERMISSION) }
                    onDismiss()
                }
            )

            // Limits selection to the PDF mime type through the shared file picker.
            CardMenuItem(
                text = R.string.smi_feed_action_menu_file_send,
                leadingIcon = { Icon(painterResource(R.drawable.smi_ic_attach_doc), contentDescription = null) },
                trailingIcon = { Icon(painterResource(R.drawable.smi_ic_chevron_right), contentDescription = null) },
                onClick = {
                    context.launchMenuAction(
                        availableItems = availableItems,
                        showSnackBar = showSnackBar
                    ) { multipleFilePickerRequest.launch(FileAsset.PdfAsset.PdfMimeType.PDF.value) }
                    onDismiss()
                }
            )
        }
    }
}

@Composable
private fun BottomDialogContainer(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) =
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        // The dialog content's parent view exposes the window. If the cast fails, the platform's
        // default dim amount stays in effect.
        val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
        dialogWindowProvider?.window?.setDimAmount(0.2f)

        Box(
            modifier = Modifier.fillMaxWidth().padding(SMIDimens.Padding.dp8),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The caller's items go in one card, and Cancel sits in its own card below them.
                // Cancel calls the same onDismiss as a tap outside the dialog.
                CardMenu(content = content)
                CardMenu {
                    CardMenuItem(
                        text = stringResource(R.string.smi_action_cancel),
                        textStyle = MaterialTheme.typography.labelLarge,
                        onClick = onDismiss
                    )
                }
            }
        }
    }

/**
 * Clamping keeps the result inside 0..max even when the count is negative or above max. For
 * example, a count of -2 gives 5, not 7.
 */
private fun availableAttachmentRoom(currentAttachmentsSize: Int, max: Int = 5): Int =
    (max - currentAttachmentsSize).coerceIn(0, max)

private fun Context.launchMenuAction(
    availableItems: Int,
    showSnackBar: (String) -> Unit,
    launchBlock: () -> Unit
) {
    // Only 1 to 5 free slots run the action. Zero shows the attachment-limit message from this
    // Context's resources.
    when (availableItems) {
        in 1..5 -> launchBlock()
        else -> showSnackBar(getString(R.string.smi_alert_attachment_limit_reached))
    }
}

/**
 * Renders a single CardMenuItem in the theme for the design preview. It does not show the full
 * dialog.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun BottomActionMenuPreview() {
    SMITheme {
        CardMenu{
            CardMenuItem(
                text = "TEST",
                leadingIcon = { Icon(painterResource(R.drawable.smi_ic_chevron_right), contentDescription = null) },
                onClick = {},
            )
        }
    }
}
