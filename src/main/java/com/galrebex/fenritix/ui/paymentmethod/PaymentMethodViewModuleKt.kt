/*
 * Builds a Koin module that wires the payment method screen inside a view scope, reading the
 * scenario from the hosting fragment's arguments. That scenario picks the screen name, which the
 * analytics object then reuses, and it is also passed to both the navigation object and the
 * orchestrator.
 */
package com.galrebex.fenritix.ui.paymentmethod

import android.app.Application
import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.fenritix.domain.entity.FenriTixScenario
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun paymentMethodViewModule() =
    module {
        viewScope<PaymentMethodView> {
            // Screen Name
            screenName {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so the fragment must be created with them. Because the when is used
                // as a value, it must cover every scenario; each one maps to its own screen name
                // string.
                when (PaymentMethodView.scenarioFrom(get<Fragment>().requireArguments())) {
                    FenriTixScenario.SETUP -> "public_charging_account_setup_payment_method_view"
                    FenriTixScenario.ACCOUNT_MANAGEMENT ->
                        "public_charging_profile_update_payment_method_view"
                }
            }

            // Navigation
            navigation {
                PaymentMethodNavigation(
                    get(),
                    get(),
                    get(),
                    PaymentMethodView.scenarioFrom(get<Fragment>().requireArguments()),
                )
            }

            // Analytics
            analytics {
                // getScreenName supplies the scenario-dependent name defined above, so events are
                // tagged differently for setup and account management.
                PaymentMethodAnalytics(getScreenName(), get())
            }

            viewDataMapper {
                PaymentMethodContract.mapper()
            }

            // Orchestrator
            orchestrator {
                // The scenario is parsed again from the same arguments, so it matches the one
                // given to navigation as long as those arguments stay unchanged.
                PaymentMethodOrchestrator.create(
                    presenter = presentable(),
                    navigation = get(),
                    analytics = get(),
                    coroutineScope = coroutineScope(),
                    getPaymentSetupIntent = get(),
                    submitSetupPaymentMethodId = get(),
                    getEligibilityState = get(),
                    application = androidApplication(),
                    fragment = get<Fragment>(),
                    config = get(),
                    scenario = PaymentMethodView.scenarioFrom(get<Fragment>().requireArguments()),
                )
            }
        }
    }
