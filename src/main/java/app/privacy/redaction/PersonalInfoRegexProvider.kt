/*
 * Holds the named personal-information patterns used for redaction. Most patterns are fenced by
 * lookarounds, so a match cannot start or end next to a letter or digit. Only the quoted email
 * branch, the history pattern and the end of the plain email branch are not fenced this way.
 */
package app.privacy.redaction

import text.transform.PatternRegistry

internal class PersonalInfoRegexProvider : PatternRegistry {
    companion object;

    /**
     * The insertion order is kept and the redactor folds over it in that order. For example, a
     * coordinate pair already reads [Geo Location] before the phone pattern runs.
     */
    private val regexesByName: LinkedHashMap<String, Regex> =
        linkedMapOf(
            ipAddressRegex(),
            emailRegex(),
            ibanRegex(),
            vinRegex(),
            creditCardRegex(),
            geoLocationRegex(),
            phoneNumberRegex(),
            registrationPlateRegex(),
            historyRegex(),
        )

    /**
     * Returns the same map instance on every call, built once per provider.
     */
    override fun invoke(): Map<String, Regex> = regexesByName

    /**
     * Matches only unbroken digit runs, with no spaces or dashes between groups. A 16-digit run
     * starting with 4 fits the first branch, unless a plus sign, a 0 or an alphanumeric character
     * precedes it.
     */
    private fun creditCardRegex(): Pair<String, Regex> =
        "Credit Card Number" to
            ("(?<!(\\+|0|[A-Za-z0-9]))((4[0-9]{12}(?:[0-9]{3})?)|(3[47][0-9]{13})|((5[1-5][0-9]{14}|2(22[1-9][0-9]{12}|2[3-9][0-9]{13}|[3-6][0-9]{14}|7[0-1][0-9]{13}|720[0-9]{12})))|((?:4[0-9]{12}(?:[0-9]{3})?|5[1-5][0-9]{14}))|((6541|6556)[0-9]{12})|(389[0-9]{11})|(3(?:0[0-5]|[68][0-9])[0-9]{11})|(65[4-9][0-9]{13}|64[4-9][0-9]{13}|6011[0-9]{12}|(622(?:12[6-9]|1[3-9][0-9]|[2-8][0-9][0-9]|9[01][0-9]|92[0-5])[0-9]{10}))|(63[7-9][0-9]{13})|((?:2131|1800|35\\d{3})\\d{11})|(9[0-9]{15})|((6304|6706|6709|6771)[0-9]{12,15})|((5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15})|((6334|6767)[0-9]{12}|(6334|6767)[0-9]{14}|(6334|6767)[0-9]{15})|((4903|4905|4911|4936|6333|6759)[0-9]{12}|(4903|4905|4911|4936|6333|6759)[0-9]{14}|(4903|4905|4911|4936|6333|6759)[0-9]{15}|564182[0-9]{10}|564182[0-9]{12}|564182[0-9]{13}|633110[0-9]{10}|633110[0-9]{12}|633110[0-9]{13})|(62[0-9]{14,17}))(?![A-Za-z0-9])").toRegex()

    /**
     * The first branch takes an unquoted local part of 1 to 64 characters. The second takes a
     * quoted local part of 1 to 62 characters. Both need a domain ending in a dot and 2 to 18 word
     * characters.
     */
    private fun emailRegex(): Pair<String, Regex> =
        "Email Address" to
            "[a-zA-Z0-9.!#\$%&'*+-\\/=?^_`{|}~]{1,64}[@][a-zA-Z.-]+[.]\\w{2,18}+|\"[a-zA-Z0-9.!#\$%&'*+-\\/=?^_`{|}~\"(),:;<>@\\[\\]\\\\ ]{1,62}\"+[@][a-zA-Z.-]+[.]\\w{2,18}+".toRegex()

    /**
     * Latitude and longitude each need a decimal part, so 57.7,11.97 matches while 57,11 does not.
     */
    private fun geoLocationRegex(): Pair<String, Regex> =
        "Geo Location" to
            "(?<![A-Za-z0-9])([-+]?([1-8]?\\d(\\.\\d+)|90(\\.0+))(,|\\s)\\s*[-+]?(180(\\.0+)|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)))(?![A-Za-z0-9])".toRegex()

    /**
     * Takes the rest of the line after |history:, up to the last later pipe. For example,
     * id|history:abc|end becomes id|history:[History]|end.
     */
    private fun historyRegex(): Pair<String, Regex> =
        "History" to "(?<=\\|history:)((.+)(?=\\|)|(.+)(?=$))".toRegex()

    /**
     * Case-insensitive match of a two-letter prefix and a fixed length. The last branch accepts
     * any two letters followed by 18 characters.
     */
    private fun ibanRegex(): Pair<String, Regex> =
        "IBAN" to
            "(?i)(?<![A-Za-z0-9])(AL\\d{10}[0-9A-Z]{16}|AD\\d{10}[0-9A-Z]{12}|AT\\d{18}|BH\\d{2}[A-Z]{4}[0-9A-Z]{14}|BE\\d{14}|BA\\d{18}|BG\\d{2}[A-Z]{4}\\d{6}[0-9A-Z]{8}|HR\\d{19}|CY\\d{10}[0-9A-Z]{16}|CZ\\d{22}|DK\\d{16}|FO\\d{16}|GL\\d{16}|DO\\d{2}[0-9A-Z]{4}\\d{20}|EE\\d{18}|FI\\d{16}|FR\\d{12}[0-9A-Z]{11}\\d{2}|GE\\d{2}[A-Z]{2}\\d{16}|DE\\d{20}|GI\\d{2}[A-Z]{4}[0-9A-Z]{15}|GR\\d{9}[0-9A-Z]{16}|HU\\d{26}|IS\\d{24}|IE\\d{2}[A-Z]{4}\\d{14}|IL\\d{21}|IT\\d{2}[A-Z]\\d{10}[0-9A-Z]{12}|KW\\d{2}[A-Z]{4}[0-9A-Z]{22}|LV\\d{2}[A-Z]{4}[0-9A-Z]{13}|LB\\d{6}[0-9A-Z]{20}|LI\\d{7}[0-9A-Z]{12}|LT\\d{18}|LU\\d{5}[0-9A-Z]{13}|MK\\d{5}[0-9A-Z]{10}\\d{2}|MT\\d{2}[A-Z]{4}\\d{5}[0-9A-Z]{18}|MR13\\d{23}|MU\\d{2}[A-Z]{4}\\d{19}[A-Z]{3}|MC\\d{12}[0-9A-Z]{11}\\d{2}|ME\\d{20}|NL\\d{2}[A-Z]{4}\\d{10}|NO\\d{13}|PL\\d{10}[0-9A-Z]{16}|PT\\d{23}|RO\\d{2}[A-Z]{4}[0-9A-Z]{16}|SM\\d{2}[A-Z]\\d{10}[0-9A-Z]{12}|SA\\d{4}[0-9A-Z]{18}|RS\\d{20}|SK\\d{22}|SI\\d{17}|ES\\d{22}|SE\\d{22}|CH\\d{7}[0-9A-Z]{12}|TN59\\d{20}|TR\\d{7}[0-9A-Z]{17}|AE\\d{21}|GB\\d{2}[A-Z]{4}\\d{14}|[A-Z]{2}\\d{5}[0-9A-Z]{13})(?![A-Za-z0-9])".toRegex()

    /**
     * Digits and dots may have single spaces between them, so 10 . 0 . 0 . 1 also matches.
     */
    private fun ipAddressRegex(): Pair<String, Regex> =
        "IP Address" to
            "(?<![A-Za-z0-9])(([0-9]{1,3}\\s?\\.\\s?){3}[0-9]{1,3}|([A-Fa-f0-9+]{0,4}\\s?:\\s?){7}[A-Fa-f0-9]{0,4})(?![A-Za-z0-9])".toRegex()

    /**
     * 070-123-4567 matches as 3, 3 and 4 digits. Digits directly after power: are skipped.
     */
    private fun phoneNumberRegex(): Pair<String, Regex> =
        "Phone Number" to
            "(?<!power:)(?<![A-Za-z0-9+\\-(])([+]?[(]?[0-9]{3,4}[)]?[-\\s.]?[0-9]{3}[-\\s.]?[0-9]{4,10})(?![A-Za-z0-9])".toRegex()

    /**
     * Three letters, an optional space, two digits and one alphanumeric, as in ABC 123.
     */
    private fun registrationPlateRegex(): Pair<String, Regex> =
        "Registration Plate Number" to
            "(?<![A-Za-z0-9])([A-Za-z]{3}\\s?[0-9]{2}[A-Za-z0-9])(?![A-Za-z0-9])".toRegex()

    /**
     * The lookahead needs some non-digit later on the line. In the vin= branch the prefix itself
     * is replaced too, leaving only [VIN].
     */
    private fun vinRegex(): Pair<String, Regex> =
        "VIN" to
            "(?i)(?<![A-Za-z0-9])(?=.*[^\\d])([A-Z0-9]{12}[0-9]{5}|vin=[A-Z0-9]{17})(?![A-Za-z0-9])".toRegex()

}
