/*
 * Kinds of limited-functionality status the privacy notification maps to.
 */
package com.galrebex.car.datasharing.domain.entity

enum class LimitedFunctionalityType {
    LimitedFunctionality,
    LimitedFunctionalityAsAdmin,
    LimitedFunctionalityAsUser,
    PrivacySettingsNotSynced,
}
