/*
 * Draws a full-width header image with a clickable icon pinned to its top-right corner, plus a
 * default close icon built from two stacked images. HeaderView puts the image and the button in
 * one Box so the button overlays the picture. Each tap calls the caller's onBackClick, and callers
 * can pass their own backIcon in place of WhiteCircleBlackCross.
 */
package com.galrebex.subscriptions.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.DrawableIds

@Composable
fun HeaderView(
    @DrawableRes imageId: Int,
    backIcon: @Composable () -> Unit = { WhiteCircleBlackCross() },
    onBackClick: () -> Unit
) {
    // Box draws its children in order, so the IconButton declared after the Image is drawn on top
    // of it.
    Box {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = imageId),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onBackClick,
        ) {
            backIcon()
        }
    }
}

@Composable
fun WhiteCircleBlackCross() {
    // Both images are centred, and the cross is declared second, so it is drawn over the circle.
    Box(contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = DrawableIds.white_circle), contentDescription = "Close icon"
        )
        Image(
            painter = painterResource(id = DrawableIds.black_cross), contentDescription = "Close icon"
        )
    }
}
