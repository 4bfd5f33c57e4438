/*
 * Wraps the list of add-ons; @Keep preserves its field names.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
internal data class AddonsDto(
    val addons: List<AddonDto>
)
