package com.galrebex.car.network.cnepmob

/**
 * Known cloud identifiers.
 *
 * [serverKey] is the key under which the cloud's config is stored.
 */
enum class Cloud(internal val serverKey: String) {
    /**
     * The repository looks configs up by serverKey, so each key must be distinct.
     */
    C3("c3"),
    C3Lbs("c3Lbs"),
    Vca("vca"),
}
