/*
 * Supplies composable lambdas for the location details sheet: one draws a close icon from an
 * illustration set, with a localized close description, and one previews the sheet content using
 * fixed sample values. Each lambda only calls the Content function of a nested object.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import androidx.compose.runtime.Composable
import app.ui.assets.IconAssets
import app.illustrations.ActionCloseOverlayIllustrationSet
import image.AssetImage
import resources.StringResources
import app.resources2.StringResourceIds

internal object MapLocationDetailsSheetComposables {

    /**
     * Held as a lambda value rather than a function, so it fits any composable slot of type () ->
     * Unit.
     */
    val closeIcon: @Composable () -> Unit =
        {
            CloseIconContent.Content()
        }

    object CloseIconContent {
        @Composable
        fun Content() {
            AssetImage(
                imageData =
                ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
                contentDescription = StringResources(StringResourceIds.hmiCore_close),
            )
        }
    }

    val sheetPreview: @Composable () -> Unit =
        {
            SheetPreviewContent.Content()
        }

    // Sample data for previewing the location details sheet
    object SheetPreviewContent {
        @Composable
        fun Content() {
            val openingHours = listOf("Mon-Fri: 8:00-17:00", "Sat-Sun: Closed")
            // All three action callbacks do nothing and isSendingToCar is false, so the preview
            // shows the idle sheet for an exact POI with two opening-hours lines.
            ContentViewDirect(
                placeName = "Stockholm",
                streetAddress = "Stockholm, Sweden",
                phoneNumber = "+46 8 123 456 78",
                url = "https://www.stockholm.se",
                openingHoursString = openingHours,
                exactPOI = true,
                isSendingToCar = false,
                onFirstAction = { },
                onSecondAction = { },
                onThirdAction = { },
            )
        }
    }
}
