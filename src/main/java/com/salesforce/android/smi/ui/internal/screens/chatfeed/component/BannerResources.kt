/*
 * Bundles a banner's text, background color and icon painter into one value with structural
 * equality.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal data class BannerResources(
    val text: String,
    val backGroundColor: Color,
    val icon: Painter,
)
