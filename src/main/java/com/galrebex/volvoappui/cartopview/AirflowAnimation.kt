/*
 * Plays a looping frame animation by looking up numbered drawable resources by name.
 * AirflowAnimation advances a remembered frame counter from a timer coroutine. Each change to the
 * counter recomposes the Box, which resolves that frame's drawable through getFrameResource and
 * draws it filling the height.
 */
package com.galrebex.volvoappui.cartopview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import kotlinx.coroutines.delay

@Composable
@Suppress("MagicNumber")
internal fun AirflowAnimation(imageNamePrefix: String) {
    // 60 frames at about 33 ms each make one loop of roughly two seconds.
    val framesCount = 60
    val frameDuration = 33

    val currentFrame = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(frameDuration.toLong())
            // The modulo wraps frame 59 back to 0, so the counter stays within 0 to 59. The loop
            // ends only when the effect is cancelled as the composable leaves composition.
            currentFrame.intValue = (currentFrame.intValue + 1) % framesCount
        }
    }
    Box(modifier = Modifier.zIndex(0f)) {

        // Frame resources are numbered starting at 1
        val image = painterResource(id = getFrameResource(imageNamePrefix, currentFrame.intValue + 1))

        VolvoImage(
            source = Source.Local(image),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
@Suppress("DiscouragedApi")
internal fun getFrameResource(prefix: String, index: Int): Int {
    // A prefix such as "airflow_" with index 1 gives the name airflow_1. getIdentifier returns 0
    // when no drawable has that name.
    val resourceName = prefix + index
    return LocalContext.current.resources.getIdentifier(
        resourceName,
        "drawable",
        LocalContext.current.packageName
    )
}
