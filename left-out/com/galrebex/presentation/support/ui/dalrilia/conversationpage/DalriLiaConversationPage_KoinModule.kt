/*
 * Registers Koin definitions scoped to DalriLiaConversationPageView, so each view scope builds and
 * caches its own mapper, analytics, view-data holder, presenter and binding. The presenter
 * definition pulls the other scoped objects from the same scope and adds a support session built
 * from the hosting fragment's arguments. Scoped definitions are created lazily, on first lookup,
 * so the fragment and its arguments must be resolvable before the presenter is first requested.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.ScreenAnalytics
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.regionFlowProvider
import com.galrebex.parch.Presenter
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.getErrorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.session.readSessionConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import session.SupportSessionFactory

public val DalriLiaConversationPageKoinModule: Module = module {
    scope<DalriLiaConversationPageView> {
        screenName { "native_chat_view" }

        scoped {
            AppointmentSummaryViewDataMapper(get(), get(), get())
        }

        scoped {
            // The bind adds ScreenAnalytics as a second lookup type, so asking the scope for
            // ScreenAnalytics returns this same cached instance.
            Analytics2(getScreenName(), get())
        } bind ScreenAnalytics::class

        scoped {
            // The same object is stored as both current and initial view data, so the holder
            // starts with them equal.
            val viewData = DalriLiaConversationPageViewData()
            val holder = ViewDataHolder<DalriLiaConversationPageViewData, DalriLiaConversationPageViewData>()
            holder.setViewData(viewData)
            holder.setInitialViewData(viewData)
            holder
        }

        scoped {
            val viewData: DalriLiaConversationPageViewData = getViewData()
            val analytics: Analytics2 = get()
            val navigation: AppointmentSummaryViewDataMapper = get()
            val errorHandler = getErrorHandler()
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // presenter creation fails in that case.
            val configuration: SessionConfiguration = readSessionConfiguration(get<Fragment>().requireArguments())
            val session: SupportSession = get<SupportSessionFactory>().create(configuration)
            DalriLiaConversationPagePresenter(
                viewData,
                navigation,
                analytics,
                errorHandler,
                session,
                get(),
                get(),
                get(),
                regionFlowProvider(),
                getSelectedEnvironmentUseCase()
            )
        } bind Presenter::class

        scoped {
            // androidContext() supplies Koin's registered Android context rather than the
            // fragment.
            ClimateTabBinding(androidContext())
        }
    }
}
