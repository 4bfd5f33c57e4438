/*
 * Compose rows for one insurance company's consents. InsuranceCompanyConsentRow renders one
 * InsuranceConsentRow per consent. Each row shows the company name and consent title with a
 * switch, then an expandable description, then an optional divider. Switch changes go up through
 * the callback with the consent, the company's third-party id and the new value.
 */
package ui.privacy.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceCompanyConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.torravan.datadisplay.evlalio.EvlaLioType
import com.galrebex.torravan.datadisplay.evlalio.VolvoEvlaLio
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import divider.VolvoDivider
import resources.StringResources

@Composable
fun InsuranceCompanyConsentRow(
    insuranceCompanyConsent: InsuranceCompanyConsent,
    showDivider: Boolean,
    onInsuranceConsentChecked: (InsuranceConsent, String, Boolean) -> Unit
) {
    // Every consent except the last gets a divider, and the last gets one only when showDivider is
    // true. For example, with three consents and showDivider false, dividers appear after indices
    // 0 and 1 only. An empty consents list renders nothing.
    insuranceCompanyConsent.consents.forEachIndexed { index, insuranceConsent ->
        InsuranceConsentRow(
            insuranceCompanyConsent.insuranceCompanyName,
            insuranceConsent,
            insuranceCompanyConsent.thirdPartyId,
            index != insuranceCompanyConsent.consents.lastIndex || showDivider,
            onInsuranceConsentChecked = onInsuranceConsentChecked
        )
    }
}

/**
 * The row holds no state of its own. The switch shows consented as passed in, and a toggle only
 * reports the consent, third-party id and new value through the callback.
 */
@Composable
fun InsuranceConsentRow(
    companyName: String,
    insuranceConsent: InsuranceConsent,
    thirdPartyId: String,
    showDivider: Boolean,
    onInsuranceConsentChecked: (InsuranceConsent, String, Boolean) -> Unit
) {
    val insuranceConsentText = insuranceConsent.consentTitle
    val checked = insuranceConsent.consented
    // The list item's own divider is turned off because the optional divider is drawn below the
    // disclaimer instead.
    VolvoSecondaryListItemTwoRow(
        companyName,
        insuranceConsentText,
        divider = false,
        trailingComponentType = ListAccessory.SwitchAccessory(
            isChecked = checked,
            onChecked = {
                onInsuranceConsentChecked(insuranceConsent, thirdPartyId, it)
            }
        ),
        onClick = {},
    )
    // The consent description is shown as an expandable text disclaimer, inset by the theme's l
    // spacing on both sides, with a localized read-more label as its expand title.
    VolvoEvlaLio(
        modifier = Modifier.padding(
            start = VolvoTheme.spacings.l,
            end = VolvoTheme.spacings.l
        ),
        evlaLioType = EvlaLioType.TextDisclaimer(
            AnnotatedString(insuranceConsent.consentDescription)
        ),
        expandTitle = StringResources.getLocalizedString(
            StringResourceIds.notificationSettings_read_more
        ),
    )
    // Keeps the divider inset to match the disclaimer's horizontal padding.
    if (showDivider) {
        VolvoDivider(modifier = Modifier.padding(horizontal = VolvoTheme.spacings.l))
    }
}
