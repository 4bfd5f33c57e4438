/*
 * Supplies two trip detail rows built from DetailItem, each with a no-op click callback. Both use
 * the electrical regeneration label and the trip category icon.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.runtime.Composable
import com.galrebex.torravan.utils.UiText
import drawables.DrawableResources
import models.DetailItem
import resources.StringResources

internal object ComposableSingletonsTripDetailItemView {
    @JvmField
    val electricalRegenerationComposable: @Composable () -> Unit = {
        TripDetailItemView(
            DetailItem(
                UiText.fromResource(StringResources.journalEntryDetail_detail_electricalRegeneration),
                "value",
                DrawableResources.ic_trip_category
            ), {}
        )
    }

    /**
     * Unlike the first row, this one passes a second drawable and a formatted consumption string
     * as its value, yet it still reuses the regeneration label.
     */
    @JvmField
    val fuelConsumptionComposable: @Composable () -> Unit = {
        TripDetailItemView(
            DetailItem(
                UiText.fromResource(StringResources.journalEntryDetail_detail_electricalRegeneration),
                "1,2 l (0.01 l/100 km)",
                DrawableResources.ic_trip_category,
                DrawableResources.ic_trip_category
            ), {}
        )
    }
}
