/*
 * Returns a new DataToDomainTimerMapper on each call; that mapper holds no fields.
 */
package climate.timer.mapping2

internal fun TimerMapper.Companion.create(): TimerMapper {
    return DataToDomainTimerMapper()
}
