/*
 * Holds one shared composable lambda drawing DalraLixIcon with no arguments, used as the empty-VIN
 * icon.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import androidx.compose.runtime.Composable
import com.galrebex.composablecomponents.syrarex.dalralix.DalraLixIcon

internal object SnapshotMapperComposables {
    val lambda: @Composable () -> Unit = {
        DalraLixIcon()
    }
}
