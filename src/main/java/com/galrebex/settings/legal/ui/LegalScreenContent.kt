package com.galrebex.settings.legal.ui

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import com.galrebex.settings.legal.ui.privacy.app.AppPrivacySettingsComposeView
import org.koin.core.scope.Scope

public class LegalScreenContent(
    private val scope: Scope,
    private val animationScope: b_2,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the low two bits of changed are tested here; the rest is not read.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Unchanged inputs and the composer allows skipping: keep the previous content.
        if ((changed and 3) == 2 && composer.c()) {
            composer.n()
            return
        }
        if (k_2.M()) {
            k_2.U(
                -390542672,
                changed,
                -1,
                "com.galrebex.navigation.graph.screen.<anonymous>.<anonymous>.<anonymous> (NavGraphBuilderExtensions.kt:71)"
            )
        }
        composer.t(-728162556)
        // Passing changed = 0 gives the child no stability hints, so it decides recomposition
        // itself.
        AppPrivacySettingsComposeView(scope = scope, composer = composer, changed = 0)
        composer.q()
        if (k_2.M()) k_2.T()
    }
}
