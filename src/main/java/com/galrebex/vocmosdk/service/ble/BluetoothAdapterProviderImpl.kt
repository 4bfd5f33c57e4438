/*
 * Reports Bluetooth adapter availability through one unlimited channel. subscribe registers a
 * broadcast receiver for adapter state changes, then sends one initial state: no permissions, no
 * location, connected with the adapter, or disconnected, checked in that order. Later changes come
 * from BroadcastReceiverCallback, which maps on, off and in-between states into the same channel.
 * unSubscribe unregisters the receiver but leaves the channel open, so a later subscribe returns
 * the same channel.
 */
package com.galrebex.vocmosdk.service.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import androidx.annotation.RequiresApi

import com.galrebex.vocmosdk.service.ble.entities.BluetoothAdapterHolder
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.permissions.VocmoPermissions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ReceiveChannel

internal class BluetoothAdapterProviderImpl(
    private val context: Context,
    private val vocmoPermissions: VocmoPermissions,
) : BluetoothAdapterProvider {
    /**
     * Unlimited capacity means trySend never fails for lack of space; the channel is shared by
     * every subscription.
     */
    private val stateChannel = Channel<BluetoothAdapterHolder>(Channel.UNLIMITED)
    private val callback = BroadcastReceiverCallback(context, stateChannel)

    private fun getLocationManager(): LocationManager? {
        return context.getSystemService(LocationManager::class.java)
    }

    private fun isLocationEnabled(): Boolean {
        // Before API 28 only the GPS provider is checked; from 28 on, the device-wide location
        // setting is used.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            isLocationEnabledApi23()
        } else {
            isLocationEnabledApi28()
        }
    }

    private fun isLocationEnabledApi23(): Boolean {
        // A missing LocationManager counts as location off.
        return getLocationManager()?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun isLocationEnabledApi28(): Boolean =
        getLocationManager()?.isLocationEnabled ?: false

    override fun subscribe(): ReceiveChannel<BluetoothAdapterHolder> {
        val adapter = callback.getBluetoothAdapter()
        // The receiver is registered before any early return, so adapter changes are still
        // reported when permissions or location are missing.
        context.registerReceiver(callback, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        // Each call sends one initial state, and a permission problem takes priority over a
        // location problem.
        if (!vocmoPermissions.isBlePermissionsGranted()) {
            stateChannel.trySend(BluetoothAdapterHolder.ConnectedWithNoPermissions)
            return stateChannel
        }
        if (!isLocationEnabled()) {
            stateChannel.trySend(BluetoothAdapterHolder.ConnectedWithNoLocation)
            return stateChannel
        }
        // Connected carries the adapter read at the top of the method; a null or disabled adapter
        // maps to Disconnected.
        val state = when {
            callback.getBluetoothAdapter()?.isEnabled == true -> BluetoothAdapterHolder.Connected(adapter)
            else -> BluetoothAdapterHolder.Disconnected
        }
        stateChannel.trySend(state)
        return stateChannel
    }

    override fun unSubscribe() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is caught and logged, so repeated calls are tolerated.
        try {
            context.unregisterReceiver(callback)
        } catch (e: IllegalArgumentException) {
            Logger.I(getTag(), "Broadcast receiver is already unregistered")
        }
    }

    class BroadcastReceiverCallback(
        private val context: Context,
        private val channel: SendChannel<BluetoothAdapterHolder>,
    ) : BroadcastReceiver() {

        fun getBluetoothAdapter(): BluetoothAdapter? {
            return (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing extra defaults to -1, which falls into InProgress together with the
                // turning-on and turning-off states.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                channel.trySend(
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> BluetoothAdapterHolder.Disconnected
                        // The adapter is read again at the moment of the change and may be null if
                        // the service is unavailable.
                        BluetoothAdapter.STATE_ON -> BluetoothAdapterHolder.Connected(bluetoothAdapter = getBluetoothAdapter())
                        else -> BluetoothAdapterHolder.InProgress
                    },
                )
            }
        }
    }
}
