/*
 * A companion factory that returns the internal implementation behind the CorporateDetailsMapper
 * interface.
 */
package payment

import offers.presentation.VatUiMapper as GetCalendarStatusUseCase

fun CorporateDetailsMapper.Companion.createCorporateDetailsMapper(
    vatUiMapper: GetCalendarStatusUseCase,
): CorporateDetailsMapper = CorporateDetailsMapperImpl(vatUiMapper)
