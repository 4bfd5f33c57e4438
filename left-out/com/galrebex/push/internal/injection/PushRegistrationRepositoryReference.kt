/*
 * Gives a bound mutable property reference to pushRegistrationRepository on the
 * RegistrationFactory passed as owner; get and set go straight to that property.
 */
package com.galrebex.push.internal.injection

import com.galrebex.push.core.repositories.PushRegistrationRepository

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PushRegistrationRepositoryReference(owner: RegistrationFactory) :
    MutablePropertyReference0Impl(
        owner,
        RegistrationFactory::class.java,
        "pushRegistrationRepository",
        "getPushRegistrationRepository()Lcom/galrebex/push/core/repositories/PushRegistrationRepository;",
        0
    ) {
    /**
     * receiver is the owner given to the constructor, so the cast to RegistrationFactory holds.
     */
    override fun get(): Any = (receiver as RegistrationFactory).pushRegistrationRepository
    override fun set(value: Any?) {
        (receiver as RegistrationFactory).pushRegistrationRepository = value as PushRegistrationRepository
    }
}
