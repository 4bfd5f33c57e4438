// Stand-in for the Salesforce chat SDK (not served here): the listeners ChatSessionListener
// implements.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.FileTransferStatus

interface SessionStateListener {
    fun onSessionStateChange(state: ChatSessionState?)

    fun onSessionEnded(endReason: ChatEndReason?)
}

interface FileTransferRequestListener {
    fun onFileTransferRequest(filetransferAssistant: FileTransferAssistant?)

    fun onFileTransferStatusChanged(status: FileTransferStatus?)
}

/** Sends a file the agent asked for (no caller uses a member of it). */
interface FileTransferAssistant
