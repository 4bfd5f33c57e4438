/*
 * Describes a problem as a data class: a type string that defaults to TYPE_UNKNOWN, plus an
 * optional title, numeric status, detail, instance and list of required document URIs. Only type
 * and detail are var, so they are the only fields that can be changed after construction. The
 * companion object holds the string constants that type values are compared against.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class ProblemModel(
    var type: String = TYPE_UNKNOWN,
    val title: String? = null,
    val status: Int? = null,
    var detail: String? = null,
    val instance: String? = null,
    val requiredDocumentUris: List<String>? = null,
) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class ProblemType

    companion object {
        const val TYPE_UNKNOWN = "TYPE_UNKNOWN"
        const val TYPE_FEATURE_NOT_YET_IMPLEMENTED = "TYPE_FEATURE_NOT_YET_IMPLEMENTED"
        const val TYPE_BAD_REQUEST = "TYPE_BAD_REQUEST"
        const val TYPE_UNKNOWN_USER_PROFILE = "TYPE_UNKNOWN_USER_PROFILE"
        const val TYPE_RESPONSE_PARSING = "TYPE_RESPONSE_PARSING"
        const val TYPE_RESPONSE_NULL = "TYPE_RESPONSE_NULL"
        /**
         * This constant has the same string as TYPE_UNKNOWN_USER_PROFILE, so comparing by value
         * cannot tell the two apart.
         */
        const val TYPE_NO_DEALER_FOR_PARMA_CODE = "TYPE_UNKNOWN_USER_PROFILE"
        const val TYPE_CONSENT_CHECK_FAIL = "TYPE_CONSENT_CHECK_FAIL"

        const val DSB_NO_AVAILABLE = "DSB_NO_AVAILABLE"
        const val NO_DEALER = "NO_DEALER_IN_RESPONSE"
        const val NO_SEARCH_DETAILS = "NO_SEARCH_DETAILS"
        const val NO_VEHICLE_MARKET = "NO_VEHICLE_MARKET"
        const val NO_VEHICLE_VIN = "NO_VEHICLE_VIN"
        const val TYPE_CONNECTIVITY: String = "TYPE_CONNECTIVITY"
        const val NO_RETAILER_LINKED_TO_USER = "NO_RETAILER_LINKED_TO_USER"
    }
}
