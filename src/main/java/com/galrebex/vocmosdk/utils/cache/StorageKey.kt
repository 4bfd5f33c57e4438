/*
 * StorageKey builds the string keys under which stored items are kept. Each variant appends a
 * fixed suffix to an identifier, so one identifier yields a separate key for each kind of
 * certificate, key pair or other item. The string-id variants are scoped to that id, the
 * VehicleData variants to the vehicle's getUniqueId(), and the two objects have fixed keys with no
 * prefix.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

/**
 * Being sealed, a when over StorageKey can list every variant without an else branch.
 */
sealed class StorageKey{

    /**
     * Each subclass sets key as an initialized property, so it is computed once at construction.
     * Because it is declared in the class body, data-class equality and hashing depend only on the
     * constructor argument.
     */
    abstract val key:String

    companion object{
        /**
         * Each suffix differs, so the same id gives a different key for each variant.
         */
        private const val UCC_ALIAS = "ucckKey"
        private const val USEC_ALIAS = "usecKey"
        private const val UCC_KEYPAIR_ALIAS = "uccKeyPairKey"
        private const val USEC_KEYPAIR_ALIAS = "usecKeyPairKey"
        private const val CATALOG_ALIAS = "catalogKey"
        private const val DEVICE_PAIRING__ALIAS = "devicePairingKey"
        private const val NEAR_FIELD_ALIAS = "nearField"
        private const val NEAR_FIELD_KEYPAIR_ALIAS = "nearFieldKeyPair"
        private const val ACTOR_ALIAS = "actor"
        private const val ACTOR_KEYPAIR_ALIAS = "actorKeyPair"
        private const val CAR_ACTOR_ALIAS = "carActor"
        private const val CAR_ROOT_ALIAS = "carRoot"
        private const val BLE_KEY_ALIAS = "bleKey"
        private const val KNOWN_GATTS_KEY = "knownGattsKey"
        private const val UNIQUE_DEVICE_KEY = "VocmoDeviceIdentifierIdKey"
    }

    /**
     * For example, an id of "abc" gives the key "abcucckKey".
     */
    data class UccCertificate(val volvoId:String) : StorageKey(){
        override val key: String = volvoId+ UCC_ALIAS
    }

    data class UsecCertificate(val volvoId:String) : StorageKey(){
        override val key: String = volvoId+ USEC_ALIAS
    }

    data class UccKeyPair(val volvoId:String) : StorageKey(){
        override val key: String = volvoId+UCC_KEYPAIR_ALIAS
    }

    data class UsecKeyPair(val volvoId:String) : StorageKey(){
        override val key: String = volvoId+USEC_KEYPAIR_ALIAS
    }

    data class CatalogCertificate(val volvoId:String) : StorageKey(){
        override val key: String = volvoId+ CATALOG_ALIAS
    }

    data class DevicePairingCertificate(val volvoId:String) : StorageKey(){
        override val key: String = volvoId+DEVICE_PAIRING__ALIAS
    }

    /**
     * getUniqueId() is called once, when this object is created, and the key keeps that value.
     */
    data class NearFieldCertificate(val vehicleData: VehicleData):StorageKey(){
        override val key: String = vehicleData.getUniqueId()+NEAR_FIELD_ALIAS
    }

    data class NearFieldKeyPair(val vehicleData: VehicleData):StorageKey(){
        override val key: String = vehicleData.getUniqueId()+NEAR_FIELD_KEYPAIR_ALIAS
    }

    data class ActorCertificate(val vehicleData: VehicleData):StorageKey(){
        override val key: String = vehicleData.getUniqueId()+ACTOR_ALIAS
    }

    data class ActorKeyPair(val vehicleData: VehicleData):StorageKey(){
        override val key: String = vehicleData.getUniqueId()+ACTOR_KEYPAIR_ALIAS
    }

    data class CarActorCertificate(val vehicleData: VehicleData):StorageKey(){
        override val key: String = vehicleData.getUniqueId()+CAR_ACTOR_ALIAS
    }

    data class CarRootCertificate(val vehicleData: VehicleData):StorageKey(){
        override val key: String = vehicleData.getUniqueId()+ CAR_ROOT_ALIAS
    }

    data class BleKey(val vehicleData: VehicleData):StorageKey(){
        override val key: String = vehicleData.getUniqueId()+ BLE_KEY_ALIAS
    }

    /**
     * This key has no id prefix, so there is a single entry shared by every user and vehicle.
     */
    object KnownGattsKey : StorageKey(){
        override val key: String = KNOWN_GATTS_KEY
    }

    object UniqueDeviceKey : StorageKey(){
        override val key: String = UNIQUE_DEVICE_KEY
    }
}
