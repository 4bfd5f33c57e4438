package se.evtanor.vcc.config

import buildinfo.BuildInfo
import se.evtanor.vcc.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The build configuration, read from the [BuildInfo] that the start binds (buildInfoModule): its
 * build type and flavour. The BuildInfo is looked up on first use, so an AppConfig may be made
 * before Koin starts.
 *
 * The build holds no switch for in-app engagement or the climate comfort settings, so a build has
 * them; the screens' own checks (channel open, presenter) still decide. The same holds for car
 * sharing (the manager still asks for a supporting car) and for the trademark notification icon.
 * Subscriptions (cbv) likewise: the journey flag still decides at sign-in.
 */
open class AppConfig : AppConfig2, BuildConfiguration, ConfigService, KoinComponent {

    private val buildInfo: BuildInfo by lazy { get() }

    override fun isInternal(): Boolean =
        buildInfo.buildType.isInternal() || buildInfo.buildFlavour.isInternal()

    /** Builds of the develop type ("debug"). */
    override fun isDebugBuild(): Boolean = buildInfo.buildType.isDevelop()

    /** Builds of the debug flavour. */
    override fun isDebugMode(): Boolean = buildInfo.buildFlavour.isDebug()

    override fun isChinaBuild(): Boolean = buildInfo.buildFlavour.isChina()

    /** China builds ship to the Baidu store, all others to Google's. */
    override fun getBCStore(): BCStore = if (isChinaBuild()) BCStore.BAIDU else BCStore.GOOGLE

    fun isDevelopment(): Boolean = buildInfo.buildType.isDevelop()

    /** The release candidate is the build handed out before release. */
    fun isBeta(): Boolean = buildInfo.buildType.isReleaseCandidate()

    override fun isEngagementEnabled(): Boolean = true

    override fun isComfortSettingsEnabled(): Boolean = true

    override fun isCarSharingEnabled(): Boolean = true

    fun isCbvEnabled(): Boolean = true

    override fun isDebug(): Boolean = isDebugBuild()

    override fun isTrademarkEnabled(): Boolean = false

    /** Release-candidate builds show the beta icon. */
    override fun getNotificationIcon(): Int =
        if (isBeta()) R.drawable.ic_notification_beta else R.drawable.ic_notification_voc
}
