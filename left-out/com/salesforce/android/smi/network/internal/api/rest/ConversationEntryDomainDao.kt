/*
 * Declares the storage contract for conversation entries keyed by String id: reads, saves, status
 * updates with or without a suspend block, and error recording.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

internal interface ConversationEntryDomainDao : PersistenceProvider<String, ConversationEntry> {
    suspend fun read(id: String): ConversationEntry

    suspend fun save(result: ConversationEntry, isDirty: Boolean = true, transactionBlock: suspend () -> Unit = {}): String

    /**
     * A one-argument call such as save(entry) resolves to this overload, because Kotlin prefers
     * the candidate that needs no default arguments.
     */
    suspend fun save(result: ConversationEntry): String

    suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int

    suspend fun updateStatus(id: String, status: ConversationEntryStatus, transactionBlock: suspend () -> Unit): Int

    /**
     * Because code is nullable, an error can be recorded with only a message.
     */
    suspend fun updateError(id: String, message: String, code: Int?): Int
}
