/*
 * Declares the mapper from a Schedule of DranoVo items to the LocationManualSchedule screen state,
 * built through the companion's create extension.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import app.evterel.DranoVo
import app.evterel.Schedule
import mapping.Mapper
import braderel.timers.ui.LocationManualSchedule

interface DomainToViewDranoVoListMapper : Mapper<Schedule<DranoVo>, LocationManualSchedule> {
    /**
     * Receiver for the [create] factory extension.
     */
    companion object
}
