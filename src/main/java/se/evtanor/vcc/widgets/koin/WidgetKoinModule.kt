package se.evtanor.vcc.widgets.koin

import com.galrebex.parch.dependencyinjection.applicationScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.utils.FeatureFlags
import se.evtanor.vcc.widgets.WidgetRepository
import se.evtanor.vcc.widgets.WidgetRepositoryImpl
import se.evtanor.vcc.widgets.WidgetService
import se.evtanor.vcc.widgets.createWidgetService
import vehiclescope.currentVehicle

val widgetKoinModule =
    module {
        // Factory scope: every injection builds a new repository, reading currentVehicle() and the
        // isVocmo flag at that moment.
        factory<WidgetRepository> { WidgetRepositoryImpl(currentVehicle(), get(), get<FeatureFlags>().isVocmo, applicationScope(), get()) }
        factory<WidgetService> { createWidgetService(androidContext()) }
    }
