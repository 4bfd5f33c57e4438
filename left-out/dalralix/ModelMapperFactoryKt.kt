/*
 * Supplies the default ModelMapper, a new ModelMapperImpl on each call.
 */
package dalralix

internal fun ModelMapper.Holder.create(): ModelMapper = ModelMapperImpl()
