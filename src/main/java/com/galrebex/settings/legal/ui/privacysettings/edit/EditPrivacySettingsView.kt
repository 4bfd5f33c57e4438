/*
 * Fragment for editing one privacy setting, created with its VIN, service id, name, description
 * and enabled flag stored in the argument bundle. The companion's getters read those values back
 * for the module's orchestrator factory, and each rejects a bundle that lacks its value. Its
 * Compose content renders EditPrivacySettingsComposeView inside AppTheme, fed by the orchestrator
 * and the state reader.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class EditPrivacySettingsView : BaseToolbarFragment<EditPrivacySettingsOrchestrator, EditPrivacySettingsContract.EditPrivacySettingsStateReader>() {

    companion object {

        /**
         * The keys stay private, so newInstance and the getters below are the only way to write or
         * read these arguments.
         */
        private const val VIN_ARG = "VIN_ARG"
        private const val SERVICE_ID_ARG = "SERVICE_ID_ARG"
        private const val SERVICE_NAME_ARG = "SERVICE_NAME_ARG"
        private const val SERVICE_DESCRIPTION_ARG = "SERVICE_DESCRIPTION_ARG"
        private const val SERVICE_ENABLED_ARG = "SERVICE_ENABLED_ARG"

        fun newInstance(
            vin: String,
            serviceId: String,
            serviceName: String,
            serviceDescription: String,
            serviceEnabled: Boolean,
        ): EditPrivacySettingsView {
            val args = android.os.Bundle()
            args.putString(VIN_ARG, vin)
            args.putString(SERVICE_ID_ARG, serviceId)
            args.putString(SERVICE_NAME_ARG, serviceName)
            args.putString(SERVICE_DESCRIPTION_ARG, serviceDescription)
            args.putBoolean(SERVICE_ENABLED_ARG, serviceEnabled)

            // Arguments are set on the new fragment so they are available again when the system
            // recreates it.
            return EditPrivacySettingsView()
                .apply {
                    arguments = args
                }
        }

        /**
         * Throws IllegalArgumentException when the VIN key is absent or holds null. The other
         * string getters follow the same rule.
         */
        fun getVin(arguments: android.os.Bundle): String {
            return requireNotNull(arguments.getString(VIN_ARG)) { "Missing $VIN_ARG Please use EditPrivacySettingsView.newInstance(serviceId: String, vin: String, serviceName: String, serviceDescription: String) to create a new instance of EditPrivacySettingsView" }
        }

        fun getServiceId(arguments: android.os.Bundle): String {
            return requireNotNull(arguments.getString(SERVICE_ID_ARG)) { "Missing $SERVICE_ID_ARG Please use EditPrivacySettingsView.newInstance(serviceId: String, vin: String, serviceName: String, serviceDescription: String) to create a new instance of EditPrivacySettingsView" }
        }

        fun getServiceName(arguments: android.os.Bundle): String {
            return requireNotNull(arguments.getString(SERVICE_NAME_ARG)) { "Missing $SERVICE_NAME_ARG Please use EditPrivacySettingsView.newInstance(serviceId: String, vin: String, serviceName: String, serviceDescription: String) to create a new instance of EditPrivacySettingsView" }
        }

        fun getServiceDescription(arguments: android.os.Bundle): String {
            return requireNotNull(arguments.getString(SERVICE_DESCRIPTION_ARG)) { "Missing $SERVICE_DESCRIPTION_ARG Please use EditPrivacySettingsView.newInstance(serviceId: String, vin: String, serviceName: String, serviceDescription: String) to create a new instance of EditPrivacySettingsView" }
        }

        /**
         * getBoolean returns false for a missing key, so containsKey is checked first. Without
         * that check, a bundle lacking the flag would silently read as disabled.
         */
        fun getServiceEnabled(arguments: android.os.Bundle): Boolean {
            require(arguments.containsKey(SERVICE_ENABLED_ARG)) {
                "Missing $SERVICE_ENABLED_ARG Please use EditPrivacySettingsView.newInstance(serviceId: String, vin: String, serviceName: String, serviceDescription: String) to create a new instance of EditPrivacySettingsView"
            }
            return arguments.getBoolean(SERVICE_ENABLED_ARG)
        }
    }

    @Composable
    override fun ComposeView(orchestrator: EditPrivacySettingsOrchestrator, viewData: EditPrivacySettingsContract.EditPrivacySettingsStateReader) {
        AppTheme {
            EditPrivacySettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
