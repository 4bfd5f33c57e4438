/*
 * Carries the figures of one trip (distance, odometer readings, start and end times and positions,
 * fuel and electrical use) plus two display flags. Only the two time strings can be set through
 * its methods. Every other field is read-only here and keeps its Java default unless filled by
 * other means: null for the boxed numbers and positions, false for the flags.
 */
package se.evtanor.vcc.tsp.model.journal;

import java.io.Serializable;

import se.evtanor.vcc.common.model.VehiclePosition;

public class TspTripDetails implements Serializable
{
    private Integer distance;
    private Integer startOdometer;
    private String startTime;
    private VehiclePosition.Position startPosition;
    private Integer endOdometer;
    private String endTime;
    private VehiclePosition.Position endPosition;
    private boolean hasUnitSystemSetting;
    private boolean moreInfoVisible;
    /**
     * Boxed types may be null, so unboxing a getter's result into a primitive throws
     * NullPointerException when the value is absent.
     */
    private Integer fuelConsumption;
    private Float electricalConsumption;
    private Float electricalRegeneration;
    
    /**
     * The string is stored as given, without parsing or validation.
     */
    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public Integer getFuelConsumption()
    {
        return fuelConsumption;
    }

    public Float getElectricalConsumption()
    {
        return electricalConsumption;
    }

    public Float getElectricalRegeneration()
    {
        return electricalRegeneration;
    }

    public Integer getDistance()
    {
        return distance;
    }

    public Integer getStartOdometer()
    {
        return startOdometer;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public VehiclePosition.Position getStartPosition()
    {
        return startPosition;
    }

    public Integer getEndOdometer()
    {
        return endOdometer;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public VehiclePosition.Position getEndPosition()
    {
        return endPosition;
    }

    public boolean isHasUnitSystemSetting()
    {
        return hasUnitSystemSetting;
    }

    public boolean isMoreInfoVisible()
    {
        return moreInfoVisible;
    }
}
