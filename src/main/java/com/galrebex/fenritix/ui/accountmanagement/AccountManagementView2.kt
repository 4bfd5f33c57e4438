/*
 * Fragment that hosts the account management Compose content, with the VIN passed through its
 * argument bundle. newInstance stores the VIN string under "vin" and vinFromArguments reads it
 * back, so both must use the same key. renderContent wraps the composable in AppTheme.
 */
package com.galrebex.fenritix.ui.accountmanagement

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class AccountManagementView2 :
    BaseToolbarFragment<AccountManagementView, AccountManagementContract.AccountManagementFlows>() {
    companion object {
        fun newInstance(vin: Vin): AccountManagementView2 {
            val fragment = AccountManagementView2()
            val arguments = Bundle()
            // Stores a String, which is why getString can read the value back later.
            arguments.putSerializable("vin", vin.value)
            fragment.arguments = arguments
            return fragment
        }

        fun vinFromArguments(arguments: Bundle): Vin {
            val vinValue = arguments.getString("vin")
                ?: throw IllegalArgumentException("Missing VIN!")
            return Vin(vinValue)
        }
    }

    @Composable
    override fun renderContent(
        orchestrator: AccountManagementView,
        viewData: AccountManagementContract.AccountManagementFlows
    ): Unit = AppTheme {
        AccountManagementComposeView(orchestrator = orchestrator, viewData = viewData)
    }
}
