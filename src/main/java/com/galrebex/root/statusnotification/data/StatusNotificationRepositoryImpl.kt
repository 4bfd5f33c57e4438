/*
 * Keeps one entry per view key, fed by each view's observed flow, and publishes the composable of
 * the highest-priority entry. register launches one collector per view in a shared coroutineScope.
 * Each emitted item puts or replaces its key's entry, and any other value removes it. Every change
 * then recomputes the top entry into statusNotification.
 */
package com.galrebex.root.statusnotification.data

import androidx.compose.runtime.Composable
import app.statusnotification2.StatusNotificationItem
import app.statusnotification2.StatusNotificationView
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StatusNotificationRepositoryImpl : StatusNotificationRepository {

    data class PriorityStatusNotification(
        val priority: StatusNotificationPriority,
        val composable: @Composable () -> Unit,
    )

    /**
     * Entries are keyed by view key, so a newer item from the same view replaces the older one.
     */
    private val notifications =
        mutableMapOf<String, PriorityStatusNotification>()

    // Publishes the composable of the highest-priority notification, or null when there is none.
    fun updateTopNotification() {
        /**
         * For example, with levels 2 and 5 the level-5 composable is published, and an empty map
         * publishes null. On equal levels, maxByOrNull keeps the first entry in the map's
         * insertion order.
         */
        statusNotification.value = notifications.values
            .maxByOrNull { it.priority.level }?.composable
    }

    fun removeNotification(key: String) {
        notifications.remove(key)
        updateTopNotification()
    }

    fun putNotification(
        key: String,
        priorityStatusNotification: PriorityStatusNotification,
    ) {
        notifications[key] = priorityStatusNotification
        updateTopNotification()
    }

    private suspend fun <T : StatusNotificationItem> collect(
        identifier: StatusNotificationView<T>,
        coroutineScope: CoroutineScope,
    ) {
        identifier.observe().onEach {
            // Anything that is not a StatusNotificationItem drops this view's entry.
            when (it) {
                is StatusNotificationItem -> {
                    putNotification(
                        identifier.key,
                        PriorityStatusNotification(it.priority) {
                            // The lambda captures this emission's item, so the view renders the
                            // value that set the entry.
                            identifier.render(it)
                        },
                    )
                }
                else -> {
                    removeNotification(identifier.key)
                }
            }
        }.launchIn(coroutineScope)
    }

    override suspend fun <T : StatusNotificationItem> register(vararg ids: StatusNotificationView<out T>) {
        // coroutineScope returns only after every launched collector finishes. register therefore
        // suspends while any view's flow is active, and cancelling the caller stops them all.
        coroutineScope {
            ids.forEach { collect(it, this) }
        }
    }

    override val statusNotification =
        MutableStateFlow<@Composable (() -> Unit)?>(null)
}
