package com.galrebex.analytics.data.usecases

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await
import app.analytics6.StorageSizeProvider

/**
 * Implementation for [StorageSizeProvider] using [FirebaseAnalytics]
 */
fun StorageSizeProvider.Companion.build(
    firebaseAnalytics: FirebaseAnalytics,
): StorageSizeProvider {
    // Every call runs a new Firebase session id lookup, so the value tracks the current session.
    return object : StorageSizeProvider {
        // A failing task or a missing id comes back as a failed Result, not an exception; callers need to handle
        // that case.
        override suspend fun invoke(): Result<Long> = runCatching { checkNotNull(firebaseAnalytics.sessionId.await()) }
    }
}
