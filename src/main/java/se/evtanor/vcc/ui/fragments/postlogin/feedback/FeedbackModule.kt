package se.evtanor.vcc.ui.fragments.postlogin.feedback

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getRegionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val feedbackModule = module {
    // The build info, region and selected environment are read once, when each ViewModel is
    // created, so a later environment or region change reaches only new instances.
    viewModel {
        FeedbackViewModel(
            getAuthorizedUserUseCase = get(),
            feedbackRepository = get(),
            feedbackAnalytics = get(),
            appVersion = getExtendedVersionNameUseCase(),
            buildType = getBuildTypeUseCase(),
            buildFlavour = getBuildFlavourUseCase(),
            region = getRegionUseCase(),
            environment = getSelectedEnvironmentUseCase()
        )
    }
}
