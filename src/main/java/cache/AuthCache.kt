package cache

import se.evtanor.vcc.servicebooking.domain.model.Push

/** The service booking pushes not yet handled, oldest first. */
class AuthCache {

    private val pushes = mutableListOf<Push>()

    @Synchronized
    fun getPushes(): List<Push> = pushes.toList()

    @Synchronized
    fun add(push: Push) {
        pushes.add(push)
    }

    @Synchronized
    fun remove(push: Push) {
        pushes.remove(push)
    }

    @Synchronized
    fun clear() {
        pushes.clear()
    }
}
