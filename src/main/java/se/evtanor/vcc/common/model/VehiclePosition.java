/*
 * Carries a vehicle's reported position and a calculated position, each a Position with
 * coordinates, speed, heading, timestamp and address parts. Position is both Serializable and
 * Parcelable, and its parcel constructor reads fields in exactly the order writeToParcel writes
 * them. String getters replace a null field with "" and store it, so callers always get non-null
 * text. The address helpers join those parts into display strings with different layouts.
 */
package se.evtanor.vcc.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VehiclePosition implements Serializable {

    private Position position;
    private Position calculatedPosition;

    public Position getPosition() {
        return position;
    }

    public Position getCalculatedPosition() {
        return calculatedPosition;
    }

    public static class Position implements Parcelable, Serializable {


        /**
         * Numbers start at 0 and strings at "", so a default-built Position passes isValid with
         * zero coordinates.
         */
        private Double latitude = 0D;
        private Double longitude = 0D;
        private Double speed = 0D;
        private Double heading = 0D;
        private String timestamp = "";
        private String streetAddress = "";
        private String postalCode = "";
        private String city = "";
        private String ISO2CountryCode = "";
        private String Region = "";

        public Position() {
        }

        /**
         * Must read the same ten values in the same order as writeToParcel; adding a field means
         * changing both methods.
         */
        public Position(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
            speed = in.readDouble();
            heading = in.readDouble();
            timestamp = in.readString();
            streetAddress = in.readString();
            postalCode = in.readString();
            city = in.readString();
            ISO2CountryCode = in.readString();
            Region = in.readString();
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public Double getSpeed() {
            return speed;
        }

        public Double getHeading() {
            return heading;
        }

        public String getTimestamp() {
            // Replaces null with "" and keeps it, so the field is non-null after the first call;
            // the other string getters do the same.
            return timestamp == null ? (timestamp = "") : timestamp;
        }

        public String getStreetAddress() {
            return streetAddress == null ? (streetAddress = "") : streetAddress;
        }

        public String getPostalCode() {
            return postalCode == null ? (postalCode = "") : postalCode;
        }

        public String getCity() {
            return city == null ? (city = "") : city;
        }

        public String getISO2CountryCode() {
            return ISO2CountryCode == null ? (ISO2CountryCode = "") : ISO2CountryCode;
        }

        public String getRegion() {
            return Region == null ? (Region = "") : Region;
        }

        public boolean isValid() {
            // True only when both coordinates are non-null; a position at 0.0, 0.0 still counts as
            // valid.
            return !(this.longitude == null || this.latitude == null);
        }

        public static final Creator<Position> CREATOR = new Creator<Position>() {
            @Override
            public Position createFromParcel(Parcel source) {
                return new Position(source);
            }

            @Override
            public Position[] newArray(int size) {
                return new Position[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeDouble(speed);
            dest.writeDouble(heading);
            dest.writeString(timestamp);
            dest.writeString(streetAddress);
            dest.writeString(postalCode);
            dest.writeString(city);
            dest.writeString(ISO2CountryCode);
            dest.writeString(Region);
        }

        /**
         * The getters never return null, so every part is appended, empty ones too; e.g. street
         * "Main 1", postal "123 45", region "" and city "Town" give "Main 1\n123 45\n\nTown".
         */
        public String getChargingAddress() {
            String address = "";
            if (this.getStreetAddress() != null) {
                address += this.getStreetAddress();
            }
            if (this.getPostalCode() != null) {
                address += "\n" + this.getPostalCode();
            }
            if (this.getRegion() != null) {
                address += "\n" + this.getRegion();
            }
            if (this.getCity() != null) {
                address += "\n" + this.getCity();
            }
            return address;
        }

        /**
         * Like getChargingAddress but without the postal code and joined by commas, e.g. "Main 1,
         * , Town" when region is empty.
         */
        public String getChargingLocationItemAddress() {
            String address = "";
            if (this.getStreetAddress() != null) {
                address += this.getStreetAddress();
            }
            if (this.getRegion() != null) {
                address += ", " + this.getRegion();
            }
            if (this.getCity() != null) {
                address += ", " + this.getCity();
            }
            return address;
        }

        public String getCityAndStreetAddress() {
            return getCity() + ", " + getStreetAddress();
        }

        public String getAddressPostalCity() {
            return getStreetAddress() +
                    "\n" +
                    getPostalCode() +
                    "\n" +
                    getCity();
        }

        /**
         * Joins street and city while skipping empty parts: both empty gives "", only city "Town"
         * gives "Town", and "Main 1" with "Town" gives "Main 1, Town".
         */
        public String getLocationString() {

            String city = this.getCity();
            String street = this.getStreetAddress();

            if ("".equals(city)) {
                street = "".equals(street) ? "" : street;
            } else {
                street = "".equals(street) ? city : street + ", " + city;
            }
            return street;
        }
    }
}
