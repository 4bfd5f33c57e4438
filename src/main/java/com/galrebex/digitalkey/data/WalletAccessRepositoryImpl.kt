package com.galrebex.digitalkey.data

import android.content.Context
import com.galrebex.digitalkey.domain.model.DeviceOEM

/**
 * The wallet is Google Wallet. A key can be opened in it only when it was made on a phone of this
 * phone's maker and the wallet app is installed here.
 */
internal class WalletAccessRepositoryImpl(
    manufacturer: String,
    private val context: Context,
) : WalletAccessRepository {

    private val currentDeviceOem: DeviceOEM =
        DeviceOEM.entries.find { it.name.equals(manufacturer.trim(), ignoreCase = true) } ?: DeviceOEM.UNKNOWN

    override fun canOpenWalletForDeviceOEM(deviceOem: DeviceOEM): Boolean =
        deviceOem != DeviceOEM.UNKNOWN &&
            deviceOem == currentDeviceOem &&
            context.packageManager.getLaunchIntentForPackage(getCurrentDeviceWalletPackage()) != null

    override fun getCurrentDeviceWalletPackage(): String = GOOGLE_WALLET_PACKAGE

    private companion object {
        const val GOOGLE_WALLET_PACKAGE = "com.google.android.apps.walletnfcrel"
    }
}

internal fun WalletAccessRepository.Companion.create(manufacturer: String, context: Context): WalletAccessRepository =
    WalletAccessRepositoryImpl(manufacturer, context)
