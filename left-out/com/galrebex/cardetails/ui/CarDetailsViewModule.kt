/*
 * Registers, inside the view scope of CarDetailsView, the screen names, navigation, analytics,
 * view data mapper and orchestrator factory that the car details screen resolves. Each scoped
 * entry yields one instance per scope. Later entries get earlier ones through get(), screenName()
 * and firebaseScreenName(), so the types they ask for must keep matching the ones declared here.
 */
package com.galrebex.cardetails.ui

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.featureflags.features.car.details.getCarDetailsConfiguration
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Declares the view scoped dependencies of the car details screen.
 */
fun carDetailsViewModule() =
    module {
        viewScope<CarDetailsView> {
            // The internal screen name and the Firebase screen name are separate values; both are
            // read back through screenName() and firebaseScreenName() when AnalyticsTest is built
            // below.
            declareScreenName { "vehicle_details_view" }
            declareFirebaseScreenName { "vehicle details" }

            scoped<CarDetailsNavigation> {
                CarDetailsNavigation(
                    navigator = get(),
                    screenHelper = get(),
                )
            }

            scoped<AnalyticsTest> {
                AnalyticsTest(
                    screenNameType = screenName(),
                    tracker = get(),
                    firebaseScreenName = firebaseScreenName(),
                )
            }

            declareViewDataMapper {
                AppointmentSummaryNavigation.createViewDataMapper(Analytics2)
            }

            // The VIN is taken from the fragment arguments, and requireArguments() throws
            // IllegalStateException when the fragment has none. bind<BackPressHandler>() makes
            // this same scoped instance resolvable as a BackPressHandler too.
            scoped<AppointmentSummaryOrchestratorFactory> {
                AppointmentSummaryOrchestratorFactory.create(
                    vin = CarDetailsView.getVinFromArguments(get<Fragment>().requireArguments()),
                    presentable = presentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = viewCoroutineScope(),
                    getCarInformationUseCase = getCarInformationUseCase(),
                    getCarDetailsConfiguration = getCarDetailsConfiguration(),
                )
            }.bind<BackPressHandler>()
        }
    }
