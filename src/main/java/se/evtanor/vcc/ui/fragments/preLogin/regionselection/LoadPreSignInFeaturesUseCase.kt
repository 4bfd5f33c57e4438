package se.evtanor.vcc.ui.fragments.preLogin.regionselection

import app.settings.dao.FeatureToggleRepository

fun UseCase.Builder.build(
    preSignInFeatureToggleRepository: FeatureToggleRepository
) = object : UseCase {
    // Returns the repository's Result unchanged; failures are neither caught nor mapped here.
    override suspend fun invoke(): Result<Unit> =
        preSignInFeatureToggleRepository.loadFeatures()
}
