/*
 * Decides whether the gate is available and whether verification is skipped, combining
 * configuration values with three-way switches read from f_2.a; each answer builds on the previous
 * one.
 */
package link

import com.stripe.android.core.utils.e_2
import com.stripe.android.core.utils.f_2
import com.stripe.android.link.LinkConfiguration

internal class DefaultLinkAccountGate(
    private val configuration: LinkConfiguration
) : LinkAccountGate {
    /**
     * When n().b() is false, a_3 forces false, b_2 forces true and c_2 defers to
     * isEnabledInConfig.
     */
    override fun isAvailable(): Boolean {
        return if (configuration.n().b()) {
            isEnabledInConfig
        } else {
            when (f_2.a.c().a()) {
                e_2.a_2.a_3 -> false
                e_2.a_2.b_2 -> true
                e_2.a_2.c_2 -> isEnabledInConfig
            }
        }
    }

    /**
     * Unavailable always skips; otherwise o() decides.
     */
    override fun shouldSkipVerification(): Boolean {
        return !isAvailable() || configuration.o()
    }

    /**
     * Same switch shape as isAvailable, but reads f_2.a.b() and defers to p().
     */
    override val isEnabledInConfig: Boolean
        get() = if (configuration.n().b()) {
            configuration.p()
        } else {
            when (f_2.a.b().a()) {
                e_2.a_2.a_3 -> false
                e_2.a_2.b_2 -> true
                e_2.a_2.c_2 -> configuration.p()
            }
        }

    class Factory : LinkAccountGate.Factory {
        override fun create(configuration: LinkConfiguration): LinkAccountGate =
            DefaultLinkAccountGate(configuration)
    }
}
