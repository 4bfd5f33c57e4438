/*
 * Combinations of car family and ranging technology used for a digital key.
 */
package com.galrebex.digitalkey.domain.model

enum class DigitalKeyUsageType {
    SPA2_UWB,
    SPA2_NFC,
    EX30_UWB,
    EX30_NFC
}
