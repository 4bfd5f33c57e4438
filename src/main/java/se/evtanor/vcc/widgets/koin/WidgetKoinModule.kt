package se.evtanor.vcc.widgets.koin

import app.di7.getAppCoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.utils.SubscriptionUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.widgets.WidgetInitializer
import se.evtanor.vcc.widgets.WidgetRepository
import se.evtanor.vcc.widgets.WidgetRepositoryImpl

val widgetKoinModule =
    module {
        // Factory scope: every injection builds a new repository, reading the selected vehicle and
        // the subscription-expired flag at that moment.
        factory<WidgetRepository> {
            WidgetRepositoryImpl(
                get<VehicleRepository2>().getSelectedVehicle(),
                get(),
                get<SubscriptionUtil>().isExpired,
                getAppCoroutineScope(),
                get(),
                get(),
                get(),
            )
        }
        factory<WidgetInitializer> { WidgetInitializer.create(androidContext()) }
    }
