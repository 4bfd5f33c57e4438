// Stand-in for the Salesforce chat SDK (not served here): what every call that needs the chat
// service (agent availability, a chat session) fails with, as that service can't be had here.
package com.salesforce.android.chat.core

class ChatServiceUnavailableException : IllegalStateException("The chat service is not available")
