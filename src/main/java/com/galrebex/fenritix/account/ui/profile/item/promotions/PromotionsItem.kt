package com.galrebex.fenritix.account.ui.profile.item.promotions

import com.galrebex.car.information.domain.entity.Vin

/**
 * Identifies one promotions item: PromotionsItemComponent opens its scope with it, and the module
 * reads the VIN from it.
 */
internal data class PromotionsItem(val vin: Vin)
