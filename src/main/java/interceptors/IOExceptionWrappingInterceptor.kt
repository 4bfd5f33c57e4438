/*
 * Turns a lambda into an OkHttp Interceptor that rethrows IOExceptions unchanged and wraps any
 * other throwable in IOWrappedException, since runCatching catches errors too.
 */
package interceptors

import com.galrebex.okhttp.IOWrappedException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

fun asInterceptor(block: (Interceptor.Chain) -> Response): Interceptor = Interceptor {
    intercept(block = block, chain = it)
}

private fun intercept(
    block: (Interceptor.Chain) -> Response,
    chain: Interceptor.Chain
): Response = runCatching { block(chain) }.getOrElse { throw it.wrapIOException() }

private fun Throwable.wrapIOException(): Throwable = when (this) {
    is IOException -> this
    else -> IOWrappedException(this)
}
