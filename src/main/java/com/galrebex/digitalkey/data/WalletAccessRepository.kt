package com.galrebex.digitalkey.data

import com.galrebex.digitalkey.domain.model.DeviceOEM

/**
 * The phone's wallet app, where the digital key is kept. WalletAccessRepositoryImpl implements it
 * from the phone's maker and its installed packages.
 */
interface WalletAccessRepository {
    fun canOpenWalletForDeviceOEM(deviceOem: DeviceOEM): Boolean

    fun getCurrentDeviceWalletPackage(): String

    companion object
}
