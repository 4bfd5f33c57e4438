/*
 * Exposes IterablePushIntentFactory as a companion extension on PushActionFactory and returns it
 * typed only as that interface.
 */
package se.evtanor.vcc.utils.push.intentfactory.iterable

import app.push.PushActionFactory
import com.galrebex.featureflags.domain.HasConfigurationChecker
import android.content.Context

fun PushActionFactory.Companion.createIterablePushIntentFactory(
    context: Context,
    supportsComposeNavigation: HasConfigurationChecker
): PushActionFactory {
    return IterablePushIntentFactory(context, supportsComposeNavigation)
}
