/*
 * Factory that returns a new default override action mapper.
 */
package app.battery

internal fun OverrideDranoVoActionMapper.Companion.newOverrideDranoVoActionMapper():
    OverrideDranoVoActionMapper =
    OverrideDranoVoActionMapperImpl()
