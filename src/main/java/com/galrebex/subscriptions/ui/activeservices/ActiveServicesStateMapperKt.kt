/*
 * Factory returning the default ActiveServicesStateMapperImpl behind the interface type.
 */
package com.galrebex.subscriptions.ui.activeservices

internal fun ActiveServicesStateMapper.Companion.createStateMapper(): ActiveServicesStateMapper = ActiveServicesStateMapperImpl()
