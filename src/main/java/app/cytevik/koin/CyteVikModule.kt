/*
 * Defines two Koin modules whose factory definitions build use-case objects from dependencies that
 * other modules must provide. useCasesModule builds five use cases from the FeedbackFormController
 * and an analytics holder from the ScreenEventTracker. consentModule builds three from the
 * UnsubscribeActionRegistry, and the third also takes the UnsubscribeHandler defined just before
 * it. Every definition is a factory, so each resolution creates a new instance. If the controller,
 * registry or tracker has no definition in the loaded modules, Koin fails when one of these is
 * resolved.
 */
package app.cytevik.koin

import app.tracking.ScreenEventTracker
import app.analytics3.BaseAnalyticsHolder
import app.feedback.consent2.FeedbackFormController
import app.feedback.consent2.UnsubscribeActionRegistry
import com.galrebex.cytevik.domain.usecase.CloseEngagementUseCase
import com.galrebex.cytevik.domain.usecase.CustomKeySetter
import com.galrebex.cytevik.domain.usecase.CustomParametersSetter
import com.galrebex.cytevik.domain.usecase.SubmitFeedbackUseCase as InitializeCyteVikUseCase
import com.galrebex.cytevik.domain.usecase.FormSubmitter as ShowFormUseCase
import com.galrebex.cytevik.domain.usecase.UnsubscribeFeedbackFlowUseCase
import com.galrebex.cytevik.domain.usecase.ClearFormAction
import com.galrebex.cytevik.domain.usecase.UnsubscribeHandler
import com.galrebex.cytevik.domain.usecase.closeEngagementUseCase
import com.galrebex.cytevik.domain.usecase.createCustomKeySetter
import com.galrebex.cytevik.domain.usecase.createCustomParametersSetter
import com.galrebex.cytevik.domain.usecase.createUnsubscribeHandler
import com.galrebex.cytevik.domain.usecase.storeFeedbackConsentUseCase
import com.galrebex.cytevik.domain.usecase.initializeCyteVikUseCase
import com.galrebex.cytevik.domain.usecase.showFormUseCase
import com.galrebex.cytevik.domain.usecase.unsubscribeFeedbackFlow
import com.galrebex.cytevik.domain.usecase.unsubscribeFeedbackUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val useCasesModule =
    module {
        registerUseCases(this)
    }

val consentModule =
    module {
        registerConsentUseCases(this)
    }

private fun registerConsentUseCases(module: Module) {
    module.factory {
        UnsubscribeFeedbackFlowUseCase.unsubscribeFeedbackFlow(get<UnsubscribeActionRegistry>())
    }

    module.factory {
        UnsubscribeHandler.createUnsubscribeHandler(get<UnsubscribeActionRegistry>())
    }

    module.factory {
        // The handler comes from the container, so it is a fresh instance from the factory above.
        // The consent use case is made by calling storeFeedbackConsentUseCase() directly, so
        // another definition cannot replace it.
        ClearFormAction.unsubscribeFeedbackUseCase(
            storeFeedbackConsentUseCase(),
            get<UnsubscribeHandler>(),
        )
    }
}

private fun registerUseCases(module: Module) {
    module.factory {
        InitializeCyteVikUseCase.initializeCyteVikUseCase(get<FeedbackFormController>())
    }

    module.factory {
        ShowFormUseCase.showFormUseCase(get<FeedbackFormController>())
    }

    module.factory {
        CloseEngagementUseCase.closeEngagementUseCase(get<FeedbackFormController>())
    }

    module.factory {
        CustomKeySetter.createCustomKeySetter(get<FeedbackFormController>())
    }

    module.factory {
        CustomParametersSetter.createCustomParametersSetter(get<FeedbackFormController>())
    }

    // This is the only definition in this function that does not take the FeedbackFormController.
    module.factory {
        BaseAnalyticsHolder(get<ScreenEventTracker>())
    }
}
