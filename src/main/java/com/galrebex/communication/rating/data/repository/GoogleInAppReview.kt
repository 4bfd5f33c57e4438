/*
 * Adapts Play's in-app review to the permission requester contract. It fetches review info,
 * launches the flow with it, and turns any thrown error into Failed.
 */
package com.galrebex.communication.rating.data.repository

import android.app.Activity
import kotlinx.coroutines.tasks.await
import com.google.android.play.core.review.ReviewManager
import app.permission.PermissionRequester
import app.permission.RequestState

class GoogleInAppReview(private val manager: ReviewManager) : PermissionRequester {

    override suspend fun requestPermission(activity: Activity): RequestState = try {
        manager.requestReviewFlow().await().also {
            manager.launchReviewFlow(activity, it).await()
        }
        // Requested only means the flow finished, because the review API does not say whether a
        // review was left.
        RequestState.Requested
    } catch (error: Throwable) {
        RequestState.Failed(error)
    }
}
