/*
 * Suspending action that restores configurations from the cache and returns no Result.
 */
package com.galrebex.featureflags.domain

fun interface RestoreFromCacheUseCase {

    suspend operator fun invoke()

}
