/*
 * Backs AuthRepository with an AuthCache. Every method forwards to one cache call, so the pending
 * pushes live in that cache and markHandled removes them from it.
 */
package se.evtanor.vcc.servicebooking.repository

import cache.AuthCache
import se.evtanor.vcc.servicebooking.domain.model.Push

class AuthRepositoryImpl(private val authCache: AuthCache) : AuthRepository {

    override fun getPushes(): List<Push> = authCache.getPushes()

    override fun addPush(push: Push) = authCache.add(push)

    override fun markHandled(push: Push) = authCache.remove(push)

    override fun clearNotification() = authCache.clear()
}
