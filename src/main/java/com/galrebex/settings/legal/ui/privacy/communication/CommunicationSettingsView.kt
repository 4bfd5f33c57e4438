/*
 * Fragment that hosts the communication settings screen in Compose. It wraps
 * CommunicationSettingsComposeView in AppTheme and hands it the orchestrator and view flows
 * supplied by its base class. The settings type travels as an enum name in the fragment arguments:
 * newInstance writes it and typeFromArguments reads it back.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class CommunicationSettingsView :
    BaseToolbarFragment<CommunicationSettingsViewOrchestrator, CommunicationSettingsContract.CommunicationSettingsFlows>() {

    @Composable
    override fun ComposeView(
        orchestrator: CommunicationSettingsViewOrchestrator,
        viewData: CommunicationSettingsContract.CommunicationSettingsFlows
    ) {
        AppTheme {
            CommunicationSettingsComposeView(orchestrator, viewData)
        }
    }

    companion object {

        /**
         * requireNotNull throws IllegalArgumentException when the key is absent. valueOf throws
         * when the stored name matches no CommunicationSettingsType constant.
         */
        fun typeFromArguments(arguments: Bundle) =
            requireNotNull(arguments.getString("COMMUNICATIONS_SETTINGS_TYPE_ARG")) {
                "Missing CommunicationSettingsType " +
                    "Please use CommunicationSettingsView.build(communicationsSettingsType) to create a new instance " +
                    "of CommunicationSettingsView"
            }.let(CommunicationSettingsType::valueOf)

        /**
         * Storing the enum's name, for example "FEEDBACK", lets typeFromArguments rebuild the same
         * constant with valueOf from the fragment's arguments.
         */
        fun newInstance(communicationsSettingsType: CommunicationSettingsType) =
            CommunicationSettingsView().apply {
                arguments = Bundle().apply {
                    putString("COMMUNICATIONS_SETTINGS_TYPE_ARG", communicationsSettingsType.name)
                }
            }
    }
}
