/*
 * Suspending fetch of a String, with any failure carried in the Result.
 */
package dealer

import kotlin.Result

fun interface TextFetcher {
    suspend fun invoke(): Result<String>

    companion object
}
