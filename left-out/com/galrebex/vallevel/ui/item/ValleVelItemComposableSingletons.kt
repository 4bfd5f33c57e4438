/*
 * Provides one ColumnScope composable lambda showing a local drawable in an image container at
 * full-screen ratio, with a fixed content description and a localized footer.
 */
package com.galrebex.vallevel.ui.item

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.vallevel.ui.ValleVelResources
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import app.resources2.StringResourceIds

/**
 * Held as a val on an object, so the lambda is built once and shared; the painter and footer
 * string resolve each time it composes.
 */
internal object ValleVelItemComposableSingletons {
    // Onboarding content shown inside the image card.
    val onboardingContent: @Composable ColumnScope.() -> Unit = {
        VolvoImageContainer(
            imageSource = ImageSource.Local(painterResource(id = ValleVelResources.img_driving_journal_onboarding)),
            ratioType = ImageContainerRatioType.FullScreen,
            contentDescription = "DJ onboarding",
            footerText = stringResource(id = StringResourceIds.journal_onboarding_turnonlogs_button_title),
        )
    }
}
