/*
 * Companion factory that hides the internal ChargeStatusTextMapperImpl behind its public
 * interface.
 */
package charge.statusmapping

fun ChargeStatusTextMapper.Companion.createUiModelMapper(
    stringResourceMapper: ChargeStatusToUiMapper,
): ChargeStatusTextMapper = ChargeStatusTextMapperImpl(stringResourceMapper)
