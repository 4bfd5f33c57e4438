/*
 * Serialized body holding a single toggleAutoRenewal flag, kept intact by @Keep.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
internal data class ToggleAutoRenewalRequestDto(val toggleAutoRenewal: Boolean)
