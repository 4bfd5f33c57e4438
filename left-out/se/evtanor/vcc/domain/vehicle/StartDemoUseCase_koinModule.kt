/*
 * Registers a Koin factory that wires a DsbFactory for demo mode. It takes repositories, settings
 * and services from the Koin graph and builds the demo pieces itself. The demo builder and the
 * demo events provider get the same BooleanStateHolder, so a change made through one is seen by
 * the other. The maps adapter comes from a Scope extension that nests a GoogleMapsClient inside a
 * GoogleMapsAdapter, an ApiRestClient and an ApiAdapter.
 */
package se.evtanor.vcc.domain.vehicle

import apiadapter.ApiAdapter
import apiadapter.ApiAdapterFactory
import demo.DemoState
import demodata.DemoBuilder
import demodata.DemoDataProvider
import demoevents.DemoEventsProvider
import googlemaps.GoogleMapsAdapter
import maps.MapsService
import google.maps.client.GoogleMapsClient
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import restclient.ApiRestClient
import state.BooleanStateHolder

internal val startDemoUseCaseModule: Module = module {
    // As a factory, each resolution creates a new DsbFactory with its own DemoState and state
    // holder, so demo state is not shared between injections.
    factory {
        // One events holder is shared by both demo builders
        val broadcastEvents = BooleanStateHolder()
        DsbFactory(
            vehicleRepository = get(),
            settings = get(),
            demoState = DemoState(),
            weatherService = get(),
            mapsApiAdapter = MapsService(buildMapsApiAdapter()),
            demoBuilder = DemoBuilder.buildDemo(broadcastEvents),
            demoDataProvider = DemoDataProvider.createDemoData(
                DemoEventsProvider(
                    booleanStateHolder = broadcastEvents,
                    appConfig = get(),
                    settings = get()
                )
            ),
            casVehicleManager = get(),
            widgetRepository = get(),
            homeTabHelper = get(),
            ersModel = get()
        )
    }
}

/**
 * The Scope receiver lets each get() resolve from the same graph as the calling factory, and each
 * call builds a new client chain.
 */
private fun Scope.buildMapsApiAdapter(): ApiAdapter =
    ApiAdapterFactory.create(
        ApiRestClient(
            context = get(),
            googleMapsAdapter = GoogleMapsAdapter(
                context = get(),
                googleMapsClient = GoogleMapsClient(
                    context = get(),
                    null
                ),
                jsonParser = get(),
                analyticsTracker = get()
            )
        ),
        context = get(),
        serverSettings = get()
    )
