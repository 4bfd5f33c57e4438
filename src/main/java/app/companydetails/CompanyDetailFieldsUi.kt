/*
 * Holds the company-details form as Compose state: five text fields, a list of VAT country
 * prefixes and the chosen prefix. Edits go through updateField, which rejects text containing a
 * space and re-validates that one field, while selectVatCode records a prefix and seeds the VAT
 * text with it. setFieldError lets callers flag a field by its tag, isValid gates the whole form,
 * and toCompanyDetails turns the trimmed texts into CorporateDetails.
 */
package app.companydetails

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import resources.StringResources as CommonStringIds
import corporate.CorporateDetails
import invoice.ui.CountryPrefixUi

class CompanyDetailFieldsUi(
    val vat: VatField = VatField(),
    val zip: ZipField = ZipField(),
    val address: AddressField = AddressField(),
    val name: CompanyNameField = CompanyNameField(),
    val city: CityField = CityField(),
    val vatCodes: List<CountryPrefixUi> = emptyList(),
) {
    /**
     * The five tags differ, so setFieldError finds at most one match here.
     */
    val fields: List<CompanyField> = listOf(vat, zip, address, name, city)

    var selectedVatCode: CountryPrefixUi? by mutableStateOf(null)

    fun toCompanyDetails() =
        CorporateDetails(
            companyCity = city.text.trim(),
            companyAddress = address.text.trim(),
            companyName = name.text.trim(),
            // Without a selected VAT code the country is taken from the VAT number's first two characters
            companyCountry = selectedVatCode?.countryCode?.trim()
                ?: vat.text.trim().take(2),
            companyVat = vat.text.trim(),
            companyZipCode = zip.text.trim(),
        )

    /**
     * With no VAT codes offered, no selection is needed: an empty vatCodes list plus five valid
     * fields gives true.
     */
    fun isValid(): Boolean =
        fields.all { field -> field.isValid() } &&
            (selectedVatCode != null || vatCodes.isEmpty())

    /**
     * An unknown tag is ignored, and the message stays until updateField next resets it for that
     * field.
     */
    fun setFieldError(tag: String, @StringRes messageId: Int) {
        fields.find { it.tag == tag }?.let { field ->
            field.errorShown = true
            field.messageId = messageId
        }
    }

    fun selectVatCode(vatCode: CountryPrefixUi) {
        selectedVatCode = vatCode
        // Replaces whatever VAT text was typed with the bare prefix.
        vat.text = vatCode.prefix
    }

    fun updateField(field: CompanyField, newText: String) {
        // Input containing a space is dropped, and the field keeps its old text, error flag and
        // message.
        if (field.hasNoSpaces(newText)) {
            field.text = newText
            // The error shows at once when the new text fails, e.g. a VAT text of 5 characters.
            field.errorShown = !field.isValid()
            field.messageId = CommonStringIds.empty_string
        }
    }

    /**
     * Only the field objects and vatCodes are compared, and selectedVatCode is left out, as it is
     * in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyDetailFieldsUi) return false
        return vat == other.vat &&
            zip == other.zip &&
            address == other.address &&
            name == other.name &&
            city == other.city &&
            vatCodes == other.vatCodes
    }

    override fun hashCode(): Int {
        var result = vat.hashCode()
        result = 31 * result + zip.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + vatCodes.hashCode()
        return result
    }

    override fun toString(): String =
        "CompanyDetailFieldsUi(" +
            "vat=$vat, " +
            "zip=$zip, " +
            "address=$address, " +
            "name=$name, " +
            "city=$city, " +
            "vatCodes=$vatCodes)"

    companion object {
        /**
         * One shared instance whose fields hold mutable state, so a change made through DEFAULT is
         * seen wherever DEFAULT is used.
         */
        val DEFAULT = CompanyDetailFieldsUi()
    }
}
