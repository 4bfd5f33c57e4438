package com.galrebex.analytics.data.usecases

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await
import app.analytics6.UserIdProvider

/**
 * Implementation for [UserIdProvider] using [FirebaseAnalytics]
 */
fun UserIdProvider.Companion.build(
    firebaseAnalytics: FirebaseAnalytics,
): UserIdProvider {
    // Every call runs the Firebase lookup again, so nothing is cached between invocations.
    return UserIdProvider {
        // A failing task is returned as a failed Result instead of thrown, so callers must check
        // the Result.
        runCatching { firebaseAnalytics.appInstanceId.await() }
    }
}
