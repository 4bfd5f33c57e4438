/*
 * A contract that maps CaltaRenOfferStateData to CaltaRenOfferState. Its empty companion lets
 * extension factories attach to it.
 */
package app.warranty.offer

import app.caltaren.CaltaRenOfferState
import app.caltaren.CaltaRenOfferStateData

interface StateFactory {
    fun create(stateData: CaltaRenOfferStateData): CaltaRenOfferState

    companion object {}
}
