/*
 * Pairs a free-trial scale string with its integer duration for an offer.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class FreeTrialDto(val scale: String, val duration: Int)
