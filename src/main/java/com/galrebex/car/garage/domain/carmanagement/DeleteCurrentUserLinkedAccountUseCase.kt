/*
 * Suspend fun interface that takes a user ID and returns Result<Unit>.
 */
package com.galrebex.car.garage.domain.carmanagement

fun interface DeleteCurrentUserLinkedAccountUseCase {
    suspend operator fun invoke(userId: String): Result<Unit>
}
