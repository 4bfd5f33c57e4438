package se.evtanor.vcc.featuretoggle

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import kotlinx.coroutines.flow.SharedFlow

val vehicleFeatureToggleEventModule = module {
    // One instance per Koin container, so every consumer collects the same replayed update events.
    single {
        createVehicleFeatureToggleEvent(LocalBroadcastManager.getInstance(androidApplication()))
    }
}

fun createVehicleFeatureToggleEvent(broadcastManager: LocalBroadcastManager): VehicleFeatureToggleEvent {
    return VehicleFeatureToggleEventImpl(broadcastManager)
}

/**
 * Signals that the vehicle's feature toggles were updated: [events] emits once per update after
 * [register] has started listening.
 */
interface VehicleFeatureToggleEvent {
    val events: SharedFlow<Unit>

    fun register()
}
