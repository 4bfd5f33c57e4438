/*
 * Koin Scope extensions resolve the MessageRepository and return bound references to its methods
 * as plain suspend function values. Each extension call does a fresh get, so which instance is
 * bound follows the scope's Koin definition.
 */
package com.galrebex.communication.messages.domain.usecases

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxMessageView
import org.koin.core.scope.Scope
import app.messages.domain.MessageRepository

/**
 * The bound reference captures the repository resolved at this call, so later invocations reuse
 * that instance without looking it up again.
 */
fun Scope.deleteBulkInAppMessagesUseCase(): suspend (messages: List<InboxMessageView>) -> Unit =
    inAppMessagesRepository()::deleteBulkInAppMessages

fun Scope.getAllInboxMessages(): suspend () -> Result<List<AppCommunicationInAppMessage>> =
    inAppMessagesRepository()::getAllInboxMessages

/**
 * A successful Result may still hold null, which is distinct from a failed lookup.
 */
fun Scope.getInAppMessageById(): suspend (messageId: String) -> Result<AppCommunicationInAppMessage?> =
    inAppMessagesRepository()::getInAppMessageById

fun Scope.getInAppMessagesForOrder(): suspend (String) -> Result<List<AppCommunicationInAppMessage>> =
    inAppMessagesRepository()::getInAppMessagesForOrder

fun Scope.getRelatedInAppMessagesForOrder():
    suspend (Int, String) -> Result<List<AppCommunicationInAppMessage>> =
    inAppMessagesRepository()::getRelatedInAppMessagesForOrder

fun Scope.getInAppMessagesForProfileDiscoverSectionUseCase():
    suspend (String) -> Result<List<AppCommunicationInAppMessage>> =
    inAppMessagesRepository()::getInAppMessagesForProfileDiscoverSection

/**
 * The second argument is nullable, so callers may pass null for it.
 */
fun Scope.getInAppMessagesForVelraRia():
    suspend (String, String?) -> Result<List<AppCommunicationInAppMessage>> =
    inAppMessagesRepository()::getInAppMessagesForVelraRia

fun Scope.getInAppMessagesForVelraRiaByGroup():
    suspend (String) -> Result<List<AppCommunicationInAppMessage>> =
    inAppMessagesRepository()::getInAppMessagesForVelraRiaByGroup

/**
 * Koin's get throws if no MessageRepository definition is reachable from this scope.
 */
fun Scope.inAppMessagesRepository(): MessageRepository = get<MessageRepository>()
