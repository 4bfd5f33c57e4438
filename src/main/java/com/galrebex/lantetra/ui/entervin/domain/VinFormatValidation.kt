package com.galrebex.lantetra.ui.entervin.domain

/**
 * Result of checking a VIN's format while it may still be typed.
 */
enum class VinFormatValidation {
    /** VIN is invalid. */
    INVALID,

    /** VIN is incomplete, but has a valid format so far. */
    PARTIAL,

    /** VIN is complete and has a valid format. */
    VALID,
}
