package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import com.galrebex.car.information.domain.entity.Vin

/**
 * Identifies one charge history item: ChargeHistoryItemComponent opens its scope with it, and the
 * module reads the VIN from it.
 */
internal data class ChargeHistoryItemScopeKey(val vin: Vin)
