/*
 * A single suspending action with no input or result; the empty companion lets factory functions
 * hang off it.
 */
package com.galrebex.ordertracking.ordertracking.usecase

fun interface ClearCacheUseCase {
    suspend operator fun invoke()

    companion object
}
