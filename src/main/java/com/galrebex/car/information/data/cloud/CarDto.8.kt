package com.galrebex.car.information.data.cloud

import serialization.Serializable2
import androidx.annotation.Keep

@Serializable2
@Keep
data class CarDto(
    val isCoDev: Boolean,
)
