/*
 * Declares the Koin module for the feedback screen. It provides factories for the two
 * privacy-notice use cases and a FeedbackViewModel that consumes them through get(). Other
 * arguments are built by calling top-level provider functions directly each time a view model is
 * created.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import privacynotice.IsFeedbackPrivacyNoticeRequiredUseCase
import privacynotice.SetFeedbackPrivacyNoticeRequiredUseCase

val feedbackModule = module {
    factory { IsFeedbackPrivacyNoticeRequiredUseCase(get()) }
    factory { SetFeedbackPrivacyNoticeRequiredUseCase(get()) }
    // getAuthorizedUserUseCase is resolved with get() but not declared here, so another loaded
    // module must provide it or view model creation fails.
    viewModel {
        FeedbackViewModel(
            getAuthorizedUserUseCase = get(),
            isFeedbackPrivacyNoticeRequiredUseCase = get(),
            setFeedbackPrivacyNoticeRequiredUseCase = get(),
            getExtendedVersionNameUseCase = getExtendedVersionNameUseCase(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
            getSelectedRegionFlow = getSelectedRegionFlowProvider(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
        )
    }
}
