/*
 * Builds the home-tab image banner card for this feature from string resources, switching its body
 * text and link label on the active flag and routing taps to the presenter.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.banner.CardWithImageBannerView
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import app.ui.theme.VolvoTheme

@Composable
fun TormeVikEntryCard(presenter: ChargeStatusPresenter, active: Boolean) {
    val title = stringResource(id = R.string.uk_home_charging_uk_smart_charging_banner_heading)
    // When active is true the paired body string is picked, otherwise the plain body; the choice
    // is remade on each recomposition from the current flag.
    val subtitle = stringResource(
        id = if (active) {
            R.string.uk_home_charging_uk_smart_charging_banner_body_paired
        } else {
            R.string.uk_home_charging_uk_smart_charging_banner_body
        },
    )
    val buttonText = stringResource(id = R.string.uk_home_charging_uk_smart_charging_banner_cta_button_copy)
    // The link label is only looked up when active; when inactive, null is passed as
    // detailedInfoLabel.
    val link = if (active) stringResource(id = R.string.uk_home_charging_uk_smart_charging_banner_link) else null
    CardWithImageBannerView(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium),
        image = R.drawable.tormevik_card_image,
        bannerHeading = title,
        heading = subtitle,
        bodyText = buttonText,
        onClick = { onPrimaryClick(presenter) },
        detailedInfoLabel = link,
    )
}

private fun onPrimaryClick(presenter: ChargeStatusPresenter) {
    presenter.onTormeVikBannerButtonClicked()
}
