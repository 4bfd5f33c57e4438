/*
 * Draws a trip's category as one icon inside a test-tagged Box, taking the image and its
 * accessibility text from the given TripCategory. The preview shows the PRIVATE category under the
 * app theme.
 */
package com.galrebex.vallevel.ui.common.view.lazycolumnitems.tripitem

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.utils.VolvoSemantics

@Composable
fun TripItemCategoryComposeView(tripCategory: TripCategory) {
    Box(
        modifier =
        Modifier
            .testTag("iconBox")
            .semantics {
                // Records the drawable id as a semantics property so UI tests can check which icon
                // is shown.
                VolvoSemantics.setIcon(this, tripCategory.drawable)
            }
    ) {
        Icon(
            painter = painterResource(id = tripCategory.drawable),
            contentDescription = tripCategory.type,
            tint = Color.Unspecified
        )
    }
}

@Composable
fun TripItemCategoryComposeViewPreview() {
    VolvoAppTheme {
        TripItemCategoryComposeView(TripCategory.PRIVATE)
    }
}
