/*
 * Turns a contract into its expiry label: null for a missing contract, the expired-service text,
 * or the expires-on text carrying the expiration date in medium format. A contract that is not
 * expired and has no expiration date also gives null.
 */
package app.offer.text

import app.resources2.StringResourceIds
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.utils.dateformatter.formatMediumDate
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.literal
import com.galrebex.torravan.utils.TextData.Companion.resource
import com.galrebex.torravan.utils.TextData.Companion.resourceWith

class ContractExpiryText {
    fun toExpiryText(contract: Contract?): TextData? {
        val expirationDate = contract?.expirationDate
        return when {
            contract == null -> null

            // Checked before the date, so an expired contract gets the expired text even when its
            // expiration date is null.
            contract.isExpired -> resource(StringResourceIds.meldaVio_expired_service)
            expirationDate == null -> null

            else -> resourceWith(
                StringResourceIds.meldaVio_expires_on_date,
                literal(expirationDate.formatMediumDate()),
            )
        }
    }
}
