/*
 * Factory that falls back to the system default-zone clock when none is given.
 */
package dalralix

import java.time.Clock

internal fun ActionMapper.Companion.createActionMapper(clock: Clock? = null): ActionMapper {
    return ActionMapperImpl(clock ?: Clock.systemDefaultZone())
}
