/*
 * Registers the conversation screen's dependencies for DalriLiaConversationFragment through the
 * mvp DSL: a screen name, a navigator, screen analytics, a ConversationViewModel, the presenter
 * and a scoped ConversationStrings. The presenter block pulls the navigator, analytics and other
 * collaborators back out with get(), and the view model with getViewData(). The country code
 * reaches the presenter from the fragment's arguments, so the fragment has to be created with a
 * Bundle such as the one newInstance builds.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import androidx.fragment.app.Fragment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import app.android.extensions.isNetworkAvailable
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.getViewData
import org.koin.android.ext.koin.androidContext

val dalriLiaConversationModule =
    mvp<DalriLiaConversationFragment> {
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
                baseAnalytics = get(),
            )
        }
        viewData {
            ConversationViewModel()
        }

        presenter {
            // hasNetworkConnectivity is a lambda, so connectivity is checked each time the error
            // handler calls it rather than once at construction; countryCode goes through
            // requireArguments, which throws if the fragment has no arguments Bundle.
            DalriLiaConversationPagePresenter(
                viewDataConversation = getViewData(),
                navigationConversation = get(),
                analytics = get(),
                errorHandler = ErrorHandler(
                    ErrorDialogs(get(), get(), ScreenConfig(getAnalyticsScreenName(), get())),
                    analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
                ),
                countryCode = DalriLiaConversationFragment.getCountryCode(get<Fragment>().requireArguments()),
                authTokenRepository = get(),
                resourceMapper = get(),
                chatProvider = get(),
                getSelectedRegionFlow = getSelectedRegionFlowProvider(),
                getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
            )
        }

        // Built from androidContext(), the Android context registered with Koin, and registered
        // through scoped.
        scoped { ConversationStrings(androidContext()) }
    }
