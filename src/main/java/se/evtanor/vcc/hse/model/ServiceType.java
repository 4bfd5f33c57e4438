/*
 * Groups the enums for service categories (MainType) and their variants (SubType). The class has
 * no fields, and ignoreUnknown lets Jackson read any JSON object into it without failing on that
 * object's properties.
 */
package se.evtanor.vcc.hse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Class Description: Used for representing ServiceType API response data.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceType {
    public enum MainType {
        Fuel,
        Wash,
        Transport,
        Storage,
        DeliverToCar,
        Maintenance,
        BringHome
    }

    public enum SubType {
        Regular87,
        MidGrade89,
        Premium91,
        Diesel,
        InteriorRegular,
        InteriorShampoo,
        InteriorDetailing,
        InteriorCleaning,
        ExteriorRegular,
        ExteriorShampoo,
        ExteriorDetailing,
        ScheduledMaintenance,
        BringHome,
        Package,
        PackagePickup,
        Campaign
    }
}
