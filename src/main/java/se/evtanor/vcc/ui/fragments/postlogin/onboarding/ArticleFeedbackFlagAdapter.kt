/*
 * Exposes the article feedback configuration check as a SuspendingBooleanCheck: each invocation
 * forwards to the checker and returns its result unchanged.
 */
package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.support.resources.SuspendingBooleanCheck

internal class ArticleFeedbackFlagAdapter(
    private val articleFeedbackFlag: HasConfigurationChecker,
) : SuspendingBooleanCheck {
    override suspend operator fun invoke(): Boolean {
        return articleFeedbackFlag.invoke()
    }
}
