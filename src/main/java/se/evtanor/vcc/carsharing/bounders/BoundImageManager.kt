package se.evtanor.vcc.carsharing.bounders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.api.models.Vehicle

/**
 * Both entry points create a listener that registers for the images-loaded broadcast, then start
 * the fetch.
 */
class BoundImageManager {

    companion object {

        /**
         * Loads images for a vehicle and notifies when they are loaded
         *
         * @param context [Context] to listen to broadcasts in
         * @param lifecycleOwner [LifecycleOwner] whose lifecycle the listener follows
         * @param carSharingManager [CarSharingManager] for loading images
         * @param vehicle [Vehicle] to load images for
         * @param callback the callback function that notifies images loaded
         */
        fun bind(context: Context, lifecycleOwner: LifecycleOwner, carSharingManager: CarSharingManager,
                 vehicle: Vehicle, callback: (() -> Unit)?) {
            // The listener isn't stored here; the lifecycle keeps it as an observer. The callback
            // runs on every images-loaded broadcast until ON_DESTROY, not only for this vehicle's
            // images.
            BoundImageListener(context, lifecycleOwner, carSharingManager, callback)
                    .loadVehicleImages(vehicle)
        }

        /**
         * Requests vehicle images without a given vehicle and notifies when they are loaded
         *
         * @param context [Context] to listen to broadcasts in
         * @param lifecycleOwner [LifecycleOwner] whose lifecycle the listener follows
         * @param carSharingManager [CarSharingManager] for loading images
         * @param callback the callback function that notifies images loaded
         */
        fun bindWithoutVehicle(context: Context, lifecycleOwner: LifecycleOwner,
                               carSharingManager: CarSharingManager,
                               callback: (() -> Unit)?) {
            BoundImageListener(context, lifecycleOwner, carSharingManager, callback)
                    .requestImages()
        }

        class BoundImageListener(val context: Context, lifecycleOwner: LifecycleOwner,
                                 val carSharingManager: CarSharingManager,
                                 val callback: (() -> Unit)?) : LifecycleObserver {
            private val receiver =  ImagesLoadedReceiver()

            init {
                // If the owner is already created, adding the observer replays ON_CREATE at once,
                // so the receiver is registered before the fetch starts. Otherwise, broadcasts
                // sent before ON_CREATE are missed.
                lifecycleOwner.lifecycle.addObserver(this)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun init() {
                registerReceiver()
            }

            /**
             * Pairs with the ON_CREATE registration so the receiver does not outlive the owner.
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                unregisterReceiver()
            }

            fun registerReceiver() {
                val filter = IntentFilter()
                // This must match the action the loader broadcasts. Any broadcast with this action
                // triggers the callback.
                filter.addAction("CAR_SHARING_VEHICLE_IMAGES_LOADED")
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
            }

            fun loadVehicleImages(vehicle: Vehicle) {
                vehicle.vin?.let { carSharingManager.loadVehicleImageFor(it) }
            }

            fun requestImages() {
                carSharingManager.refreshVehicleImages(true)
            }

            fun unregisterReceiver() {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
            }

            private inner class ImagesLoadedReceiver: BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // With a null callback, the broadcast is received and ignored.
                    callback?.invoke()
                }
            }
        }
    }
}
