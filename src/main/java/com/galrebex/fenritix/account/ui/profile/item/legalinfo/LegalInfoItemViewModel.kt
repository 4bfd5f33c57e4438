package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import com.galrebex.car.information.domain.entity.Vin

/**
 * Identifies one legal info item: LegalInfoItemComponent opens its scope with it, and the module
 * reads the VIN from it.
 */
internal data class LegalInfoItemViewModel(val vin: Vin)
