/*
 * Keeps one composable lambda, created once, that shows a local drawable in a tall-ratio image
 * container so callers can reuse the same instance.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import se.evtanor.vcc.R
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer

/**
 * Composable lambda singletons, created once and re-used.
 */
internal object ContactSupportComposableSingletons {
    /**
     * Stored in an object property, so only one lambda exists, and painterResource, being
     * composable, resolves the drawable only when the lambda runs inside composition.
     */
    val content = @Composable {
        VolvoImageContainer(
            source = ImageSource.Local(
                painter = painterResource(id = R.drawable.pairing_intro_image)
            ),
            imageContainerRatioType = ImageContainerRatioType.Tall
        )
    }
}
