package consent.state

import app.insurance.errors.ErrorMapper

/**
 * Creates the default consent state factory implementation.
 */
fun ConsentStateFactory.Companion.`createConsentStateFactory`(insuranceErrorUiMapper: ErrorMapper): ConsentStateFactory =
    ConsentStateFactoryImpl(
        insuranceErrorUiMapper = insuranceErrorUiMapper,
    )
