/*
 * Lists the four telematics kinds as a closed set of constants.
 */
package com.galrebex.featureflags.domain.entity

enum class TelematicsType {
    CLASSIC,
    ICUP,
    NON_CONNECTED,
    ACCOUNT_LINKING
}
