package com.galrebex.communication.messages.data.local

import com.galrebex.communication.api.messages.entity.InAppMessageDto

interface InAppMessagesLocalRepository {

    /**
     * Empty companion object so that factory functions can be declared as extensions on it.
     */
    companion object;

    /**
     * Saves the given messages.
     *
     * @param messages Messages to be saved.
     *
     */
    suspend fun saveMessages(messages: List<InAppMessageDto>)

    /**
     * Clears the saved messages.
     */
    suspend fun clearMessages()
}
