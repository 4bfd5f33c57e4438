/*
 * Adds a factory on the PushDeeplinkOpener companion that returns a PushDeepLinkHandler built from
 * the given context and configuration checker.
 */
package se.evtanor.vcc.utils.push

import android.content.Context

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.push.accountlinking.PushDeeplinkOpener

fun PushDeeplinkOpener.Companion.createPushDeepLinkHandler(context: Context, supportsComposeNavigation: HasConfigurationChecker): PushDeeplinkOpener {
    return PushDeepLinkHandler(
        context = context,
        supportsComposeNavigation = supportsComposeNavigation,
    )
}
