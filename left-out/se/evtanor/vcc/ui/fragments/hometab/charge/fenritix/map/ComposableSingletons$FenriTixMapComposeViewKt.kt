/*
 * Keeps one shared composable lambda that draws a light-gray information icon, built once and
 * returned by a getter so every caller reuses it.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.map

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import painter.PainterResources
import se.evtanor.vcc.R

object `ComposableSingletons$FenriTixMapComposeViewKt` {

    @JvmField
    var informationIcon: (Composer, Int) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        -985538272,
        false
    ) { composer: Composer, changed: Int ->
        // Nothing changed and the composer may skip: jump to the end of the group
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null content description marks the icon as decorative for accessibility services.
            Icon(PainterResources.painterResource(R.drawable.ic_information_button, composer, 0), null, tint = Color.LightGray)
        }
        Unit
    } as (Composer, Int) -> Unit

    /**
     * Returns the current field value, so a reassignment of the var shows here.
     */
    fun getInformationIconContent(): (Composer, Int) -> Unit {
        return informationIcon
    }
}
