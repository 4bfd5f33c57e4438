/*
 * Holds two stored composable lambdas that render AttachmentEntry with a single image asset. They
 * differ only in isEndUser, so both sides of the conversation are covered. The object creates them
 * on first access and reuses the same instances afterwards.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File

internal object AttachmentEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        AttachmentEntry(isEndUser = true, isSystemEntry = false, fileAssets = listOf(FileAsset.ImageAsset(File(""))), conversationEntryId = "Text")
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        AttachmentEntry(isEndUser = false, isSystemEntry = false, fileAssets = listOf(FileAsset.ImageAsset(File(""))), conversationEntryId = "Text")
    }
}
