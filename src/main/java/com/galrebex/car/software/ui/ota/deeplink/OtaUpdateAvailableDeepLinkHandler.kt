/*
 * Builds the update-available OTA deep-link handler from a selected-VIN use case and a screen
 * helper, and registers it in a Koin scope.
 */
package com.galrebex.car.software.ui.ota.deeplink

import com.galrebex.car.garage.domain.garage.GetSelectedVinUseCase
import com.galrebex.car.garage.domain.garage.getSelectedVinUseCase
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.ScopeDSL

internal fun OtaDeepLinkHandler.Builder.createOtaUpdateAvailableHandler(
    getSelectedVin: GetSelectedVinUseCase,
    androidScreenHelper: AndroidScreenHelper,
): OtaDeepLinkHandler = OtaUpdateAvailableDeepLinkHandler(
    getSelectedVin,
    androidScreenHelper,
)

/**
 * The handler is declared scoped under the OtaDeepLinkHandler type, so each scope resolves one
 * shared instance.
 */
internal fun ScopeDSL.declareOtaUpdateAvailablePushHandler() {
    scoped<OtaDeepLinkHandler> {
        OtaDeepLinkHandler.createOtaUpdateAvailableHandler(getSelectedVinUseCase(), get<AndroidScreenHelper>())
    }
}
