/*
 * Registers the subscription details screen's Koin bindings through the mvp DSL, keyed on
 * SubscriptionDetailsArgs. The screen name and the view data each parse those args from the
 * fragment's arguments bundle. A scoped language string is passed to the orchestrator registered
 * under navigation. The presenter then combines the view data, that orchestrator and a navigation
 * object built on the spot.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.details

import android.os.Build
import androidx.fragment.app.Fragment
import com.galrebex.markdown.BulletPointPlugin
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.navigationHost
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.details.fragment.SubscriptionDetailsPresenter
import io.noties.markwon.Markwon
import uc.ConnectChargingCardNavigation
import xr.ConnectChargingCardViewOrchestrator
import xr.SubscriptionDetailsArgs
import com.galrebex.cbv.subscriptions.presentation.details.SubscriptionDetailsViewData

val subscriptionDetailsViewModule = mvp<SubscriptionDetailsArgs> {
    screenName {
        // requireArguments throws if the fragment has no arguments bundle, so this screen must be
        // opened with SubscriptionDetailsArgs.
        SubscriptionDetailsArgs.fromBundle(get<Fragment>().requireArguments()).name
    }

    // Language of the primary locale of the app's resources
    scoped(named("CURRENT_LANGUAGE")) {
        // Configuration.locales exists only from API 24; older devices fall back to the single
        // locale field. For the locale en_GB, either branch yields "en".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            androidContext().resources.configuration.locales[0].language
        } else {
            androidContext().resources.configuration.locale.language
        }
    }

    navigation {
        // The named("CURRENT_LANGUAGE") lookup must match the qualifier used in scoped above, or
        // Koin cannot resolve it.
        ConnectChargingCardViewOrchestrator(
            chargeCardRepository = get(),
            markdownLoader = get(),
            currentLanguage = get(named("CURRENT_LANGUAGE"))
        )
    }

    viewData {
        // Markwon gets a BulletPointPlugin sized from the bullet_point_width dimension resource.
        SubscriptionDetailsViewData(
            subscriptionElement = SubscriptionDetailsArgs.fromBundle(get<Fragment>().requireArguments()),
            markdown = Markwon.builder(androidContext())
                .usePlugins(
                    listOf(
                        BulletPointPlugin(
                            androidContext(),
                            R.dimen.bullet_point_width
                        )
                    )
                )
                .build()
        )
    }

    presenter {
        // The navigation object is constructed here, not resolved from Koin.
        SubscriptionDetailsPresenter(
            viewData = getViewData(),
            connectChargingCardViewOrchestrator = get(),
            connectChargingCardNavigation = ConnectChargingCardNavigation(
                navigationHost = navigationHost(),
                analyticsTracker = get()
            )
        )
    }
}
