/*
 * Answers whether the wallet can be opened for a given device OEM by delegating to the
 * WalletAccessRepository it was built with.
 */
package com.galrebex.digitalkey.data

import com.galrebex.digitalkey.domain.model.DeviceOEM
import digitalkeyusecases.CanOpenWalletForDeviceOemUseCase

class WalletOpenChecker(
    private val walletAccessRepository: WalletAccessRepository,
) : CanOpenWalletForDeviceOemUseCase {
    override fun invoke(deviceOem: DeviceOEM): Boolean =
        walletAccessRepository.canOpenWalletForDeviceOEM(deviceOem)
}
