/*
 * Maps any Throwable to an ErrorType, and its companion carries the factory extension.
 */
package app.insurance.errors

interface ErrorMapper {
    fun mapError(throwable: Throwable): ErrorType

    companion object
}
