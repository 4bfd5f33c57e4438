/*
 * Abstract base for REST API clients that share one RestClient. The constructor reads the selected
 * environment and region from the Koin root scope and points the client's base URL at the matching
 * customer API endpoint, except in the Mock environment. fetchService then sends a GET through
 * that same client with a JSON content type and a versioned Service Accept type, and the response
 * reaches the caller's callback as a ServiceDTO. Subclasses reuse both the client and the
 * configured base URL.
 */
package app.tsp.api;

import com.galrebex.environment.domain.entity.Environment;
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCaseKt;
import com.galrebex.network.region.domain.Region;
import com.galrebex.network.region.domain.RegionUseCasesKt;

import java.util.HashMap;
import java.util.Map;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import app.tsp.callback.ServiceCallback;
import restclient.RestClient;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.network.CustomerApiUrls;

public abstract class BaseApi implements ServiceDiscoveryApi {

    public final RestClient client;

    public BaseApi(RestClient client) {
        this.client = client;

        // Koin must already be started before any subclass is constructed, because these lookups
        // run inside the constructor.
        Scope scope = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        Environment selectedEnvironment = GetSelectedEnvironmentUseCaseKt.getSelectedEnvironmentUseCase(scope).invoke();
        Region selectedRegion = (Region) RegionUseCasesKt.getSelectedRegionProvider(scope).invoke();

        // configureBaseUrl is public and overridable, so an override in a subclass runs here,
        // before that subclass's own fields have been assigned.
        configureBaseUrl(selectedEnvironment, selectedRegion);
    }

    public void configureBaseUrl(
            Environment environment,
            Region region
    ) {
        // In the Mock environment the base URL is not set, so the RestClient keeps whatever base
        // URL it already held.
        if (environment != Environment.Mock) {
            setBaseUrl(CustomerApiUrls.getBaseUrl(environment, region));
        }
    }

    @Override
    public void fetchService(String serviceId, final ServiceCallback<ServiceDTO> cb) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=UTF-8");
        headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
        // serviceId is the first argument to getWithParams, the same position CustomerApiClient
        // uses for a customer id.
        client.getWithParams(serviceId, headers, ServiceDTO.class, cb);
    }

    @Override
    public void setBaseUrl(String url) {
        client.setBaseUrl(url);
    }
}
