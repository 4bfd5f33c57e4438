/*
 * Koin scope factories that expose car management repository methods as suspend function values.
 * The repository is resolved once when a factory runs, and the returned method reference stays
 * bound to that instance. The delete-current-user factory instead wraps a lambda in its fun
 * interface.
 */
package com.galrebex.car.garage.domain.carmanagement

import syrarex.api.SyraRexRepository as CarManagementRepository
import ownership.EndOwnershipResult
import ownership.LinkedAccount
import org.koin.core.scope.Scope

/**
 * Factory for [CarManagementRepository]
 */
fun Scope.carManagementRepository(): CarManagementRepository {
    return get()
}

fun Scope.getLinkedAccountListUseCase(): suspend (String) -> Result<List<LinkedAccount>> {
    // Resolved here, outside the returned reference, so every later call reuses this one instance.
    val repository = carManagementRepository()
    return repository::fetchStatuses
}

fun Scope.deleteLinkedAccountUseCase(): suspend (String, String) -> Result<Unit> {
    val repository = carManagementRepository()
    return repository::assignUser
}
fun Scope.deleteCurrentUserLinkedAccountUseCase(): DeleteCurrentUserLinkedAccountUseCase {
    // The repository is resolved from the scope on every call.
    return (DeleteCurrentUserLinkedAccountUseCase { userId -> carManagementRepository().activate(userId) })
}
fun Scope.endOwnershipUseCase(): suspend (String) -> Result<EndOwnershipResult> {
    val repository = carManagementRepository()
    return repository::fetchDetails
}
