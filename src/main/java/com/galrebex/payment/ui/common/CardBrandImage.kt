package com.galrebex.payment.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import f.a_2

@Composable
fun CardBrandImage(cardTypeId: Int, modifier: Modifier = Modifier) {
    // Nothing is drawn when the drawable for the given id cannot be loaded.
    val drawable = a_2.b(LocalContext.current, cardTypeId)
    drawable?.let {
        // The drawable is turned into a bitmap because Image is given an ImageBitmap here.
        val bitmap = drawable.toBitmap()
        // With an empty content description, accessibility services read no label for the brand
        // image.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = modifier
                .i(30.dp)
                .y(46.dp)
        )
    }
}
