/*
 * Adds a factory on the mapper's companion that returns the percent-based cost mapper.
 */
package tormenex

fun TormeNexMapper.Companion.createMapper(): TormeNexMapper = CostPercentMapper()
