package com.galrebex.featureflags.features.subscriptions

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * This class contains the configuration relevant for VOC expiry limitation feature.
 *
 * @property minimumDaysAllowed the minimum number of days allowed for the expiry limit.
 */
@Serializable
@Keep
class VocExpiryLimitationConfiguration(
    val minimumDaysAllowed: Int,
)
