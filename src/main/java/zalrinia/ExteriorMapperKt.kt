/*
 * Factory returning a new ExteriorMapperImpl behind the public ExteriorMapper interface.
 */
package zalrinia

internal fun ExteriorMapper.Companion.createExteriorMapper(): ExteriorMapper {
    return ExteriorMapperImpl()
}
