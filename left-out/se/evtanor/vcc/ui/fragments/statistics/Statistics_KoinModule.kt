/*
 * Registers the vehicle statistics screen in Koin under one MVP definition for StatisticsView. It
 * sets a fixed screen name, an analytics tracker, the view data and a presenter. The presenter
 * resolves the tracker and view data from this same block, so those registrations must stay
 * alongside it.
 */
package se.evtanor.vcc.ui.fragments.statistics

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.fenritix.supportsDriverScore
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.managers.session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.utils.ValleVelUtil
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import app.extensions.vehicleRepository

val statisticsViewModule: Module = module {
    mvp<StatisticsView> {
        screenName { "vehicle_statistics_view" }

        analytics {
            // The bind lets lookups for AnalyticsTracker, as well as for StatisticsTracker, reach
            // this definition.
            StatisticsTracker(getScreenName(), get(), AnalyticsFactory.getTracker())
        } bind AnalyticsTracker::class

        viewData { StatisticsViewData() }

        presenter {
            // Null unless the selected car is the TSP implementation
            val vehicle = (vehicleRepository().getSelectedVehicle() as? TspVehicleRepositoryImpl)?.tspVehicle
            val statisticsViewData = getViewData<StatisticsViewData>()
            // Typed as StatisticsTracker so that get() resolves the analytics definition above.
            val tracker: StatisticsTracker = get()
            // The driver score flag and session are read each time this presenter is built, and
            // bind also exposes it as a BackPressHandler.
            StatisticsPresenter(
                statisticsViewData,
                get(),
                tracker,
                get(),
                get(),
                supportsDriverScore(),
                vehicle,
                ValleVelUtil(session()),
            )
        } bind BackPressHandler::class
    }
}
