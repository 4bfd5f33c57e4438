/*
 * Supplies the AqiProvider factory, which returns a new AqiStatusMapper on every call.
 */
package air.quality

fun AqiProvider.Companion.createProvider(): AqiProvider = AqiStatusMapper()
