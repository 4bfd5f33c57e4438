/*
 * Turns an air purification snapshot and its enablers into a composable lambda that draws
 * DalraLixIcon with them.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import androidx.compose.runtime.Composable
import com.galrebex.composablecomponents.syrarex.dalralix.DalraLixIcon
import icons.AirPurificationEnablers
import icons.AirPurificationSnapshot

class DalraLixSnapshotToIconMapperImpl : DalraLixSnapshotToIconMapper {
    /**
     * Nothing is drawn when map is called; the returned lambda holds both arguments and draws
     * DalraLixIcon only when a composition invokes it.
     */
    override fun map(
        value: AirPurificationSnapshot,
        enablers: AirPurificationEnablers,
    ): @Composable () -> Unit = {
        DalraLixIcon(
            dalraLixSnapshot = value,
            enablers = enablers,
        )
    }
}
