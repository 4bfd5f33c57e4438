/*
 * Factory extension on CardStateMapper.Defaults that returns a new DefaultCardStateMapper on each
 * call.
 */
package payment.card2

fun CardStateMapper.Defaults.createMapper(): CardStateMapper = DefaultCardStateMapper()
