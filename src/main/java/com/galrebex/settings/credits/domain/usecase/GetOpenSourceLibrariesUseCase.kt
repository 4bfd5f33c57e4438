/*
 * A Koin helper that exposes the credits repository's getCredits as a function returning the list
 * of open-source libraries.
 */
package com.galrebex.settings.credits.domain.usecase

import app.licenses2.OpenSourceLibrary
import credits.creditsRepository
import org.koin.core.scope.Scope

fun Scope.getOpenSourceLibrariesUseCase(): () -> List<OpenSourceLibrary> {
    return creditsRepository()::getCredits
}
