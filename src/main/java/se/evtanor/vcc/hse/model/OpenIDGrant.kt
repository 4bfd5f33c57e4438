/*
 * Builds an OpenID grant from a text dump in which each field appears as a label followed by a
 * quoted value, such as grantId: 'x'. parse pulls each field with extractValue, converts both
 * timestamps and splits the scopes. equals and hashCode use grantId alone, so hash sets and maps
 * keep one grant per id.
 */
package se.evtanor.vcc.hse.model

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * model of an OpenID grant
 */
data class OpenIDGrant(
    val grantId: String,
    val clientName: String,
    val clientDescription: String,
    val grantType: String,
    val issuedAt: Date,
    val updatedAt: Date,
    val scopes: List<String>
) : Serializable {

    /**
     * Two grants are equal when their grantIds match; all other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is OpenIDGrant && other.grantId == grantId
    }

    override fun hashCode(): Int {
        return grantId.hashCode()
    }

    /**
     * parser for constructing OpenIDGrant object
     */
    companion object Parser {

        const val kHSEKeyGrantID = "grantId"
        const val kHSEKeyGrantClientName = "clientName"
        const val kHSEKeyGrantClientDescription = "clientDesc"
        const val kHSEKeyGrantType = "grantType"
        const val kHSEKeyGrantIssued = "grantIssued"
        const val kHSEKeyGrantUpdated = "grantUpdated"
        const val kHSEKeyGrantScopes = "grantScopes"

        fun parse(inString: String): OpenIDGrant? {
            val grantId = extractValue(kHSEKeyGrantID, inString)
            val clientName = extractValue(kHSEKeyGrantClientName, inString)
            val clientDesc = extractValue(kHSEKeyGrantClientDescription, inString)

            val grantType = extractValue(kHSEKeyGrantType, inString)

            val dateIssuedString = extractValue(kHSEKeyGrantIssued, inString)
            val dateUpdatedString = extractValue(kHSEKeyGrantUpdated, inString)
            // Expects an abbreviated English month, day, year, 12-hour time with an AM/PM marker,
            // and a numeric zone offset in parentheses; Locale.ENGLISH keeps these names parseable
            // under any default locale.
            val format = SimpleDateFormat("MMM d, yyyy, hh:mm:ss a (Z)", Locale.ENGLISH)
            val issued: Date
            val updated: Date
            try {
                issued = format.parse(dateIssuedString)
                updated = format.parse(dateUpdatedString)
            } catch (e: ParseException) {
                // Only the dates can make parse return null; a missing date label yields an empty
                // string, which fails here, while other missing labels just become empty fields.
                return null
            }

            val grantScopeString = extractValue(kHSEKeyGrantScopes, inString)
            // Splits on single spaces: an absent scopes label gives a list holding one empty
            // string, and doubled spaces give empty entries.
            val scopes = ArrayList(grantScopeString.split(" "))
            return OpenIDGrant(grantId, clientName, clientDesc, grantType, issued, updated, scopes)
        }

        fun extractValue(key: String, text: String): String {
            // The lazy group may span line breaks and ends at the first closing quote, so a value
            // containing an apostrophe stops there; only the first occurrence of the label is
            // read.
            val pattern: Pattern = Pattern.compile("$key: '([\\s\\S]*?)'")
            val matcher: Matcher = pattern.matcher(text)

            if (matcher.find() && matcher.groupCount() > 0) {
                return matcher.group(1)
            }
            return ""
        }

    }

}
