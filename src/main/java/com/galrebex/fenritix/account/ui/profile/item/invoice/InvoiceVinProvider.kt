package com.galrebex.fenritix.account.ui.profile.item.invoice

import com.galrebex.car.information.domain.entity.Vin
import vin2.VinTypes

/**
 * Identifies one invoice item: InvoiceItemComponent opens its scope with it, and the module reads
 * the VIN from it.
 */
internal data class InvoiceVinProvider(override val vin: Vin) : VinTypes.VinProvider
