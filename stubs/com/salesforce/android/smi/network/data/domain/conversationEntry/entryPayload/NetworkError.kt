// Stand-in for the in-app messaging SDK, which is not served here: why an outgoing entry failed to send,
// with the kinds the chat feed tells apart (OutboundFooter shows a message for each; an entry that failed
// with ExpectationFailedError waits for more information instead of offering a retry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

sealed class NetworkError(val errorCode: Int?, val errorMessage: String?) {
    /** The file is larger than the server takes; [fileSizeLimit] in megabytes. */
    class FileSizeLimitError(val fileSizeLimit: Int, errorMessage: String? = null) : NetworkError(413, errorMessage)

    class UnsupportedFileTypeError(errorMessage: String? = null) : NetworkError(415, errorMessage)

    class PreconditionFailedError(errorMessage: String? = null) : NetworkError(412, errorMessage)

    class ExpectationFailedError(errorMessage: String? = null) : NetworkError(417, errorMessage)
}
