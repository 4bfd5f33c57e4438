/*
 * Supplies the default repository implementation through the interface's companion object.
 */
package deeplink

internal fun DeeplinkRepository.Companion.createDeeplinkRepository(): DeeplinkRepository =
    DeeplinkRepositoryImpl()
