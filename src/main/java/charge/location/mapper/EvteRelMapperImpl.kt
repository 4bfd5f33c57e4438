/*
 * Converts an EvteRel into a ChargeLocation for display. The title comes from the alias or the
 * converted address, the subtitle from the comma-joined address, and the enabled and in-progress
 * flags from the current operation.
 */
package charge.location.mapper

import app.evterel.Address
import app.evterel.EvteRel
import app.map.tab.TabConverter
import charging.statusmapper.Resources2
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.torravan.utils.TextData
import search.text.joinWithComma
import locations.ChargeLocation

class EvteRelMapperImpl(
    private val domainAddressToViewEvteRelTitleMapper: TabConverter,
) : EvteRelMapper {
    /**
     * isIdle and isOperational are exact opposites, so exactly one of isOperationInProgress and
     * isEnabled is true.
     */
    override fun map(value: EvteRel): ChargeLocation = ChargeLocation(
        locationId = value.id,
        title = value.getLocationTitle(),
        subtitle = value.getAddressTitle(),
        isCarAtLocation = value.isCarAtLocation,
        isOperationInProgress = value.isOperational(),
        isEnabled = value.isIdle(),
    )

    /**
     * A null address, or one whose comma-joined text is empty, falls back to the shared
     * unknown-value resource text.
     */
    private fun EvteRel.getAddressTitle(): TextData =
        address
            ?.joinWithComma()
            ?.takeIf { it.isNotEmpty() }
            ?.toTitle()
            ?: unknownFallbackTitle

    /**
     * A non-empty alias wins. Otherwise the address, which may be null, is handed to the
     * TabConverter rather than to the unknown fallback.
     */
    private fun EvteRel.getLocationTitle(): TextData =
        alias
            ?.takeIf { it.isNotEmpty() }
            ?.toTitle()
            ?: address.mapAddressTitle()

    private fun EvteRel.isIdle(): Boolean = operationInProgress == Operation.None

    private fun EvteRel.isOperational(): Boolean = operationInProgress != Operation.None

    /**
     * A null receiver is passed through unchanged, so the converter must accept null.
     */
    private fun Address?.mapAddressTitle(): TextData = domainAddressToViewEvteRelTitleMapper.map(this)

    private fun String.toTitle() = TextData.fromString(this)

    companion object {
        internal val unknownFallbackTitle =
            TextData.fromStringResource(Resources2.unknown_metric_fallback_value)
    }
}
