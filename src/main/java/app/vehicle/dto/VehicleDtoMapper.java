/*
 * Converts between the service-layer DTOs and the common vehicle model in both directions:
 * incoming vehicle status, attributes, relations, accounts and charging locations become model
 * objects, while climate-calendar and charging-location model objects become DTOs. Composite
 * converters such as toVehicleStatus, toCustomerAccount and toChargingLocations call the leaf
 * converters for their nested parts, and several methods come in inverse pairs. Enum-typed fields
 * arrive as strings and are resolved with valueOf, mostly inside a try that substitutes an
 * unknown-style constant when the name does not match. The class has no fields, so no call order
 * is required. Null handling differs per method, and the nested status converters return null for
 * null input.
 */
package app.vehicle.dto;

import com.galrebex.car.datasharing.domain.entity.DataSharingState;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import se.evtanor.vcc.common.model.AccountVehicle;
import se.evtanor.vcc.common.model.CustomerAccount;
import se.evtanor.vcc.common.model.VehicleAccountRelation;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.charging.ChargingLocations;
import se.evtanor.vcc.common.model.charging.ChargingPosition;
import se.evtanor.vcc.common.model.charging.DelayCharging;
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar;
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings;
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarTimer;
import se.evtanor.vcc.common.model.vehicle.BulbFailure;
import se.evtanor.vcc.common.model.vehicle.ConnectionStatus;
import se.evtanor.vcc.common.model.vehicle.ERS;
import se.evtanor.vcc.common.model.vehicle.ERSStatus;
import se.evtanor.vcc.common.model.vehicle.EngineStartWarning;
import se.evtanor.vcc.common.model.vehicle.FluidLevel;
import se.evtanor.vcc.common.model.vehicle.FuelType;
import se.evtanor.vcc.common.model.vehicle.Heater;
import se.evtanor.vcc.common.model.vehicle.HeaterStatus;
import se.evtanor.vcc.common.model.vehicle.HighVoltageBattery;
import se.evtanor.vcc.common.model.vehicle.HonkAndBlinkVersion;
import se.evtanor.vcc.common.model.vehicle.HvBatteryChargeModeStatus;
import se.evtanor.vcc.common.model.vehicle.HvBatteryChargeStatus;
import se.evtanor.vcc.common.model.vehicle.HvBatteryChargeWarning;
import se.evtanor.vcc.common.model.vehicle.HvBatteryStatusDerived;
import se.evtanor.vcc.common.model.vehicle.PreclimatizationLevel;
import se.evtanor.vcc.common.model.vehicle.RPCStatus;
import se.evtanor.vcc.common.model.vehicle.RPCWarning;
import se.evtanor.vcc.common.model.vehicle.RPCWarningType;
import se.evtanor.vcc.common.model.vehicle.RemoteSolvezaStatus;
import se.evtanor.vcc.common.model.vehicle.RemotePreCleaning;
import se.evtanor.vcc.common.model.vehicle.SendPOIToVehicleVersion;
import se.evtanor.vcc.common.model.vehicle.ServiceWarningStatus;
import se.evtanor.vcc.common.model.vehicle.SunroofStatus;
import se.evtanor.vcc.common.model.vehicle.TheftAlarm;
import se.evtanor.vcc.common.model.vehicle.Timer;
import se.evtanor.vcc.common.model.vehicle.PelsaVo;
import se.evtanor.vcc.common.model.vehicle.PelsaVoStatus;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.common.model.vehicle.VehicleCountry;
import se.evtanor.vcc.common.model.vehicle.VehicleInformation;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.common.model.vehicle.Windows;
import se.evtanor.vcc.servicelayer.tsp.model.AccountVehicleDTO;
import se.evtanor.vcc.servicelayer.tsp.model.AccountVehicleRelationDTO;
import se.evtanor.vcc.servicelayer.tsp.model.AppUserDTO;
import se.evtanor.vcc.servicelayer.tsp.model.EvteRelDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ChargeLocationsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarSettingsInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarTimerInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.CustomerVehicleRelationDTO;
import se.evtanor.vcc.servicelayer.tsp.model.DelayChargingDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ErsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.HeaterDTO;
import se.evtanor.vcc.servicelayer.tsp.model.HighVoltageBatteryDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PositionWithAddressDTO;
import se.evtanor.vcc.servicelayer.tsp.model.RemotePreCleaningDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TheftAlarmDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TimerSettingDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PelsaVoDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleAttributesDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;
import se.evtanor.vcc.servicelayer.tsp.model.WindowsDTO;

import org.joda.time.format.DateTimeFormat;

/**
 * Holds no fields, so any instance behaves like any other and one can be reused for every call.
 * The final methods cannot be overridden by a subclass, while the others can.
 */
public class VehicleDtoMapper {

    /**
     * Copies each address and coordinate field one-to-one and is the inverse of
     * toChargingPosition. There is no null guard, so the source position must be present;
     * toEvteRelDto passes it along unchecked.
     */
    public final PositionWithAddressDTO toPositionWithAddressDto(ChargingPosition source) {

        PositionWithAddressDTO dto = new PositionWithAddressDTO();
        dto.setLatitude(source.getLatitude());
        dto.setLongitude(source.getLongitude());
        dto.setCity(source.getCity());
        dto.setIso2CountryCode(source.getISO2CountryCode());
        dto.setPostalCode(source.getPostalCode());
        dto.setRegion(source.getRegion());
        dto.setStreetAddress(source.getStreetAddress());

        return dto;
    }

    /**
     * Mirror of toPositionWithAddressDto, copying the same seven fields in the other direction.
     * The country code moves between the differently spelled ISO2 accessors of the two types.
     */
    public final ChargingPosition toChargingPosition(PositionWithAddressDTO positionWithAddress) {

        ChargingPosition position = new ChargingPosition();
        position.setLatitude(positionWithAddress.getLatitude());
        position.setLongitude(positionWithAddress.getLongitude());
        position.setCity(positionWithAddress.getCity());
        position.setISO2CountryCode(positionWithAddress.getIso2CountryCode());
        position.setPostalCode(positionWithAddress.getPostalCode());
        position.setRegion(positionWithAddress.getRegion());
        position.setStreetAddress(positionWithAddress.getStreetAddress());

        return position;
    }

    /**
     * Field-by-field copy shared by both relation mappers below. The DTO's colour getter feeds the
     * model's simple color. Without a null guard, callers must supply a vehicle.
     */
    public final AccountVehicle toAccountVehicle(AccountVehicleDTO vehicle) {

        AccountVehicle accountVehicle = new AccountVehicle();
        accountVehicle.setModel(vehicle.getModel());
        accountVehicle.setModelYear(vehicle.getModelYear());
        accountVehicle.setRegistrationNumber(vehicle.getRegistrationNumber());
        accountVehicle.setSimpleColor(vehicle.getSimpleColour());
        accountVehicle.setVehicle(vehicle.getVehicle());
        accountVehicle.setVehicleId(vehicle.getVehicleId());

        return accountVehicle;
    }

    public final VehicleAccountRelation toVehicleAccountRelation(
            AccountVehicleRelationDTO dto) {

        VehicleAccountRelation vehicleAccountRelation = new VehicleAccountRelation();
        vehicleAccountRelation.setNickName(dto.getNickname());
        vehicleAccountRelation.setRelation(dto.getRelation());
        // The status is stored as its string form, so getStatus() must be non-null here. The
        // nested vehicle is converted through toAccountVehicle.
        vehicleAccountRelation.setStatus(dto.getStatus().toString());
        vehicleAccountRelation.setVehicle(toAccountVehicle(dto.getVehicle()));

        return vehicleAccountRelation;
    }

    /**
     * Builds an empty container and fills it through the list its getter returns rather than
     * through a setter. Each EvteRelDTO is converted with toChargingLocation, in source order, and
     * an empty source list yields an empty container.
     */
    public ChargingLocations toChargingLocations(ChargeLocationsDTO chargeLocations) {

        ChargingLocations sourceChargingLocations = new ChargingLocations();
        List<ChargingLocation> chargingLocations = sourceChargingLocations.getChargingLocations();

        for (EvteRelDTO evteRel : chargeLocations.getChargingLocations()) {
            chargingLocations.add(toChargingLocation(evteRel));
        }

        return sourceChargingLocations;
    }

    /**
     * Inverse of toDelayChargingDto. The enabled flag is read with getEnabled here but with
     * isEnabled on the model side.
     */
    public final DelayCharging toDelayCharging(DelayChargingDTO source) {

        DelayCharging delayCharging = new DelayCharging();
        delayCharging.setEnabled(source.getEnabled());
        delayCharging.setStartTime(source.getStartTime());
        delayCharging.setStopTime(source.getStopTime());

        return delayCharging;
    }

    /**
     * Returns null for a missing DTO, so toVehicleStatus can pass an absent ERS block straight
     * through. Each enum field is parsed in its own try, so one bad value does not discard the
     * others.
     */
    public ERS toErs(ErsDTO source) {

        if (source == null) {
            return null;
        }

        ERS ers = new ERS();
        try {

            // valueOf matches the exact constant name, case included. An unmatched string throws
            // IllegalArgumentException and a null throws NullPointerException, and the catch
            // handles both.
            ers.setEngineStartWarning(EngineStartWarning.valueOf(source.getEngineStartWarning()));
        } catch (Exception e) {

            ers.setEngineStartWarning(EngineStartWarning.Unknown);
        }

        ers.setEngineStartWarningTimestamp(source.getEngineStartWarningTimestamp());

        try {

            ers.setStatus(ERSStatus.valueOf(source.getStatus()));
        } catch (Exception e) {

            // This enum's fallback constant is the lower-case unknown, unlike
            // EngineStartWarning.Unknown above. Each enum's own spelling has to be used.
            ers.setStatus(ERSStatus.unknown);
        }

        ers.setTimestamp(source.getTimestamp());

        return ers;
    }

    /**
     * Null in gives null out. Both timers go through toTimer, which also passes null through, so a
     * heater DTO with only one timer keeps the other one null.
     */
    public final Heater toHeater(HeaterDTO source) {

        if (source == null) {
            return null;
        }

        Heater heater = new Heater(null);
        heater.setTimer1(toTimer(source.getTimer1()));
        heater.setTimer2(toTimer(source.getTimer2()));
        heater.setTimestamp(source.getTimestamp());
        try {

            heater.setStatus(HeaterStatus.valueOf(source.getStatus()));
        } catch (Exception ex) {

            heater.setStatus(HeaterStatus.unknown);
        }

        return heater;
    }

    /**
     * Copies the distance, level and time values and their timestamps unchanged, and parses the
     * four status strings each in its own try. For example, a valid charge status combined with an
     * unrecognised warning string yields that status plus HvBatteryChargeWarning.Unknown.
     */
    public HighVoltageBattery toHighVoltageBattery(HighVoltageBatteryDTO source) {

        if (source == null) {
            return null;
        }

        HighVoltageBattery batteryStatus = new HighVoltageBattery();
        batteryStatus.setDistanceToHVBatteryEmpty(source.getDistanceToHVBatteryEmpty());
        batteryStatus.setDistanceToHVBatteryEmptyTimestamp(source.getDistanceToHVBatteryEmptyTimestamp());
        try {

            batteryStatus.setHvBatteryChargeModeStatus(HvBatteryChargeModeStatus.valueOf(source.getHvBatteryChargeModeStatus()));
        } catch (Exception ex) {

            batteryStatus.setHvBatteryChargeModeStatus(HvBatteryChargeModeStatus.Unknown);
        }

        batteryStatus.setHvBatteryChargeModeStatusTimestamp(source.getHvBatteryChargeModeStatusTimestamp());

        try {

            batteryStatus.setHvBatteryChargeStatus(HvBatteryChargeStatus.valueOf(source.getHvBatteryChargeStatus()));
        } catch (Exception ex) {

            batteryStatus.setHvBatteryChargeStatus(HvBatteryChargeStatus.Unknown);
        }

        try {

            // The derived status is parsed into HvBatteryStatusDerived, a different enum from the
            // plain charge status above, so the two strings are checked against separate constant
            // sets.
            batteryStatus.setHvBatteryChargeStatusDerived(HvBatteryStatusDerived.valueOf(source
                    .getHvBatteryChargeStatusDerived()));
        } catch (Exception ex) {

            batteryStatus.setHvBatteryChargeStatusDerived(HvBatteryStatusDerived.Unknown);
        }

        batteryStatus.setHvBatteryChargeStatusDerivedTimestamp(source
                .getHvBatteryChargeStatusDerivedTimestamp());
        batteryStatus.setHvBatteryChargeStatusTimestamp(source.getHvBatteryChargeStatusTimestamp());
        try {

            batteryStatus.setHvBatteryChargeWarning(HvBatteryChargeWarning.valueOf(source
                    .getHvBatteryChargeWarning()));
        } catch (Exception ex) {

            batteryStatus.setHvBatteryChargeWarning(HvBatteryChargeWarning.Unknown);
        }

        batteryStatus.setHvBatteryChargeWarningTimestamp(source.getHvBatteryChargeWarningTimestamp());
        batteryStatus.setHvBatteryLevel(source.getHvBatteryLevel());
        batteryStatus.setHvBatteryLevelTimestamp(source.getHvBatteryLevelTimestamp());
        batteryStatus.setTimeToHVBatteryFullyCharged(source.getTimeToHVBatteryFullyCharged());
        batteryStatus.setTimeToHVBatteryFullyChargedTimestamp(source
                .getTimeToHVBatteryFullyChargedTimestamp());

        return batteryStatus;
    }

    /**
     * Three enum fields are resolved here, each with its own fallback. RPCStatus falls back to the
     * lower-case unknown, while the two warning enums fall back to Unknown.
     */
    public RemotePreCleaning toRemotePreCleaning(RemotePreCleaningDTO source) {

        if (source == null) {
            return null;
        }

        RemotePreCleaning target = new RemotePreCleaning();

        try {
            target.setRpcWarning(RPCWarning.valueOf(source.getRpcWarning()));
        }
        catch (Exception ex) {

            target.setRpcWarning(RPCWarning.Unknown);
        }

        try {
            target.setRpcWarningType(RPCWarningType.valueOf(source.getRpcWarningType()));
        }
        catch (Exception ex) {

            target.setRpcWarningType(RPCWarningType.Unknown);
        }


        try {
            target.setRpcStatus(RPCStatus.valueOf(source.getRpcStatus()));
        }
        catch (Exception ex) {

            target.setRpcStatus(RPCStatus.unknown);
        }

        // The three timestamps are carried over unchanged, and a null value stays null.
        target.setRpcLastCycleCompleted(source.getRpcLastCycleCompleted() != null ? source.getRpcLastCycleCompleted() : null);
        target.setRpcReceived(source.getRpcReceived() != null ? source.getRpcReceived() : null);
        target.setRpcWarningTimestamp(source.getRpcWarningTimestamp() != null ? source.getRpcWarningTimestamp() : null);

        return target;
    }



    /**
     * Null-guarded like the other nested status objects. The alarm's coordinates and timestamp are
     * copied without conversion.
     */
    public TheftAlarm toTheftAlarm(TheftAlarmDTO source) {

        if(source == null) {
            return null;
        }

        TheftAlarm target = new TheftAlarm();
        target.setLatitude(source.getLatitude());
        target.setLongitude(source.getLongitude());
        target.setTimestamp(source.getTimestamp());

        return target;

    }

    /**
     * toHeater calls this once for each of its two timers. Null passes through; otherwise the time
     * and state are copied unchanged.
     */
    public final Timer toTimer(TimerSettingDTO source) {

        if (source == null) {
            return null;
        }

        Timer timer = new Timer();
        timer.setTime(source.getTime());
        timer.setState(source.getState());

        return timer;
    }

    /**
     * Maps the four wheel positions to PelsaVoStatus, each in its own try. For instance, an
     * unmatched rear-left value becomes Unknown while the other three keep their parsed constants.
     */
    public PelsaVo toPelsaVo(PelsaVoDTO source) {

        if (source == null) {
            return null;
        }

        PelsaVo pressure = new PelsaVo();
        try {

            pressure.setFrontLeftPelsaVo(PelsaVoStatus.valueOf(source
                    .getFrontLeftPelsaVo()));
        } catch (Exception ex) {

            pressure.setFrontLeftPelsaVo(PelsaVoStatus.Unknown);
        }

        try {

            pressure.setFrontRightPelsaVo(PelsaVoStatus.valueOf(source
                    .getFrontRightPelsaVo()));
        } catch (Exception ex) {

            pressure.setFrontRightPelsaVo(PelsaVoStatus.Unknown);
        }

        try {

            pressure.setRearLeftPelsaVo(PelsaVoStatus.valueOf(source.getRearLeftPelsaVo()));
        } catch (Exception ex) {

            pressure.setRearLeftPelsaVo(PelsaVoStatus.Unknown);
        }

        try {

            pressure.setRearRightPelsaVo(PelsaVoStatus.valueOf(source
                    .getRearRightPelsaVo()));
        } catch (Exception ex) {

            pressure.setRearRightPelsaVo(PelsaVoStatus.Unknown);
        }

        return pressure;
    }

    /**
     * Unlike the status mappers, this method has no null guard, and only one enum field has a
     * fallback. It therefore expects a complete DTO. Country must be present, and the fuel type
     * and every entry of the two version lists must name constants exactly. Both subscription
     * dates must match the pattern. A failure in any of these propagates out of the method.
     */
    public VehicleAttributes toVehicleAttributes(VehicleAttributesDTO source) {

        VehicleAttributes target = new VehicleAttributes();
        target.setAssistanceCallSupported(source.getAssistanceCallSupported());
        target.setBCallAssistanceNumber(source.getbCallAssistanceNumber());
        target.setCarLocatorDistance(source.getCarLocatorDistance());
        target.setCarLocatorSupported(source.getCarLocatorSupported());
        target.setSolvezaCalendarMaxTimers(source.getSolvezaCalendarMaxTimers());
        target.setSolvezaCalendarVersionsSupported(source
                .getSolvezaCalendarVersionsSupported());

        // Only the ISO-2 code is carried over, into a fresh VehicleCountry.
        VehicleCountry vehicleCountry = new VehicleCountry();
        vehicleCountry.setIso2(source.getCountry().getIso2());
        target.setCountry(vehicleCountry);

        target.setEngineCode(source.getEngineCode());
        target.setEngineStartSupported(source.getEngineStartSupported());
        target.setExteriorCode(source.getExteriorCode());
        target.setFuelTankVolume(source.getFuelTankVolume());
        target.setFuelType(FuelType.valueOf(source.getFuelType()));
        target.setGearboxCode(source.getGearboxCode());
        target.setGrossWeight(source.getGrossWeight());
        target.setHighVoltageBatterySupported(source.getHighVoltageBatterySupported());
        target.setHonkAndBlinkDistance(source.getHonkAndBlinkDistance());
        target.setInteriorCode(source.getInteriorCode());
        target.setModelYear(source.getModelYear());

        // Each supported version string becomes a HonkAndBlinkVersion. The list keeps source order
        // and duplicates, and an empty source list gives an empty list.
        List<HonkAndBlinkVersion> honkAndBlinkVersionsSupported = new ArrayList<HonkAndBlinkVersion>();
        for (String honkAndBlinkVersion : source.getHonkAndBlinkVersionsSupported()) {
            honkAndBlinkVersionsSupported.add(HonkAndBlinkVersion.valueOf(honkAndBlinkVersion));
        }

        target.setHonkAndBlinkVersionsSupported(honkAndBlinkVersionsSupported);

        target.setJournalLogSupported(source.getJournalLogSupported());
        target.setLockSupported(source.getLockSupported());
        target.setRegistrationNumber(source.getRegistrationNumber());
        target.setNumberOfDoors(source.getNumberOfDoors());
        target.setMaxActiveDelayChargingLocations(source.getMaxActiveDelayChargingLocations());
        target.setOverrideDelayChargingSupported(source.getOverrideDelayChargingSupported());
        target.setPreclimatizationSupported(source.getPreclimatizationSupported());

        // This is the one enum in the method with a fallback. It falls back to None rather than
        // Unknown, so an unrecognised or missing level is reported as PreclimatizationLevel.None.
        try {

            target
                    .setPreclimatizationLevel(PreclimatizationLevel.valueOf(source
                            .getPreclimatizationLevelSupported()));
        } catch (Exception ex) {

            target.setPreclimatizationLevel(PreclimatizationLevel.None);
        }

        target.setRemoteHeaterSupported(source.getRemoteHeaterSupported());

        List<SendPOIToVehicleVersion> sendPOIToVehicleVersionsSupported = new ArrayList<SendPOIToVehicleVersion>();

        // Same conversion as the honk-and-blink list, with the same order, duplicate and
        // empty-list behaviour.
        for (String sendPOIToVehicleVersion : source.getSendPOIToVehicleVersionsSupported()) {
            sendPOIToVehicleVersionsSupported.add(SendPOIToVehicleVersion
                    .valueOf(sendPOIToVehicleVersion));
        }

        target.setSendPOIToVehicleVersionsSupported(sendPOIToVehicleVersionsSupported);
        target.setServerVersion(source.getServerVersion());

        // Both dates use the pattern yyyy-MM-dd'T'HH:mm:ssZ: a date, a literal T, a time to the
        // second, then a numeric zone offset. A string with fractional seconds or any other layout
        // does not match, and no catch surrounds either parse.
        target.setSubscriptionEndDate(DateTime.parse(source.getSubscriptionEndDate(), DateTimeFormat
                .forPattern("yyyy-MM-dd'T'HH:mm:ssZ")));

        target.setSubscriptionStartDate(DateTime.parse(source.getSubscriptionStartDate(), DateTimeFormat
                .forPattern("yyyy-MM-dd'T'HH:mm:ssZ")));

        target.setSubscriptionType(source.getSubscriptionType());
        target.setTyreDimensionCode(source.getTyreDimensionCode());
        target.setTyreInflationPressureHeavyCode(source.getTyreInflationPressureHeavyCode());
        target.setTyreInflationPressureLightCode(source.getTyreInflationPressureLightCode());
        target.setUnlockSupported(source.getUnlockSupported());
        target.setUnlockTimeFrame(source.getUnlockTimeFrame());
        // The model's car model is filled from the DTO's vehicle type, not from a field of the
        // same name.
        target.setCarModel(source.getVehicleType());
        target.setVehiclePlatform(source.getVehiclePlatform());
        target.setVehicleTypeCode(source.getVehicleTypeCode());
        target.setVerificationTimeFrame(source.getVerificationTimeFrame());
        target.setVin(source.getVin());
        target.setJournalLogEnabled(source.getJournalLogEnabled());
        target.setRbmSupported(source.getRbmSupported());
        target.setRbmDelayedChargingSupported(source.getRbmDelayedChargingSupported());
        target.setRemotePreCleaningSupported(source.getRemotePreCleaningSupported());


        return target;
    }

    /**
     * Never returns null. A null DTO yields an empty VehicleInformation. A present DTO has its
     * status, attributes, relations and id set directly from its getters, with no conversion
     * through this mapper.
     */
    public VehicleInformation toVehicleInformation(VehicleDTO vehicle) {

        VehicleInformation vehicleInformation = new VehicleInformation();

        if (vehicle != null) {

            vehicleInformation.setStatus(vehicle.getStatus());
            vehicleInformation.setAttributes(vehicle.getAttributes());
            vehicleInformation.setVehicleAccountRelations(vehicle.getVehicleAccountRelations());
            vehicleInformation.setVehicleId(vehicle.getVehicleId());
        }

        return vehicleInformation;
    }

    /**
     * Requires a non-null DTO. Readings and their timestamps are copied as they are, and each enum
     * string is parsed with a fallback. Nested blocks go through the null-passing converters
     * above, so a missing ERS, pre-cleaning, heater, battery, PelsaVo, windows or theft-alarm
     * block leaves that field null.
     */
    public VehicleStatus toVehicleStatus(VehicleStatusDTO source) {

        VehicleStatus target = new VehicleStatus();
        target.setAverageFuelConsumption(source.getAverageFuelConsumption());
        target.setAverageFuelConsumptionTimestamp(source.getAverageFuelConsumptionTimestamp());
        target.setAverageSpeed(source.getAverageSpeed());
        target.setAverageSpeedTimestamp(source.getAverageSpeedTimestamp());

        try {

            target.setBrakeFluid(FluidLevel.valueOf(source.getBrakeFluid()));
        } catch (Exception ex) {

            target.setBrakeFluid(FluidLevel.Unknown);
        }

        target.setBrakeFluidTimestamp(source.getBrakeFluidTimestamp());

        // Unlike the single-value enums, this list is all or nothing. If any entry fails to parse,
        // or the source list is null, the whole list becomes null. With two entries where only the
        // second is unmatched, the result is null, not a one-element list. An empty source list
        // gives an empty list.
        List<BulbFailure> bulbFailures = null;
        try {

            bulbFailures = new ArrayList<BulbFailure>();
            for (String bulbFailure : source.getBulbFailures()) {
                bulbFailures.add(BulbFailure.valueOf(bulbFailure));
            }
        } catch (Exception ex) {

            bulbFailures = null;
        }

        target.setBulbFailures(bulbFailures);

        target.setBulbFailuresTimestamp(source.getBulbFailuresTimestamp());
        target.setCarLocked(source.getCarLocked());
        target.setCarLockedTimestamp(source.getCarLockedTimestamp());

        try {

            target.setConnectionStatus(ConnectionStatus.valueOf(source.getConnectionStatus()));
        } catch (Exception ex) {

            target.setConnectionStatus(ConnectionStatus.Unknown);
        }

        target.setConnectionStatusTimestamp(source.getConnectionStatusTimestamp());
        target.setDistanceToEmpty(source.getDistanceToEmpty());
        target.setDistanceToEmptyTimestamp(source.getDistanceToEmptyTimestamp());

        try {

            target.setEngineCoolantLevel(FluidLevel.valueOf(source.getEngineCoolantLevel()));
        } catch (Exception ex) {

            target.setEngineCoolantLevel(FluidLevel.Unknown);
        }

        target.setEngineCoolantLevelTimestamp(source.getEngineCoolantLevelTimestamp());
        target.setEngineRunning(source.getEngineRunning());
        target.setEngineRunningTimestamp(source.getEngineRunningTimestamp());
        target.setErs(toErs(source.getERS()));
        target.setRemotePreCleaning(toRemotePreCleaning(source.getRemotePreCleaning()));
        target.setFuelAmount(source.getFuelAmount());
        target.setFuelAmountLevel(source.getFuelAmountLevel());
        target.setFuelAmountLevelTimestamp(source.getFuelAmountLevelTimestamp());
        target.setFuelAmountTimestamp(source.getFuelAmountTimestamp());
        target.setHeater(toHeater(source.getHeater()));
        target.setHvBattery(toHighVoltageBattery(source.getHvBattery()));
        target.setOdometer(source.getOdometer());
        target.setOdometerTimestamp(source.getOdometerTimestamp());

        try {

            target.setOilLevel(FluidLevel.valueOf(source.getOilLevel()));
        } catch (Exception ex) {

            target.setOilLevel(FluidLevel.Unknown);
        }

        target.setOilLevelTimestamp(source.getOilLevelTimestamp());

        try {

            // Oil pressure is parsed with the same FluidLevel enum as the fluid levels, so its
            // string must use one of those constant names.
            target.setOilPressure(FluidLevel.valueOf(source.getOilPressure()));
        } catch (Exception ex) {

            target.setOilPressure(FluidLevel.Unknown);
        }

        target.setOilPressureTimestamp(source.getOilPressureTimestamp());

        try {

            target.setRemoteSolvezaStatus(RemoteSolvezaStatus.valueOf(source
                    .getRemoteSolvezaStatus()));
        } catch (Exception ex) {

            target.setRemoteSolvezaStatus(RemoteSolvezaStatus.Unknown);
        }

        target.setRemoteSolvezaStatusTimestamp(source.getRemoteSolvezaStatusTimestamp());

        try {

            target.setServiceWarningStatus(ServiceWarningStatus.valueOf(source.getServiceWarningStatus()));
        } catch (Exception ex) {

            target.setServiceWarningStatus(ServiceWarningStatus.Unknown);
        }

        target.setServiceWarningStatusTimestamp(source.getServiceWarningStatusTimestamp());
        target.setTimeFullyAccessibleUntil(source.getTimeFullyAccessibleUntil());
        target.setTimePartiallyAccessibleUntil(source.getTimePartiallyAccessibleUntil());
        target.setTripMeter1(source.getTripMeter1());
        target.setTripMeter1Timestamp(source.getTripMeter1Timestamp());
        target.setTripMeter2(source.getTripMeter2());
        target.setTripMeter2Timestamp(source.getTripMeter2Timestamp());
        target.setPelsaVo(toPelsaVo(source.getPelsaVo()));

        try {
            target.setWasherFluidLevel(FluidLevel.valueOf(source.getWasherFluidLevel()));
        } catch (Exception ex) {
            target.setWasherFluidLevel(FluidLevel.Unknown);
        }
        // toWindows returns null for a missing block, so the status then carries no windows
        // object.
        target.setWindows(toWindows(source.getWindows()));
        try {
            // The flag is inverted: a DTO with the privacy policy enabled produces a
            // DataSharingState built with false, and one with it disabled produces a state built
            // with true. If evaluating the expression throws, the no-argument constructor supplies
            // the state instead.
            target.setDataSharingState(new DataSharingState(!source.isPrivacyPolicyEnabled()));
        } catch (Exception ex) {
            target.setDataSharingState(new DataSharingState());
        }
        target.setPrivacyPolicyEnabledTimestamp(source.getPrivacyPolicyEnabledTimestamp());
        // Boolean.TRUE.equals turns a null lock flag into false instead of throwing on unboxing.
        target.setPreSolvezaCalendarsLocked(Boolean.TRUE.equals(source
                .getPreSolvezaCalendarsLocked()));

        target.setTheftAlarm(toTheftAlarm(source.getTheftAlarm()));

        // Read from the field directly rather than through a getter. There are three outcomes:
        // null gives UNKNOWN, true gives OPEN and false gives CLOSED.
        final Boolean sunroofSourceValue = source.sunroofOpen;
        target.setSunroofStatus(sunroofSourceValue == null ? SunroofStatus.UNKNOWN : sunroofSourceValue ? SunroofStatus.OPEN : SunroofStatus.CLOSED);

        return target;
    }

    /**
     * Null in gives null out. The four open flags are copied unchanged, including nulls.
     */
    public Windows toWindows(WindowsDTO source) {

        if (source == null) {
            return null;
        }

        Windows windows = new Windows();
        windows.setFrontLeftWindowOpen(source.getFrontLeftWindowOpen());
        windows.setFrontRightWindowOpen(source.getFrontRightWindowOpen());
        windows.setRearLeftWindowOpen(source.getRearLeftWindowOpen());
        windows.setRearRightWindowOpen(source.getRearRightWindowOpen());

        return windows;
    }

    /**
     * Builds the same model type as toVehicleAccountRelation but from a richer DTO, additionally
     * setting the username, the subscriber flag and the relation id. The relation comes from
     * getAccountVehicleRelation, and the status is stringified, so it must be non-null.
     */
    public VehicleAccountRelation toCustomerVehicleRelation(CustomerVehicleRelationDTO source) {

        VehicleAccountRelation customerVehicleRelation = new VehicleAccountRelation();
        customerVehicleRelation.setUsername(source.getUsername());
        customerVehicleRelation.setNickName(source.getNickName());
        customerVehicleRelation.setStatus(source.getStatus().toString());
        customerVehicleRelation.setVehicle(toAccountVehicle(source.getVehicle()));
        customerVehicleRelation.setRelation(source.getAccountVehicleRelation());
        customerVehicleRelation.setAppUserAlsoSubscriber(source.isAppUserAlsoSubscriber());
        customerVehicleRelation.setCustomerVehicleRelationId(source.getCustomerVehicleRelationId());

        return customerVehicleRelation;
    }

    /**
     * Converts each model timer to an input DTO, in list order. The timer list must be non-null
     * because it is iterated without a check.
     */
    public final List<SolvezaCalendarTimerInputDTO> toSolvezaCalendarTimerDtos(
            List<ClimateCalendarTimer> timers) {

        List<SolvezaCalendarTimerInputDTO> dtoTimers = new ArrayList<SolvezaCalendarTimerInputDTO>();

        for (ClimateCalendarTimer source : timers) {

            SolvezaCalendarTimerInputDTO target = new SolvezaCalendarTimerInputDTO();
            target.setId(source.getId());
            target.setTime(source.getTime());
            target.setDate(source.getDate());

            List<SolvezaCalendarTimerInputDTO.Days> days = new ArrayList<SolvezaCalendarTimerInputDTO.Days>();

            // A null day list becomes an empty list rather than null. Each day string must name a
            // Days constant exactly, since there is no fallback here.
            if (source.getDays() != null) {

                for (String day : source.getDays()) {
                    days.add(SolvezaCalendarTimerInputDTO.Days.valueOf(day));
                }
            }

            target.setDays(days);
            target.setEnabled(source.isEnabled());
            target.setRepeat(source.isRepeat());
            // Switching on the type requires it to be non-null. WEEKDAY and DATE map to the
            // lower-case DTO constants, and any other type leaves the DTO's type unset instead of
            // failing.
            switch (source.getType()) {

                case WEEKDAY:
                    target.setType(SolvezaCalendarTimerInputDTO.Type.weekday);
                    break;

                case DATE:
                    target.setType(SolvezaCalendarTimerInputDTO.Type.date);
                    break;

                default:
                    break;
            }

            dtoTimers.add(target);
        }

        return dtoTimers;
    }

    /**
     * Inverse of toChargingLocation. Delay charging and position are handed to helpers that
     * dereference them, so both must be present.
     */
    public EvteRelDTO toEvteRelDto(ChargingLocation source) {

        EvteRelDTO dto = new EvteRelDTO();
        dto.setEvteRel(source.getEvteRel());
        dto.setDelayCharging(toDelayChargingDto(source.getDelayCharging()));
        dto.setName(source.getName());
        dto.setPlugInReminderEnabled(source.getPlugInReminderEnabled());
        dto.setPosition(toPositionWithAddressDto(source.getPosition()));
        dto.setService(source.getService());
        dto.setStatus(source.getStatus());
        dto.setVehicleAtChargingLocation(source.getVehicleAtChargingLocation());

        return dto;
    }

    /**
     * Timers are always converted, and settings only when present. A calendar without settings
     * therefore gives a DTO whose settings were never set.
     */
    public SolvezaCalendarDTO toSolvezaCalendarDto(ClimateCalendar source) {

        SolvezaCalendarDTO solvezaCalendar = new SolvezaCalendarDTO();

        solvezaCalendar.setTimers(toSolvezaCalendarTimerDtos(source.getTimers()));
        if (source.getSettings() != null) {

            solvezaCalendar.setSettings(toSolvezaCalendarSettingsDto(source.getSettings()));
        }

        return solvezaCalendar;
    }

    /**
     * Copies the three seat and steering-wheel flags. toSolvezaCalendarDto calls this only for
     * non-null settings.
     */
    public final SolvezaCalendarSettingsInputDTO toSolvezaCalendarSettingsDto(
            ClimateCalendarSettings source) {

        SolvezaCalendarSettingsInputDTO target = new SolvezaCalendarSettingsInputDTO();
        target.setDriverSeatPreCondOn(source.isDriverSeatPreCondOn());
        target.setPassengerSeatPreCondOn(source.isPassengerSeatPreCondOn());
        target.setSteeringWheelHeatOn(source.isSteeringWheelHeatOn());

        return target;
    }

    /**
     * Inverse of toDelayCharging and used by toEvteRelDto. The source must be non-null.
     */
    public final DelayChargingDTO toDelayChargingDto(DelayCharging source) {

        DelayChargingDTO dto = new DelayChargingDTO();
        dto.setEnabled(source.isEnabled());
        dto.setStartTime(source.getStartTime());
        dto.setStopTime(source.getStopTime());

        return dto;
    }

    /**
     * Collects the account's relations, mapping each one through toVehicleAccountRelation on a
     * fresh mapper. That behaves the same as this instance because the class holds no state. A
     * null relation list yields an account with an empty list rather than null.
     */
    public CustomerAccount toCustomerAccount(AppUserDTO source) {

        List<VehicleAccountRelation> vehicleAccountRelations = new ArrayList<VehicleAccountRelation>();
        List<AccountVehicleRelationDTO> accountVehicleRelationDtos = source.getAccountVehicleRelations();

        if (accountVehicleRelationDtos != null) {

            for (AccountVehicleRelationDTO dto : accountVehicleRelationDtos) {
                vehicleAccountRelations.add(new VehicleDtoMapper().toVehicleAccountRelation(dto));
            }
        }

        return new CustomerAccount(vehicleAccountRelations);
    }

    /**
     * This is the inverse of toEvteRelDto. Delay charging and position are required.
     */
    public ChargingLocation toChargingLocation(EvteRelDTO source) {

        // toChargingLocations calls this for every entry, so each location in a ChargeLocationsDTO
        // must carry both nested objects.
        ChargingLocation chargingLocation = new ChargingLocation();
        chargingLocation.setEvteRel(source.getEvteRel());
        chargingLocation.setDelayCharging(toDelayCharging(source.getDelayCharging()));
        chargingLocation.setName(source.getName());
        chargingLocation.setPlugInReminderEnabled(source.getPlugInReminderEnabled());
        chargingLocation.setPosition(toChargingPosition(source.getPosition()));
        chargingLocation.setService(source.getService());
        chargingLocation.setStatus(source.getStatus());
        chargingLocation.setVehicleAtChargingLocation(source.getVehicleAtChargingLocation());

        return chargingLocation;
    }
}
