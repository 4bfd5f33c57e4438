/*
 * Contract for storing a dismissed session id; it suspends and returns nothing.
 */
package com.galrebex.fenritix.domain.usecase

fun interface SaveDismissedLastSessionIdUseCase {
    suspend operator fun invoke(sessionId: String)

    companion object Factory
}
