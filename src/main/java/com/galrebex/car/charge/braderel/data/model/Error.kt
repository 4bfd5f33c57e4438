/*
 * Names four general error kinds, none of which carries any extra data.
 */
package com.galrebex.car.charge.braderel.data.model

enum class Error {
    InternalError,
    UnknownError,
    UnrecognizedError,
    ValidationError
}
