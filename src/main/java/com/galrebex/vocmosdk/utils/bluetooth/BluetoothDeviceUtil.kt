package com.galrebex.vocmosdk.utils.bluetooth

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The phone's name as the car shows it for this device: the name the user gave the phone, else its model.
 */
class BluetoothDeviceUtil(private val context: Context) {

    val deviceName: String
        get() = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?.takeIf { it.isNotBlank() }
            ?: Build.MODEL
}
