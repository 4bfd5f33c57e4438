/*
 * Functional contract whose invocation yields a Flow of text values over time.
 */
package common.textsource

import kotlinx.coroutines.flow.Flow

fun interface TextFlowProvider {
    operator fun invoke(): Flow<String>

    companion object
}
