/*
 * Pairs the leaf image with its tint, as chosen for the purification icon.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class DalraLixLeafIcon(val icon: ImageVector, val tint: Color)
