/*
 * Names four error kinds for SetSetStartOverrideDranoVoStatus, none of which carries any data.
 */
package com.galrebex.car.charge.braderel.data.model

enum class SetSetStartOverrideDranoVoStatusError {
    UnknownError,
    ValidationError,
    InternalError,
    UnrecognizedError
}
