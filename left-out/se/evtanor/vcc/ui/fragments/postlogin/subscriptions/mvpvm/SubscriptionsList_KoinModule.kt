/*
 * Declares a Koin module that wires the subscription list screen inside one mvp block, giving a
 * screen name plus navigation, analytics, view-data and presenter objects, each built by its own
 * lambda.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.mvpvm

import com.galrebex.parch.dependencyinjection.configureFetchCASTopViewImagesUseCase
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.android.ext.koin.androidContext
import pz.DateFormats
import se.evtanor.vcc.utils.UnitUtil
import org.koin.dsl.module
import yt.vehicle

// All definitions are scoped to the subscription list view.
val subscriptionListViewModule = module {
    mvp<SubscriptionListView> {
        screenName { "subscription_list_view" }
        navigation {
            // Both constructor arguments are resolved by type from the Koin graph.
            EventFactory(get(), get())
        }
        analytics {
            GetVehicleUseCase(getScreenName(), get())
        }
        viewData {
            // Built from the vehicle() value and the platform's medium date format pattern.
            ConfigureFetchCASTopViewImagesUseCase(vehicle(), DateFormats.getMediumDateFormatPattern())
        }
        presenter {
            // Arguments are positional, so their order must match the presenter's constructor;
            // androidContext() needs Koin to have been started with an Android context.
            SubscriptionListPresenter(
                configureFetchCASTopViewImagesUseCase(),
                get(),
                get(),
                vehicle(),
                UnitUtil(androidContext()),
                get()
            )
        }
    }
}
