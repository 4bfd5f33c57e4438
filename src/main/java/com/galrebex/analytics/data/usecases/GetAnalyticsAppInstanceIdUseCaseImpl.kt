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
    return object : UserIdProvider {
        // A failing task or a missing id is returned as a failed Result instead of thrown, so callers must check
        // the Result.
        override suspend fun invoke(): Result<String> = runCatching { checkNotNull(firebaseAnalytics.appInstanceId.await()) }
    }
}
