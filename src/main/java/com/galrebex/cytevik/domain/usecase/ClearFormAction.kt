/*
 * Declares a suspending, no-argument action called like a function, returning nothing.
 */
package com.galrebex.cytevik.domain.usecase

internal fun interface ClearFormAction {
    suspend operator fun invoke()

    companion object
}
