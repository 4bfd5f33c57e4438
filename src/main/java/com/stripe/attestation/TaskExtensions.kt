/*
 * Bridges Play services Tasks to coroutines: await suspends until a task finishes and hands back
 * the task itself, and toResult then maps its outcome to a Kotlin Result.
 */
package com.stripe.attestation

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

internal suspend fun <T> com.google.android.gms.tasks.Task<T>.await(
    cancellationTokenSource: CancellationTokenSource? = null,
): com.google.android.gms.tasks.Task<T> {
    // A finished task returns without suspending.
    if (isComplete) {
        return this
    }

    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(DirectExecutor) { task ->
            continuation.resume(task)
        }

        if (cancellationTokenSource != null) {
            // Cancelling the coroutine also cancels the token source, when one is given.
            continuation.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}

internal fun <T> Task<T>.toResult(): Result<T> = when {
    isSuccessful -> Result.success(result)
    // A cancelled task becomes a failure holding java.util.concurrent.CancellationException.
    isCanceled -> Result.failure(CancellationException("Task was canceled"))
    else -> Result.failure(exception ?: Exception("Unknown error occurred"))
}
