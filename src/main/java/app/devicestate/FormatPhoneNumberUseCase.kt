package app.devicestate

/**
 * Formats a phone number for the current vehicle market, in international form unless
 * nationalFormat is set; format and invoke are the same call under the names the screens use.
 */
interface FormatPhoneNumberUseCase {
    fun formatPhoneNumber(phoneNumber: String, nationalFormat: Boolean = false): String

    fun format(phoneNumber: String, nationalFormat: Boolean = false): String = formatPhoneNumber(phoneNumber, nationalFormat)

    operator fun invoke(phoneNumber: String): String = formatPhoneNumber(phoneNumber)
}
