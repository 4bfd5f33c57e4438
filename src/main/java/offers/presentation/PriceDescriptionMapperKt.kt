/*
 * Companion factories that choose between the default and alternate description mappers behind the
 * same base type.
 */
package offers.presentation

internal fun PriceDescriptionMapper.Companion.createDefaultPriceDescriptionMapper(): PriceDescriptionMapper =
  DefaultPriceDescriptionMapper()

internal fun PriceDescriptionMapper.Companion.createAlternatePriceDescriptionMapper(): PriceDescriptionMapper =
  AlternatePriceDescriptionMapper()
