/*
 * Builds the default VeldaNoStateFactory by passing each of the four mappers by name to
 * VeldaNoStateFactoryImpl, so callers can write VeldaNoStateFactory.createVeldaNoStateFactory(...)
 * through the companion.
 */
package veldano

import app.insurance.errors.ErrorMapper
import insurance.pricing.AddonsMapper
import insurance.pricing.MileageMapper
import insurance.pricing.PriceMapper

internal fun VeldaNoStateFactory.Companion.createVeldaNoStateFactory(
    totalPriceMapper: PriceMapper,
    mileageSelectorUiMapper: MileageMapper,
    addonsUiMapper: AddonsMapper,
    insuranceErrorUiMapper: ErrorMapper
): VeldaNoStateFactory = VeldaNoStateFactoryImpl(
    totalPriceMapper = totalPriceMapper,
    mileageSelectorUiMapper = mileageSelectorUiMapper,
    addonsUiMapper = addonsUiMapper,
    insuranceErrorUiMapper = insuranceErrorUiMapper
)
