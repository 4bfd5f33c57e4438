/*
 * Draws a section header for a title node, using the value of its ViewData content as the header
 * text with medium top and small bottom spacing.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.navigation.headers.VolvoSectionHeader
import com.galrebex.torravan.theme.VolvoSpacing
import hn.Analytics2.AppointmentConfirmationView
import hn.Analytics2.ViewData

@Composable
fun renderTitle(titleContent: AppointmentConfirmationView.Title) {
    // A title whose content is not ViewData renders nothing.
    val viewData = titleContent.content as? ViewData ?: return

    VolvoSectionHeader(
        modifier = Modifier.padding(
            top = VolvoSpacing.medium,
            bottom = VolvoSpacing.small
        ),
        title = viewData.value
    )
}
