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
     * Opens the in-app feedback form (ServiceBookingNavigator's external navigation). When the
     * configuration fetch fails or yields null, no form is shown and the call succeeds.
     */
    override suspend fun deleteSupportUser(): Result<Unit> = getCyteVikConfiguration.get().getOrNull()
        ?.let { showFormUseCase.invoke(it.formId) } ?: Result.success(Unit)
}
