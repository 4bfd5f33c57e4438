package review

import android.app.Activity
import app.permission.RequestState

/**
 * Basically a wrapper around [app.permission.PermissionRequester.requestPermission] which will act as an in-app review launcher.
 *
 * @see requestReview
 */
interface ReviewLauncher {
    /**
     * This empty companion lets toLauncher be called as ReviewLauncher.toLauncher(...).
     */
    companion object;
    /**
     * Request the system to show the in-app review.
     *
     * @param [activity] the [Activity] to which the dialog will be attached.
     * @return the resulting [RequestState].
     */
    suspend fun requestReview(activity: Activity): RequestState
}
