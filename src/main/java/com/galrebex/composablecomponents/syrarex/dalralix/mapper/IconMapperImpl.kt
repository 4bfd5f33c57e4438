/*
 * Returns a new composable lambda that captures the status and enablers and draws DalraLixIcon
 * with them when invoked.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import androidx.compose.runtime.Composable
import com.galrebex.composablecomponents.syrarex.dalralix.DalraLixIcon

internal class IconMapperImpl : IconMapper {
    override fun createIcon(value: DalraLixStatus,
        enablers: DalraLixEnablers
    ): @Composable () -> Unit = {
        DalraLixIcon(value, enablers)
    }
}
