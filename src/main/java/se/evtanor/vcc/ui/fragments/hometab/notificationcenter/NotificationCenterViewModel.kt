/*
 * Fetches notifications through the use case and publishes each result on a single LiveData, along
 * with a loading flag bound in the layout. Before a result is published, each UNSEEN message in it
 * is tracked and marked SEEN. The screen writes state changes directly to the use case and asks it
 * to sync them when it pauses.
 */
package se.evtanor.vcc.ui.fragments.hometab.notificationcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import com.galrebex.notification.center.domain.entities.NotificationsResult
import com.galrebex.utils.ObservableValue
import kotlinx.coroutines.launch
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.domain.NotificationCenterUseCase2

internal class NotificationCenterViewModel(
    private val notificationCenterUseCase: NotificationCenterUseCase2,
    val analytics: NotificationAnalytics
) : ViewModel() {
    /**
     * The same instance is returned on every call, so an observer attached once receives every
     * later result.
     */
    private val notificationsLiveData = MutableLiveData<NotificationsResult>()
    val loadingState = ObservableValue(true)

    fun getAllNotifications(): LiveData<NotificationsResult> {
        // Each call launches its own coroutine, so overlapping calls each clear the flag and post
        // a result.
        loadingState.setValue(true)
        viewModelScope.launch {
            notificationCenterUseCase.fetchAllNotifications().let { result ->
                markUnseenAsSeen(result.notifications)
                loadingState.setValue(false)
                notificationsLiveData.postValue(result)
            }
        }
        return notificationsLiveData
    }

    private fun markUnseenAsSeen(notifications: List<InAppMessage>) {
        // Example: a fetch returns three messages and one is UNSEEN, so it yields one seen event
        // and one change to SEEN, and the other two are left as they are.
        notifications.filter { it.state == MessageState.UNSEEN }
            .forEach {
                analytics.trackNotificationSeen(it)
                notificationCenterUseCase.setNotificationState(it, MessageState.SEEN)
            }
    }

    fun syncNotificationStates() {
        viewModelScope.launch {
            notificationCenterUseCase.syncNotificationStates()
        }
    }

    /**
     * Runs without a coroutine; the fragment starts a refetch right after calling it.
     */
    fun updateNotificationState(notification: InAppMessage, state: MessageState) {
        notificationCenterUseCase.setNotificationState(notification, state)
    }
}
