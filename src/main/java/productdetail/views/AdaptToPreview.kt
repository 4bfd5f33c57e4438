/*
 * Only while composing in inspection mode does a remote image source become a local bundled
 * painter; every other source, remote outside previews included, is returned as is.
 */
package productdetail.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources
import com.galrebex.volvoappui.Source

// In previews, remote sources are replaced with a bundled image
@Composable
internal fun Source.adaptToPreview(): Source {
    val isInPreview = LocalInspectionMode.current
    return if (isInPreview && this is Source.Remote) {
        Source.Local(painterResource(DrawableResources.car_software_update_header))
    } else {
        return this
    }
}
