/*
 * Companion extension that returns a new TeltaVanConsentMapperImpl on each call.
 */
package teltavan.consent.mapper

fun TeltaVanConsentMapper.Companion.createConsentMapper(): TeltaVanConsentMapper = TeltaVanConsentMapperImpl()
