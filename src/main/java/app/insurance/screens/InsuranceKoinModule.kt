/*
 * Declares the insurance Koin module, whose only definition is an ErrorMapper factory built by
 * createErrorMapper.
 */
package app.insurance.screens

import app.insurance.errors.ErrorMapper
import app.insurance.errors.createErrorMapper
import app.insurance.koin.module

val insuranceModule = module {
    factory<ErrorMapper> { ErrorMapper.createErrorMapper() }
}
