package com.galrebex.payment.ui.common.mapper

import android.content.Context
import domain.VatCode
import resources.StringResources
import uimodel.VatUiModel
import java.text.Collator
import java.util.Locale

public class VatUiMapperImpl(
    private val collator: Collator,
    private val context: Context,
) : SortMapper<VatCode, VatUiModel> {
    override fun toUiModel(vatCode: VatCode): VatUiModel {
        // Northern Ireland (XI) takes an app string instead of the locale's display name
        val country =
            if (vatCode.code == XI) {
                context.getString(StringResources.meldaVio_country_picker_north_ireland)
            } else {
                // An empty language with the code as the region gives that country's name in the
                // default locale's language.
                Locale("", vatCode.code).displayCountry
            }
        return VatUiModel(
            country = country,
            code = vatCode.code,
            value = vatCode.value,
        )
    }

    /**
     * Sorted by the code, not by the shown country name, so the order uses the collator's rules on
     * codes like "DE" and does not change when names are translated.
     */
    override fun toUiModels(vatCodes: List<VatCode>): List<VatUiModel> =
        vatCodes.map(::toUiModel).sortedWith { first, second -> collator.compare(first.code, second.code) }

    public companion object {
        private const val XI = "XI"
    }
}
