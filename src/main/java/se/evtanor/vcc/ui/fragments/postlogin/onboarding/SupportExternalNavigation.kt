package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.inappcommunications.CyteVikFeatureConfiguration
import com.galrebex.cytevik.domain.usecase.FormSubmitter
import app.support.SupportUserDeleter

internal class SupportExternalNavigation(
    private val getCyteVikConfiguration: RemoteConfigurationProvider<CyteVikFeatureConfiguration>,
    private val showFormUseCase: FormSubmitter,
) : SupportUserDeleter {
    /**
     * When the configuration fetch fails or yields null, no form is shown and the call returns
     * null.
     */
    override suspend fun navigateToCyteVikScreen() = getCyteVikConfiguration.get().getOrNull()
        ?.let { showFormUseCase.invoke(it.formId) }
}
