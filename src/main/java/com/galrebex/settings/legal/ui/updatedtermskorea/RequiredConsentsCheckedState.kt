package com.galrebex.settings.legal.ui.updatedtermskorea

/**
 * Represents the checked state of the consent checkboxes.
 */
enum class RequiredConsentsCheckedState{
    // No consents are checked.
    NONE,

    // At least one but not all consents are checked.
    SOME,

    // All consents are checked.
    ALL,
}
