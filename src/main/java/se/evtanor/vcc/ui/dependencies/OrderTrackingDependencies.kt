/*
 * Registers, inside a Koin scope, what the order tracking screens need: a config built from two
 * remote boolean flags, and adapters that route navigation, pairing, unsubscribing, guide display
 * and subscription checks to the app's own screens and subscription services. The config is a
 * factory, so it is rebuilt on each request, while every other binding is scoped and shared within
 * the scope. The adapters look up their collaborators, such as the screen helper, the activity and
 * the guide launcher, when their method is called, not when the adapter is created.
 */
package se.evtanor.vcc.ui.dependencies

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.cbv.subscriptions.presentation.CbvSubscriptionsApi
import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import com.galrebex.cbv.subscriptions.presentation.NoSubscriptionFoundException
import com.galrebex.cbvs.subscriptions.CbvSubscription
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ordertracking.NoSubscriptionFoundForOrderException
import com.galrebex.presentation.ordertracking.OrderTrackingApi
import com.galrebex.presentation.ordertracking.OrderTrackingApi.GuideFeedNavigator
import com.galrebex.presentation.ordertracking.OrderTrackingApi.GuideNavigator
import com.galrebex.presentation.ordertracking.OrderTrackingApi.OrderTrackingConfig
import com.galrebex.presentation.ordertracking.OrderTrackingApi.OrderTrackingNavigator
import com.galrebex.presentation.ordertracking.OrderTrackingApi.PairingNavigator
import com.galrebex.presentation.ordertracking.OrderTrackingApi.SubscriptionCanceller
import com.galrebex.presentation.ordertracking.OrderTrackingApi.SubscriptionChecker
import com.galrebex.utils.Outcome
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.application.getBooleanValue
import se.evtanor.vcc.plugins.inappengagement.core.inbox.MessageTag
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.draraRenConfiguration
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.GuideLauncher
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.guides.list.GuideListFragment
import se.evtanor.vcc.ui.pairing.NewPairingActivity

fun ScopeDSL.declareOrderTrackingDependencies() {
    factory<OrderTrackingConfig> {
        // Comparing with true means any value other than true disables the option.
        OrderTrackingConfig(getBooleanValue(draraRenConfiguration(), "covid_19_disclaimer") == true,
            getBooleanValue(draraRenConfiguration(), "showOccurredDate") == true)
    }

    scoped<OrderTrackingNavigator> {
        // The order tracking navigator is built by the library from the shared screen helper.
        OrderTrackingApi.create(get<AndroidScreenHelper>())
    }

    scoped<PairingNavigator> {
        object : PairingNavigator {
            override fun openPairing(vin: String) {
                // The intent is built with the AppCompatActivity resolved from this scope when
                // pairing is opened, carrying the VIN to pair.
                get<AndroidScreenHelper>().startActivity(
                    NewPairingActivity.createIntent(
                        get<AppCompatActivity>(),
                        vin
                    )
                )
            }
        }
    }

    scoped<SubscriptionCanceller> {
        object : SubscriptionCanceller {
            override fun unsubscribe(orderId: String) {
                // Cancelling goes straight to the subscriptions library's unsubscriber, keyed by
                // order id.
                get<CbvSubscriptionsApi.Unsubscriber>().unsubscribe(orderId)
            }
        }
    }

    scoped<GuideNavigator> {
        object : GuideNavigator {
            override fun showGuide(
                name: String?,
                title: String?
            ) {
                // The launcher takes the title first and the name second, the reverse of this
                // method's parameters.
                get<GuideLauncher>().launch(title, name)
            }
        }
    }

    scoped<SubscriptionChecker> {
        val subscriptionService = get<CbvSubsriptionsSession>()
        // The checker returns only success or failure; a found subscription becomes Success(Unit),
        // and the subscription itself is dropped.
        SubscriptionChecker.create { orderId ->
            var result: Outcome<CbvSubscription> = subscriptionService.getSubscriptionForOrder(orderId)
            // A missing subscription is reported as missing for the order; other failures pass through
            when (result) {
                is Outcome.Failure -> result = try {
                    val error = result.error
                    // Both throws land in the catch below, so the result stays a Failure holding
                    // either the order-specific exception or the original error.
                    if (error is NoSubscriptionFoundException) {
                        throw NoSubscriptionFoundForOrderException()
                    }
                    throw error
                } catch (e: Exception) {
                    Outcome.Failure(e)
                }
                is Outcome.Success -> Unit
            }
            // Rethrowing the stored error and catching it keeps that same exception inside the new
            // Failure.
            try {
                when (result) {
                    is Outcome.Failure -> throw result.error
                    is Outcome.Success -> Outcome.Success(Unit)
                }
            } catch (e: Exception) {
                Outcome.Failure(e)
            }
        }
    }

    scoped<GuideFeedNavigator> {
        object : GuideFeedNavigator {
            override fun openGuideFeed() {
                // The guide list opens with its tab bar and navigation icon shown, tagged with the
                // guide feed message tag.
                get<AndroidScreenHelper>().showScreen(
                    GuideListFragment.newInstance(
                        placement = "guide_feed_view",
                        navigationTag = MessageTag.guideFeed(),
                        showTabBar = true,
                        shouldShowNavigationIcon = true
                    )
                )
            }
        }
    }
}
