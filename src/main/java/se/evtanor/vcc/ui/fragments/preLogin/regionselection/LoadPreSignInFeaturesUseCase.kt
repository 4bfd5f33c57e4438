package se.evtanor.vcc.ui.fragments.preLogin.regionselection

import com.galrebex.featureflags.domain.BuildRemoteConfigurationsLoader

fun UseCase.Builder.build(
    loadBuildRemoteConfigurations: BuildRemoteConfigurationsLoader
) = object : UseCase {
    // Returns the loader's Result unchanged; failures are neither caught nor mapped here.
    override suspend fun invoke(): Result<Unit> =
        loadBuildRemoteConfigurations()
}
