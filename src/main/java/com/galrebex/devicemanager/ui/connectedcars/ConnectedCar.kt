/*
 * Holds one vehicle's identity, model details, connection count, flags, type, pairing status and
 * role, and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order and encoding, so a change to either must be
 * matched in the other. equals, hashCode and toString cover every field, so two instances built
 * from the same values match and print alike.
 */
package com.galrebex.devicemanager.ui.connectedcars

import android.os.Parcel
import android.os.Parcelable

/**
 * Only vehicleId is required; the defaults describe an enabled, unselected, unverified, paired TSP
 * car with ADMIN role and zero connections.
 */
class ConnectedCar(
    val vehicleId: String,
    val vin: String? = null,
    val nickname: String? = null,
    val model: String? = null,
    val modelYear: Int? = null,
    val connections: Int = 0,
    val isEnabled: Boolean = true,
    val vehicleType: ConnectedCarType = ConnectedCarType.TSP,
    val isSelected: Boolean = false,
    val pairedStatus: PairedStatus = PairedStatus.PAIRED,
    val role: Role = Role.ADMIN,
    val debugInfo: String? = null,
    val isVerified: Boolean = false,
) : Parcelable {
    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 ints and enums as their constant names, one value after
     * another in the order createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(vehicleId)
        writeString(vin)
        writeString(nickname)
        writeString(model)
        // Presence flag followed by the value, so a null model year survives the round trip
        if (modelYear == null) {
            // For example, a year of 2020 takes two ints, 1 then 2020, while null takes only the
            // single 0.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(modelYear)
        }
        writeInt(connections)
        writeInt(if (isEnabled) 1 else 0)
        writeString(vehicleType.name)
        writeInt(if (isSelected) 1 else 0)
        writeString(pairedStatus.name)
        writeString(role.name)
        writeString(debugInfo)
        writeInt(if (isVerified) 1 else 0)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is the name Android looks up to rebuild the
         * object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectedCar> {
            override fun createFromParcel(parcel: Parcel): ConnectedCar = with(parcel) {
                // Reads in write order; the second readInt for modelYear runs only after a nonzero
                // flag, the !! reads throw on null, and valueOf throws for a name missing from its
                // enum.
                ConnectedCar(
                    vehicleId = readString()!!,
                    vin = readString(),
                    nickname = readString(),
                    model = readString(),
                    modelYear = if (readInt() == 0) null else readInt(),
                    connections = readInt(),
                    isEnabled = readInt() != 0,
                    vehicleType = ConnectedCarType.valueOf(readString()!!),
                    isSelected = readInt() != 0,
                    pairedStatus = PairedStatus.valueOf(readString()!!),
                    role = Role.valueOf(readString()!!),
                    debugInfo = readString(),
                    isVerified = readInt() != 0
                )
            }

            // Returns an array of nulls, sized for the caller to fill.
            override fun newArray(size: Int): Array<ConnectedCar?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares all 13 fields, with reference identity as a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectedCar) return false

        return vehicleId == other.vehicleId &&
                vin == other.vin &&
                nickname == other.nickname &&
                model == other.model &&
                modelYear == other.modelYear &&
                connections == other.connections &&
                isEnabled == other.isEnabled &&
                vehicleType == other.vehicleType &&
                isSelected == other.isSelected &&
                pairedStatus == other.pairedStatus &&
                role == other.role &&
                debugInfo == other.debugInfo &&
                isVerified == other.isVerified
    }

    /**
     * Folds the same fields as equals as result = 31 * result + field hash, counting null as 0, so
     * equal cars hash equally.
     */
    override fun hashCode(): Int {
        var result = vehicleId.hashCode()
        result = 31 * result + (vin?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (modelYear?.hashCode() ?: 0)
        result = 31 * result + connections.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + vehicleType.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + pairedStatus.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + (debugInfo?.hashCode() ?: 0)
        result = 31 * result + isVerified.hashCode()
        return result
    }

    /**
     * Prints every field, debugInfo included.
     */
    override fun toString(): String =
        "ConnectedCar(vehicleId=$vehicleId, vin=$vin, nickname=$nickname, model=$model, modelYear=$modelYear" +
                ", connections=$connections, isEnabled=$isEnabled, vehicleType=$vehicleType, isSelected=$isSelected" +
                ", pairedStatus=$pairedStatus, role=$role, debugInfo=$debugInfo, isVerified=$isVerified)"
}
