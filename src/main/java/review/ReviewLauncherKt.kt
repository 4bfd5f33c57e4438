/*
 * Adapts a PermissionRequester into a ReviewLauncher whose requestReview forwards the activity to
 * requestPermission and returns its RequestState.
 */
package review

import android.app.Activity
import app.permission.PermissionRequester
import app.permission.RequestState

fun ReviewLauncher.Companion.toLauncher(appReview: PermissionRequester): ReviewLauncher = object : ReviewLauncher {
    override suspend fun requestReview(activity: Activity): RequestState = appReview.requestPermission(activity)
}
