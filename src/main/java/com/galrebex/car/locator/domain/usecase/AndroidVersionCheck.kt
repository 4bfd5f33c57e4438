/*
 * Implements VersionCheck by comparing the device SDK level with Android 13 (TIRAMISU).
 */
package com.galrebex.car.locator.domain.usecase

import android.os.Build

class AndroidVersionCheck : VersionCheck {
    override fun isAndroid13OrNewer(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
