/*
 * An internal VinCarrier that only holds the given Vin as its vin.
 */
package vin2

import com.galrebex.car.information.domain.entity.Vin

internal class VinImpl(override val vin: Vin) : VinTypes.VinCarrier
