/*
 * Renders the attachment viewer's bottom bar with close, save and share buttons for a possibly
 * null file asset. Close navigates to the chat feed with the asset's parent entry id. Save passes
 * through a permission gate that names the legacy write-storage permission only below Android Q,
 * then saves the file on a coroutine scope bound to this composition and reports success in a
 * snackbar. Share hands the file straight to the share helper. When the asset or its file is null,
 * save and share only log at INFO level.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import com.salesforce.android.smi.ui.internal.theme.icons
import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.saveMedia
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.launch

@Composable
internal fun AttachmentBottomActionBar(
    asset: FileAsset?,
    onNavigate: (ChatFeedDestination) -> Unit,
    showSnackBar: (String) -> Unit
) {
    val context = LocalContext.current
    // The scope is tied to this composition, so a save still running when the bar leaves the
    // screen is cancelled with it.
    val scope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .background(MaterialTheme.branding.common.navigationBackground)
            .fillMaxWidth(),
        Arrangement.spacedBy(
            SMIDimens.Padding.dp64,
            Alignment.Start
        ),
        Alignment.CenterVertically,
    ) {
        // A null asset yields ChatFeed(null), so closing still works without an entry to return
        // to.
        IconButton(onClick = { onNavigate(ChatFeedDestination.ChatFeed(asset?.parentEntryId)) }) {
            Icon(
                painter = MaterialTheme.icons.cancel,
                contentDescription = stringResource(R.string.smi_close_image)
            )
        }

        // Strings are resolved here because stringResource is composable and cannot be called
        // inside the click and coroutine lambdas below.
        val downloadDeniedString = stringResource(R.string.smi_image_download_denied_body)
        val downloadSuccessString = stringResource(R.string.smi_image_saved_message)
        // Keyed on both inputs, so PermissionGate receives the same lambda across recompositions
        // until the callback or text changes.
        val onDenied = remember(showSnackBar, downloadDeniedString) {
            { showSnackBar(downloadDeniedString) }
        }

        SaveFileButton(
            onDenied = onDenied,
            onGranted = {
                asset?.file?.also {
                    // The success snackbar is shown only after saveMedia returns within the
                    // launched coroutine.
                    scope.launch {
                        context.saveMedia(it)
                        showSnackBar(downloadSuccessString)
                    }
                } ?: run {
                    // Reached when the asset or its file is null; with a null asset the id
                    // interpolates as "null".
                    logger.log(Level.INFO, "Cannot save file with entryId: ${asset?.id} to media storage")
                }

            },
        ) {
            Icon(
                painter = MaterialTheme.icons.download,
                contentDescription = stringResource(R.string.smi_image_save)
            )
        }

        IconButton(
            onClick = {
                asset?.file?.also { context.shareFile(it) } ?: run {
                    logger.log(Level.INFO, "Cannot share file with entryId: ${asset?.id}")
                }
            }
        ) {
            Icon(
                painter = MaterialTheme.icons.share,
                contentDescription = stringResource(R.string.smi_image_share)
            )
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun AttachmentBottomActionBarPreview() {

    // This preview asset has no file, so tapping save or share only logs.
    val asset = FileAsset.ImageAsset(name = "testname", mimeType = "")

    SMITheme {
        AttachmentBottomActionBar(asset = asset, onNavigate = { }, showSnackBar = {})
    }
}

@Composable
private fun SaveFileButton(
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable (PermissionGateScope.() -> Unit)
) {
    // From Q (API 29) onward, no permission is passed to the gate; older versions name
    // WRITE_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        null
    } else Manifest.permission.WRITE_EXTERNAL_STORAGE

    PermissionGate(
        permission = permission,
        onDenied = onDenied,
        onGranted = onGranted,
        content = content
    )
}

/**
 * Messages go to the "AttachmentViewerRoute" logger rather than one named after this bar.
 */
private val logger = Logger.getLogger("AttachmentViewerRoute")
