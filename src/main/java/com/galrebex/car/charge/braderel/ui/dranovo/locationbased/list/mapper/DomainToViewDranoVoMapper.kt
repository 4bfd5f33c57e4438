package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import app.evterel.Schedule2
import mapping.Mapper2
import uimodel.ChargeTimer2

/**
 * Maps a schedule to one list row; the list overload also decides which rows show a divider.
 */
interface DomainToViewDranoVoMapper : Mapper2<Schedule2, ChargeTimer2> {
    /**
     * Receiver for the [create] factory extension.
     */
    companion object
}
