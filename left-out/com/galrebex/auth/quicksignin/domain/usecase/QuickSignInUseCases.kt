/*
 * Exposes quick sign-in repository operations as plain function values built from a Koin scope.
 * The select use case binds the repository when it is created, while the other use cases look it
 * up again on each call.
 */
package com.galrebex.auth.quicksignin.domain.usecase

import com.galrebex.auth.quicksignin.domain.entity.QuickSignInCredentials
import com.galrebex.auth.quicksignin.domain.repository.QuickSignInRepository
import org.koin.core.scope.Scope

/**
 * API definition for the component
 */
fun Scope.selectQuickSignInCredentialsUseCase(): (QuickSignInCredentials) -> Unit =
    quickSignInRepository()::selectQuickSignInCredentials
fun Scope.getQuickSignInCredentialsUseCase(): () -> Result<List<QuickSignInCredentials>> =
    { quickSignInRepository().getCredentials() }
/**
 * A failed Result and an empty list both yield false.
 */
fun Scope.getHasQuickSignInCredentialsUseCase(): () -> Boolean =
    { quickSignInRepository().getCredentials().getOrNull()?.isNotEmpty() ?: false }
fun Scope.getSelectedQuickSignInCredentialsUseCase(): () -> QuickSignInCredentials =
    { quickSignInRepository().getSelectedCredentials() }
fun Scope.clearSelectedQuickSignInCredentialsUseCase(): () -> Unit =
    { quickSignInRepository().clearSelectedCredentials() }

/**
 * Koin's get throws if the scope has no QuickSignInRepository definition.
 */
private fun Scope.quickSignInRepository() =
    get<QuickSignInRepository>()
