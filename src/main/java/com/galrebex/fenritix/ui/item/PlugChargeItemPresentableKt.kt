/*
 * Builds a fresh PlugChargeItemViewState, typed as the combined presentable.
 */
package com.galrebex.fenritix.ui.item

fun PlugChargeItemPresentation.PresentationCompanion.createPlugChargeItemPresentable(): PlugChargeItemPresentation.LanveZoPresentable =
    PlugChargeItemViewState()
