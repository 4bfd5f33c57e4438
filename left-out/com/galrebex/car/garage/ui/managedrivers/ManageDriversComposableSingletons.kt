/*
 * Holds two composable lambdas as fields of a singleton object, so each lambda is created once
 * when the object initializes and is then reused. The first lays out a loading indicator inside a
 * lazy list item. The second calls ManageDrivers with a fixed set of linked accounts, invites,
 * pending removals and feedback, with no-op click handlers.
 */
package com.galrebex.car.garage.ui.managedrivers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.StringResourceData
import ownership.LinkedAccount
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds

/**
 * Kotlin singleton that initializes lambdas only once at runtime.
 */
internal object ManageDriversComposableSingletons {
  /**
   * The row fills the item's width, places its content at the start edge and centers it
   * vertically, so the indicator sits at the leading side of the list item.
   */
  val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
          LoadingIndicator()
        }
  }

  /**
   * The pendingRemoves keys match LinkedAccount ids, so key "2" refers to the second account by
   * id, not by list position. With isLoading false and a non-error remove feedback, this call sets
   * up the loaded state rather than the loading row above.
   */
  val `lambda-3`: @Composable () -> Unit = {
    ManageDrivers(
        linkedAccounts =
            listOf(
                LinkedAccount(
                    id = "1",
                    email = "john.doe@mail.example",
                    firstName = "John",
                    lastName = "Doe",
                    isLeasingCompanyOwner = true,
                    remainingAutoApprovedCopies = null,
                ),
                LinkedAccount(
                    id = "2",
                    email = "ana.doe@mail.example",
                    firstName = "Ana",
                    lastName = "Doe",
                    isLeasingCompanyOwner = false,
                    remainingAutoApprovedCopies = null,
                ),
            ),
        pendingRemoves = mapOf<String, Boolean>("2" to true),
        invites =
            listOf(
                Invite(createdToday = true, hoursToExpire = 24),
                Invite(createdToday = false, hoursToExpire = 48),
            ),
        isLoading = false,
        onLinkedAccountRemoveClick = {},
        onBackClick = {},
        onInviteClick = {},
        removeDriverFeedback = RemoveDriverFeedback(isError = false, driverName = "John Doe"),
        onRemoveClick = {},
        headerTitle = StringResourceData(stringId = StringResourceIds.garage_driver_subtitle),
        isFleetDriversBlocking = false,
        shouldShowSignInBanner = false,
        feedbackState = RemoveInviteFeedback.SUCCESS,
        onFeedbackRetry = {},
    )
  }
}
