/*
 * Builds a Koin module that declares, inside a scope tied to DalraLixAboutView, the factories for
 * the screen's names, navigation, analytics, view data mapper and orchestrator. Each get() is
 * resolved by type when its factory runs, so the matching dependency must be reachable from this
 * scope or resolution fails at runtime. The orchestrator also draws on the hosting Fragment's
 * arguments and the view's coroutine scope.
 */
package com.galrebex.car.dalralix.ui.about.di

import androidx.fragment.app.Fragment
import com.galrebex.car.dalralix.domain.usecase.dalraLixUseCases
import com.galrebex.car.dalralix.ui.about.DalraLixAboutAnalytics
import com.galrebex.car.dalralix.ui.about.DalraLixAboutContract
import com.galrebex.car.dalralix.ui.about.DalraLixAboutOrchestrator
import com.galrebex.car.dalralix.ui.about.DalraLixAboutView
import com.galrebex.car.dalralix.ui.about.createViewDataMapper
import com.galrebex.car.dalralix.ui.about.invoke
import com.galrebex.car.dalralix.ui.about.navigation.DalraLixAboutNavigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getActivityScope
import com.galrebex.parch.dependencyinjection.getViewArgs
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public fun dalraLixAboutViewKoinModule(): Module =
    module {
        viewScope<DalraLixAboutView> {
            // The two names use different forms: snake_case here, spaced words for the Firebase
            // name.
            screenName { "air_purification_about_view" }
            firebaseScreenName { "air purification about view" }

            navigation {
                DalraLixAboutNavigation(get())
            }

            analytics {
                DalraLixAboutAnalytics(
                    getActivityScope(),
                    get(),
                )
            }

            viewDataMapper {
                DalraLixAboutContract.createViewDataMapper()
            }

            // The trailing bind also registers this orchestrator under BackPressHandler, so a
            // BackPressHandler lookup in this scope resolves to it.
            orchestrator {
                // requireArguments throws IllegalStateException when the Fragment has no arguments
                // bundle, so this screen must be opened with one.
                DalraLixAboutOrchestrator(
                    get(),
                    DalraLixAboutView.vin(get<Fragment>().requireArguments()),
                    getViewArgs(),
                    get(),
                    dalraLixUseCases(),
                    getViewCoroutineScope(),
                )
            } bind BackPressHandler::class
        }
    }
