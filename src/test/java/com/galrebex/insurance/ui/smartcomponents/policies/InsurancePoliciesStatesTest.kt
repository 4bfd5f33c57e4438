/*
 * Feeds policy data straight into the policies component's view data mapper and checks the state
 * it exposes after each call. A collector launched in init keeps the state flow subscribed, and
 * the Unconfined scope means each handlePolicyData call has updated getStates().value by the time
 * it returns. The data() helper changes only the consent flag and the policy list, so each state
 * follows from those two inputs alone.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import app.insurance.Consent
import app.insurance.Partner
import app.insurance.Policy
import app.insurance.PolicyData
import com.galrebex.insurance.domain.model.PolicyStatus
import com.galrebex.insurance.domain.model.PolicyType
import com.galrebex.insurance.ui.smartcomponents.policies.model.InsurancePoliciesUiState
import insurance2.InsurancePoliciesStateCreator
import insurance2.createInsurancePoliciesStateCreator
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The active-services insurance component: policy data handed in becomes the setup banner without consent,
 * the policy rows with consent, and nothing when there are no policies.
 */
class InsurancePoliciesStatesTest {

    /**
     * Unconfined lets the mapper finish each update before handlePolicyData returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val viewModel = InsurancePoliciesContract.createViewDataMapper(
        InsurancePoliciesStateCreator.createInsurancePoliciesStateCreator(),
        scope,
    )
    private val policy = Policy("P-1", PolicyType.SUBSCRIPTION, PolicyStatus.ACTIVE, LocalDate.of(2026, 1, 1), LocalDate.of(2027, 1, 1))

    init {
        // Keeps one collector on the states for the whole test; its values are discarded.
        scope.launch { viewModel.getStates().collect {} }
    }

    @After
    fun tearDown() = scope.cancel()

    /**
     * Partner, the two null fields and the consent id stay fixed; only the consent flag and the
     * policies vary.
     */
    private fun data(consented: Boolean, policies: List<Policy>?) =
        PolicyData(Partner("Partner", null), policies, null, null, Consent("c", consented, emptyList(), emptyList()))

    @Test
    fun `policy data shows the banner without consent and the policies with it`() {
        viewModel.handlePolicyData(data(consented = false, policies = listOf(policy)))
        assertEquals(InsurancePoliciesUiState.NotConsented, viewModel.getStates().value)

        // The same mapper moves from the banner to the policy rows once consent is given, so each
        // call replaces the earlier state.
        viewModel.handlePolicyData(data(consented = true, policies = listOf(policy)))
        assertEquals(InsurancePoliciesUiState.PoliciesData(listOf(policy)), viewModel.getStates().value)
    }

    @Test
    fun `consented data without policies shows nothing`() {
        viewModel.handlePolicyData(data(consented = true, policies = emptyList()))
        assertEquals(InsurancePoliciesUiState.NoPolicies, viewModel.getStates().value)

        // A null list gives the same NoPolicies state as an empty one.
        viewModel.handlePolicyData(data(consented = true, policies = null))
        assertEquals(InsurancePoliciesUiState.NoPolicies, viewModel.getStates().value)
    }
}
