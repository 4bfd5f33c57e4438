/*
 * Factory that returns a new default override state mapper.
 */
package app.battery

internal fun OverrideDranoVoStateMapper.Companion.newOverrideDranoVoStateMapper():
    OverrideDranoVoStateMapper = OverrideDranoVoStateMapperImpl()
