/*
 * Binds the pushRegistrationService property of one RegistrationFactory as a mutable property
 * reference, forwarding reads and writes to that factory.
 */
package com.galrebex.push.internal.injection

import com.galrebex.push.core.VccPushRegistrationService

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PushRegistrationServiceReference(owner: RegistrationFactory) :
    MutablePropertyReference0Impl(
        owner,
        RegistrationFactory::class.java,
        "pushRegistrationService",
        "getPushRegistrationService()Lcom/galrebex/push/core/VccPushRegistrationService;",
        0
    ) {
    override fun get(): Any = (receiver as RegistrationFactory).pushRegistrationService
    /**
     * Anything that is not a VccPushRegistrationService, null included, makes the cast throw and
     * leaves the property unchanged.
     */
    override fun set(value: Any?) {
        (receiver as RegistrationFactory).pushRegistrationService = value as VccPushRegistrationService
    }
}
