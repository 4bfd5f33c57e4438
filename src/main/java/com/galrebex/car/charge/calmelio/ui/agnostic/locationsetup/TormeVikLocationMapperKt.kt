/*
 * Factory that returns a new TormeVikLocationViewDataMapper as the combined model.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup

import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract.TormeVikLocationModel

fun TormeVikLocationContract.Companion.createMapper(): TormeVikLocationModel {
    return TormeVikLocationViewDataMapper()
}
