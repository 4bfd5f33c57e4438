/*
 * Turns VAT codes into country-prefix UI entries with a localized country name; the list variant
 * maps each code, then orders the entries with the injected collator.
 */
package com.galrebex.payment.ui.common.mapper

import android.content.Context
import app.payment3.VatCode
import invoice.ui.CountryPrefixUi
import offers.presentation.VatUiMapper
import resources.StringResources
import java.text.Collator
import java.util.Locale

public class VatUiMapperImpl(
    private val collator: Collator,
    private val context: Context,
) : VatUiMapper {
    override fun toUiModel(vatCode: VatCode): CountryPrefixUi {
        // Northern Ireland (XI) takes an app string instead of the locale's display name
        val country =
            if (vatCode.countryCode == XI) {
                context.getString(StringResources.meldaVio_country_picker_north_ireland)
            } else {
                // An empty language with the code as region makes displayCountry give the region's
                // name in the default locale, e.g. "DE" becomes "Germany" in English; codes with
                // no known name come back unchanged.
                Locale("", vatCode.countryCode).displayCountry
            }
        return CountryPrefixUi(
            countryName = country,
            countryCode = vatCode.countryCode,
            prefix = vatCode.prefix,
        )
    }

    /**
     * Sorting compares country codes, not displayed names, so "FR" comes before "GB" whatever the
     * localized names are.
     */
    override fun toUiModels(vatCodes: List<VatCode>): List<CountryPrefixUi> =
        vatCodes.map(::toUiModel).sortedWith { first, second -> collator.compare(first.countryCode, second.countryCode) }

    public companion object {
        private const val XI = "XI"
    }
}
