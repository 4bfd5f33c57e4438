package coroutines

import N5.b_2
import N5.e_2
import N5.j_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> j_2<T>.awaitWithToken(cancellationTokenSource: b_2?): T = awaitImpl(cancellationTokenSource)

suspend fun <T> j_2<T>.await(): T = awaitImpl(null)

suspend fun <T> j_2<T>.awaitImpl(cancellationTokenSource: b_2?): T {
    // When p() holds, the outcome is read immediately without suspending.
    if (p()) {
        val e = l()
        return if (e == null) {
            // A null l() with o() set is reported as cancellation, not a value.
            if (o()) throw CancellationException("Task $this was cancelled normally.")
            else m()
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        c(DirectExecutor.instance, e_2 {
            val exception = it.l()
            if (exception == null) {
                if (it.o()) cont.cancel() else cont.resume(it.m())
            } else {
                cont.resumeWithException(exception)
            }
        })

        // Cancelling the waiting coroutine calls a() on the source; when it is null, nothing is
        // forwarded.
        cancellationTokenSource?.let { cont.invokeOnCancellation { cancellationTokenSource.a() } }
    }
}
