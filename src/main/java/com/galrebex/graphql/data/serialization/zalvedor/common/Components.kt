/*
 * Groups one decoded value per component; baseCar and roof share the DefaultImage type.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * All twelve properties are required and non-null, so decoding fails when any key is missing.
 */
@Keep
@Serializable
data class Components(
    val airCleaning: AirCleaning,
    val alarmIndicator: AlarmIndicator,
    val baseCar: DefaultImage,
    val cooling: Cooling,
    val doors: Doors,
    val exteriorLights: ExteriorLights,
    val fueling: ComponentFueling,
    val heating: Heating,
    val interiorLights: InteriorLights,
    val mirrors: Mirrors,
    val roof: DefaultImage,
    val window: Window
)
