/*
 * A plain holder with no logic: each setter stores its value as given, and only four getters are
 * public (parking climate status, map support, latitude and longitude). Nothing is synchronized,
 * so writes from the service and reads from the screens are not ordered by this class.
 */
package se.evtanor.vcc.model;

import se.evtanor.vcc.plugins.vocinternal.wear.StatusState;
import se.evtanor.vcc.plugins.vocinternal.wear.UnitSystem;

/**
 * The watch's copy of the selected car's state, filled from the phone's data items by
 * WearableNotificationService and read by the watch screens. Numbers the phone did not send stay
 * null; the two statuses start as Unknown.
 */
public class AppModel {
    /**
     * A Java enum field can hold null, so this start value lasts only until the setter is called;
     * setLockStatus(null) replaces Unknown with null.
     */
    private StatusState lockStatus = StatusState.Unknown;
    private StatusState parkingClimateStatus = StatusState.Unknown;
    /**
     * A boolean field, so it reads false until its setter is called; the other boolean fields
     * below start the same way.
     */
    private boolean lockService;
    private boolean parkingClimateService;
    /**
     * The number fields are boxed so null stays distinct from a real reading: a fuel level of 0 is
     * a value that was sent, while null means none arrived.
     */
    private Double fuelDistanceToEmpty;
    private Long fuelLevel;
    private Double batteryDistanceToEmpty;
    private Long batteryLevel;
    /**
     * Stays null until setUnitSystem is called, since it has no start value.
     */
    private UnitSystem unitSystem;
    private boolean privacyPolicyEnabled;
    private boolean subscriptionExpired;
    private boolean flashSupported;
    private boolean honkAndFlashSupported;
    private boolean lockSupported;
    private boolean remoteHeaterSupported;
    private boolean remotePreclimatizationSupported;
    private boolean mapSupported;
    private String nickname;
    /**
     * Latitude and longitude are set by two separate calls, so a reader between them can see a new
     * latitude paired with the old longitude, or one value still null.
     */
    private Double latitude;
    private Double longitude;

    /**
     * Stores the argument unchecked, including null.
     */
    public void setLockStatus(StatusState lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setParkingClimateStatus(StatusState parkingClimateStatus) {
        this.parkingClimateStatus = parkingClimateStatus;
    }

    /**
     * The status that setParkingClimateStatus stored.
     */
    public StatusState getParkingClimateState() {
        return parkingClimateStatus;
    }

    public void setLockService(boolean lockService) {
        this.lockService = lockService;
    }

    public void setParkingClimateService(boolean parkingClimateService) {
        this.parkingClimateService = parkingClimateService;
    }

    public void setFuelDistanceToEmpty(Double fuelDistanceToEmpty) {
        this.fuelDistanceToEmpty = fuelDistanceToEmpty;
    }

    public void setFuelLevel(Long fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setBatteryDistanceToEmpty(Double batteryDistanceToEmpty) {
        this.batteryDistanceToEmpty = batteryDistanceToEmpty;
    }

    public void setBatteryLevel(Long batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setUnitSystem(UnitSystem unitSystem) {
        this.unitSystem = unitSystem;
    }

    public void setPrivacyPolicyEnabled(boolean privacyPolicyEnabled) {
        this.privacyPolicyEnabled = privacyPolicyEnabled;
    }

    public void setSubscriptionExpired(boolean subscriptionExpired) {
        this.subscriptionExpired = subscriptionExpired;
    }

    public void setFlashSupported(boolean flashSupported) {
        this.flashSupported = flashSupported;
    }

    public void setHonkAndFlashSupported(boolean honkAndFlashSupported) {
        this.honkAndFlashSupported = honkAndFlashSupported;
    }

    public void setLockSupported(boolean lockSupported) {
        this.lockSupported = lockSupported;
    }

    public void setRemoteHeaterSupported(boolean remoteHeaterSupported) {
        this.remoteHeaterSupported = remoteHeaterSupported;
    }

    public void setRemotePreclimatizationSupported(boolean remotePreclimatizationSupported) {
        this.remotePreclimatizationSupported = remotePreclimatizationSupported;
    }

    /**
     * False until setMapSupported(true) has been called.
     */
    public boolean isMapSupported() {
        return mapSupported;
    }

    public void setMapSupported(boolean mapSupported) {
        this.mapSupported = mapSupported;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Null until setLatitude is called with a value.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
