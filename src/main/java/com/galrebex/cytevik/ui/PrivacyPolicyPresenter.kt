/*
 * Creates a fresh presenter on each call, starting in the Initial state.
 */
package com.galrebex.cytevik.ui

internal fun PrivacyPolicyContract.Companion.createPresenter(): PrivacyPolicyContract.PrivacyPolicyPresenter {
    return PrivacyPolicyPresenterImpl()
}
