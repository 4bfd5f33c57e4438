/*
 * Turns local broadcasts with action "FEATURES_UPDATED" into emissions on a shared flow. register
 * subscribes this receiver to the broadcast manager, and each matching onReceive logs and launches
 * an emit.
 */
package se.evtanor.vcc.featuretoggle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger

class VehicleFeatureToggleEventImpl(
    private val broadcastManager: LocalBroadcastManager
) : BroadcastReceiver(), VehicleFeatureToggleEvent, CoroutineScope {

    private val scope: CoroutineScope = MainScope()
    /**
     * replay = 1 lets a collector that subscribes after an update still receive the latest signal.
     */
    private val mutableEvents = MutableSharedFlow<Unit>(replay = 1)

    override val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    override fun register() {
        registerReceiver()
    }

    private fun registerReceiver() {
        broadcastManager.registerReceiver(
            this,
            IntentFilter("FEATURES_UPDATED")
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "FEATURES_UPDATED") {
            Logger.e(
                "VehicleFeatureToggleEvent", "Features updated."
            )
            // emit suspends while onReceive does not, so it runs in a coroutine.
            launch {
                mutableEvents.emit(Unit)
            }
        }
    }

    /**
     * Backed by MainScope, so launched emits run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
