/*
 * Creates a fresh state holder that serves as both the view data and the presentable.
 */
package com.galrebex.car.software.ui.ota.updatedescription

internal fun OtaUpdateDescriptionContract.Companion.create(): OtaUpdateDescriptionContract.ViewDataPresentable {
    return OtaUpdateDescriptionStateHolder()
}
