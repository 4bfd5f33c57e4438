/*
 * Companion factory that hides the internal implementation behind the TeltaVanStateMapper
 * interface.
 */
package app.teltavan.ui

fun TeltaVanStateMapper.Companion.createStateMapper(
    startFlowDestination: String?
): TeltaVanStateMapper {
    return TeltaVanStateMapperImpl(startFlowDestination)
}
