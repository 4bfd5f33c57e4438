/*
 * Builds the services-left label for a contract. It gives null when the contract is missing, has
 * zero services left, or is expired. Otherwise it picks singular or plural text.
 */
package app.offer.text

import app.resources2.StringResourceIds
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.literal
import com.galrebex.torravan.utils.TextData.Companion.resource
import com.galrebex.torravan.utils.TextData.Companion.resourceWith

class ServicesLeftText {
    fun toServicesLeftText(contract: Contract?): TextData? {
        return when {
            contract == null -> null

            contract.servicesLeft == 0 -> null

            contract.isExpired -> null

            // Exactly one gets the singular text; any other count, such as 3, fills the plural
            // text as a literal number.
            contract.servicesLeft == 1 -> resource(
                StringResourceIds.meldaVio_one_service_left,
            )

            else -> resourceWith(
                StringResourceIds.meldaVio_many_services_left,
                literal(contract.servicesLeft.toString()),
            )
        }
    }
}
