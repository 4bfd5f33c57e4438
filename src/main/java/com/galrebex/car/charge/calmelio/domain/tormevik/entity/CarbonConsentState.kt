/*
 * Three consent answers: allowed, not allowed, or decide later.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class CarbonConsentState {
    ALLOWED,
    NOT_ALLOWED,
    LATER
}
