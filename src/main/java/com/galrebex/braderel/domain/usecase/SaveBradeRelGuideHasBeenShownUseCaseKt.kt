@file:JvmName("SaveBradeRelGuideHasBeenShownUseCaseKt")

package com.galrebex.braderel.domain.usecase

import app.charging.session.ChargingSessionSource

/**
 * Creates a use case that saves whether the charging guide has been shown.
 */
fun SaveBradeRelGuideHasBeenShownUseCase.Companion.create(
    bradeRelRepository: ChargingSessionSource,
): SaveBradeRelGuideHasBeenShownUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : SaveBradeRelGuideHasBeenShownUseCase {
        // Records the guide as shown through the plug-in dialog flag. It always writes true and
        // never resets it, and the repository's Result is returned unchanged.
        override suspend fun invoke(): Result<Unit> = bradeRelRepository.setPlugInDialogShown(true)
    }
}
