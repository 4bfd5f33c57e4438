/*
 * Supplies the default charge amount mapper through an extension on the interface's companion
 * object.
 */
package app.charging.mapping

internal fun ChargeAmountMapper.Companion.createChargeAmountMapper(): ChargeAmountMapper = DefaultChargeAmountMapper()
