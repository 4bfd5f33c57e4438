package com.galrebex.settings.quickactions

import com.galrebex.settings.quickactions.data.createQuickActionSettingsModule
import com.galrebex.settings.quickactions.domain.entity.QuickAction
import confirmationprompt.DisableQuickActionConfirmationPromptUseCase
import confirmationprompt.EnableQuickActionConfirmationPromptUseCase
import confirmationprompt.GetIsQuickActionConfirmationPromptEnabledUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Quick actions' "ask before running" switch (flash, honk and flash): the prompt is on until the user turns it
 * off, the choice is stored per action, and turning it on again restores it, through the app's module.
 */
@RunWith(RobolectricTestRunner::class)
class QuickActionConfirmationPromptTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun thePromptIsOnUntilTurnedOffAndIsStoredPerAction() = runBlocking {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(createQuickActionSettingsModule())
        }.koin
        val isEnabled = koin.get<GetIsQuickActionConfirmationPromptEnabledUseCase>()
        assertTrue(isEnabled(QuickAction.Flash))

        koin.get<DisableQuickActionConfirmationPromptUseCase>()(QuickAction.Flash)
        assertFalse(isEnabled(QuickAction.Flash))
        assertTrue(isEnabled(QuickAction.HonkAndFlash))

        koin.get<EnableQuickActionConfirmationPromptUseCase>()(QuickAction.Flash)
        assertTrue(isEnabled(QuickAction.Flash))
    }
}
