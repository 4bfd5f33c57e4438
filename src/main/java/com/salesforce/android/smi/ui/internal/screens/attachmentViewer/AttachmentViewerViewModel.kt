/*
 * Holds the attachment list for the viewer and the position where browsing should begin. The
 * incoming flow is collected eagerly into attachmentsList, and initialIndex is derived from it.
 * The Factory passes the start id and flow into the constructor.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AttachmentViewerViewModel(
    private val startAttachmentId: String?,
    attachments: Flow<List<FileAsset>>,
) : ViewModel() {

    /**
     * Collection starts at creation, so the list holds emptyList until the first emission.
     */
    val attachmentsList: StateFlow<List<FileAsset>> = attachments.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    /**
     * indexOfFirst gives -1 when no id matches; before the first emission the value is 0. For
     * example, with ids [a, b, c] and start id b, the index is 1.
     */
    val initialIndex: StateFlow<Int> = attachmentsList.map {
        it.indexOfFirst { it.id == startAttachmentId }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = 0
    )

    companion object Factory {
        fun provideFactory(
            startAttachmentId: String,
            attachments: Flow<List<FileAsset>>
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return AttachmentViewerViewModel(
                    startAttachmentId = startAttachmentId,
                    attachments = attachments
                ) as T
            }
        }
    }
}
