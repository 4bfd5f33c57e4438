/*
 * Declares a suspending submit action for a form id that reports success or failure through
 * Result.
 */
package com.galrebex.cytevik.domain.usecase

internal fun interface FormSubmitter {
    suspend operator fun invoke(formId: String): Result<Unit>

    companion object
}
