// Stand-in for the Salesforce chat SDK (not served here): the states, reasons and events of a
// chat that ChatController and ChatSessionListener read.
package com.salesforce.android.chat.core.model

/** Whether agents can take a chat; the wait time, in seconds, where the service gives one. */
class AvailabilityState(val status: Status, val estimatedWaitTime: Int? = null) {
    enum class Status { AgentsAvailable, NoAgentsAvailable, Unknown }
}

enum class ChatSessionState { InQueue, Connected, Ending, Disconnected }

enum class ChatEndReason { NoAgentsAvailable, LiveAgentTimeout, NetworkError, Unknown, VerificationError }

/** The agent who joined (no caller reads a member of it). */
interface AgentInformation

/** A message of the agent (no caller reads a member of it). */
interface ChatMessage

/** The state of a file transfer (no caller reads a member of it). */
interface FileTransferStatus

interface ChatWindowMenu {
    interface MenuItem
}

interface ChatWindowButtonMenu {
    interface Button
}

interface ChatFooterMenu {
    interface MenuItem
}
