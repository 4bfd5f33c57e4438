/*
 * Adds a StateMapper factory that returns a new DefaultStateMapper on each call.
 */
package app.progress.state

fun StateMapper.Companion.createDefaultStateMapper(): StateMapper = DefaultStateMapper()
