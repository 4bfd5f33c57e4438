/*
 * Holds the car name in a MutableStateFlow. setCarName replaces the value, and collectors of
 * carNameFlow then receive it.
 */
package com.galrebex.car.garage.ui.invites.welcome

import kotlinx.coroutines.flow.MutableStateFlow

class InviteWelcomeViewModelImpl :
    InviteWelcomeContract.InviteWelcomeViewModel {

    override val carNameFlow =
        MutableStateFlow("")

    override fun setCarName(carName: String) {
        carNameFlow.value = carName
    }
}
