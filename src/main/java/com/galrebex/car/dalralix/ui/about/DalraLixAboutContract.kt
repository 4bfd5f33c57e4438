/*
 * Splits the about screen's data into a read side of two boolean StateFlows and a write side that
 * takes DalraLixEnablers.
 */
package com.galrebex.car.dalralix.ui.about

import bravenor.DalraLixEnablers
import kotlinx.coroutines.flow.StateFlow

interface DalraLixAboutContract {

    interface DalraLixAboutDataSource {

        val primaryEnablerFlow: StateFlow<Boolean>
        val secondaryEnablerFlow: StateFlow<Boolean>
    }

    interface DalraLixAboutDataSink {
        fun setEnablers(enablers: DalraLixEnablers)
    }

    /**
     * One object serves both sides.
     */
    interface DalraLixAboutDataMapper : DalraLixAboutDataSource, DalraLixAboutDataSink

    companion object
}
