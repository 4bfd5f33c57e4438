/*
 * Turns an account profile into booking contact details. It splits international phone numbers
 * into a region and a national number, and picks the first email that passes the pattern check.
 */
package app.booking.mapper

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galrebex.account.profile.CfsProfile
import com.galrebex.servicebooking.data.utils.isNonBlankPatternMatch
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

class CustomerContactMapper {

    /**
     * Parsing with an empty default region only succeeds for numbers in international form. If
     * parsing fails, both parts are empty strings. On success, "+46701234567" gives region "SE"
     * and number "701234567".
     */
    fun parsePhoneNumber(value: String): Pair<String, String> {
        return try {
            val parsedPhoneNumber = PhoneNumberUtil.getInstance().parse(value, "")
            val countryCode = PhoneNumberUtil.getInstance().getRegionCodeForNumber(parsedPhoneNumber)
            Pair(countryCode, parsedPhoneNumber.nationalNumber.toString())
        } catch (e: NumberParseException) {
            Pair("", "")
        }
    }

    /**
     * Checks the username, then the home address, then the business address, and returns null when
     * none of them matches.
     */
    fun CfsProfile.firstValidEmail(): String? {
        return listOf(this.username, this.emailAddresses?.home, this.emailAddresses?.business)
            .firstOrNull { it != null && it.isNonBlankPatternMatch() }
    }

    fun toCustomerContactDetails(from: CfsProfile): CustomerContactDetailsModel {
        // Numbers without a leading "+" are kept whole with an empty country. A null phone gives
        // empty strings for both fields.
        val phone = from.phoneNumber?.run {
            if (startsWith("+")) {
                parsePhoneNumber(this)
            } else {
                Pair("", this)
            }
        }
        return CustomerContactDetailsModel(
            name = from.firstName,
            surname = from.surname,
            phoneCountry = phone?.first ?: "",
            phoneNumber = phone?.second ?: "",
            email = from.firstValidEmail(),
            street = from.addresses?.home?.line1 ?: "",
            city = from.addresses?.home?.city,
            zip = from.addresses?.home?.postalCodeNumber,
        )
    }
}
