/*
 * Renders the installation info text as annotated text, using the theme's primary text colour and
 * body typography.
 */
package app.calneto.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme

object BodyViewLambda {

    @Composable
    fun renderBody(rowScope: RowScope) {
        // The text is read again on every recomposition of renderBody and passed to
        // volvoTextAnnotated unchanged.
        val installationInfoText = getInstallationInfoText()

        volvoTextAnnotated(
            text = installationInfoText,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
        )
    }
}
