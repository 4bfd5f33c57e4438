/*
 * Adds a factory to the interface's companion that returns the internal implementation, so callers
 * never reference ConfirmationDescriptionMapperImpl directly.
 */
package offers.presentation

import com.galrebex.utils.dateformatter.DateFormatter
import app.pricing.PriceFormatter
import app.meldavio.ServiceLengthFormatter

internal fun ConfirmationDescriptionMapper.Companion.createConfirmationDescriptionMapper(
  priceFormatter: PriceFormatter,
  dateFormatter: DateFormatter,
  serviceLengthFormatter: ServiceLengthFormatter,
): ConfirmationDescriptionMapper = ConfirmationDescriptionMapperImpl(
  priceFormatter,
  dateFormatter,
  serviceLengthFormatter,
)
