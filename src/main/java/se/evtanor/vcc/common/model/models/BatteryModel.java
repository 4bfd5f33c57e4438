/*
 * Turns high-voltage battery and charging location data into what a battery screen shows: subtitle
 * text, a rounded estimate of when charging completes, plug and charging flags, and the name and
 * address of the location the vehicle is at. The context supplies localized strings and the
 * date-time format. getChargingSubtitleText reaches getChargingWillCompleteText only while
 * charging, and that method relies on getTimeToFullyCharge and roundUpToInterval. Each query
 * method returns false, null, an empty string or the unknown-value text when its argument is null.
 */
package se.evtanor.vcc.common.model.models;

import android.content.Context;

import org.joda.time.DateTime;

import se.evtanor.vcc.R;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.charging.ChargingLocations;
import se.evtanor.vcc.common.model.charging.ChargingPosition;
import se.evtanor.vcc.common.model.vehicle.HighVoltageBattery;
import se.evtanor.vcc.common.model.vehicle.HvBatteryStatusDerived;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.managers.Session;
import se.evtanor.vcc.utils.TextFormatter;

import timeformat.DateTimeFormatProvider;

public class BatteryModel {

    private final String TAG = getClass().getSimpleName();
    /**
     * This is the rounding step in minutes; because 60 divides evenly by it, rounded times land on
     * :00, :15, :30 or :45.
     */
    private static final int TIME_INTERVAL = 15; // minutes
    private final Context context;


    public BatteryModel(Context context) {
        this.context = context;
    }

    /**
     * Charging can only be overridden when the battery status is ChargingPaused.
     *
     * @return If it is possible to override the charging. If false the button with override should be hidden.
     */
    public boolean canOverrideCharging(HighVoltageBattery battery, boolean chargingToPreserve) {

        // A null battery and a null derived status both mean no override is offered.
        if (battery == null || battery.getHvBatteryChargeStatusDerived() == null) {
            return false;

        } else if (battery.getHvBatteryChargeStatusDerived() != HvBatteryStatusDerived.CablePluggedInCar_ChargingPaused) {
            return false;
        } else if (chargingToPreserve) {
            return true;
        }

        return false;
    }

    /**
     * @return a non null string with the address, empty if unknown
     */
    public String getEvteRelAddress(ChargingLocation charging) {

        // Parts are appended as street, region, then postal code, each followed by a space, so
        // with only street S and postal code P the result is "S P " with a trailing space, and
        // with none it is "".
        StringBuilder address = new StringBuilder();
        if (charging != null && charging.getPosition() != null) {
            ChargingPosition position = charging.getPosition();

            if (position.getStreetAddress() != null) {
                address.append(position.getStreetAddress());
                address.append(" ");
            }
            if (position.getRegion() != null) {
                address.append(position.getRegion());
                address.append(" ");
            }
            if (position.getPostalCode() != null) {
                address.append(position.getPostalCode());
                address.append(" ");
            }
        }


        return address.toString();
    }

    /**
     * Return location name. Falls back to the street address. If both are missing it will return empty string.
     *
     * @return charge location name
     */
    public String getEvteRelName(ChargingLocation charging) {
        // An empty name counts as missing, so a location named "" with street S yields S, and with
        // neither it yields "".
        String name = charging != null && charging.getName() != null && !charging.getName().isEmpty() ? charging.getName() : (charging != null && charging.getPosition() != null && charging.getPosition().getStreetAddress() != null ? charging.getPosition().getStreetAddress() : "");
        return name;
    }


    /**
     * Subtitle describing the charging state of the selected vehicle's battery.
     * While charging it shows when the battery will be fully charged.
     */
    public String getChargingSubtitleText(Session session) {
        // Starting from the unknown-value text means a missing session, vehicle, battery or
        // status, and the Unknown and CableNotPluggedInCar cases, all return it.
        String subtitle = context.getString(R.string.unknown_value_card);
        if (session == null || session.getSelectedVehicle() == null) {
            return subtitle;
        }
        HighVoltageBattery battery = session.getSelectedVehicle().getHvBattery();
        if (battery == null || battery.getHvBatteryChargeStatusDerived() == null) {
            return subtitle;
        }

        switch (battery.getHvBatteryChargeStatusDerived()) {
            case Unknown:
                break;
            case CablePluggedInCar_Charging:
                // When no usable completion time exists, this becomes "-".
                subtitle = getChargingWillCompleteText(battery);
                break;
            case CablePluggedInCar_FullyCharged:
                subtitle = context.getString(R.string.range_chargingStatus_fullyCharged);
                break;
            case CablePluggedInCar_ChargingPaused:
                subtitle = context.getString(R.string.range_chargingStatus_paused);
                break;
            case CablePluggedInCar_ChargingInterrupted:
                subtitle = context.getString(R.string.range_chargingStatus_interrupted);
                break;
            case CableNotPluggedInCar:
                break;
        }

        return subtitle;
    }

    /**
     * Rounds up to the closest time interval starting from 0
     * For example:
     * 13:10 ==> 13:15
     * 13:15 ==> 13:15
     * 13:16 ==> 13:30
     */
    private DateTime roundUpToInterval(DateTime dateTime) {
        // Only the minute field is examined, so seconds and milliseconds are kept: 13:16:40 gives
        // 16 % 15 = 1, adds 14 and becomes 13:30:40, while 13:50 adds 10 and rolls over to 14:00.
        int minutes = dateTime.getMinuteOfHour();
        minutes = minutes % TIME_INTERVAL;
        if (minutes != 0) {
            int minToAdd = TIME_INTERVAL - minutes;
            return dateTime.plusMinutes(minToAdd);
        }
        return dateTime;
    }

    public DateTime getTimeToFullyCharge(HighVoltageBattery battery) {
        if (battery == null || battery.getTimeToHVBatteryFullyCharged() == null || battery.getTimeToHVBatteryFullyChargedTimestamp() == null) {
            return null;
        }
        // Any exception during conversion or date arithmetic is swallowed, and the method returns
        // null.
        try {
            // The remaining value is added as minutes to its timestamp, then rounded up; for
            // example, a timestamp of 12:00 with 70 gives 13:10, which rounds to 13:15.
            int quarter = battery.getTimeToHVBatteryFullyCharged().intValue();
            DateTime timestamp = new DateTime(battery.getTimeToHVBatteryFullyChargedTimestamp());
            DateTime time = timestamp.plusMinutes(quarter);
            time = roundUpToInterval(time);
            // Estimates already in the past, or more than one day ahead of now, are rejected as
            // null.
            if (time.isBefore(DateTime.now()) || time.isAfter(DateTime.now().plusDays(1))) {
                return null;
            } else {
                return time;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private String getChargingWillCompleteText(HighVoltageBattery battery) {

        // "-" stays the result when getTimeToFullyCharge gives null or the formatting throws.
        String chargingWillCompleteText = "-";

        DateTime time = getTimeToFullyCharge(battery);
        if (time != null) {
            try {
                // The completion time is formatted with the date-time formatter for this context
                // and inserted into the localized template.
                chargingWillCompleteText = new TextFormatter().format(context.getString(R.string.range_chargingStatus_time), getTimeToFullyCharge(battery).toString(DateTimeFormatProvider.getDateTimeFormatter(context)));
            } catch (Exception ignored) {
            }
        }

        return chargingWillCompleteText;
    }

    /**
     * Returns true when the cable is plugged into the car
     */
    public boolean isCabledPluggedIn(Session session) {
        // This initial value is always overwritten below; a null battery or a null status both
        // become Unknown, which returns false.
        HvBatteryStatusDerived batteryStatusDerived = HvBatteryStatusDerived.CableNotPluggedInCar;

        if (session == null || session.getSelectedVehicle() == null) {
            return false;
        }
        HighVoltageBattery battery = session.getSelectedVehicle().getHvBattery();
        if (battery != null) {
            batteryStatusDerived = battery.getHvBatteryChargeStatusDerived();
        } else {
            batteryStatusDerived = HvBatteryStatusDerived.Unknown;
        }
        if (batteryStatusDerived == null) {
            batteryStatusDerived = HvBatteryStatusDerived.Unknown;
        }
        // CableNotPluggedInCar has no case here and reaches the final return false.
        switch (batteryStatusDerived) {
            case Unknown:
                return false;

            case CablePluggedInCar_Charging:
            case CablePluggedInCar_FullyCharged:
            case CablePluggedInCar_ChargingPaused:
            case CablePluggedInCar_ChargingInterrupted:
                return true;
        }
        return false;
    }
    
    public boolean isCharging(final VehicleStatus vehicleStatus) {
        // This requires status CablePluggedInCar_Charging and a non-null, non-negative time to
        // full charge, so a charging status with a missing or negative time counts as not
        // charging.
        return vehicleStatus != null && vehicleStatus.getHvBattery() != null
                && vehicleStatus.getHvBattery().getHvBatteryChargeStatusDerived() != null
                && vehicleStatus.getHvBattery().getHvBatteryChargeStatusDerived() == HvBatteryStatusDerived.CablePluggedInCar_Charging
                && vehicleStatus.getHvBattery().getTimeToHVBatteryFullyCharged() != null
                && vehicleStatus.getHvBattery().getTimeToHVBatteryFullyCharged() >= 0;
    }


    public ChargingLocation vehicleAtEvteRel(ChargingLocations chargingLocations) {

        ChargingLocation vehicleAtEvteRel = null;

        if (chargingLocations != null && chargingLocations.getChargingLocations() != null && !chargingLocations.getChargingLocations().isEmpty()) {

            // The loop does not stop at a match, so when several locations are flagged the last
            // one in list order is returned; if none is flagged, the result is null.
            for (ChargingLocation location : chargingLocations.getChargingLocations()) {
                if (Boolean.TRUE.equals(location.getVehicleAtChargingLocation())) {
                    vehicleAtEvteRel = location;
                }
            }
        }

        return vehicleAtEvteRel;
    }
}
