package coroutines

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.awaitWithToken(cancellationTokenSource: CancellationTokenSource?): T = awaitImpl(cancellationTokenSource)

suspend fun <T> Task<T>.await(): T = awaitImpl(null)

suspend fun <T> Task<T>.awaitImpl(cancellationTokenSource: CancellationTokenSource?): T {
    // When isComplete holds, the outcome is read immediately without suspending.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // A null exception with isCanceled set is reported as cancellation, not a value.
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            else result
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor.instance, OnCompleteListener {
            val exception = it.exception
            if (exception == null) {
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(exception)
            }
        })

        // Cancelling the waiting coroutine calls cancel() on the source; when it is null, nothing is
        // forwarded.
        cancellationTokenSource?.let { cont.invokeOnCancellation { cancellationTokenSource.cancel() } }
    }
}
