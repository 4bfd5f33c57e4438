/*
 * Declares custom semantics keys so a drawable id, colors, a brush, alignment, a resource id, a
 * collapsed flag, a size and an alpha can be set on a node inside a semantics block and found
 * later by key. Each key comes with a delegated extension property on SemanticsPropertyReceiver
 * that stores the value.
 */
package com.galrebex.torravan.utils

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp

/**
 * Separate from resourceIdKey; an id set here is not found under ResourceIdKey.
 */
val painterResourceIdKey = SemanticsPropertyKey<Int>(name = "PainterResourceIdKey")
var SemanticsPropertyReceiver.painterResourceId by painterResourceIdKey

/**
 * Stores the id through painterResourceId, so it is found under PainterResourceIdKey.
 */
fun SemanticsPropertyReceiver.setDrawableId(id: Int) {
    painterResourceId = id
}

val textColorKey = SemanticsPropertyKey<Color>("TextColorKey")
var SemanticsPropertyReceiver.textColor by textColorKey

val fillColorKey = SemanticsPropertyKey<Color>("FillColorKey")
var SemanticsPropertyReceiver.fillColor by fillColorKey

val gradientFillColorKey = SemanticsPropertyKey<Brush>("GradientFillColorKey")
var SemanticsPropertyReceiver.gradientFillColor by gradientFillColorKey

val horizontalAlignmentKey = SemanticsPropertyKey<Alignment.Horizontal>("HorizontalAlignmentKey")
var SemanticsPropertyReceiver.horizontalAlignment by horizontalAlignmentKey

val resourceIdKey = SemanticsPropertyKey<Int>(name = "ResourceIdKey")
var SemanticsPropertyReceiver.resourceId by resourceIdKey

val bottomSheetCollapsedKey = SemanticsPropertyKey<Boolean>(name = "BottomSheetCollapsedKey")
/**
 * The property name differs from the key, but both mean bottomSheetCollapsedKey.
 */
var SemanticsPropertyReceiver.collapseState by bottomSheetCollapsedKey

val dpSizeSemanticsKey = SemanticsPropertyKey<Dp>(name = "DpSizeKey")
var SemanticsPropertyReceiver.dpSizeKey by dpSizeSemanticsKey

val alphaKey = SemanticsPropertyKey<Float>(name = "AlphaKey")
var SemanticsPropertyReceiver.alpha by alphaKey
