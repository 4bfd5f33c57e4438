/*
 * Draws the home-tab entry card as an image banner from fixed resources. The beta flag picks the
 * description string and whether a tag is passed, and the primary button forwards taps to the
 * presenter.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.banner.CardWithImageBannerView
import com.galrebex.volvoappui.theme.VolvoTheme
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter

@Composable
fun TormeVikEntryCardComposeView(
    presenter: ChargeStatusPresenter,
    showBetaBranding: Boolean
) {
    // One flag drives two arguments. When showBetaBranding is true, the beta description and the
    // beta label tag are used. When it is false, the plain description is used and tag is null.
    CardWithImageBannerView(
        modifier = Modifier.padding(vertical = VolvoTheme.dimensions.cardSpacing),

        icon = R.drawable.ic_smart_charging_entry,
        headline = stringResource(id = R.string.charge_SC_entry_header),
        description = stringResource(
            id = if (showBetaBranding)
                R.string.charge_SC_entry_desc_beta
            else
                R.string.charge_SC_entry_desc
        ),

        primaryActionText = stringResource(id = R.string.charge_SC_entry_btn),
        onClickPrimaryAction = { presenter.onTormeVikEntryClicked() },

        tag = if (showBetaBranding) stringResource(id = R.string.charge_SC_beta_label) else null
    )
}
