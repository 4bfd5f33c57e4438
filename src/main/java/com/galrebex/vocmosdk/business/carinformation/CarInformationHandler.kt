/*
 * Holds the latest CarInformation, which is null until something assigns it.
 */
package com.galrebex.vocmosdk.business.carinformation

import com.galrebex.vocmosdk.api.entities.CarInformation

internal class CarInformationHandler() {
    var currentCarInformation: CarInformation? = null
}
