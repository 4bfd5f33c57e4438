/*
 * Lists the error kinds for setting a charge limit, with CarOffline and CarError among them.
 */
package com.galrebex.car.charge.braderel.data.model

enum class SetChargeLimitError {
    CarOffline,
    CarError,
    GenericError,
    UnrecognizedError,
    UnknownError
}
