/*
 * Factory that returns a new TimerMapperImpl on every call through TimerMapper's companion.
 */
package app.timer

fun TimerMapper.Companion.timerMapper(): TimerMapper = TimerMapperImpl()
