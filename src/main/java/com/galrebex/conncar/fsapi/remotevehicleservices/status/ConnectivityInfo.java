package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectivityInfo extends
        GeneratedMessageLite<ConnectivityInfo, ConnectivityInfo.Builder> implements
        MessageLiteOrBuilder {
    private ConnectivityInfo() {
    }

    /**
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue() {
        return status_;
    }
    /**
     * @return The status.
     */
    public ConnectivityStatus getStatus() {
        final ConnectivityStatus result = ConnectivityStatus
                .forNumber(status_);
        return result == null ? ConnectivityStatus.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(final int value) {
        status_ = value;
    }
    /**
     * @param value The status to set.
     */
    private void setStatus(final ConnectivityStatus value) {
        status_ = value.getNumber();
    }
    private void clearStatus() {
        status_ = 0;
    }

    /**
     * @return Whether the updatedTimestamp field is set.
     */
    public boolean hasUpdatedTimestamp() {
        return updatedTimestamp_ != null;
    }
    /**
     * @return The updatedTimestamp.
     */
    public CommonTypes.TimeStampShort getUpdatedTimestamp() {
        return updatedTimestamp_ == null ? CommonTypes.TimeStampShort
            .getDefaultInstance() : updatedTimestamp_;
    }
    private void setUpdatedTimestamp(final CommonTypes.TimeStampShort value) {
        value.getClass();
        updatedTimestamp_ = value;
    }
    private void mergeUpdatedTimestamp(final CommonTypes.TimeStampShort value) {
        value.getClass();
        if (updatedTimestamp_ != null && updatedTimestamp_
            != CommonTypes.TimeStampShort.getDefaultInstance()) {
            updatedTimestamp_ = CommonTypes.TimeStampShort.newBuilder
                    (updatedTimestamp_).mergeFrom(value).buildPartial();
        } else {
            updatedTimestamp_ = value;
        }
    }
    private void clearUpdatedTimestamp() {  updatedTimestamp_ = null;
    }

    /**
     * @return The enum numeric value on the wire for networkType.
     */
    public int getNetworkTypeValue() {
        return networkType_;
    }
    /**
     * @return The networkType.
     */
    public NetworkType getNetworkType() {
        final NetworkType result = NetworkType.forNumber(networkType_);
        return result == null ? NetworkType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for networkType to set.
     */
    private void setNetworkTypeValue(final int value) {
        networkType_ = value;
    }
    /**
     * @param value The networkType to set.
     */
    private void setNetworkType(final NetworkType value) {
        networkType_ = value.getNumber();
    }
    private void clearNetworkType() {
        networkType_ = 0;
    }

    /**
     * @return The enum numeric value on the wire for signalStrength.
     */
    public int getSignalStrengthValue() {
        return signalStrength_;
    }
    /**
     * @return The signalStrength.
     */
    public SignalStrength getSignalStrength() {
        final SignalStrength result = SignalStrength
                .forNumber(signalStrength_);
        return result == null ? SignalStrength.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for signalStrength to
     *     set.
     */
    private void setSignalStrengthValue(final int value) {
        signalStrength_ = value;
    }
    /**
     * @param value The signalStrength to set.
     */
    private void setSignalStrength(final SignalStrength value) {
        signalStrength_ = value.getNumber();
    }
    private void clearSignalStrength() {
        signalStrength_ = 0;
    }

    public static ConnectivityInfo parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ConnectivityInfo parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectivityInfo parseDelimitedFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectivityInfo parseDelimitedFrom(final InputStream input,
                    final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ConnectivityInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0, final Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[] {
                    "status_",
                    "updatedTimestamp_",
                    "networkType_",
                    "signalStrength_",
                };
                final String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004"
                    + "\u0000\u0000\u0000\u0001\f\u0002\t\u0003\f\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ConnectivityInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER: {
                Parser<ConnectivityInfo> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (ConnectivityInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser
                                    <>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public enum NetworkType
            implements Internal.EnumLite {
        /**
         * <code>NETWORK_TYPE_UNSPECIFIED = 0;</code>
         */
        NETWORK_TYPE_UNSPECIFIED(0),
        /**
         * <code>NETWORK_TYPE_UNKNOWN = 1;</code>
         */
        NETWORK_TYPE_UNKNOWN(1),
        /**
         * <code>NETWORK_TYPE_CDMA_1X = 2;</code>
         */
        NETWORK_TYPE_CDMA_1X(2),
        /**
         * <code>NETWORK_TYPE_CDMA_EVDO = 3;</code>
         */
        NETWORK_TYPE_CDMA_EVDO(3),
        /**
         * <code>NETWORK_TYPE_WCDMA = 4;</code>
         */
        NETWORK_TYPE_WCDMA(4),
        /**
         * <code>NETWORK_TYPE_GSM = 5;</code>
         */
        NETWORK_TYPE_GSM(5),
        /**
         * <code>NETWORK_TYPE_LTE = 6;</code>
         */
        NETWORK_TYPE_LTE(6),
        UNRECOGNIZED(-1);

        /**
         * <code>NETWORK_TYPE_UNSPECIFIED = 0;</code>
         */
        public static final int NETWORK_TYPE_UNSPECIFIED_VALUE = 0;
        /**
         * <code>NETWORK_TYPE_UNKNOWN = 1;</code>
         */
        public static final int NETWORK_TYPE_UNKNOWN_VALUE = 1;
        /**
         * <code>NETWORK_TYPE_CDMA_1X = 2;</code>
         */
        public static final int NETWORK_TYPE_CDMA_1X_VALUE = 2;
        /**
         * <code>NETWORK_TYPE_CDMA_EVDO = 3;</code>
         */
        public static final int NETWORK_TYPE_CDMA_EVDO_VALUE = 3;
        /**
         * <code>NETWORK_TYPE_WCDMA = 4;</code>
         */
        public static final int NETWORK_TYPE_WCDMA_VALUE = 4;
        /**
         * <code>NETWORK_TYPE_GSM = 5;</code>
         */
        public static final int NETWORK_TYPE_GSM_VALUE = 5;
        /**
         * <code>NETWORK_TYPE_LTE = 6;</code>
         */
        public static final int NETWORK_TYPE_LTE_VALUE = 6;


        @Deprecated
        public static NetworkType valueOf(final int value) {
            return forNumber(value);
        }

        public static NetworkType forNumber(final int value) {
            switch (value) {
                case 0: return NETWORK_TYPE_UNSPECIFIED;
                case 1: return NETWORK_TYPE_UNKNOWN;
                case 2: return NETWORK_TYPE_CDMA_1X;
                case 3: return NETWORK_TYPE_CDMA_EVDO;
                case 4: return NETWORK_TYPE_WCDMA;
                case 5: return NETWORK_TYPE_GSM;
                case 6: return NETWORK_TYPE_LTE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<NetworkType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal
                .EnumLiteMap<NetworkType>
                internalValueMap =
                    new Internal
                    .EnumLiteMap<NetworkType>() {
                        @Override
                        public NetworkType findValueByNumber(
                                final int number) {
                            return NetworkType.forNumber(number);
                        }
                    };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return NetworkTypeVerifier.INSTANCE;
        }

        public static final class NetworkTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier       INSTANCE =
                new NetworkTypeVerifier();
            @Override
            public boolean isInRange(
                    final int number) {
                return NetworkType.forNumber(number) != null;
            }
        };

        private final int value;

        private NetworkType(final int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public enum SignalStrength
            implements Internal.EnumLite {
        /**
         * <code>SIGNAL_STRENGTH_UNSPECIFIED = 0;</code>
         */
        SIGNAL_STRENGTH_UNSPECIFIED(0),
        /**
         * <code>SIGNAL_STRENGTH_UNKNOWN = 1;</code>
         */
        SIGNAL_STRENGTH_UNKNOWN(1),
        /**
         * <code>SIGNAL_STRENGTH_POOR = 2;</code>
         */
        SIGNAL_STRENGTH_POOR(2),
        /**
         * <code>SIGNAL_STRENGTH_GOOD = 3;</code>
         */
        SIGNAL_STRENGTH_GOOD(3),
        /**
         * <code>SIGNAL_STRENGTH_STRONG = 4;</code>
         */
        SIGNAL_STRENGTH_STRONG(4),
        UNRECOGNIZED(-1);

        /**
         * <code>SIGNAL_STRENGTH_UNSPECIFIED = 0;</code>
         */
        public static final int SIGNAL_STRENGTH_UNSPECIFIED_VALUE = 0;
        /**
         * <code>SIGNAL_STRENGTH_UNKNOWN = 1;</code>
         */
        public static final int SIGNAL_STRENGTH_UNKNOWN_VALUE = 1;
        /**
         * <code>SIGNAL_STRENGTH_POOR = 2;</code>
         */
        public static final int SIGNAL_STRENGTH_POOR_VALUE = 2;
        /**
         * <code>SIGNAL_STRENGTH_GOOD = 3;</code>
         */
        public static final int SIGNAL_STRENGTH_GOOD_VALUE = 3;
        /**
         * <code>SIGNAL_STRENGTH_STRONG = 4;</code>
         */
        public static final int SIGNAL_STRENGTH_STRONG_VALUE = 4;


        @Deprecated
        public static SignalStrength valueOf(final int value) {
            return forNumber(value);
        }

        public static SignalStrength forNumber(
                final int value) {
            switch (value) {
                case 0: return SIGNAL_STRENGTH_UNSPECIFIED;
                case 1: return SIGNAL_STRENGTH_UNKNOWN;
                case 2: return SIGNAL_STRENGTH_POOR;
                case 3: return SIGNAL_STRENGTH_GOOD;
                case 4: return SIGNAL_STRENGTH_STRONG;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SignalStrength>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal
                .EnumLiteMap<SignalStrength>
                internalValueMap =
                    new Internal
                    .EnumLiteMap<SignalStrength>() {
                        @Override
                        public SignalStrength findValueByNumber(
                                final int number) {
                            return SignalStrength.forNumber(number);
                        }
                    };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return SignalStrengthVerifier.INSTANCE;
        }

        public static final class SignalStrengthVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                new SignalStrengthVerifier();
            @Override
            public boolean isInRange(
                    final int number) {
                return SignalStrength.forNumber(number) != null;
            }
        };

        private final int value;

        private SignalStrength(final int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public enum ConnectivityStatus
            implements Internal.EnumLite {
        /**
         * <code>CONNECTIVITY_STATUS_NOT_USED = 0;</code>
         */
        CONNECTIVITY_STATUS_NOT_USED(0),
        /**
         * <code>CONNECTIVITY_STATUS_UNAVAILABLE = 1;</code>
         */
        CONNECTIVITY_STATUS_UNAVAILABLE(1),
        /**
         * <code>CONNECTIVITY_STATUS_DISCONNECTED = 2;</code>
         */
        CONNECTIVITY_STATUS_DISCONNECTED(2),
        /**
         * <code>CONNECTIVITY_STATUS_CONNECTED = 3;</code>
         */
        CONNECTIVITY_STATUS_CONNECTED(3),
        UNRECOGNIZED(-1);

        /**
         * <code>CONNECTIVITY_STATUS_NOT_USED = 0;</code>
         */
        public static final int CONNECTIVITY_STATUS_NOT_USED_VALUE = 0;
        /**
         * <code>CONNECTIVITY_STATUS_UNAVAILABLE = 1;</code>
         */
        public static final int CONNECTIVITY_STATUS_UNAVAILABLE_VALUE = 1;
        /**
         * <code>CONNECTIVITY_STATUS_DISCONNECTED = 2;</code>
         */
        public static final int CONNECTIVITY_STATUS_DISCONNECTED_VALUE = 2;
        /**
         * <code>CONNECTIVITY_STATUS_CONNECTED = 3;</code>
         */
        public static final int CONNECTIVITY_STATUS_CONNECTED_VALUE = 3;


        @Deprecated
        public static ConnectivityStatus valueOf(final int value) {
            return forNumber(value);
        }

        public static ConnectivityStatus forNumber(
                final int value) {
            switch (value) {
                case 0: return CONNECTIVITY_STATUS_NOT_USED;
                case 1: return CONNECTIVITY_STATUS_UNAVAILABLE;
                case 2: return CONNECTIVITY_STATUS_DISCONNECTED;
                case 3: return CONNECTIVITY_STATUS_CONNECTED;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ConnectivityStatus>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal
                .EnumLiteMap<ConnectivityStatus>
                internalValueMap =
                    new Internal
                    .EnumLiteMap<ConnectivityStatus>() {
                        @Override
                        public ConnectivityStatus findValueByNumber(
                                final int number) {
                            return ConnectivityStatus.forNumber(number);
                        }
                    };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return ConnectivityStatusVerifier.INSTANCE;
        }

        public static final class ConnectivityStatusVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                new ConnectivityStatusVerifier();
            @Override
            public boolean isInRange(
                    final int number) {
                return ConnectivityStatus.forNumber(number) != null;
            }
        };

        private final int value;

        private ConnectivityStatus(final int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
            ConnectivityInfo, Builder>
            implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int UPDATED_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 3;
    public static final int SIGNAL_STRENGTH_FIELD_NUMBER = 4;

    private int status_;
    private CommonTypes.TimeStampShort updatedTimestamp_;
    private int networkType_;
    private int signalStrength_;

    private static final ConnectivityInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ConnectivityInfo();
        GeneratedMessageLite.registerDefaultInstance(
                ConnectivityInfo.class, DEFAULT_INSTANCE);
    }

    public static ConnectivityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConnectivityInfo>
            PARSER;

    public static Builder newBuilder() {
        return (Builder)
            DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(final ConnectivityInfo prototype) {
        return (Builder)
            DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConnectivityInfo parseFrom(final CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectivityInfo parseFrom(
            final CodedInputStream data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectivityInfo parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectivityInfo parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectivityInfo parseFrom(final InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectivityInfo parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectivityInfo parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectivityInfo parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

}
