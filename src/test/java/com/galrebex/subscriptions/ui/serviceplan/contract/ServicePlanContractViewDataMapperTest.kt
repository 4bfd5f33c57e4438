/*
 * Builds the contract screen's mapper with fresh expiry and services-left texts and keeps its view
 * data subscribed on an unconfined dispatcher that shares the test scheduler. It then shows a
 * contract, clears loading and reads the state after runCurrent.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import app.offer.text.ContractExpiryText
import app.offer.text.ServicesLeftText
import app.resources2.StringResourceIds
import app.servicecontract.ServicePlanContractState
import app.serviceplan.state.ServicePlanState
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The service plan contract screen: loading until the contract is loaded, then the services left of the contract. */
@OptIn(ExperimentalCoroutinesApi::class)
class ServicePlanContractViewDataMapperTest {

    @Test
    fun `the screen loads, then shows the contract's services left`() = runTest {
        val mapper = ServicePlanContractApi.createViewDataMapper(
            ServicePlanContractState(ContractExpiryText(), ServicesLeftText()),
            backgroundScope,
        )
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { mapper.viewData.collect {} }
        runCurrent()
        assertEquals(ServicePlanState.Loading, mapper.viewData.value)

        // One service left maps to the singular resource; the contract gets only an id and a
        // count.
        mapper.showContract(Contract(id = "SERVICE_PLAN_CONTRACT_ID", servicesLeft = 1))
        // The contract is set first; Data appears only once loading is cleared.
        mapper.setLoading(false)
        runCurrent()

        val shown = mapper.viewData.value as ServicePlanState.Data
        assertEquals(TextData.resource(StringResourceIds.meldaVio_one_service_left), shown.serviceLeft)
        // The contract is given no expiry, so none is shown.
        assertNull(shown.expireDate)
    }
}
