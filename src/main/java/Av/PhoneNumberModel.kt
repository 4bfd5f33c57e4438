/*
 * Holds a country and an editable phone number, and can rewrite that number into international
 * format with the calling-code prefix removed.
 */
package Av

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galrebex.servicebooking.domain.types.Country

class PhoneNumberModel(
    var country: Country,
    var number: String,
) {

    val countryCode: String
        get() = country.code

    /**
     * Parses the number against the country code, formats it internationally, then strips the
     * leading +callingCode and trims; if parsing fails, the number stays as it was.
     */
    fun formatNumber() {
        try {
            val pnu = PhoneNumberUtil.getInstance()
            number = pnu.format(
                pnu.parse(number, country.code),
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            ).removePrefix("+${country.callingCode}").trim()
        } catch (e: NumberParseException) {
            println(e)
        }
    }

    /**
     * Puts the country code before the calling code, e.g. a country with code SE and calling code
     * 46 gives "SE +46".
     */
    fun getDisplayCode(): String {
        return "${country.code} +${country.callingCode}"
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneNumberModel(country=$country, number=$number)"
    }
}
