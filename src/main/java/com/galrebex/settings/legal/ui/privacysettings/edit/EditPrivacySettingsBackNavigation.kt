package com.galrebex.settings.legal.ui.privacysettings.edit

import com.galrebex.presentation.ScreenCloser

/**
 * Back navigation of the edit privacy settings screen, delegating to [backNavigation].
 */
class EditPrivacySettingsBackNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
