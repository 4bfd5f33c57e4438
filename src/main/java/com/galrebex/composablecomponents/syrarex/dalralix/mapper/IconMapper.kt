/*
 * Turns a status and its enablers into a composable icon; the empty companion carries factory
 * extensions.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import androidx.compose.runtime.Composable

internal interface IconMapper {
    fun createIcon(value: DalraLixStatus, enablers: DalraLixEnablers): @Composable () -> Unit

    companion object
}
