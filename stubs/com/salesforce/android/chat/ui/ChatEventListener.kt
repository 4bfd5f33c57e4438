// Stand-in for the Salesforce chat SDK (not served here): the chat window's events that
// ChatSessionListener implements.
package com.salesforce.android.chat.ui

import com.salesforce.android.chat.core.model.AgentInformation
import com.salesforce.android.chat.core.model.ChatFooterMenu
import com.salesforce.android.chat.core.model.ChatMessage
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu
import com.salesforce.android.chat.core.model.ChatWindowMenu

interface ChatEventListener {
    fun agentJoined(agentInformation: AgentInformation)

    fun agentIsTyping(isUserTyping: Boolean)

    fun didReceiveMessage(chatMessage: ChatMessage)

    fun processedOutgoingMessage(message: String)

    fun didSelectMenuItem(menuItem: ChatWindowMenu.MenuItem)

    fun transferToButtonInitiated()

    fun didSelectButtonItem(buttonItem: ChatWindowButtonMenu.Button)

    fun didSelectFooterMenuItem(footerMenuItem: ChatFooterMenu.MenuItem)
}
