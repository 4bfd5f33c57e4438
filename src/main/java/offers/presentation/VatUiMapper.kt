package offers.presentation

import app.payment3.VatCode
import invoice.ui.CountryPrefixUi

/**
 * Turns VAT codes into the country rows the company details picker shows.
 */
interface VatUiMapper {
    fun toUiModel(vatCode: VatCode): CountryPrefixUi

    fun toUiModels(vatCodes: List<VatCode>): List<CountryPrefixUi>
}
