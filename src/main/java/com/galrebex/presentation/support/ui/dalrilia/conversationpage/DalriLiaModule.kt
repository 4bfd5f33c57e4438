package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import androidx.fragment.app.Fragment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.presentation.presenterErrorHandler
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewData
import messaging.getViewData
import org.koin.android.ext.koin.androidContext

val dalriLiaConversationModule =
    mvp<DalriLiaConversationFragment> {
        // The screen name is a fixed string, and the analytics block reads it through
        // getScreenName.
        screenName {
            ""
        }
        navigation {
            ConversationNavigator(
                get(),
                get(),
                get(),
            )
        }
        analytics {
            ConversationScreenAnalytics(
                screenName = getScreenName(),
                eventTracker = get(),
            )
        }
        viewData {
            ConversationViewModel()
        }

        // The presenter gets the ConversationViewModel declared under viewData, so the fragment
        // and presenter share that instance.
        presenter {
            DalriLiaConversationPagePresenter(
                viewModel = getViewData(),
                navigator = get(),
                analytics = get(),
                errorHandler = presenterErrorHandler(),
                countryCode = DalriLiaConversationFragment.getCountryCode(get<Fragment>().requireArguments()),
                stringProvider = get(),
                strings = get(),
                chatProvider = get(),
                areServicesSupported = getSelectedRegionFlowProvider(),
                getSelectedEnvironment = getSelectedEnvironmentUseCase(),
            )
        }

        // Scoped, so a single ConversationStrings is built from the application context for each
        // scope.
        scoped { ConversationStrings(androidContext()) }
    }
