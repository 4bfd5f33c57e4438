/*
 * Suspending, function-style operation whose Result<Unit> reports only success or failure.
 */
package com.galrebex.communication.messages.domain.usecases

interface ClearInAppMessagesDatabaseUseCase {
    suspend operator fun invoke(): Result<Unit>

    /**
     * Empty; it exists so factory extensions can be called on the type name.
     */
    companion object
}
