package app.servicecontract

import app.offer.text.ContractExpiryText
import app.offer.text.ServicesLeftText
import app.resources2.StringResourceIds
import app.serviceplan.state.ServicePlanContractDataState
import app.serviceplan.state.ServicePlanState
import com.galrebex.torravan.utils.TextData
import com.galrebex.volvoappui.DrawableIds
import org.koin.core.scope.Scope

/**
 * Both texts come from this Koin scope. get throws if either has no definition.
 */
fun Scope.servicePlanContractStateFactory(): ServicePlanContractState {
    return ServicePlanContractState(
        contractExpiryText = get<ContractExpiryText>(),
        servicesLeftText = get<ServicesLeftText>()
    )
}

/**
 * Maps the contract screen's data state to what the screen shows: loading until a load finishes,
 * then the service plan title and image with the services left and expiry texts of the contract.
 */
class ServicePlanContractState(
    private val contractExpiryText: ContractExpiryText,
    private val servicesLeftText: ServicesLeftText,
) {
    fun createViewData(state: ServicePlanContractDataState): ServicePlanState =
        if (state.isLoading) {
            ServicePlanState.Loading
        } else {
            ServicePlanState.Data(
                title = TextData.resource(StringResourceIds.meldaVio_service_plan_title),
                imageId = DrawableIds.service_plan,
                serviceLeft = servicesLeftText.toServicesLeftText(state.contract),
                expireDate = contractExpiryText.toExpiryText(state.contract),
            )
        }
}
