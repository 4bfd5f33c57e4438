/*
 * Puts a download icon inside an IconButton whose click runs the requestPermissions action of the
 * enclosing PermissionGateScope. Because it is declared as an extension on that scope, it can only
 * be called where a PermissionGateScope receiver is available. Its icon, localized accessibility
 * label and tint are built in the same way as the jump-to and share icons.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R as AppResources
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun PermissionGateScope.SaveFileButton() {
    // requestPermissions is passed unchanged as the click handler, so this button adds no click
    // logic of its own.
    IconButton(
        onClick = requestPermissions,
        content = {
            Icon(
                painter = MaterialTheme.icons.download,
                contentDescription = stringResource(AppResources.string.smi_image_viewer_download_photo_accessibility),
                tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.download)
            )
        }
    )
}
