package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.minimumWait
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.writeToFile
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Each retrieveTranscript call launches its own job; when calls overlap, the last to finish sets
 * the state.
 */
internal class TranscriptViewerViewModel(
    globalState: SMIGlobalState,
    private val conversationClient: ConversationClient = globalState.conversationClient
) : ViewModel() {
    companion object {
        private const val MINIMUM_WAIT_TIME = 3000L
        private const val UNKNOWN_ERROR = "Unknown error occurred."
        private const val PDF_EXTENSION = "pdf"
    }

    private val _transcriptState = MutableStateFlow<Result<File>>(Result.Loading)
    /**
     * Eagerly starts sharing at once, so the latest state is kept even when nothing collects it.
     */
    val transcriptState: StateFlow<Result<File>> =
        _transcriptState.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    /**
     * A function that calls the [ConversationClient] to retrieve the transcript with a minimum wait time.
     *
     * @return an instance of [Result] of type [InputStream]
     */
    private suspend fun minimumWaitRetrieveTranscript(): Result<InputStream> = minimumWait(
        interval = MINIMUM_WAIT_TIME,
        block = conversationClient.throttled::retrieveTranscript
    )

    /**
     * A function that retrieves the transcript and writes it to a PDF file.
     *
     * @param context The context used to write the file.
     * @param fileName The name of the file to save the transcript to, without extension.
     */
    fun retrieveTranscript(context: Context, fileName: String): Job = viewModelScope.launch {
        when (val result = minimumWaitRetrieveTranscript()) {
            is Result.Success -> {
                // The extension is always appended, so a fileName of "report" becomes
                // "report.pdf".
                val file = context.writeToFile(
                    inputStream = result.data,
                    fileName = "$fileName.$PDF_EXTENSION"
                )
                // A null file from writeToFile is reported as Result.Empty, not as an error.
                _transcriptState.value = file?.let {
                    Result.Success(it)
                } ?: Result.Empty
            }

            is Result.Error -> {
                _transcriptState.value = Result.Error(result.exception)
            }

            else -> {
                // Any other result, such as Loading or Empty, is shown as an Error with a generic
                // message, so the state never returns to Loading once a request ends.
                _transcriptState.value = Result.Error(Exception(UNKNOWN_ERROR))
            }
        }
    }
}
