/*
 * Listens to a Salesforce chat session through three SDK listener interfaces. State changes update
 * a remembered previous state and a queue start timestamp. Session end reasons that signal a
 * failure are turned into a modal error dialog built from string resources. Chat UI events and
 * file transfer callbacks are accepted but do nothing.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

import android.app.AlertDialog
import android.content.Context
import app.support.resources.StringRes
import com.salesforce.android.chat.core.FileTransferAssistant
import com.salesforce.android.chat.core.FileTransferRequestListener
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.AgentInformation
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatFooterMenu
import com.salesforce.android.chat.core.model.ChatMessage
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu
import com.salesforce.android.chat.core.model.ChatWindowMenu
import com.salesforce.android.chat.core.model.FileTransferStatus
import com.salesforce.android.chat.ui.ChatEventListener

class ChatSessionListener(
    private val context: Context,
    private val analytics: ChatScreen
) : SessionStateListener, ChatEventListener, FileTransferRequestListener {

    /**
     * Previous state seen by onSessionStateChange; null until the first change, or after a null
     * state arrives.
     */
    private var sessionState: ChatSessionState? = null
    /**
     * Milliseconds since the epoch when the session entered the queue; 0 means no queue period is
     * being timed.
     */
    private var queueStartTime: Long = 0

    /**
     * The dialog has a single OK button with no listener, so tapping it only dismisses it. The
     * context must be able to show windows, such as an Activity.
     */
    private fun showErrorDialog(title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The when compares against sessionState before it is overwritten at the end, so each branch
     * sees the previous state. A null state matches no branch and is still stored.
     */
    override fun onSessionStateChange(state: ChatSessionState?) {
        when (state) {
            ChatSessionState.InQueue -> {
                queueStartTime = System.currentTimeMillis()
            }
            ChatSessionState.Connected -> {
                // Clears the timestamp only when the queue is left: InQueue then Connected sets it
                // and then returns it to 0, while Connected reached from any other state leaves it
                // alone.
                if (sessionState == ChatSessionState.InQueue && queueStartTime > 0) {
                    queueStartTime = 0
                }
            }
            ChatSessionState.Ending, ChatSessionState.Disconnected -> {
                if (sessionState == ChatSessionState.InQueue && queueStartTime > 0) {
                    queueStartTime = 0
                }
            }
            else -> {
            }
        }
        sessionState = state
    }

    /**
     * Maps failure reasons to title and text resource pairs; Unknown and VerificationError share
     * the generic pair, and a null or any other reason shows nothing.
     */
    override fun onSessionEnded(endReason: ChatEndReason?) {
        when (endReason) {
            ChatEndReason.NoAgentsAvailable -> {
                showErrorDialog(
                    context.getString(StringRes.contactScreen_chatError_noAgentsAvailable_title),
                    context.getString(StringRes.contactScreen_chatError_noAgentsAvailable_text)
                )
            }
            ChatEndReason.LiveAgentTimeout -> {
                showErrorDialog(
                    context.getString(StringRes.contactScreen_chatError_sessionError_title),
                    context.getString(StringRes.contactScreen_chatError_sessionError_text)
                )
            }
            ChatEndReason.NetworkError -> {
                showErrorDialog(
                    context.getString(StringRes.contactScreen_chatError_networkError_title),
                    context.getString(StringRes.contactScreen_chatError_networkError_text)
                )
            }
            ChatEndReason.Unknown, ChatEndReason.VerificationError -> {
                showErrorDialog(
                    context.getString(StringRes.contactScreen_chatError_unknownError_title),
                    context.getString(StringRes.contactScreen_chatError_unknownError_text)
                )
            }
            else -> {
            }
        }
    }

    /**
     * The remaining overrides satisfy ChatEventListener and FileTransferRequestListener with empty
     * bodies.
     */
    override fun agentJoined(agentInformation: AgentInformation) {}

    override fun agentIsTyping(isUserTyping: Boolean) {
    }

    override fun didReceiveMessage(chatMessage: ChatMessage) {
    }

    override fun processedOutgoingMessage(message: String) {
    }

    override fun didSelectMenuItem(menuItem: ChatWindowMenu.MenuItem) {
    }

    override fun transferToButtonInitiated() {
    }

    override fun didSelectButtonItem(buttonItem: ChatWindowButtonMenu.Button) {
    }

    override fun didSelectFooterMenuItem(footerMenuItem: ChatFooterMenu.MenuItem) {
    }

    override fun onFileTransferRequest(filetransferAssistant: FileTransferAssistant?) {
    }

    override fun onFileTransferStatusChanged(status: FileTransferStatus?) {
    }

}
