/*
 * Exposes SettingsFactory's pushSettingsRepository as a bound mutable property reference; unlike
 * the registration references, its owner and declaring class are SettingsFactory.
 */
package com.galrebex.push.internal.injection

import com.galrebex.push.core.repositories.PushSettingsRepository

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PushSettingsRepositoryReference(owner: SettingsFactory) :
    MutablePropertyReference0Impl(
        owner,
        SettingsFactory::class.java,
        "pushSettingsRepository",
        "getPushSettingsRepository()Lcom/galrebex/push/core/repositories/PushSettingsRepository;",
        0
    ) {
    /**
     * Reads the property anew on each call, returning whatever was last assigned.
     */
    override fun get(): Any = (receiver as SettingsFactory).pushSettingsRepository
    override fun set(value: Any?) {
        (receiver as SettingsFactory).pushSettingsRepository = value as PushSettingsRepository
    }
}
