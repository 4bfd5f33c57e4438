/*
 * Loads a drawable resource by id through AppCompat, turns it into a bitmap and shows it as an
 * image in a fixed 46 by 30 dp box.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.appcompat.content.res.AppCompatResources

@Composable
fun CardBrandImage(cardTypeId: Int, modifier: Modifier = Modifier) {
    // Nothing is drawn when the drawable for the given id cannot be loaded.
    val drawable = AppCompatResources.getDrawable(LocalContext.current, cardTypeId)
    drawable?.let {
        // toBitmap rasterises the drawable at its intrinsic size, and the Image then fits that
        // bitmap into the fixed height and width set below.
        val bitmap = drawable.toBitmap()
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = modifier
                .height(30.dp)
                .width(46.dp)
        )
    }
}
