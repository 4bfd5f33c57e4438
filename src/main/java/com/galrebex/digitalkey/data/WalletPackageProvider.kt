/*
 * Returns the current device's wallet package string as reported by the injected
 * WalletAccessRepository.
 */
package com.galrebex.digitalkey.data

import digitalkeyusecases.WalletPackageSource

class WalletPackageProvider(
    private val walletAccessRepository: WalletAccessRepository,
) : WalletPackageSource {
    override fun invoke(): String = walletAccessRepository.getCurrentDeviceWalletPackage()
}
