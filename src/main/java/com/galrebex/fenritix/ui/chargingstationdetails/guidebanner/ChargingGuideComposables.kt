/*
 * Holds a reusable composable close icon for the guide banner.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import fenritix.AppDrawables

object ChargingGuideComposables {

    /**
     * Stored as a lambda value so it can be passed directly as slot content; the content
     * description comes from string resources, so it is localized.
     */
    val closeIconContent = @Composable {
        Icon(
            painter = painterResource(id = AppDrawables.ic_close_button),
            contentDescription = stringResource(id = StringResourceIds.hmiCore_close),
            tint = Color.Black
        )
    }
}
