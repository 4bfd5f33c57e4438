/*
 * Declares the Koin bindings for the vehicle warnings screen. All of them are scoped to
 * VehicleWarningsView. The scope supplies navigation, analytics, resources, the selected vehicle
 * and a data mapper, and these feed the presenter that the orchestrator block builds. The
 * parameterless get() calls inside that builder are matched by parameter type, so they resolve to
 * the definitions above.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenter
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.support.featureflags.supportsServiceHistory as getSupportsServiceHistory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import vehicles.VehicleFlowWrapper

val vehicleWarningsModule: Module
  get() =
    module {
      // Everything below lives in the VehicleWarningsView scope and is released when that
      // scope closes.
      viewScope<VehicleWarningsView> {

        screenName {
          ""
        }

        navigation {
          // The ScreenCloser used for back navigation is resolved from Koin and wrapped, so
          // closing this screen is delegated to it.
          WarningsNavigation(
            backNavigation = get(),
          )
        }

        analytics {
          // Pairs the analytics screen name with one more dependency that Koin resolves by type.
          VehicleWarningsScreen(
            getAnalyticsScreenName(),
            get(),
          )
        }

        // androidContext() only works if the Koin application was started with an Android context.
        // Otherwise resolving this definition fails.
        scoped {
          VehicleWarningResources(
            androidContext(),
          )
        }

        // The selected vehicle, read by the presenter when it loads the warnings.
        scoped {
          VehicleFlowWrapper(
            get(),
          )
        }

        // The mapper is given the coroutine scope that this builder receives, along with one
        // dependency resolved by type.
        viewDataMapper { coroutineScope ->
          VehicleWarningsContract.createDataMapper(
            coroutineScope,
            get(),
          )
        }

        orchestrator {
          // navigation, analytics and vehicle resolve to the WarningsNavigation,
          // VehicleWarningsScreen and VehicleFlowWrapper defined in this scope. The
          // TextResourcesPresenter and BookingsQuery types are written explicitly. The trailing
          // bind also registers the presenter under Orchestrator, so it can be looked up as that
          // type.
          VehicleWarningsPresenter.createPresenter(
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            supportsServiceHistory = getSupportsServiceHistory(),
            textResourcesPresenter = get<TextResourcesPresenter>(),
            warningsUseCase = getServiceAndWarningsUseCase(),
            firstAppointmentUseCase = get<BookingsQuery>(),
            vehicle = get(),
          )
        } bind Orchestrator::class
      }
    }
