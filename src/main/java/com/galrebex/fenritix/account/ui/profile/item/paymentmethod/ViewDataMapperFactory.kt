package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import com.galrebex.car.information.domain.entity.Vin

/**
 * Identifies one payment method item: PaymentMethodItemComponent opens its scope with it, and the
 * module reads the VIN from it.
 */
internal data class ViewDataMapperFactory(val vin: Vin)
