package com.galrebex.car.information.domain.entity

/**
 * Specifies the type of pairing for a car.
 */
enum class PairingType {
    /**
     * No pairing type at the moment.
     */
    None,

    /**
     * Classic pair type.
     */
    Classic,

    /**
     * Vocmo pair type.
     */
    Vocmo,
}
