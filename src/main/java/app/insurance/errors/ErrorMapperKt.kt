/*
 * Companion factory that returns a new InsuranceErrorMapper on every call.
 */
package app.insurance.errors

fun ErrorMapper.Companion.createErrorMapper(): ErrorMapper {
    return InsuranceErrorMapper()
}
