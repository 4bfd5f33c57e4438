/*
 * Sends the vehicle service's HTTP calls through the REST client passed to BaseApi and hands each
 * parsed reply to a caller-supplied callback instead of returning it. Each method builds a new
 * header map with a JSON or vendor media type for Content-Type and Accept. Where there is a body,
 * it serializes the DTO with a new default Gson, then issues a GET, POST, PUT or DELETE with the
 * response class the callback expects. Most URLs are the mutable baseUrl joined to a fixed path.
 * The two charge-location calls use a URL carried by their argument, and getVehicle uses baseUrl
 * alone.
 */
package app.tsp.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.MessageFormat;
import java.util.HashMap;

import callback.ChargeCallback;
import callback.ServiceCallback;
import logging.Logger;
import restclient.RestClient;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.servicelayer.tsp.model.EvteRelDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ChargeLocationsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ClientPositionDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SoldeRoDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PoisDTO;
import se.evtanor.vcc.servicelayer.tsp.model.RemotePreSolvezaDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleAttributesDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;
import se.evtanor.vcc.utils.format.MessageFormatter;

/**
 * Client for the remote vehicle service endpoints below the base url.
 */
public class RemoteServiceClient extends BaseApi implements VehicleApi {

	/**
	 * Holds the simple name of the runtime class, so a subclass logs under its own name; used only
	 * as the Logger tag.
	 */
	public final String tag = this.getClass().getSimpleName();

	/**
	 * Public and not final, and read on every call, so reassigning it redirects all later
	 * requests. Paths are appended by plain string joining, so a baseUrl ending in a slash yields
	 * a doubled slash.
	 */
	public String baseUrl;

	/**
	 * restClient goes to BaseApi; every request below goes through the inherited client field.
	 */
	public RemoteServiceClient(String baseUrl, RestClient restClient) {
		super(restClient);
		this.baseUrl = baseUrl;
	}

	/**
	 * Sends a bodiless POST to the path in the comment below and parses the reply as ServiceDTO.
	 */
	@Override
	public void getServiceHistory(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/preclimatization/stop
		String url = "/preclimatization/stop";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		// A null body is passed, so the JSON Content-Type header describes no payload; only the
		// path selects the action.
		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	/**
	 * Sends a bodiless POST to the override path below and parses the reply as ServiceDTO, like
	 * the other null-body POSTs.
	 */
	@Override
	public void getServiceSchedule(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/rbm/overrideDelayCharging
		String url = "/rbm/overrideDelayCharging";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	@Override
	public String getBaseUrl() {
		// Returns the current field value, which may differ from the constructor argument if the
		// public field was reassigned.
		return baseUrl;
	}

	/**
	 * Deletes the resource at the URL returned by location.getEvteRel(), used as-is without
	 * baseUrl, and reports only success or failure. A null location throws before any request is
	 * sent.
	 */
	@Override
	public void sendChargingLocation(final ChargingLocation location, final ChargeCallback callback) {
		// DELETE on the charge location's own url

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.EvteRel.v4+json; charset=utf-8");

		// The empty map supplies no extra parameters, and the reply is read as a plain String
		// because its content is discarded.
		client.delete(location.getEvteRel(), new HashMap<>(), headers, String.class,
				new ServiceCallback<String>() {
					@Override
					public void onError(TspException exception) {
						// Adapts the failure to ChargeCallback by passing the TspException as the
						// completion result.
						callback.onComplete(exception);
					}

					@Override
					public void onResponse(String response) {
						// Success is signalled by completing with null, so callers must treat a
						// null argument as success.
						callback.onComplete(null);
					}
				});
	}

	/**
	 * Posts the calendar as JSON with a Content-Type naming its vendor type, and parses the reply
	 * as ServiceDTO.
	 */
	@Override
	public void setSolvezaCalendar(final SolvezaCalendarDTO calendar,
			final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/preclimatization/calendar
		String url = "/preclimatization/calendar";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.SolvezaCalendar.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		// A default Gson omits null fields from the JSON, so unset calendar fields are absent from
		// the body rather than sent as null.
		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(calendar), headers, ServiceDTO.class, callback);
	}

	/**
	 * Fetches charge locations filtered to status New.
	 */
	@Override
	public void getChargeLocations(final ServiceCallback<ChargeLocationsDTO> callback) {
		// GET {baseUrl}/chargeLocations?status=New
		String url = "/chargeLocations?status=New";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.ChargeLocations.v4+json; charset=utf-8");

		// The query string is already part of the path, and no separate parameter map is given;
		// getNearbyChargeLocations differs only by status=Accepted.
		client.getWithParams(baseUrl + url, headers, ChargeLocationsDTO.class, callback);
	}

	/**
	 * Posts the timer input as TimerInput JSON and parses the reply as ServiceDTO.
	 */
	@Override
	public void setTimers(final TimersInputDTO input, final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/heater/set_timers
		String url = "/heater/set_timers";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.TimerInput.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(input), headers, ServiceDTO.class, callback);
	}

	/**
	 * Posts the ClientPositionDTO to the both path. updateClientPosition and setClientLocation
	 * post the same type, with identical headers, to the lights and horn paths.
	 */
	@Override
	public void setClientPosition(final ClientPositionDTO postCapturePlace,
			final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/honk_blink/both
		String url = "/honk_blink/both";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.ClientPosition.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(postCapturePlace), headers, ServiceDTO.class, callback);
	}

	/**
	 * Bodiless POST to the heater start path, parsed as ServiceDTO.
	 */
	@Override
	public void getServiceInfo(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/heater/start
		String url = "/heater/start";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	/**
	 * Serializes SoldeRoDTO into the body with its own vendor Content-Type and posts it to the
	 * engine start path.
	 */
	@Override
	public void startEngineRemotely(final SoldeRoDTO input, final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/engine/start
		String url = "/engine/start";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.SoldeRo.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(input), headers, ServiceDTO.class, callback);
	}

	/**
	 * Bodiless POST to the precleaning start path, parsed as ServiceDTO.
	 */
	@Override
	public void stopEngineRemotely(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/precleaning/start
		String url = "/precleaning/start";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	/**
	 * Same body and headers as setClientPosition; only the path differs.
	 */
	@Override
	public void updateClientPosition(final ClientPositionDTO postCapturePlace,
			final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/honk_blink/lights
		String url = "/honk_blink/lights";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.ClientPosition.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(postCapturePlace), headers, ServiceDTO.class, callback);
	}

	/**
	 * Posts the pre-climatization DTO to the set_timers path, parsed as ServiceDTO.
	 */
	@Override
	public void startPreSolveza(final RemotePreSolvezaDTO preSolveza,
			final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/preclimatization/set_timers
		String url = "/preclimatization/set_timers";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.RemotePreSolveza.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		// The same RemotePreSolvezaDTO type is posted here to set_timers and in
		// updatePreSolveza to start. Only the path differs.
		client.post(baseUrl + url, gson.toJson(preSolveza), headers, ServiceDTO.class, callback);
	}

	/**
	 * Bodiless POST to the precleaning stop path, parsed as ServiceDTO.
	 */
	@Override
	public void stopSolveza(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/precleaning/stop
		String url = "/precleaning/stop";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	/**
	 * Unlike the other methods, builds the URL from a template whose {0} placeholder is given
	 * baseUrl, then fetches the position as VehiclePosition.
	 */
	@Override
	public void getVehiclePosition(final ServiceCallback<VehiclePosition> callback) {
		// GET {baseUrl}/position
		String url = "{0}/position";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Position.v4+json; charset=utf-8");

		// The log uses java.text.MessageFormat with baseUrl as an argument rather than as the
		// pattern, so quotes or braces in the URL do not alter the message.
		Logger.debug(tag, MessageFormat.format("GetLocationFast() {0}", baseUrl));

		// Reassigns url from the template to the formatted result, and only that result is
		// requested.
		url = new MessageFormatter().formatMessage(url, baseUrl);

		client.getWithParams(url, headers, VehiclePosition.class, callback);
	}

	/**
	 * Fetches the status as VehicleStatusDTO. Its Accept header asks for version v8 of the media
	 * type, while every other call here asks for v4.
	 */
	@Override
	public void getVehicleStatus(final ServiceCallback<VehicleStatusDTO> callback) {
		// GET {baseUrl}/status
		String url = "/status";
		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.VehicleStatus.v8+json; charset=utf-8");

		// Logs the base URL before the request so the target appears in debug output even if the
		// call fails.
		Logger.debug(tag, MessageFormat.format("GetStatusFromServer() fetching status from API {0}", baseUrl));

		client.getWithParams(baseUrl + url, headers, VehicleStatusDTO.class, callback);
	}

	/**
	 * Updates a charge setting with a PUT to the URL it carries, returning the server's
	 * EvteRelDTO. A null chargeSetting throws before any request.
	 */
	@Override
	public void updateEvteRel(final EvteRelDTO chargeSetting,
			final ServiceCallback<EvteRelDTO> callback) {
		// PUT on the charge location's own url

		String url = chargeSetting.getEvteRel();

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.EvteRel.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.EvteRel.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		// The URL comes from the DTO, not from baseUrl, so a relative or empty value there reaches
		// the client unchanged.
		client.put(url, gson.toJson(chargeSetting), headers, EvteRelDTO.class, callback);
	}

	/**
	 * Fetches charge locations filtered to status Accepted, with the same headers and response
	 * type as getChargeLocations.
	 */
	@Override
	public void getNearbyChargeLocations(final ServiceCallback<ChargeLocationsDTO> callback) {
		// GET {baseUrl}/chargeLocations?status=Accepted
		String url = "/chargeLocations?status=Accepted";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.ChargeLocations.v4+json; charset=utf-8");

		client.getWithParams(baseUrl + url, headers, ChargeLocationsDTO.class, callback);
	}

	/**
	 * Bodiless POST to the updatestatus path, parsed as ServiceDTO.
	 */
	@Override
	public void getServiceRecords(final ServiceCallback<ServiceDTO> callback) {
		//POST {baseUrl}/updatestatus
		String url = "/updatestatus";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	@Override
	// POST {baseUrl}/honk_blink/horn
	public void setClientLocation(final ClientPositionDTO clientPosition, final ServiceCallback<ServiceDTO> callback) {
		// Path for the horn variant of the ClientPosition posts.
		String url = "/honk_blink/horn";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.ClientPosition.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(clientPosition), headers, ServiceDTO.class, callback);
	}

	/**
	 * Posts the POI list as JSON under the POIS vendor type and parses the reply as ServiceDTO.
	 */
	@Override
	public void sendPois(final PoisDTO poiDTO, final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/pois
		String url = "/pois";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.POIS.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(poiDTO), headers, ServiceDTO.class, callback);
	}

	/**
	 * Bodiless POST to the heater stop path, parsed as ServiceDTO.
	 */
	@Override
	public void getAlarmStatus(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/heater/stop
		String url = "/heater/stop";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	/**
	 * Bodiless POST to the calendar updatestatus path, parsed as ServiceDTO.
	 */
	@Override
	public void getClimateStatus(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/preclimatization/calendar/updatestatus
		String url = "/preclimatization/calendar/updatestatus";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	/**
	 * Fetches the attributes as VehicleAttributesDTO with its own vendor Accept type.
	 */
	@Override
	public void getVehicleAttributes(final ServiceCallback<VehicleAttributesDTO> callback) {
		// GET {baseUrl}/attributes
		String url = "/attributes";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.VehicleAttributes.v4+json; charset=utf-8");

		client.getWithParams(baseUrl + url, headers, VehicleAttributesDTO.class, callback);
	}

	/**
	 * Bodiless POST to the engine stop path, parsed as ServiceDTO.
	 */
	@Override
	public void getWindowStatus(final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/engine/stop
		String url = "/engine/stop";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");

		client.post(baseUrl + url, null, headers, ServiceDTO.class, callback);
	}

	/**
	 * Fetches the vehicle record from baseUrl itself, with no path appended, as VehicleDTO.
	 */
	@Override
	public void getVehicle(final ServiceCallback<VehicleDTO> callback) {
		// GET {baseUrl}

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Vehicle.v4+json; charset=utf-8");

		Logger.debug(tag, MessageFormat.format("GetVehicleInformation() {0}", baseUrl));

		client.getWithParams(baseUrl, headers, VehicleDTO.class, callback);
	}

	/**
	 * Posts the pre-climatization DTO to the start path with the same headers as startPreSolveza.
	 */
	@Override
	public void updatePreSolveza(final RemotePreSolvezaDTO preSolveza,
			final ServiceCallback<ServiceDTO> callback) {
		// POST {baseUrl}/preclimatization/start
		String url = "/preclimatization/start";

		HashMap<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/vnd.wirelesscar.com.voc.RemotePreSolveza.v4+json; charset=utf-8");
		headers.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
		Gson gson = (new GsonBuilder()).create();
		client.post(baseUrl + url, gson.toJson(preSolveza), headers, ServiceDTO.class, callback);
	}
}
