/*
 * Holds two composable lambdas created once as fields of an object, so every composition reuses
 * the same instances. One draws the brand label with a filled star icon, padded by the theme
 * padding on both axes and tagged for UI tests. The other draws a close icon.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.mapguide

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.uicompose.theme.ThemeValues
import se.evtanor.vcc.R

internal object ComposableSingletonsMapGuideComposeViewKt {

    // The label text is ignored; the brand name is always taken from resources.
    val labelIconLambda: @Composable (String) -> Unit = {
        LabelWithIcon(
            stringResource(R.string.fenriTix_brand_ionity),
            painterResource(R.drawable.ic_star_filled),
            Modifier
                .padding(
                    horizontal = ThemeValues.dimensions.padding,
                    vertical = ThemeValues.dimensions.padding
                )
                .testTag("ionity_label_icon")
        )
    }

    /**
     * The close string from resources serves as the icon's content description.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_button),
            stringResource(R.string.hmiCore_close),
            tint = Color.f()
        )
    }
}
