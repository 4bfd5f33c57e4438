/*
 * Interface for the Android 13 check; Koin binds it through createVersionCheck.
 */
package com.galrebex.car.locator.domain.usecase

interface VersionCheck {
    fun isAndroid13OrNewer(): Boolean

    companion object
}
