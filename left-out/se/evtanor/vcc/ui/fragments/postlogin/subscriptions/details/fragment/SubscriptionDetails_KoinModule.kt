/*
 * Koin wiring for one SubscriptionDetailsFragment scope, with every object living as long as that
 * fragment's scope. The screen name and view data both read the subscription from the fragment's
 * arguments. The device language feeds the EventFactory, which the presenter then receives as its
 * navigation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.details.fragment

import android.os.Build
import androidx.fragment.app.Fragment
import com.galrebex.markdown.BulletPointPlugin
import com.galrebex.parch.Presenter
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData as resolveViewData
import com.galrebex.presentation.contextOf
import com.galrebex.parch.dependencyinjection.screenName
import io.noties.markwon.Markwon
import ne.Analytics
import org.koin.android.ext.koin.androidContext
import se.evtanor.vcc.R
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val subscriptionDetailsViewModule = module {

    scope<SubscriptionDetailsFragment> {
        screenName {
            val arguments = get<Fragment>().requireArguments()
            SubscriptionDetailsFragment.subscriptionFrom(arguments).title
        }

        // Language of the device's primary locale
        scoped(named("CURRENT_LANGUAGE")) {
            // LocaleList exists only from API 24; older devices fall back to the single locale
            // field.
            if (Build.VERSION.SDK_INT >= 24) {
                // Index 0 of the locale list is the user's primary locale.
                androidContext().resources.configuration.locales.get(0).language
            } else {
                androidContext().resources.configuration.locale.language
            }
        }

        scoped {
            // The third argument is the language string resolved through the CURRENT_LANGUAGE
            // qualifier.
            EventFactory(get(), get(), get(named("CURRENT_LANGUAGE")))
        }

        scoped {
            val viewData = SubscriptionDetailsViewData(
                SubscriptionDetailsFragment.subscriptionFrom(get<Fragment>().requireArguments()),
                Markwon.builder(androidContext())
                    .usePlugins(listOf(BulletPointPlugin(androidContext(), R.dimen.bullet_point_width)))
                    .build()
            )
            // The same view data object serves as both observable and presentable.
            ViewDataHolder<SubscriptionDetailsViewData, SubscriptionDetailsViewData>().also { it.observable = viewData; it.presentable = viewData }
        }

        scoped {
            // The presenter is also resolvable as the generic Presenter type.
            SubscriptionDetailsPresenter(resolveViewData(), get(), Analytics(contextOf(), get()))
        } bind Presenter::class
    }
}
