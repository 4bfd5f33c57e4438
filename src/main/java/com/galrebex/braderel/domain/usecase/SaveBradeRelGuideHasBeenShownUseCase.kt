package com.galrebex.braderel.domain.usecase

/**
 * Use case responsible for saving whether the remote charging guide has been shown.
 * This use case only saves the value of the remote charging guide being shown but
 * does not deal with whether the charging guide should be shown.
 */
fun interface SaveBradeRelGuideHasBeenShownUseCase {

    /**
     * Saves that the charging guide has been shown.
     */
    suspend operator fun invoke(): Result<Unit>

    /**
     * The empty companion lets create() be declared as an extension, called as
     * SaveBradeRelGuideHasBeenShownUseCase.create(...).
     */
    companion object
}
