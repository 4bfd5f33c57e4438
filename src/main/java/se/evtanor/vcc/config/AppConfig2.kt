package se.evtanor.vcc.config

/**
 * What the legacy screens ask of the build they run in: debug and China builds, the store the
 * build ships to, and the features a build may leave out.
 */
interface AppConfig2 {

    fun isDebugMode(): Boolean

    fun isDebugBuild(): Boolean

    fun isChinaBuild(): Boolean

    fun getBCStore(): BCStore

    fun isEngagementEnabled(): Boolean

    fun isComfortSettingsEnabled(): Boolean
}
