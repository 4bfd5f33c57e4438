/*
 * Suspending contract that produces text once and wraps any failure in Kotlin Result.
 */
package common.textsource

import kotlin.Result

interface TextProvider {
    suspend operator fun invoke(): Result<String>

    companion object
}
