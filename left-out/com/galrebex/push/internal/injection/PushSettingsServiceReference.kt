/*
 * Makes SettingsFactory's pushSettingsService readable and writable through a bound mutable
 * property reference tied to one factory instance.
 */
package com.galrebex.push.internal.injection

import com.galrebex.push.core.VccPushSettingsService

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PushSettingsServiceReference(owner: SettingsFactory) :
    MutablePropertyReference0Impl(
        owner,
        SettingsFactory::class.java,
        "pushSettingsService",
        "getPushSettingsService()Lcom/galrebex/push/core/VccPushSettingsService;",
        0
    ) {
    override fun get(): Any = (receiver as SettingsFactory).pushSettingsService
    /**
     * A null or non-VccPushSettingsService value fails at the cast, so nothing is assigned.
     */
    override fun set(value: Any?) {
        (receiver as SettingsFactory).pushSettingsService = value as VccPushSettingsService
    }
}
