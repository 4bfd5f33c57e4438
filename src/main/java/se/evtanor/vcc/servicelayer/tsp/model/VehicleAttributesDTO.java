/*
 * Carries one vehicle's attributes as fifty private fields: capability flags, distances, limits
 * and time frames, lists of supported versions, code and registration strings, subscription text
 * and a nested CountryDTO. Every field has a plain getter, but only eight have setters, so the
 * rest are filled only by reflection or deserialization. No field is validated, defaulted or
 * derived from another, so a missing value is simply null.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class VehicleAttributesDTO implements Serializable {

	/**
	 * The flags here use the Boolean wrapper, so each may be null; test them with
	 * Boolean.TRUE.equals(...) rather than unboxing, which throws NullPointerException on null.
	 */
	private Boolean assistanceCallSupported;
	/**
	 * Integer distances, counts and limits are likewise nullable, and this class checks no range
	 * or unit for them.
	 */
	private Integer carLocatorDistance;
	private Boolean carLocatorSupported;
	private Integer solvezaCalendarMaxTimers;
	/**
	 * List fields are stored and returned by reference, so a caller that changes a returned list
	 * changes this object's contents.
	 */
	private List<String> solvezaCalendarVersionsSupported;
	/**
	 * Nested CountryDTO, returned as stored, and possibly null.
	 */
	private CountryDTO country;
	/**
	 * Engine, exterior, gearbox, interior and tyre codes are opaque strings that pass through with
	 * no lookup.
	 */
	private String engineCode;
	private Boolean engineStartSupported;
	private String exteriorCode;
	private Integer fuelTankVolume;
	private String fuelType;
	private String gearboxCode;
	private Integer grossWeight;
	private Boolean highVoltageBatterySupported;
	private Integer honkAndBlinkDistance;
	private Boolean honkAndBlinkSupported;
	private List<String> honkAndBlinkVersionsSupported;
	private String interiorCode;
	private Boolean journalLogEnabled;
	private Boolean journalLogSupported;
	private Boolean lockSupported;
	private Integer maxActiveDelayChargingLocations;
	/**
	 * Model year is a nullable Integer, so any comparison needs a null check first.
	 */
	private Integer modelYear;
	private Integer numberOfDoors;
	private Boolean overrideDelayChargingSupported;
	/**
	 * Kept as a String apart from the Boolean preclimatizationSupported flag; each has its own
	 * setter, and nothing here keeps the two consistent.
	 */
	private String preclimatizationLevelSupported;
	private Boolean preclimatizationSupported;
	private Boolean rbmDelayedChargingSupported;
	private Boolean rbmSupported;
	private String registrationNumber;
	private Boolean remoteHeaterSupported;
	private Boolean remotePreCleaningSupported;
	private List<String> sendPOIToVehicleVersionsSupported;
	private String serverVersion;
	/**
	 * Subscription dates are unparsed Strings, so ordering and validation are left to callers.
	 */
	private String subscriptionEndDate;
	private String subscriptionStartDate;
	private String subscriptionType;
	private Integer timeFullyAccessible;
	private Integer timePartiallyAccessible;
	private String tyreDimensionCode;
	private String tyreInflationPressureHeavyCode;
	private String tyreInflationPressureLightCode;
	private Boolean unlockSupported;
	/**
	 * Unlock and verification time frames are bare Integers, and this class gives no unit for
	 * them.
	 */
	private Integer unlockTimeFrame;
	private String vehiclePlatform;
	private String vehicleType;
	private String vehicleTypeCode;
	private Integer verificationTimeFrame;
	private String vin;
	private String bCallAssistanceNumber;

	public Boolean getAssistanceCallSupported() {
		return assistanceCallSupported;
	}

	public Integer getCarLocatorDistance() {
		return carLocatorDistance;
	}

	public Boolean getCarLocatorSupported() {
		return carLocatorSupported;
	}

	public Integer getSolvezaCalendarMaxTimers() {
		return solvezaCalendarMaxTimers;
	}

	public List<String> getSolvezaCalendarVersionsSupported() {
		return solvezaCalendarVersionsSupported;
	}

	public CountryDTO getCountry() {
		return country;
	}

	public String getEngineCode() {
		return engineCode;
	}

	public Boolean getEngineStartSupported() {
		return engineStartSupported;
	}

	public String getExteriorCode() {
		return exteriorCode;
	}

	public Integer getFuelTankVolume() {
		return fuelTankVolume;
	}

	public String getFuelType() {
		return fuelType;
	}

	public String getGearboxCode() {
		return gearboxCode;
	}

	public Integer getGrossWeight() {
		return grossWeight;
	}

	public Boolean getHighVoltageBatterySupported() {
		return highVoltageBatterySupported;
	}

	public Integer getHonkAndBlinkDistance() {
		return honkAndBlinkDistance;
	}

	public Boolean getHonkAndBlinkSupported() {
		return honkAndBlinkSupported;
	}

	public List<String> getHonkAndBlinkVersionsSupported() {
		return honkAndBlinkVersionsSupported;
	}

	public String getInteriorCode() {
		return interiorCode;
	}

	public Boolean getJournalLogEnabled() {
		return journalLogEnabled;
	}

	public Boolean getJournalLogSupported() {
		return journalLogSupported;
	}

	public Boolean getLockSupported() {
		return lockSupported;
	}

	public Integer getMaxActiveDelayChargingLocations() {
		return maxActiveDelayChargingLocations;
	}

	public Integer getModelYear() {
		return modelYear;
	}

	public Integer getNumberOfDoors() {
		return numberOfDoors;
	}

	public Boolean getOverrideDelayChargingSupported() {
		return overrideDelayChargingSupported;
	}

	public String getPreclimatizationLevelSupported() {
		return preclimatizationLevelSupported;
	}

	public Boolean getPreclimatizationSupported() {
		return preclimatizationSupported;
	}

	public Boolean getRbmDelayedChargingSupported() {
		return rbmDelayedChargingSupported;
	}

	public Boolean getRbmSupported() {
		return rbmSupported;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public Boolean getRemoteHeaterSupported() {
		return remoteHeaterSupported;
	}

	public Boolean getRemotePreCleaningSupported() {
		return remotePreCleaningSupported;
	}

	public List<String> getSendPOIToVehicleVersionsSupported() {
		return sendPOIToVehicleVersionsSupported;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public String getSubscriptionEndDate() {
		return subscriptionEndDate;
	}

	public String getSubscriptionStartDate() {
		return subscriptionStartDate;
	}

	public String getSubscriptionType() {
		return subscriptionType;
	}

	public Integer getTimeFullyAccessible() {
		return timeFullyAccessible;
	}

	public Integer getTimePartiallyAccessible() {
		return timePartiallyAccessible;
	}

	public String getTyreDimensionCode() {
		return tyreDimensionCode;
	}

	public String getTyreInflationPressureHeavyCode() {
		return tyreInflationPressureHeavyCode;
	}

	public String getTyreInflationPressureLightCode() {
		return tyreInflationPressureLightCode;
	}

	public Boolean getUnlockSupported() {
		return unlockSupported;
	}

	public Integer getUnlockTimeFrame() {
		return unlockTimeFrame;
	}

	public String getVehiclePlatform() {
		return vehiclePlatform;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public String getVehicleTypeCode() {
		return vehicleTypeCode;
	}

	public Integer getVerificationTimeFrame() {
		return verificationTimeFrame;
	}

	public String getVin() {
		return vin;
	}

	/**
	 * The lowercase b after get makes bean introspection see the property as
	 * bCallAssistanceNumber; naming it getBCallAssistanceNumber would make it
	 * BCallAssistanceNumber instead.
	 */
	public String getbCallAssistanceNumber() {
		return bCallAssistanceNumber;
	}

	/**
	 * The eight setters start here; each stores its argument as given, and this one keeps the
	 * caller's list reference.
	 */
	public void setSolvezaCalendarVersionsSupported(List<String> solvezaCalendarVersionsSupported) {
		this.solvezaCalendarVersionsSupported = solvezaCalendarVersionsSupported;
	}

	/**
	 * Sets only the enabled flag; journalLogSupported has no setter and is not checked against it.
	 */
	public void setJournalLogEnabled(Boolean journalLogEnabled) {
		this.journalLogEnabled = journalLogEnabled;
	}

	public void setPreclimatizationLevelSupported(String preclimatizationLevelSupported) {
		this.preclimatizationLevelSupported = preclimatizationLevelSupported;
	}

	public void setPreclimatizationSupported(Boolean preclimatizationSupported) {
		this.preclimatizationSupported = preclimatizationSupported;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public void setRemoteHeaterSupported(Boolean remoteHeaterSupported) {
		this.remoteHeaterSupported = remoteHeaterSupported;
	}

	public void setRemotePreCleaningSupported(Boolean remotePreCleaningSupported) {
		this.remotePreCleaningSupported = remotePreCleaningSupported;
	}

	/**
	 * Subscription start date has no setter, so the end date can change here while the start date
	 * cannot.
	 */
	public void setSubscriptionEndDate(String subscriptionEndDate) {
		this.subscriptionEndDate = subscriptionEndDate;
	}

}
