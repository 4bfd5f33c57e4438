/*
 * Reconciles the locally cached in-app messages with the notification attributes stored on the
 * user's profile, and offers reads, counts and edits of that cache. A sync loads every cached
 * message and the user's remote attributes. For each message it keeps the higher of the two state
 * ordinals, writes that state back to the cache, and sends the serialized list to the user
 * repository. Reads and the sync run on the IO dispatcher, while clearAll and
 * updateNotificationState call the repository on the caller's thread.
 */
package se.evtanor.vcc.plugins.inappengagement.notificationcenter.domain

import logging.Logger
import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import com.galrebex.notification.center.domain.entities.NotificationsResult
import gg.InAppMessagesRepository
import kotlinx.coroutines.withContext
import mu.DispatcherProvider
import mu.User
import ru.UserInformationRepository
import se.evtanor.vcc.plugins.inappengagement.applicationutils.LoggingUtils
import se.evtanor.vcc.plugins.inappengagement.core.UserAttributes
import se.evtanor.vcc.plugins.inappengagement.core.subscription.dataOrNull
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.data.NotificationAttributes
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.data.NotificationAttributesSerializer
import vu.EngagementApplicationFeature

internal class NotificationCenterUseCase(
    private val inAppMessagesRepository: InAppMessagesRepository,
    private val engagementApplicationFeature: EngagementApplicationFeature,
    private val userInformationRepository: UserInformationRepository,
    private val user: User,
    private val dispatcherProvider: DispatcherProvider
) : NotificationCenterUseCaseContract {

    override suspend fun syncNotificationStates() {
        // Merges the locally cached message states with the user's remote notification attributes
        withContext(dispatcherProvider.io()) {
            Logger.d(LoggingUtils.tag(this), "Syncing states: Starting")

            // Keys are identifier values, so messages that share an identifier fall into one group
            // and are matched against one remote entry.
            val allNotificationsGrouped =
                getAllNotifications().messages.groupBy {
                    it.identifier.value
                }

            val allUserAttributes: UserAttributes? =
                userInformationRepository.getUserAttributes(user.getId()).dataOrNull()

            // When the attributes or their notification list are null, nothing is written,
            // uploaded or logged as complete.
            allUserAttributes?.notificationAttributes?.let { allRemoteCachedMessages ->
                val userCachedMessagesById = allRemoteCachedMessages.associateBy { it.id }

                val allNotificationAttributes = mutableListOf<String>()

                allNotificationsGrouped.forEach { (identifier, allCachedMessages) ->

                    val latestSerializedMessagesForIdentifier = mutableListOf<String>()

                    // Every message in a group is looked up with the group's identifier, so all of
                    // them are resolved against the same remote entry.
                    allCachedMessages.forEach { cachedMessage ->

                        // Keeps the more advanced of the remote and the local state
                        val serializedCachedMessage = userCachedMessagesById[identifier]?.let {

                            // Example: remote state 2 and local ordinal 1 resolve to the state at
                            // index 2, which is then stored locally and serialized.
                            val result = resolveState(
                                remoteNotificationState = it.state,
                                currentSyncedState = cachedMessage.state.ordinal
                            )

                            // Stores the resolved state locally
                            inAppMessagesRepository.updateMessageState(
                                timeSent = cachedMessage.identifier.value,
                                newState = result
                            )

                            NotificationAttributesSerializer.serialize(
                                NotificationAttributes(
                                    state = result.ordinal, // the resolved state to be synced
                                    id = cachedMessage.identifier.value, // the identifier
                                    timestamp = cachedMessage.dateSent.time
                                )
                            )
                        }

                        // A message with no remote entry is serialized with its own local state
                        // and is not written back to the cache.
                        val freshSerializedAttribute =
                            serializedCachedMessage
                                ?: NotificationAttributesSerializer.serialize(
                                    NotificationAttributes(
                                        state = cachedMessage.state.ordinal,
                                        id = cachedMessage.identifier.value,
                                        timestamp = cachedMessage.dateSent.time
                                    )
                                )

                        // The serializer may return null, and such a message is left out of the
                        // uploaded list.
                        if (freshSerializedAttribute != null) {
                            latestSerializedMessagesForIdentifier.add(freshSerializedAttribute)
                        }
                    }
                    allNotificationAttributes.addAll(latestSerializedMessagesForIdentifier)
                }
                // The list is built only from locally cached messages, so a remote entry with no
                // cached message is not part of it.
                userInformationRepository.updateNotificationAttributes(allNotificationAttributes)
                Logger.d(LoggingUtils.tag(this), "Syncing states: Complete")
            }
        }
    }

    fun resolveState(
        remoteNotificationState: Int,
        currentSyncedState: Int
    ): MessageState {
        return when {
            // On a tie the remote value is used, which gives the same state. Either value indexes
            // MessageState.values() directly, so a value outside 0 until values().size throws
            // ArrayIndexOutOfBoundsException.
            remoteNotificationState >= currentSyncedState -> MessageState.values()[remoteNotificationState]
            else -> MessageState.values()[currentSyncedState]
        }
    }

    override suspend fun newNotificationCount(): Int {
        // Reads the cache through getAllNotifications, so the count is taken on the IO dispatcher.
        // Only messages in the UNSEEN state are counted.
        val newCount = getAllNotifications().messages.filter {
            it.state == MessageState.UNSEEN
        }.size

        Logger.d(LoggingUtils.tag(this), "Retrieved new notification count: $newCount")

        return newCount
    }

    override fun isEnabled(): Boolean {
        return engagementApplicationFeature.isEnabled()
    }

    override suspend fun getAllNotifications(): NotificationsResult {
        return withContext(dispatcherProvider.io()) {
            inAppMessagesRepository.getAllMessages()
        }
    }

    /**
     * Runs on the calling thread because there is no dispatcher switch here, unlike the read and
     * sync paths.
     */
    override fun clearAll() {
        inAppMessagesRepository.deleteAll()
    }

    /**
     * Changes only the local cache, and the remote attributes pick up the new state at the next
     * syncNotificationStates.
     */
    override fun updateNotificationState(notification: InAppMessage, state: MessageState) {
        inAppMessagesRepository.updateState(notification, state)
    }
}
