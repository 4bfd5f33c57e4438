/*
 * Turns a scope string into a permission object that holds string resource IDs for its name and
 * details plus a group Type. fromKey does the lookup and returns null for any scope it does not
 * recognise, so callers must filter out nulls. The Type enum then turns a group into a localized
 * title, a details sentence that names the vehicle, and an icon, all read from the given Context's
 * resources. The Scope enum lists scope names as constants, but fromKey matches raw strings and
 * never consults it.
 */
package se.evtanor.vcc.hse.link;

import android.content.Context;
import android.graphics.drawable.Drawable;

import se.evtanor.vcc.R;

/**
 * Class Description: Represents an HSE permission scope with its display resources and group type.
 *
 */
public class HSELinkPermission {

    /**
     * Raw scope string exactly as passed to fromKey, for example vehicle:lock.
     */
    private String scope;
    /**
     * String resource IDs, resolved only when text is shown; when built through fromKey they are
     * never negative.
     */
    private int nameResId;
    private int detailsResId;
    private Type type;

    /**
     * Does no checks of its own; fromKey is the path that guarantees non-negative resource IDs and
     * a non-null type.
     */
    public HSELinkPermission(String scope, int nameResId, int detailsResId, Type type) {
        this.scope = scope;
        this.nameResId = nameResId;
        this.detailsResId = detailsResId;
        this.type = type;
    }

    public String getScope() {
        return scope;
    }

    public Type getType() {
        return type;
    }

    /**
     * Matches the scope against a fixed set of strings, case-sensitively and in full, so
     * vehicle:lock and vehicle:lock_status are separate keys and a prefix never matches. For
     * example, vehicle:location yields the location name and details strings with Type.Location,
     * while email yields Type.Customer. A null or unrecognised scope matches no branch, and
     * because each literal is the receiver of equals no exception is thrown; the method returns
     * null.
     */
    public static HSELinkPermission fromKey(String scope) {
        HSELinkPermission permission = null;
        // -1 and null mean that no branch has matched yet; every branch sets all three values
        // together.
        int nameResId = -1;
        int detailsResId = -1;
        Type type = null;
        if ("vehicle:attributes".equals(scope)) {
            nameResId = R.string.hse_vehicle_attributes_name;
            detailsResId = R.string.hse_vehicle_attributes_details;
            type = Type.Vehicle;
        } else if ("vehicle:attributes:write".equals(scope)) {
            nameResId = R.string.hse_customer_attributes_write_name;
            detailsResId = R.string.hse_customer_attributes_write_details;
            type = Type.Vehicle;
        } else if ("order:attributes".equals(scope)) {
            nameResId = R.string.hse_order_attributes_name;
            detailsResId = R.string.hse_order_attributes_details;
            type = Type.Payment;
        } else if ("customer:attributes".equals(scope)) {
            nameResId = R.string.hse_customer_attributes_name;
            detailsResId = R.string.hse_customer_attributes_details;
            type = Type.Customer;
        } else if ("customer:attributes:write".equals(scope)) {
            nameResId = R.string.hse_customer_attributes_write_name;
            detailsResId = R.string.hse_customer_attributes_write_details;
            type = Type.Customer;
        } else if ("appointment".equals(scope)) {
            nameResId = R.string.hse_appointment_name;
            detailsResId = R.string.hse_appointment_details;
            type = Type.Payment;
        } else if ("appointment:write".equals(scope)) {
            nameResId = R.string.hse_appointment_write_name;
            detailsResId = R.string.hse_appointment_write_details;
            type = Type.Payment;
        } else if ("payment:payment".equals(scope)) {
            nameResId = R.string.hse_payment_payment_name;
            detailsResId = R.string.hse_payment_payment_details;
            type = Type.Payment;
        } else if ("email".equals(scope)) {
            nameResId = R.string.hse_email_name;
            detailsResId = R.string.hse_email_details;
            type = Type.Customer;
        } else if ("profile".equals(scope)) {
            nameResId = R.string.hse_profile_name;
            detailsResId = R.string.hse_profile_details;
            type = Type.Customer;
        } else if ("vehicle:capabilities".equals(scope)) {
            nameResId = R.string.hse_vehicle_capabilities_name;
            detailsResId = R.string.hse_vehicle_capabilities_details;
            type = Type.Vehicle;
        } else if ("vehicle:honk_blink".equals(scope)) {
            nameResId = R.string.hse_vehicle_honk_blink_name;
            detailsResId = R.string.hse_vehicle_honk_blink_details;
            type = Type.Vehicle;
        } else if ("vehicle:location".equals(scope)) {
            nameResId = R.string.hse_vehicle_location_name;
            detailsResId = R.string.hse_vehicle_location_details;
            type = Type.Location;
        } else if ("vehicle:lock".equals(scope)) {
            nameResId = R.string.hse_vehicle_lock_name;
            detailsResId = R.string.hse_vehicle_lock_details;
            type = Type.Vehicle;
        } else if ("vehicle:doors_status".equals(scope)) {
            nameResId = R.string.hse_vehicle_doors_status_name;
            detailsResId = R.string.hse_vehicle_doors_status_details;
            type = Type.Vehicle;
        } else if ("vehicle:fuel_status".equals(scope)) {
            nameResId = R.string.hse_vehicle_fuel_status_name;
            detailsResId = R.string.hse_vehicle_fuel_status_details;
            type = Type.Vehicle;
        } else if ("vehicle:connectivity_status".equals(scope)) {
            nameResId = R.string.hse_vehicle_connectivity_status_name;
            detailsResId = R.string.hse_vehicle_connectivity_status_details;
            type = Type.Vehicle;
        } else if ("vehicle:lock_status".equals(scope)) {
            nameResId = R.string.hse_vehicle_lock_status_name;
            detailsResId = R.string.hse_vehicle_lock_status_details;
            type = Type.Vehicle;
        } else if ("vehicle:unlock".equals(scope)) {
            nameResId = R.string.hse_vehicle_unlock_name;
            detailsResId = R.string.hse_vehicle_unlock_details;
            type = Type.Vehicle;
        } else if ("vehicle:engine_status".equals(scope)) {
            nameResId = R.string.hse_vehicle_engine_status_name;
            detailsResId = R.string.hse_vehicle_engine_status_details;
            type = Type.Vehicle;
        } else if ("vehicle:deliverToCar".equals(scope)) {
            nameResId = R.string.hse_vehicle_deliverToCar_name;
            detailsResId = R.string.hse_vehicle_deliverToCar_details;
            type = Type.Vehicle;
        } else if ("vehicle:orderToCar".equals(scope)) {
            nameResId = R.string.hse_vehicle_orderToCar_name;
            detailsResId = R.string.hse_vehicle_orderToCar_details;
            type = Type.Vehicle;
        }
        // This is false only when no branch matched, because each branch assigns valid IDs and a
        // type. In that case the method returns null instead of a permission with unresolved
        // resources.
        if (nameResId >= 0 && detailsResId >= 0 && type != null) {
            permission = new HSELinkPermission(scope, nameResId, detailsResId, type);
        }
        return permission;
    }

    /**
     * Enum Description: Used for Volvo IDs scopes.
     *
     */
    public enum Scope {
        /**
         * fromKey does not reference these constants, so adding a constant here does not make a
         * new scope string recognised.
         */
        Appointment,
        AppointmentWrite,
        Email,
        OpenID,
        OrderAttributes,
        Payment,
        Profile,
        CustomerAttributesWrite,
        CustomerAttributes,
        VehicleAttributes,
        VehicleAttributesWrite,
        VehicleCapabilities,
        VehicleConnectivityStatus,
        VehicleDoorsStatus,
        VehicleHonkBlink,
        VehicleLocation,
        VehicleLock,
        VehicleUnlock,
        VehicleFuelStatus,
        VehicleEngineStatus,
        VehicleDeliverToCar,
        VehicleOrderToCar
    }

    /**
     * Enum Description: Used for HSE permission group types.
     *
     */
    public enum Type {
        /**
         * Permission group. fromKey gives every recognised scope one of these four, and each of
         * the three methods below switches on it.
         */
        Customer,
        Vehicle,
        Location,
        Payment;

        /**
         * Returns the group title from string resources. Payment reaches the default label, so it
         * returns null and callers must handle a missing title for that group.
         */
        public String getName(final Context context) {
            String typeName = null;
            switch (this) {
                case Customer:
                    // Customer shows the carInfo string and Vehicle shows the carCommands string,
                    // so the enum name alone does not tell which resource is displayed.
                    typeName = context.getResources().getString(R.string.hse_permissionGroup_carInfo_name);
                    break;
                case Vehicle:
                    typeName = context.getResources().getString(R.string.hse_permissionGroup_carCommands_name);
                    break;
                case Location:
                    typeName = context.getResources().getString(R.string.hse_permissionGroup_carLocation_name);
                    break;
                case Payment:

                default:
                    break;
            }
            return typeName;
        }

        /**
         * Builds a sentence by formatting a resource string. Customer takes two arguments, the
         * vehicle name and then the ID name; Vehicle and Location take only the vehicle name.
         * Payment returns null.
         */
        public String getDetails(final Context context, final String vehicleName) {
            String typeDetails = null;
            // Read on every call, including for types whose sentence does not use it.
            final String volvoID = context.getResources().getString(R.string.hse_volvo_id_name);
            switch (this) {
                case Customer:
                    typeDetails = context.getResources().getString(R.string.hse_permissionGroup_carInfo_details,
                            vehicleName, volvoID);
                    break;
                case Vehicle:
                    typeDetails = context.getResources().getString(R.string.hse_permissionGroup_carCommands_details,
                            vehicleName);
                    break;
                case Location:
                    // Execution continues into the Payment and default labels, which only break,
                    // so the formatted text stays in typeDetails.
                    typeDetails = context.getResources().getString(R.string.hse_permissionGroup_carLocation_details,
                            vehicleName);

                case Payment:

                default:
                    break;
            }
            return typeDetails;
        }

        /**
         * Unlike getName and getDetails, this returns a drawable for every type: Payment reaches
         * default and gets the gray circle.
         */
        public Drawable getIconDrawable(final Context context) {
            Drawable iconDrawable = null;
            switch (this) {
                case Customer:
                    // The null theme argument loads the drawable without applying any theme
                    // attributes.
                    iconDrawable = context.getResources().getDrawable(R.drawable.ic_list_pin_ccp, null);
                    break;
                case Vehicle:
                    iconDrawable = context.getResources().getDrawable(R.drawable.ic_list_access_lock, null);
                    break;
                case Location:
                    iconDrawable = context.getResources().getDrawable(R.drawable.ic_list_pin, null);
                    break;
                case Payment:

                default:
                    iconDrawable = context.getResources().getDrawable(R.drawable.icon_gray_circle, null);
                    break;
            }
            return iconDrawable;
        }
    }
}
