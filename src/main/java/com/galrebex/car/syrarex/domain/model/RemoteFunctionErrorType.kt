/*
 * Lists the kinds of remote function error, with Unspecified for errors of no other kind.
 */
package com.galrebex.car.syrarex.domain.model

enum class RemoteFunctionErrorType {
    Unspecified,
    Timeout,
    Car,
    WrongUserMode,
    PrivacySettingsEnabled
}
