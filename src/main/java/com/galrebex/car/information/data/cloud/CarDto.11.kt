package com.galrebex.car.information.data.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Kept from shrinking and renaming; with no properties it serializes as an empty object.
 */
@Keep
@Serializable
class CarDto
