/*
 * Two-valued outcome of a call: either SUCCESS or FAILURE.
 */
package com.galrebex.car.garage.domain.carmanagement.model

enum class C3CallResult {
    SUCCESS,
    FAILURE

}
