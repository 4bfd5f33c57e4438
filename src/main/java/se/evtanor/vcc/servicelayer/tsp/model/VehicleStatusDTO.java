/*
 * Holds one snapshot of vehicle status readings, most of them paired with a Date field for the
 * time of the reading, plus nested DTO objects for grouped sub-states. Missing data is marked per
 * field: some numbers start at -1, several strings start at "NOT_SET", and the remaining values
 * start as null, so callers must check for all three. Only a few fields have setters, so on a new
 * instance every other getter returns its initial value. Getters hand back the stored references
 * themselves, so a caller that mutates a returned Date or list changes this object.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Many fields here have a getter but no setter in this class, and sunroofOpen has neither.
 */
@SuppressWarnings("unused")
public class VehicleStatusDTO implements Serializable {

    /**
     * -1 stands for no reading; setAverageFuelConsumption can later overwrite it, even with null.
     */
    private Float averageFuelConsumption = -1.0f;
    private Date averageFuelConsumptionTimestamp;
    private Long averageSpeed = -1L;
    private Date averageSpeedTimestamp;
    /**
     * Status strings start as "NOT_SET" rather than null, so a null check never flags them as
     * missing on a new instance.
     */
    private String brakeFluid = "NOT_SET";
    private Date brakeFluidTimestamp;
    /**
     * Arrays.asList yields a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    private List<String> bulbFailures = Arrays.asList("NOT_SET");
    private Date bulbFailuresTimestamp;
    /**
     * No default, so it reads null until setCarLocked runs; callers must handle null as well as
     * true and false.
     */
    private Boolean carLocked;
    private Date carLockedTimestamp;
    private String connectionStatus = "NOT_SET";
    private Date connectionStatusTimestamp;
    /**
     * Unlike odometer and the trip meters, this has no -1 default and stays null until assigned.
     */
    private Long distanceToEmpty;
    private Date distanceToEmptyTimestamp;
    private ErsDTO ERS;
    private String engineCoolantLevel = "NOT_SET";
    private Date engineCoolantLevelTimestamp;
    private Boolean engineRunning;
    private Date engineRunningTimestamp;
    private Long fuelAmount;
    private Date fuelAmountTimestamp;
    private Long fuelAmountLevel;
    private Date fuelAmountLevelTimestamp;
    private HeaterDTO heater;
    private HighVoltageBatteryDTO hvBattery;
    /**
     * -1 marks no reading, the same sentinel used by averageSpeed and tripMeter1.
     */
    private Long odometer = -1L;
    private Date odometerTimestamp;
    private String oilLevel = "NOT_SET";
    private Date oilLevelTimestamp;
    private String oilPressure = "NOT_SET";
    private Date oilPressureTimestamp;
    /**
     * One of the few values with no matching timestamp field.
     */
    private Boolean preSolvezaCalendarsLocked;
    private Boolean privacyPolicyEnabled;
    private Date privacyPolicyEnabledTimestamp;
    private String remoteSolvezaStatus = "NOT_SET";
    private Date remoteSolvezaStatusTimestamp;
    private RemotePreCleaningDTO remotePreCleaning;
    private SeatSelectionDTO seatSelection;
    private String serviceWarningStatus = "NOT_SET";
    private Date serviceWarningStatusTimestamp;
    /**
     * Public and without a getter or setter, so code reads and writes it directly; it starts null.
     */
    public Boolean sunroofOpen;
    private TheftAlarmDTO theftAlarm;
    /**
     * These two Date fields are not timestamps of another value; each has its own setter and
     * starts null.
     */
    private Date timeFullyAccessibleUntil;
    private Date timePartiallyAccessibleUntil;
    private Long tripMeter1 = -1L;
    private Date tripMeter1Timestamp;
    /**
     * Copies tripMeter1 at construction, so both start at -1. Later changes to tripMeter1 do not
     * reach this field. Initializers run top to bottom, and moving this line above tripMeter1 is
     * an illegal forward reference that will not compile.
     */
    private Long tripMeter2 = tripMeter1;
    private Date tripMeter2Timestamp;
    /**
     * The only nested DTO created eagerly, so getPelsaVo is non-null on a new instance. The
     * other nested DTOs return null unless assigned.
     */
    private PelsaVoDTO pelsaVo = new PelsaVoDTO();
    private String washerFluidLevel = "NOT_SET";
    private Date washerFluidLevelTimestamp;
    private WindowsDTO windows;

    public Float getAverageFuelConsumption() {
        return averageFuelConsumption;
    }

    /**
     * Returns the stored Date itself, not a copy, as do all Date getters here.
     */
    public Date getAverageFuelConsumptionTimestamp() {
        return averageFuelConsumptionTimestamp;
    }

    public Long getAverageSpeed() {
        return averageSpeed;
    }

    public Date getAverageSpeedTimestamp() {
        return averageSpeedTimestamp;
    }

    public String getBrakeFluid() {
        return brakeFluid;
    }

    public Date getBrakeFluidTimestamp() {
        return brakeFluidTimestamp;
    }

    /**
     * Returns the same list instance, so a caller's set call changes this object's contents.
     */
    public List<String> getBulbFailures() {
        return bulbFailures;
    }

    public Date getBulbFailuresTimestamp() {
        return bulbFailuresTimestamp;
    }

    public Boolean getCarLocked() {
        return carLocked;
    }

    public Date getCarLockedTimestamp() {
        return carLockedTimestamp;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public Date getConnectionStatusTimestamp() {
        return connectionStatusTimestamp;
    }

    public Long getDistanceToEmpty() {
        return distanceToEmpty;
    }

    public Date getDistanceToEmptyTimestamp() {
        return distanceToEmptyTimestamp;
    }

    public ErsDTO getERS() {
        return ERS;
    }

    public String getEngineCoolantLevel() {
        return engineCoolantLevel;
    }

    public Date getEngineCoolantLevelTimestamp() {
        return engineCoolantLevelTimestamp;
    }

    public Boolean getEngineRunning() {
        return engineRunning;
    }

    public Date getEngineRunningTimestamp() {
        return engineRunningTimestamp;
    }

    public Long getFuelAmount() {
        return fuelAmount;
    }

    public Long getFuelAmountLevel() {
        return fuelAmountLevel;
    }

    public Date getFuelAmountLevelTimestamp() {
        return fuelAmountLevelTimestamp;
    }

    public Date getFuelAmountTimestamp() {
        return fuelAmountTimestamp;
    }

    public HeaterDTO getHeater() {
        return heater;
    }

    public HighVoltageBatteryDTO getHvBattery() {
        return hvBattery;
    }

    public Long getOdometer() {
        return odometer;
    }

    public Date getOdometerTimestamp() {
        return odometerTimestamp;
    }

    public String getOilLevel() {
        return oilLevel;
    }

    public Date getOilLevelTimestamp() {
        return oilLevelTimestamp;
    }

    public String getOilPressure() {
        return oilPressure;
    }

    public Date getOilPressureTimestamp() {
        return oilPressureTimestamp;
    }

    public Boolean getPreSolvezaCalendarsLocked() {
        return preSolvezaCalendarsLocked;
    }

    public Date getPrivacyPolicyEnabledTimestamp() {
        return privacyPolicyEnabledTimestamp;
    }

    public String getRemoteSolvezaStatus() {
        return remoteSolvezaStatus;
    }

    public Date getRemoteSolvezaStatusTimestamp() {
        return remoteSolvezaStatusTimestamp;
    }

    public RemotePreCleaningDTO getRemotePreCleaning() {
        return remotePreCleaning;
    }

    public SeatSelectionDTO getSeatSelection() {
        return seatSelection;
    }

    public String getServiceWarningStatus() {
        return serviceWarningStatus;
    }

    public Date getServiceWarningStatusTimestamp() {
        return serviceWarningStatusTimestamp;
    }

    public TheftAlarmDTO getTheftAlarm() {
        return theftAlarm;
    }

    public Date getTimeFullyAccessibleUntil() {
        return timeFullyAccessibleUntil;
    }

    public Date getTimePartiallyAccessibleUntil() {
        return timePartiallyAccessibleUntil;
    }

    public Long getTripMeter1() {
        return tripMeter1;
    }

    public Date getTripMeter1Timestamp() {
        return tripMeter1Timestamp;
    }

    public Long getTripMeter2() {
        return tripMeter2;
    }

    public Date getTripMeter2Timestamp() {
        return tripMeter2Timestamp;
    }

    public PelsaVoDTO getPelsaVo() {
        return pelsaVo;
    }

    public String getWasherFluidLevel() {
        return washerFluidLevel;
    }

    public Date getWasherFluidLevelTimestamp() {
        return washerFluidLevelTimestamp;
    }

    public WindowsDTO getWindows() {
        return windows;
    }

    /**
     * Uses the is prefix although it returns a Boolean; it is null until setPrivacyPolicyEnabled
     * runs.
     */
    public Boolean isPrivacyPolicyEnabled() {
        return privacyPolicyEnabled;
    }

    /**
     * Accepts null, which replaces the -1 default, so after this call -1 is no longer the only
     * unset marker.
     */
    public void setAverageFuelConsumption(Float avg) {
        this.averageFuelConsumption = avg;
    }

    /**
     * Takes a primitive: a null Boolean argument throws NullPointerException on unboxing, so this
     * setter can never put the field back to null.
     */
    public void setCarLocked(boolean carLocked) {
        this.carLocked = carLocked;
    }

    /**
     * Value and timestamp are set through separate calls; neither setter updates the other.
     */
    public void setCarLockedTimestamp(Date carLockedTimestamp) {
        this.carLockedTimestamp = carLockedTimestamp;
    }

    public void setPreSolvezaCalendarsLocked(Boolean preSolvezaCalendarsLocked) {
        this.preSolvezaCalendarsLocked = preSolvezaCalendarsLocked;
    }

    /**
     * Like carLocked, the flag and its timestamp are updated independently.
     */
    public void setPrivacyPolicyEnabled(Boolean privacyPolicyEnabled) {
        this.privacyPolicyEnabled = privacyPolicyEnabled;
    }

    public void setPrivacyPolicyEnabledTimestamp(Date privacyPolicyEnabledTimestamp) {
        this.privacyPolicyEnabledTimestamp = privacyPolicyEnabledTimestamp;
    }

    /**
     * Stores the reference as given; passing null removes the nested object, so
     * getRemotePreCleaning returns null.
     */
    public void setRemotePreCleaning(RemotePreCleaningDTO remotePreCleaning) {
        this.remotePreCleaning = remotePreCleaning;
    }

    public void setTheftAlarm(TheftAlarmDTO theftAlarm) {
        this.theftAlarm = theftAlarm;
    }

    /**
     * Stores the given Date reference directly, so later changes to the caller's Date show up
     * here.
     */
    public void setTimeFullyAccessibleUntil(Date timeFullyAccessibleUntil) {
        this.timeFullyAccessibleUntil = timeFullyAccessibleUntil;
    }

    public void setTimePartiallyAccessibleUntil(Date timePartiallyAccessibleUntil) {
        this.timePartiallyAccessibleUntil = timePartiallyAccessibleUntil;
    }
}
