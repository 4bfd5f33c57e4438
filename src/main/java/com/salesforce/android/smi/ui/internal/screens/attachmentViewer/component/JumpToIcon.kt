/*
 * Draws the theme's jump-to icon with a localized accessibility description, tinted from the
 * branding's call-to-action button settings.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R as AppResources
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun JumpToIcon() {
    // The tintable helper is passed the same painter that is drawn here, so changing the icon
    // means updating both references together.
    Icon(
        painter = MaterialTheme.icons.jumpTo,
        contentDescription = stringResource(AppResources.string.smi_image_viewer_jump_to_photo_accessibility),
        tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.jumpTo)
    )
}
