/*
 * Screen state; cancelButtonText holds a string resource id and is null before content arrives.
 */
package com.galrebex.service.booking.ui.views.forceupdate

internal data class ForceUpdateUiState(
    val isMaintenance: Boolean,
    val title: String,
    val subTitle: String,
    val cancelButtonText: Int?,
)
