/*
 * Holds one composable lambda that draws the close-button icon with a localized content
 * description, so every caller shares the single instance stored in this object.
 */
package com.galrebex.braderel.ui.remotechargingguide

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

object BradeRelGuideComposableSingletons {
    /**
     * Built once when the object is initialized; the description comes from stringResource, so it
     * follows the current locale.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(fenritix.AppDrawables.ic_close_button),
            contentDescription = stringResource(StringResourceIds.hmiCore_close),
            tint = Color.h(),
        )
    }
}
