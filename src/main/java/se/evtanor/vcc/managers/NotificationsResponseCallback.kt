/*
 * Adapts a Response<Notifications> callback to a waiting coroutine, so a fetch of notifications
 * can be awaited through suspendCoroutine.
 */
package se.evtanor.vcc.managers

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.push.Notifications
import se.evtanor.vcc.servicelayer.tsp.model.TspException

class NotificationsResponseCallback(
    private val continuation: Continuation<Notifications>,
) : Response<Notifications>() {
    override fun onResponse(notifications: Notifications?) {
        // A null payload counts as a failure, and the coroutine resumes with EmptyNotification
        // rather than handing the caller a null.
        notifications?.let {
            continuation.resume(it)
        } ?: continuation.resumeWithException(PushSettingsManagerImpl.PushSettingsError.EmptyNotification)
    }

    /**
     * Service errors are wrapped in TspException; the continuation can be resumed only once, so
     * the service must call just one of these two methods.
     */
    override fun onError(error: VOCError) {
        continuation.resumeWithException(TspException(error))
    }
}
