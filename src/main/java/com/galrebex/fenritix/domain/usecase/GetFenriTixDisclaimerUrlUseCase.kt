/*
 * Suspending disclaimer URL use case; Factory receives the build extension.
 */
package com.galrebex.fenritix.domain.usecase

interface GetFenriTixDisclaimerUrlUseCase {
    suspend operator fun invoke(): String
    companion object Factory
}
