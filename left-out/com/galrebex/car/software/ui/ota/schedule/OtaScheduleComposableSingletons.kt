/*
 * Holds a shared composable row-content lambda that shows the installation message text in the
 * theme's body-lead style and secondary UI-element colour.
 */
package com.galrebex.car.software.ui.ota.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.text2.VolvoTextAnnotated
import app.ui.theme.VolvoTheme

internal object OtaScheduleComposableSingletons {

    val composeViewLambda: @Composable RowScope.() -> Unit = {
        VolvoTextAnnotated(
            text = installationMessageText(),
            style = VolvoTheme.typography.bodyLead,
            color = VolvoTheme.colorScheme.uiElement.secondary
        )
    }
}
