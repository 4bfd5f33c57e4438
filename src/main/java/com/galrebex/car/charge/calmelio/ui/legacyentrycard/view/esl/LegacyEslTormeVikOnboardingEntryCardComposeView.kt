/*
 * Builds the card from an image-banner composable with vertical theme padding, a fixed header
 * image, header text and button label. The isBeta flag picks between two description strings and
 * also decides whether a beta label is passed as the tag. Button taps go straight to the caller's
 * callback, with nothing added here.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.banner.CardWithImageBannerView
import se.evtanor.vcc.R
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
* Entry card for Smart Charging
*
* @param isBeta show card as beta
* @param onActionButtonClicked action to be performed after user interaction
*/
@Composable
internal fun LegacyEslTormeVikOnboardingEntryCardComposeView(
  isBeta: Boolean,
  onActionButtonClicked: () -> Unit
) {
  // Every string comes from stringResource during composition, so it follows the current resource
  // configuration, such as the locale.
  CardWithImageBannerView(
    modifier = Modifier.padding(vertical = VolvoTheme.spacing.m),
    headerImageRes = R.drawable.smart_charging_entry_point,
    header = stringResource(StringResourceIds.charge_SC_entry_header),
    description =
      stringResource(
        if (isBeta) StringResourceIds.charge_SC_entry_desc_beta
        else StringResourceIds.charge_SC_entry_desc
      ),
    actionButtonText = stringResource(StringResourceIds.charge_SC_entry_btn),
    onActionButtonClicked = onActionButtonClicked,
    tag = if (isBeta) stringResource(StringResourceIds.charge_SC_beta_label) else null
  )
}
