/*
 * Draws a static amp limit section: a secondary-coloured section title stacked above one card list
 * item. The composable takes no parameters and holds no state, so it always shows the same content
 * and handles no clicks.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.amplimit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.card.LeadingComponentType
import com.galrebex.torravan.datadisplay.card.VolvoCardListItem
import app.ui.text2.VolvoText
import se.evtanor.vcc.R

@Composable
fun AmpLimitButtonView() {
    // Children stack from the top and align to the start edge across the full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Start padding lines the title up with content, and bottom padding separates it from the
        // card.
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.contentStart,
                bottom = VolvoTheme.spacing.labelBottom
            ),
            text = stringResource(id = R.string.charge_amp_limit),
            style = VolvoTheme.typography.sectionTitle,
            color = VolvoTheme.colors.text.secondary
        )
        // The shown value is the fixed literal "10 A" rather than a string resource or an
        // argument.
        VolvoCardListItem(
            primaryText = "10 A",
            leadingComponentType = LeadingComponentType.Default
        )
    }
}
