/*
 * Supplies the default PreCleaningMapper, a new PreCleaningMapperImpl per call.
 */
package dalralix

internal fun PreCleaningMapper.Holder.create(): PreCleaningMapper = PreCleaningMapperImpl()
