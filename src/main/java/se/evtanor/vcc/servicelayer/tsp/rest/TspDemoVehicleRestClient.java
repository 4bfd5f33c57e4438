/*
 * Simulates the vehicle telematics service without a network. It reads vehicle attributes, status,
 * trips, charge locations and the climate calendar from bundled JSON assets on AsyncTask
 * background threads, caches each one in a field, and later calls change those cached objects, so
 * edits last only while this instance lives. Remote commands go through dispatchService, which
 * records a ServiceDTO in pendingServices keyed by its action. Each advanceServiceStatus call
 * moves that record one status forward. When it reaches Successful, applyServiceStatus writes the
 * command's effect into the cached vehicleStatus, the calendar or the heater timers, using values
 * the setter methods stored in fields before dispatching.
 */
package se.evtanor.vcc.servicelayer.tsp.rest;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.koin.java.KoinJavaComponent;

import callbacks.CompletionCallback;
import callbacks.ResponseCallback;
import json.JsonCodec;
import logging.Logger2;
import mappers.ChargeLocationMapper;
import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.tripRoute.RouteHolder;
import se.evtanor.vcc.common.model.vehicle.ERSStatus;
import se.evtanor.vcc.common.model.vehicle.HeaterStatus;
import se.evtanor.vcc.common.model.vehicle.HvBatteryChargeStatus;
import se.evtanor.vcc.common.model.vehicle.Position;
import se.evtanor.vcc.common.model.vehicle.RPCStatus;
import se.evtanor.vcc.common.model.vehicle.RPCWarning;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.config.AppConfig2;
import se.evtanor.vcc.managers.SessionImpl;
import se.evtanor.vcc.servicelayer.tsp.model.BCallAssistanceNumberServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.EvteRelDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ChargeLocationsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ClientPositionDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarDTO;
import se.evtanor.vcc.servicelayer.tsp.model.EditTripInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SoldeRoDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PoisDTO;
import se.evtanor.vcc.servicelayer.tsp.model.RemotePreSolvezaDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.ServicesDTO;
import se.evtanor.vcc.servicelayer.tsp.model.Status;
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TopsConnectionStatusDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TripDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TripDetailDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TripsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleAttributesDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;
import se.evtanor.vcc.utils.AssetsFileReader;
import se.evtanor.vcc.utils.TripUtils;

/**
 * Simulated TSP, reads status from assets, changes persisted within single session only
 */
public class TspDemoVehicleRestClient extends BaseRestClient implements TspService {
    public final String tag = getClass().getSimpleName();
    public final AppConfig2 config = KoinJavaComponent.get(AppConfig2.class);
    public final AssetsFileReader resourceReader = KoinJavaComponent.get(AssetsFileReader.class);
    public final JsonCodec jsonParser = KoinJavaComponent.get(JsonCodec.class);
    public final RegionType region = KoinJavaComponent.get(RegionType.class);
    /**
     * Holds at most one pending service per action, because the map is keyed by ServiceAction;
     * dispatching the same action again replaces the earlier entry.
     */
    public final Map<ServiceAction, ServiceDTO> pendingServices = new HashMap<>();

    /**
     * These caches stay null until the matching task's doInBackground has filled them; the tasks
     * return the same object on later calls, so changes made through any method are seen by all of
     * them.
     */
    public VehicleStatusDTO vehicleStatus;
    public VehicleAttributesDTO vehicleAttributes;
    public SolvezaCalendarDTO solvezaCalendar;
    /**
     * Holds the calendar from setSolvezaCalendar until ClimateCalendarSet succeeds; only then is
     * it copied into solvezaCalendar, so loadSolvezaCalendar returns the older calendar while the
     * service is still pending.
     */
    public SolvezaCalendarDTO pendingCalendar;
    public TripsDTO trips;
    public ChargeLocationsDTO allLocations;
    public ChargeLocationsDTO acceptedLocations;
    public ChargeLocationsDTO rejectedLocations;
    /**
     * Shared by setHeaterTimers and setPreclimatizationTimers; whichever ran last supplies the
     * timers that are applied when either timer service succeeds.
     */
    public TimersInputDTO heaterTimers;

    /**
     * Starts loading attributes and status at construction, so that vehicleAttributes and
     * vehicleStatus are usually cached before getBaseUrl or applyServiceStatus read them; a null
     * callback makes these loads silent.
     */
    public TspDemoVehicleRestClient() {
        new VehicleAttributesTask(null).execute();
        new VehicleStatusTask(null).execute();
    }

    /**
     * Needs acceptedLocations and rejectedLocations to exist, which ChargeLocationsTask ensures.
     * It rebuilds both lists from allLocations on every call, so any entry removed from them only
     * is restored.
     */
    public final void splitChargeLocations() {
        // separate all locations into the accepted and the rejected category
        acceptedLocations.getChargingLocations().clear();
        rejectedLocations.getChargingLocations().clear();

        for (EvteRelDTO evteRelDTO : allLocations.getChargingLocations()) {
            // A location counts as accepted only when its status string equals the enum constant's
            // name exactly; every other status, whatever its text, goes to the rejected list.
            if (evteRelDTO.getStatus().equals(ChargingLocation.Status.Accepted.name())) {
                acceptedLocations.getChargingLocations().add(evteRelDTO);
            } else {
                rejectedLocations.getChargingLocations().add(evteRelDTO);
            }
        }
    }

    @Override
    public void setJournalLogging(boolean enabled, final CompletionCallback callback) {
        // load the vehicle attributes from json, set the logging info and report back to the callback
        new VehicleAttributesTask(new ResponseCallback<VehicleAttributesDTO>() {
            @Override
            public void onError(TspException tspException) {
                // if something is wrong return it
                callback.onComplete(tspException);
            }

            @Override
            public void onResponse(VehicleAttributesDTO vehicleAttributesDTO) {
                // The DTO passed in is the cached vehicleAttributes object, so the flag stays set
                // for later loads in this session.
                vehicleAttributesDTO.setJournalLogEnabled(enabled);
                callback.onComplete(null);
            }
        }).execute();
    }

    @Override
    public void getTopsConnectionStatus(ResponseCallback<TopsConnectionStatusDTO> callback) {
        // Not simulated: the call throws at once and the callback is never used.
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadVehicleStatus(ResponseCallback<VehicleStatusDTO> callback) {
        new VehicleStatusTask(callback).execute();
    }

    @Override
    public void loadVehicleAttributes(ResponseCallback<VehicleAttributesDTO> callback) {
        new VehicleAttributesTask(callback).execute();
    }

    @Override
    public void loadChargeLocations(final ResponseCallback<ChargeLocationsDTO> callback) {
        // The task is used only to make sure the demo lists are loaded; its result is ignored in
        // favour of either the demo accepted list or the session's own charging data.
        new ChargeLocationsTask(new ResponseCallback<ChargeLocationsDTO>() {
            @Override
            public void onError(TspException exception) {
            }

            @Override
            public void onResponse(ChargeLocationsDTO locations) {
                // Falls back to the demo accepted locations when there is no session or no
                // charging data; if charging data exists but its location list is null, the
                // callback is not called.
                if (SessionImpl.getInstance() == null || SessionImpl.getInstance().getAccountData().getChargingData() == null) {
                    // just return demo list if there is no session data
                    callback.onResponse(acceptedLocations);
                } else {
                    List<ChargingLocation> chargingLocations = SessionImpl.getInstance().getAccountData().getChargingData().getChargingLocations();

                    if (chargingLocations != null) {
                        // Session locations are mapped afresh on each call, so the returned DTO is
                        // not tied to the cached demo lists.
                        ChargeLocationsDTO chargeLocationsDTO = toChargeLocationsDTO(chargingLocations);
                        callback.onResponse(chargeLocationsDTO);
                    }
                }
            }
        }).execute();
    }

    @Override
    public void confirmEvteRel(EvteRelDTO location, ResponseCallback<EvteRelDTO> callback) {
        // nothing stored in demo mode
        callback.onResponse(location);
    }

    @Override
    public void removeEvteRel(ChargingLocation evteRel, final CompletionCallback callback) {

        new ChargeLocationsTask(new ResponseCallback<ChargeLocationsDTO>() {
            @Override
            public void onError(TspException exception) {
                callback.onComplete(exception);
            }

            @Override
            public void onResponse(ChargeLocationsDTO chargeLocationsDTO) {
                // Mapping is done inside onResponse so that the demo lists are loaded before the
                // removal runs.
                EvteRelDTO locationDTO = new ChargeLocationMapper().toDto(evteRel);
                // Removal relies on EvteRelDTO equality with a freshly mapped object.
                // allLocations is not changed, so running splitChargeLocations again would bring
                // the entry back.
                acceptedLocations.getChargingLocations().remove(locationDTO);
                rejectedLocations.getChargingLocations().remove(locationDTO);
                callback.onComplete(null);
            }
        }).execute();
    }

    @Override
    public void loadTrips(ResponseCallback<TripsDTO> callback) {
        new TripsTask(callback).execute();
    }

    @Override
    public void loadFirstTrip(final ResponseCallback<TripsDTO> callback) {
        new TripsTask(new ResponseCallback<TripsDTO>() {
            @Override
            public void onError(TspException exception) {
                // if something is wrong return it
                callback.onError(exception);
            }

            @Override
            public void onResponse(TripsDTO tripsDTO) {
                // An empty or missing trip list is reported through onResponse with null rather
                // than through onError.
                if (tripsDTO != null && tripsDTO.getTrips() != null
                        && tripsDTO.getTrips().size() > 0) {
                    // get only the first trip and return it back
                    List<TripDTO> trips = tripsDTO.getTrips();
                    // Wraps only the first trip of the cached list in a new TripsDTO, so the
                    // cached trips are not changed.
                    TripsDTO firstTrip = new TripsDTO();
                    List<TripDTO> tripList = new ArrayList<>();
                    tripList.add(trips.get(0));
                    firstTrip.setTrips(tripList);
                    callback.onResponse(firstTrip);
                } else {
                    callback.onResponse(null);
                }
            }
        }).execute();
    }


    @Override
    public void overrideDelayCharging(ResponseCallback<ServiceDTO> callback) {
        // Applying this service marks the high-voltage battery charge status as Started once it
        // succeeds.
        dispatchService(ServiceAction.OverrideDelayCharging, callback);
    }

    @Override
    public void getRoute(String baseUrl, int routeId, ResponseCallback<RouteHolder> callback) {
        // nothing to do for this impl
        callback.onResponse(new RouteHolder());
    }

    @Override
    public void mergeTrips(String baseUrl, String direction, Long[] tripIds, final ResponseCallback<TripDTO> callback) {
        // load the trips and get the maximum tripId in the list
        new TripsTask(new ResponseCallback<TripsDTO>() {
            @Override
            public void onError(TspException exception) {
                // nothing can be done in this case
            }

            @Override
            public void onResponse(TripsDTO tripsDTO) {
                // tripsDTO is the cached trips object, so removing and adding below changes the
                // session's trip list directly.
                List<Long> tripIdList = toList(tripIds);
                List<TripDTO> trips = tripsDTO.getTrips();
                // Walks backwards from the end. The first match found is therefore the last
                // matching trip in list order, and its object is reused as the merged trip.
                // Example: ids 1,2,3 with tripIds {1,3} visits 3,2,1; trip 3 is kept with the
                // details of 3 then 1, and gets id 4.
                ListIterator<TripDTO> iterator = trips.listIterator(trips.size());
                long maxId = 0;
                TripDTO tripDTO = null;
                List<TripDetailDTO> tripDetails = new ArrayList<>();
                while (iterator.hasPrevious()) {
                    TripDTO trip = iterator.previous();
                    // maxId is taken over all trips, merged or not, so the new id is one above the
                    // largest id in the whole list.
                    maxId = Math.max(maxId, trip.getId());
                    if (tripIdList.contains(trip.getId())) {
                        // collect the details, remember the first matching trip
                        tripDetails.addAll(trip.getTripDetails());
                        if (tripDTO == null) {
                            tripDTO = trip;
                        }
                        // remove the merged trip
                        iterator.remove();
                    }
                }

                if (tripDTO != null) {
                    tripDTO.setTripDetails(tripDetails);
                    // With the example above the list ends as [2, 4]. If no trip matched, the list
                    // is left unchanged and the callback receives null.
                    tripDTO.setId(maxId + 1L);
                    trips.add(tripDTO);
                }
                // return back trips to the callback
                tripsDTO.setTrips(trips);
                // Only the merged trip is passed back; callers see the updated list by loading the
                // trips again.
                callback.onResponse(tripDTO);
            }
        }).execute();
    }

    public final List<Long> toList(Long[] list) {
        List<Long> longList = new ArrayList<>();
        Collections.addAll(longList, list);
        return longList;
    }

    @Override
    public void splitTrip(final Long tripId, final ResponseCallback<TripsDTO> callback) {
        // load trips and get the maximum trip key, for different trip details
        new TripsTask(new ResponseCallback<TripsDTO>() {
            @Override
            public void onError(TspException exception) {
                // nothing can be done in this case
            }

            @Override
            public void onResponse(TripsDTO tripsDTO) {
                // get max
                Long longMax = new TripUtils().getMaxId(tripsDTO.getTrips());
                // get the trip to be split
                TripDTO trip = new TripUtils().findTrip(tripId, tripsDTO.getTrips());
                // Each detail of the chosen trip becomes its own trip with the same category.
                // Example: if the max id is 5 and the trip has three details, new trips 6, 7 and 8
                // are appended and the original is then removed.
                List<TripDTO> trips = tripsDTO.getTrips();
                for (TripDetailDTO tripDetailDTO : trip.getTripDetails()) {
                    // increment maximum id, and add a new trip with new id
                    longMax++;
                    TripDTO tripDTO = new TripDTO();
                    List<TripDetailDTO> tripDetailList = new ArrayList<>();
                    tripDetailList.add(tripDetailDTO);
                    tripDTO.setId(longMax);
                    tripDTO.setCategory(trip.getCategory());
                    tripDTO.setTripDetails(tripDetailList);
                    trips.add(tripDTO);
                }
                // remove original from list
                trips.remove(trip);
                // return modified trips back
                callback.onResponse(tripsDTO);
            }
        }).execute();
    }

    @Override
    public void deleteTrip(List<Long> tripIds, ResponseCallback<String> callback) {
        // Uses the cached trips field directly instead of a TripsTask, so trips must already have
        // been loaded by an earlier trip call or this fails.
        Iterator<TripDTO> iterator = trips.getTrips().iterator();
        while (iterator.hasNext()) {
            TripDTO t = iterator.next();
            if (tripIds.contains(t.getId())) {
                iterator.remove();
                // Stops at the first trip whose id is in tripIds.
                break;
            }
        }
        callback.onResponse("");
    }

    @Override
    public void editTrip(final Long tripId, final EditTripInputDTO editInput,
                         final ResponseCallback<TripDTO> callback) {
        // load trips, get specific trip and update them
        new TripsTask(new ResponseCallback<TripsDTO>() {
            @Override
            public void onError(TspException exception) {
                // nothing can be done in this case
            }

            @Override
            public void onResponse(TripsDTO tripsDTO) {
                // Set the values that were sent from the app
                TripDTO trip = new TripUtils().findTrip(tripId, tripsDTO.getTrips());
                // The trip found is the cached object, so these edits show up in later loadTrips
                // results.
                trip.setName(editInput.getName());
                trip.setCategory(editInput.getCategory());
                trip.setUserNotes(editInput.getUserNotes());
                callback.onResponse(trip);
            }
        }).execute();
    }

    @Override
    public void lockCar(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.Lock, callback);
    }

    @Override
    public void unlock(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.Unlock, callback);
    }

    @Override
    public void flashLights(ClientPositionDTO body, ResponseCallback<ServiceDTO> callback) {
        // The request body is only logged; it has no effect on the simulated command or its
        // result.
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "flash body: " + gson.toJson(body));
        dispatchService(ServiceAction.Blink, callback);
    }

    @Override
    public void honk(ClientPositionDTO body, ResponseCallback<ServiceDTO> callback) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "honk body: " + gson.toJson(body));
        dispatchService(ServiceAction.Honk, callback);
    }

    @Override
    public void honkAndBlink(ClientPositionDTO body, ResponseCallback<ServiceDTO> callback) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "honkAndFlash body: " + gson.toJson(body));
        dispatchService(ServiceAction.HonkAndBlink, callback);
    }

    @Override
    public void startHeater(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.HeaterStart, callback);
    }

    @Override
    public void stopHeater(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.HeaterStop, callback);
    }

    @Override
    public void stopEngine(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.EngineStop, callback);
    }

    @Override
    public void startEngine(SoldeRoDTO body, ResponseCallback<ServiceDTO> callback) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "engine start body: " + gson.toJson(body));
        dispatchService(ServiceAction.EngineStart, callback);
    }

    @Override
    public void sendPoiToCar(PoisDTO pois, ResponseCallback<ServiceDTO> callback) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "poi body: " + gson.toJson(pois));
        dispatchService(ServiceAction.SendToCar, callback);
    }

    @Override
    public void updateClimateCalendarStatus(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.ClimateCalendarUpdateStatus, callback);
    }

    @Override
    public void updateStatus(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.UpdateStatus, callback);
    }

    @Override
    public void startPrecleaning(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.PrecleaningStart, callback);
    }

    @Override
    public void stopPrecleaning(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.PrecleaningStop, callback);
    }

    @Override
    public void loadRejectedLocations(final ResponseCallback<ChargeLocationsDTO> callback) {
        new ChargeLocationsTask(new ResponseCallback<ChargeLocationsDTO>() {

            @Override
            public void onError(TspException exception) {

            }

            @Override
            public void onResponse(ChargeLocationsDTO chargeLocationsDTO) {
                callback.onResponse(rejectedLocations);
            }
        }).execute();
    }

    @Override
    public void stopPreclimatization(ResponseCallback<ServiceDTO> callback) {
        dispatchService(ServiceAction.PreclimatizationStop, callback);
    }

    @Override
    public void startPreclimatization(RemotePreSolvezaDTO body, ResponseCallback<ServiceDTO> callback) {
        // The preclimatization body is not used; on success only the heater status is switched on.
        dispatchService(ServiceAction.PreclimatizationStart, callback);
    }

    @Override
    public void loadCallAssistanceNumber(double latitude, double longitude, double radius, int limit,
                                         ResponseCallback<BCallAssistanceNumberServiceDTO> callback) {
        // All arguments are ignored and an empty DTO is returned right away on the caller's
        // thread.
        callback.onResponse(new BCallAssistanceNumberServiceDTO());
    }

    @Override
    public void setPreclimatizationTimers(RemotePreSolvezaDTO body, ResponseCallback<ServiceDTO> callback) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "set PreCyviVex body: " + gson.toJson(body));
        // Only the timers part of the body is kept, in the same field that setHeaterTimers writes.
        heaterTimers = body.getTimers();
        dispatchService(ServiceAction.PreclimatizationTimerSet, callback);
    }

    @Override
    public void setHeaterTimers(TimersInputDTO body, ResponseCallback<ServiceDTO> callback) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "set HeaterTimer body: " + gson.toJson(body));
        heaterTimers = body;
        dispatchService(ServiceAction.HeaterTimerSet, callback);
    }

    @Override
    public void setSolvezaCalendar(SolvezaCalendarDTO calendarDTO, ResponseCallback<ServiceDTO> callback) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "set climatecalendar body: " + gson.toJson(calendarDTO));
        // Kept aside so that the change only takes effect when the ClimateCalendarSet service
        // reaches Successful in advanceServiceStatus.
        pendingCalendar = calendarDTO;
        dispatchService(ServiceAction.ClimateCalendarSet, callback);
    }

    @Override
    public void loadSolvezaCalendar(ResponseCallback<SolvezaCalendarDTO> callback) {
        new SolvezaCalendarTask(new ResponseCallback<SolvezaCalendarDTO>() {
            @Override
            public void onError(TspException exception) {
            }

            @Override
            public void onResponse(SolvezaCalendarDTO solvezaCalendarDTO) {
                // Passes on the cached calendar, or the one parsed from assets on first use.
                callback.onResponse(solvezaCalendarDTO);
            }
        }).execute();
    }

    @Override
    public void loadVehiclePosition(ResponseCallback<VehiclePosition> callback) {
        Position position = new Position();
        // A China build always gets the Shanghai position, whatever the configured region is;
        // other builds pick the position by region.
        if (config.isChinaBuild()) {
            position.setLatitude(31.2537);
            position.setLongitude(121.489);
        } else if (region == RegionType.China) {
            // Default to Shanghai
            position.setLatitude(31.2537);
            position.setLongitude(121.489);
        } else if (region == RegionType.NorthAmerica) {
            // Default to Washington DC
            position.setLatitude(38.8860);
            position.setLongitude(-77.0275);
        } else if (region == RegionType.SouthAmerica) {
            // Defaults to São Paulo
            position.setLatitude(-23.4198);
            position.setLongitude(-46.4806);
        } else {
            // Default to Gothenburg
            position.setLatitude(57.70427);
            position.setLongitude(11.96954);
        }
        VehiclePosition vehiclePosition = new VehiclePosition();
        vehiclePosition.setPosition(position);

        callback.onResponse(vehiclePosition);
    }

    @Override
    public void loadVehicle(final ResponseCallback<VehicleDTO> callback) { }

    @Override
    public String getBaseUrl() {
        // Reads the cached attributes without loading them, so this needs VehicleAttributesTask to
        // have finished at least once.
        return "http://demo-vehicle.example/" + vehicleAttributes.getVin();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void acknowledgeService(String tracestateHeader, CompletionCallback callback) { }

    @Override
    public void refreshAccess(CompletionCallback callback) { }

    @Override
    public void loadServices(ResponseCallback<ServicesDTO> callback) {
        // service from pending map to list
        ServicesDTO servicesDTO = new ServicesDTO();
        List<ServiceDTO> serviceDTOList = new ArrayList<>();
        // Lists every service that has not yet reached Successful; the order follows the HashMap
        // and is not fixed.
        for (ServiceDTO s : pendingServices.values()) {
            serviceDTOList.add(s);
        }

        servicesDTO.setServices(serviceDTOList);

        callback.onResponse(servicesDTO);
    }

    @Override
    public void advanceServiceStatus(String tracestateHeader, ResponseCallback<ServiceDTO> callback) {
        // The header carries the ServiceAction name, which dispatchService stores as the service
        // name.
        Logger2.debug(tag, "serviceUrl: " + tracestateHeader);

        if (tracestateHeader == null) {
            // With no header nothing is advanced and the callback is not called.
            return;
        }
        // valueOf throws IllegalArgumentException for any string that is not exactly an enum
        // constant name.
        ServiceAction action = ServiceAction.valueOf(tracestateHeader);
        ServiceDTO serviceDTO = pendingServices.get(action);
        // advance the status and return it back if not complete
        ServiceDTO newServiceDTO = new ServiceDTO(serviceDTO);
        // Each call moves one step: Initiated to Started to MessageDelivered to Successful. Any
        // other status is kept as it is and stored again, so the service stays pending.
        if (newServiceDTO.getStatus() == Status.Initiated) {
            newServiceDTO.setStatus(Status.Started);
        } else if (newServiceDTO.getStatus() == Status.Started) {
            newServiceDTO.setStatus(Status.MessageDelivered);
        } else if (newServiceDTO.getStatus() == Status.MessageDelivered) {
            newServiceDTO.setStatus(Status.Successful);
        }

        // once complete, apply the result to the vehicle status
        // and remove the service from the pending services
        if (newServiceDTO.getStatus() == Status.Successful) {
            // Removed before applying, so a finished service no longer shows in loadServices and a
            // later poll for the same action finds no entry.
            pendingServices.remove(action); // remove the service, if successful
            applyServiceStatus(action);
        } else {
            // put the new Dto back
            pendingServices.put(action, newServiceDTO);
        }
        // The callback receives the advanced copy, also on the final Successful step.
        callback.onResponse(newServiceDTO);
    }

    public final ChargeLocationsDTO toChargeLocationsDTO(List<ChargingLocation> chargingLocations) {
        ChargeLocationsDTO chargeLocationsDTO = new ChargeLocationsDTO();
        List<EvteRelDTO> evteRel = new ArrayList<>();
        for (ChargingLocation c : chargingLocations) {
            evteRel.add(new ChargeLocationMapper().toDto(c));
        }

        chargeLocationsDTO.setChargingLocations(evteRel);
        return chargeLocationsDTO;
    }

    public final void dispatchService(final ServiceAction service, final ResponseCallback<ServiceDTO> callback) {
        // Most services start at Started and need two advance calls to succeed; Unlock starts at
        // Initiated and needs three (Initiated, Started, MessageDelivered, Successful).
        final ServiceDTO serviceDTO = new ServiceDTO();
        serviceDTO.setStatus(Status.Started);
        if (service == ServiceAction.Unlock) {
            serviceDTO.setStatus(Status.Initiated);
        }
        serviceDTO.setStartTime(new Date());
        serviceDTO.setStatusTimestamp(new Date());
        serviceDTO.setServiceType(toServiceType(service));
        // Fill in service name to allow setting correct status
        serviceDTO.setService(service.toString());
        // The VIN comes from the attributes, so the service is only recorded and returned once the
        // attributes task has finished on the main thread.
        loadVehicleAttributes(new ResponseCallback<VehicleAttributesDTO>() {
            @Override
            public void onError(TspException exception) {
            }

            @Override
            public void onResponse(VehicleAttributesDTO response) {
                serviceDTO.setVehicleId(response.getVin());
                // Recording happens before the callback, so a poll started from the callback
                // already finds the entry.
                pendingServices.put(service, serviceDTO);
                callback.onResponse(serviceDTO);
            }
        });
    }

    public final ServiceType toServiceType(ServiceAction service) {
        // Several actions share one service type: all three honk and blink actions map to RHBLF,
        // and the timer set actions map with their start and stop actions. Unknown and any
        // unlisted value give UNKNOWN.
        switch (service) {
            case OverrideDelayCharging: {
                return ServiceType.RBM;
            }
            case Blink:
            case HonkAndBlink:
            case Honk: {
                return ServiceType.RHBLF;
            }
            case Lock: {
                return ServiceType.RDL;
            }
            case Unlock: {
                return ServiceType.RDU;
            }
            case HeaterStart:
            case HeaterStop:
            case HeaterTimerSet: {
                return ServiceType.RHS;
            }
            case PrecleaningStart:
            case PrecleaningStop: {
                return ServiceType.RPC;
            }
            case PreclimatizationStart:
            case PreclimatizationStop:
            case PreclimatizationTimerSet: {
                return ServiceType.RVPC;
            }
            case EngineStart:
            case EngineStop: {
                return ServiceType.ERS;
            }
            case UpdateStatus: {
                return ServiceType.Dashboard;
            }
            case SendToCar: {
                return ServiceType.POI;
            }
            case ClimateCalendarSet:
            case ClimateCalendarUpdateStatus: {
                return ServiceType.SolvezaCalendar;
            }
            case Unknown:
            default:
                return ServiceType.UNKNOWN;
        }
    }

    public final void applyServiceStatus(ServiceAction service) {
        // Blink, Honk, HonkAndBlink, SendToCar, UpdateStatus, ClimateCalendarUpdateStatus and
        // Unknown have no case here, so their success leaves the cached state unchanged.
        switch (service) {
            case Unlock: {
                // Needs vehicleStatus to be loaded; the constructor starts that load.
                vehicleStatus.setCarLocked(false);
                break;
            }
            case Lock: {
                vehicleStatus.setCarLocked(true);
                break;
            }
            case HeaterStart: {
                vehicleStatus.getHeater().setStatus(HeaterStatus.on.toString());
                break;
            }
            case HeaterStop: {
                vehicleStatus.getHeater().setStatus(HeaterStatus.off.toString());
                break;
            }
            case EngineStart: {
                vehicleStatus.getERS().setStatus(ERSStatus.onByDirectCtrl.toString());
                break;
            }
            case EngineStop: {
                vehicleStatus.getERS().setStatus(ERSStatus.off.toString());
                break;
            }
            case OverrideDelayCharging: {
                vehicleStatus.getHvBattery().setHvBatteryChargeStatus(HvBatteryChargeStatus.Started.toString());
                break;
            }
            case ClimateCalendarSet: {
                // Replaces the live calendar with the one stored by setSolvezaCalendar.
                solvezaCalendar = pendingCalendar;
                break;
            }
            case HeaterTimerSet: {
                // Applies whatever timers the last timer setter stored, not necessarily those sent
                // with this service.
                applyHeaterTimers(heaterTimers);
                break;
            }
            case PrecleaningStart: {
                vehicleStatus.getRemotePreCleaning().setRpcStatus(RPCStatus.onByDirectCtrl.toString());
                vehicleStatus.getRemotePreCleaning().setRpcWarning(RPCWarning.None.toString());
                break;
            }
            case PrecleaningStop: {
                vehicleStatus.getRemotePreCleaning().setRpcStatus(RPCStatus.off.toString());
                // Records the stop moment as the end of the last pre-cleaning cycle.
                vehicleStatus.getRemotePreCleaning().setRpcLastCycleCompleted(new Date());
                break;
            }
            case PreclimatizationStart: {
                // Preclimatization is shown through the heater status, so it overlaps with
                // HeaterStart and HeaterStop.
                vehicleStatus.getHeater().setStatus(HeaterStatus.on.toString());
                break;
            }
            case PreclimatizationStop: {
                vehicleStatus.getHeater().setStatus(HeaterStatus.off.toString());
                break;
            }
            case PreclimatizationTimerSet: {
                applyHeaterTimers(heaterTimers);
                break;
            }
        }

    }

    public final void applyHeaterTimers(TimersInputDTO timers) {
        Gson gson = new GsonBuilder().create();
        Logger2.debug(tag, "set SimpleTimer body: " + gson.toJson(timers));

        // A partial update: only timer fields present in the input are copied, so a null time or
        // activate flag keeps the current value. The cached heater and both its timers must exist.
        if (timers.getTimer1() != null && timers.getTimer1().getTime() != null)
            vehicleStatus.getHeater().getTimer1().setTime(timers.getTimer1().getTime());
        if (timers.getTimer1() != null && timers.getTimer1().getActivate() != null)
            vehicleStatus.getHeater().getTimer1().setState(timers.getTimer1().getActivate());
        if (timers.getTimer2() != null && timers.getTimer2().getTime() != null)
            vehicleStatus.getHeater().getTimer2().setTime(timers.getTimer2().getTime());
        if (timers.getTimer2() != null && timers.getTimer2().getActivate() != null)
            vehicleStatus.getHeater().getTimer2().setState(timers.getTimer2().getActivate());
    }

    public class SolvezaCalendarTask extends AsyncTask<Void, SolvezaCalendarDTO, SolvezaCalendarDTO> {
        public final ResponseCallback<SolvezaCalendarDTO> callback;

        public SolvezaCalendarTask(ResponseCallback<SolvezaCalendarDTO> callback) {
            this.callback = callback;
        }

        @Override
        public SolvezaCalendarDTO doInBackground(Void... voids) {

            // if the calendar is not available yet, cache it
            if (solvezaCalendar == null) {
                // Loaded only once; later tasks return the cached calendar, including any calendar
                // applied by ClimateCalendarSet.
                String file = "json/solvezaCalendar.json";
                String solvezaCalendarJson = resourceReader.readAsset(file);
                solvezaCalendar = jsonParser.deSerialize(solvezaCalendarJson, SolvezaCalendarDTO.class);
            }

            return solvezaCalendar;
        }

        @Override
        public void onPostExecute(SolvezaCalendarDTO solvezaCalendarDTO) {
            // Calls the callback without a null check, so callers must always pass one.
            callback.onResponse(solvezaCalendarDTO);
        }
    }

    public class VehicleAttributesTask extends AsyncTask<Void, VehicleAttributesDTO, VehicleAttributesDTO> {
        public final ResponseCallback<VehicleAttributesDTO> callback;

        public VehicleAttributesTask(ResponseCallback<VehicleAttributesDTO> callback) {
            this.callback = callback;
        }

        @Override
        public VehicleAttributesDTO doInBackground(Void... params) {

            // read vehicle attributes from assets and cache them
            if (vehicleAttributes == null) {
                // Parsed only on the first run; setJournalLogging and updateAttributes change this
                // cached object afterwards.
                String file = "json/attributes.json";
                String jsonCar = resourceReader.readAsset(file);
                vehicleAttributes = jsonParser.deSerialize(jsonCar, VehicleAttributesDTO.class);
                // adjust subscription date and region specific fields
                updateAttributes();
            }

            return vehicleAttributes;
        }

        @Override
        public void onPostExecute(VehicleAttributesDTO vehicleAttributesDTO) {
            // The constructor passes a null callback to preload only, so a null callback is
            // skipped here.
            if (callback != null) {
                callback.onResponse(vehicleAttributesDTO);
            }
        }
    }

    public final void updateAttributes() {
        // The pattern writes the time with a numeric zone offset, the same format the trips task
        // uses for its timestamps.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        // Pushes the subscription end 500 days after load time, so the demo subscription is always
        // active.
        vehicleAttributes.setSubscriptionEndDate(DateTime.now().plusDays(500).toString(formatter));

        // North America turns off the solveza calendar, the remote heater and
        // preclimatization. Every listed region also sets its own country code.
        if (region == RegionType.NorthAmerica) {
            vehicleAttributes.setSolvezaCalendarVersionsSupported(null);
            vehicleAttributes.setRemoteHeaterSupported(false);
            vehicleAttributes.setPreclimatizationSupported(false);
            vehicleAttributes.getCountry().setIso2("US");
        } else if (region == RegionType.China) {
            vehicleAttributes.getCountry().setIso2("CN");
        } else if (region == RegionType.SouthAmerica) {
            vehicleAttributes.getCountry().setIso2("BR");
        }
    }

    public class VehicleStatusTask extends AsyncTask<Void, VehicleStatusDTO, VehicleStatusDTO> {
        public final ResponseCallback<VehicleStatusDTO> callback;

        public VehicleStatusTask(ResponseCallback<VehicleStatusDTO> callback) {
            this.callback = callback;
        }

        @Override
        public VehicleStatusDTO doInBackground(Void... params) {
            // if vehicleStatus is not available yet, cache it
            if (vehicleStatus == null) {
                // Parsed only on the first run; after that, applyServiceStatus changes this cached
                // object as commands succeed.
                String file = "json/status.json";
                String jsonStatus = resourceReader.readAsset(file);
                vehicleStatus = jsonParser.deSerialize(jsonStatus, VehicleStatusDTO.class);
                // make sure old statuses appear enabled for some time
                // replace the dates
                vehicleStatus.setTimeFullyAccessibleUntil(DateTime.now().plusDays(1).toDate());
                // Relative to load time, the status stays fully accessible for one day and
                // partially accessible for fourteen days.
                vehicleStatus.setTimePartiallyAccessibleUntil(DateTime.now().plusDays(14).toDate());
                // The lock timestamp is set to five minutes ago; the heater timestamp gets the
                // same only when the asset has heater data.
                vehicleStatus.setCarLockedTimestamp(DateTime.now().minusMinutes(5).toDate());
                if (vehicleStatus.getHeater() != null) {
                    vehicleStatus.getHeater().setTimestamp(DateTime.now().minusMinutes(5).toDate());
                }
            }

            return vehicleStatus;
        }

        @Override
        public void onPostExecute(VehicleStatusDTO vehicleStatusDTO) {
            // The constructor uses a null callback to preload only, so a null callback is skipped
            // here.
            if (callback != null) {
                callback.onResponse(vehicleStatusDTO);
            }

        }
    }

    public class TripsTask extends AsyncTask<Void, TripsDTO, TripsDTO> {
        public final ResponseCallback<TripsDTO> callback;

        public TripsTask(ResponseCallback<TripsDTO> callback) {
            this.callback = callback;
        }

        @Override
        public TripsDTO doInBackground(Void... params) {

            // if trips are not available, cache them
            if (trips == null) {
                // The asset depends on the region; see resolveTripsJsonPath.
                String tripsJson = resourceReader.readAsset(resolveTripsJsonPath());
                trips = jsonParser.deSerialize(tripsJson, TripsDTO.class);
                // A single day shift is applied to every detail of every trip, so gaps between
                // trips stay the same while the data moves close to now.
                Long incrementation = 0L;

                // correct the timestamp
                for (TripDTO trip : trips.getTrips()) {
                    for (TripDetailDTO tripDetail : trip.getTripDetails()) {
                        DateTime end = new DateTime(tripDetail.getEndTime());
                        DateTime start = new DateTime(tripDetail.getStartTime());
                        // The shift is worked out from the first detail's end time. Example: if it
                        // ended 400 days and 5 hours ago, getStandardDays gives 400 and the shift
                        // is 399 days, so it ends about 1 day and 5 hours ago. While the result is
                        // 0, the next detail recomputes it.
                        if (incrementation == 0) {
                            long duration = DateTime.now().getMillis() - end.getMillis();
                            Duration days = new Duration(duration);
                            // it is truncated, so to be on the safe side, just subtract one day
                            incrementation = days.getStandardDays() - 1;
                        }
                        // Timestamps are stored back as strings with a zone offset, replacing the
                        // asset values in the cached trips.
                        tripDetail.setEndTime(end.plusDays(incrementation.intValue()).toString("yyyy-MM-dd'T'HH:mm:ssZ"));
                        tripDetail.setStartTime(start.plusDays(incrementation.intValue()).toString("yyyy-MM-dd'T'HH:mm:ssZ"));
                    }
                }
            }

            return trips;
        }

        @Override
        public void onPostExecute(TripsDTO tripsDTO) {
            // Calls the callback without a null check; every caller here passes one.
            callback.onResponse(tripsDTO);
        }
    }

    public class ChargeLocationsTask extends AsyncTask<Void, ChargeLocationsDTO, ChargeLocationsDTO> {
        public final ResponseCallback<ChargeLocationsDTO> callback;

        public ChargeLocationsTask(ResponseCallback<ChargeLocationsDTO> callback) {
            this.callback = callback;
        }

        @Override
        public ChargeLocationsDTO doInBackground(Void... params) {
            // if locations are not available yet, cache them
            if (acceptedLocations == null) {
                // The same JSON is parsed three times so that the three DTOs and their lists are
                // separate objects; changing one list does not change the others.
                String chargeLocationsJson = resourceReader.readAsset("json/chargingLocations.json");
                allLocations = jsonParser.deSerialize(chargeLocationsJson, ChargeLocationsDTO.class);
                acceptedLocations = jsonParser.deSerialize(chargeLocationsJson, ChargeLocationsDTO.class);
                rejectedLocations = jsonParser.deSerialize(chargeLocationsJson, ChargeLocationsDTO.class);
                // clear lists
                acceptedLocations.getChargingLocations().clear();
                rejectedLocations.getChargingLocations().clear();
                // Fills the accepted and rejected lists from allLocations by status.
                splitChargeLocations();
            }

            // Returns the full list; the callers that need a filtered view read acceptedLocations
            // or rejectedLocations instead.
            return allLocations;
        }

        @Override
        public void onPostExecute(ChargeLocationsDTO chargingLocationsDTO) {
            callback.onResponse(chargingLocationsDTO);
        }
    }

    public final String resolveTripsJsonPath() {
        String tripsFile;
        // China and North America have their own trip assets; South America and every other region
        // use the default file.
        switch (region) {
            case China:
                tripsFile = "json/trips_CN.json";
                break;
            case NorthAmerica:
                tripsFile = "json/trips_US.json";
                break;
            default:
                tripsFile = "json/trips.json";
                break;
        }

        return tripsFile;
    }

    // names are looked up with valueOf, keep them unchanged
    public enum ServiceAction {
        /**
         * Every constant maps to a ServiceType in toServiceType; only the ones with a case in
         * applyServiceStatus change the cached vehicle state on success.
         */
        Blink, ClimateCalendarSet, ClimateCalendarUpdateStatus, EngineStart, EngineStop, HeaterStart, HeaterStop,
        HeaterTimerSet, Honk, HonkAndBlink, Lock, OverrideDelayCharging, PreclimatizationStart, PreclimatizationStop,
        PreclimatizationTimerSet, PrecleaningStart, PrecleaningStop, SendToCar, Unlock, UpdateStatus, Unknown
    }

}
