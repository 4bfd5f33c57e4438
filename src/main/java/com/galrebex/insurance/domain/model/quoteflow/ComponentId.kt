package com.galrebex.insurance.domain.model.quoteflow

/**
 * Enumeration of component IDs.
 */
enum class ComponentId(
    private val id: String
) {
    PersonId("person_id"),
    PersonName("person_name"),
    Disclaimer("disclaimer_disclosure"),
    CarMileage("car_annual_mileage"),
    Bonus("person_bonus"),
    DriveMinAge("driver_minimum_age"),
    CarFinance("car_finance"),
    Coverage("insurance_coverage"),
    Addons("insurance_coverage_addons"),
    Summary("insurance_product_summary"),
    ContactDetails("person_contact_details"),
    StartDate("insurance_start_date"),
    Terms("terms"),

    // Fallback for unknown components
    Unknown("unknown");

    companion object {
        /**
         * Safely converts a string to ComponentId.
         *
         * @param id The string representation of the component ID
         * @return Corresponding ComponentId or Unknown if not found
         */
        fun fromId(id: String): ComponentId {
            // Case is ignored, so "PERSON_ID" gives PersonId. Any id with no match, including an
            // empty string, falls back to Unknown instead of throwing.
            return entries.firstOrNull { it.id.equals(id, ignoreCase = true) }
                ?: Unknown
        }
    }
}
