package offers.presentation

/**
 * Companion factory that returns the internal implementation built around a VatUiMapper.
 */
internal fun VatDetailsMapper.Companion.createVatDetailsMapper(
  vatUiMapper: VatUiMapper,
): VatDetailsMapper = VatDetailsMapperImpl(vatUiMapper)
