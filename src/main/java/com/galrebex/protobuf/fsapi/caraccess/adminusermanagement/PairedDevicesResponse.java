package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PairedDevicesResponse extends
        GeneratedMessageLite<PairedDevicesResponse, PairedDevicesResponse.Builder> implements
        PairedDevicesResponseOrBuilder {
    public static final int RESPONSEINFO_FIELD_NUMBER = 1;
    private ResponseInfo responseInfo_;
    public static final int DEVICES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Device> devices_ = emptyProtobufList();

    private PairedDevicesResponse() {
    }

    public enum VtdRoles implements Internal.EnumLite {
        /**
         * <code>carAdmin = 0;</code>
         */
        carAdmin(0),
        /**
         * <code>carUser = 1;</code>
         */
        carUser(1),
        UNRECOGNIZED(-1);

        /**
         * <code>carAdmin = 0;</code>
         */
        public static final int carAdmin_VALUE = 0;
        /**
         * <code>carUser = 1;</code>
         */
        public static final int carUser_VALUE = 1;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static VtdRoles valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static VtdRoles forNumber(int value) {
            switch (value) {
                case 0:
                    return carAdmin;
                case 1:
                    return carUser;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<VtdRoles> internalGetValueMap() {
            return internalValueMap;
        }
        private final static Internal.EnumLiteMap<VtdRoles> internalValueMap =
                new Internal.EnumLiteMap<VtdRoles>() {
                    @Override
                    public VtdRoles findValueByNumber(int number) {
                        return VtdRoles.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
            internalGetVerifier() {
            return VtdRolesVerifier.INSTANCE;
        }

        public static final class VtdRolesVerifier implements
                 Internal.EnumVerifier {
            static final Internal.EnumVerifier           INSTANCE = new VtdRolesVerifier();

            private VtdRolesVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return VtdRoles.forNumber(number) != null;
            }
        };

        private final int value;

        private VtdRoles(int value) {
            this.value = value;
        }
    }

    public interface DeviceOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>bytes deviceReference = 1;</code>
         * @return The deviceReference.
         */
        ByteString getDeviceReference();

        /**
         * <code>VtdRoles deviceRole = 2;</code>
         * @return The enum numeric value on the wire for deviceRole.
         */
        int getDeviceRoleValue();
        /**
         * <code>VtdRoles deviceRole = 2;</code>
         * @return The deviceRole.
         */
        VtdRoles getDeviceRole();

        /**
         * <code>string deviceAlias = 3;</code>
         * @return The deviceAlias.
         */
        String getDeviceAlias();
        /**
         * <code>string deviceAlias = 3;</code>
         * @return The bytes for deviceAlias.
         */
        ByteString
            getDeviceAliasBytes();

        @Override
        boolean isInitialized();
    }

    public static final class Device extends
            GeneratedMessageLite<Device, Device.Builder> implements
            DeviceOrBuilder {
        private Device() {
            deviceReference_ = ByteString.EMPTY;
            deviceAlias_ = "";
        }

        public static final int DEVICEREFERENCE_FIELD_NUMBER = 1;
        private ByteString deviceReference_;
        public static final int DEVICEROLE_FIELD_NUMBER = 2;
        private int deviceRole_;
        public static final int DEVICEALIAS_FIELD_NUMBER = 3;
        private String deviceAlias_;

        /**
         * <code>bytes deviceReference = 1;</code>
         * @return The deviceReference.
         */
        @Override
        public ByteString getDeviceReference() {
            return deviceReference_;
        }
        /**
         * <code>bytes deviceReference = 1;</code>
         * @param value The deviceReference to set.
         */
        private void setDeviceReference(ByteString value)
        {
            value.getClass();

            deviceReference_ = value;
        }
        /**
         * <code>bytes deviceReference = 1;</code>
         */
        private void clearDeviceReference() {

            deviceReference_ = getDefaultInstance().getDeviceReference();
        }

        /**
         * <code>VtdRoles deviceRole = 2;</code>
         * @return The enum numeric value on the wire for deviceRole.
         */
        @Override
        public int getDeviceRoleValue() {
            return deviceRole_;
        }
        /**
         * <code>VtdRoles deviceRole = 2;</code>
         * @return The deviceRole.
         */
        @Override
        public VtdRoles getDeviceRole() {
            VtdRoles result = VtdRoles.forNumber(deviceRole_);
            return result == null ? VtdRoles.UNRECOGNIZED : result;
        }
        /**
         * <code>VtdRoles deviceRole = 2;</code>
         * @param value The enum numeric value on the wire for deviceRole to set.
         */
        private void setDeviceRoleValue(int value) {
            deviceRole_ = value;
        }
        /**
         * <code>VtdRoles deviceRole = 2;</code>
         * @param value The deviceRole to set.
         */
        private void setDeviceRole(VtdRoles value) {
            deviceRole_ = value.getNumber();

        }
        /**
         * <code>VtdRoles deviceRole = 2;</code>
         */
        private void clearDeviceRole() {

            deviceRole_ = 0;
        }

        /**
         * <code>string deviceAlias = 3;</code>
         * @return The deviceAlias.
         */
        @Override
        public String getDeviceAlias() {
            return deviceAlias_;
        }
        /**
         * <code>string deviceAlias = 3;</code>
         * @return The bytes for deviceAlias.
         */
        @Override
        public ByteString
            getDeviceAliasBytes() {
            return ByteString.copyFromUtf8(deviceAlias_);
        }
        /**
         * <code>string deviceAlias = 3;</code>
         * @param value The deviceAlias to set.
         */
        private void setDeviceAlias(
                String value) {
            value.getClass();

            deviceAlias_ = value;
        }
        /**
         * <code>string deviceAlias = 3;</code>
         */
        private void clearDeviceAlias() {

            deviceAlias_ = getDefaultInstance().getDeviceAlias();
        }
        /**
         * <code>string deviceAlias = 3;</code>
         * @param value The bytes for deviceAlias to set.
         */
        private void setDeviceAliasBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            deviceAlias_ = value.toStringUtf8();
        }

        public static Device parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Device parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Device parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Device parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Device parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Device parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Device parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Device parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Device parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Device parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Device parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Device parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Device prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Device, Builder> implements
                DeviceOrBuilder {
            // Construct using com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.PairedDevicesResponse.Device.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>bytes deviceReference = 1;</code>
             * @return The deviceReference.
             */
            @Override
            public ByteString getDeviceReference() {
                return instance.getDeviceReference();
            }
            /**
             * <code>bytes deviceReference = 1;</code>
             * @param value The deviceReference to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceReference(ByteString value) {
                copyOnWrite();
                instance.setDeviceReference(value);
                return this;
            }
            /**
             * <code>bytes deviceReference = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceReference() {
                copyOnWrite();
                instance.clearDeviceReference();
                return this;
            }

            /**
             * <code>VtdRoles deviceRole = 2;</code>
             * @return The enum numeric value on the wire for deviceRole.
             */
            @Override
            public int getDeviceRoleValue() {
                return instance.getDeviceRoleValue();
            }
            /**
             * <code>VtdRoles deviceRole = 2;</code>
             * @param value The enum numeric value on the wire for deviceRole to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceRoleValue(int value) {
                copyOnWrite();
                ((Device) instance).setDeviceRoleValue(value);
                return this;
            }
            /**
             * <code>VtdRoles deviceRole = 2;</code>
             * @return The deviceRole.
             */
            @Override
            public VtdRoles getDeviceRole() {
                return instance.getDeviceRole();
            }
            /**
             * <code>VtdRoles deviceRole = 2;</code>
             * @param value The deviceRole to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceRole(VtdRoles value) {
                copyOnWrite();
                instance.setDeviceRole(value);
                return this;
            }
            /**
             * <code>VtdRoles deviceRole = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceRole() {
                copyOnWrite();
                instance.clearDeviceRole();
                return this;
            }

            /**
             * <code>string deviceAlias = 3;</code>
             * @return The deviceAlias.
             */
            @Override
            public String getDeviceAlias() {
                return instance.getDeviceAlias();
            }
            /**
             * <code>string deviceAlias = 3;</code>
             * @return The bytes for deviceAlias.
             */
            @Override
            public ByteString
                getDeviceAliasBytes() {
                return instance.getDeviceAliasBytes();
            }
            /**
             * <code>string deviceAlias = 3;</code>
             * @param value The deviceAlias to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceAlias(
                    String value) {
                copyOnWrite();
                instance.setDeviceAlias(value);
                return this;
            }
            /**
             * <code>string deviceAlias = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceAlias() {
                copyOnWrite();
                instance.clearDeviceAlias();
                return this;
            }
            /**
             * <code>string deviceAlias = 3;</code>
             * @param value The bytes for deviceAlias to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceAliasBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceAliasBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Device();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "deviceReference_",
                            "deviceRole_",
                            "deviceAlias_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n" +
                                    "\u0002\f\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Device> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {

                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Device DEFAULT_INSTANCE;
        static {
            Device defaultInstance = new Device();

            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Device.class, defaultInstance);
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Device> PARSER;

        public static Parser<Device> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * <code>ResponseInfo responseInfo = 1;</code>
     * @return Whether the responseInfo field is set.
     */
    @Override
    public boolean hasResponseInfo() {
        return responseInfo_ != null;
    }
    /**
     * <code>ResponseInfo responseInfo = 1;</code>
     * @return The responseInfo.
     */
    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo_ == null ? ResponseInfo.getDefaultInstance() : responseInfo_;
    }
    /**
     * <code>ResponseInfo responseInfo = 1;</code>
     */
    private void setResponseInfo(ResponseInfo value) {
        value.getClass();
        responseInfo_ = value;
        
        }
    /**
     * <code>ResponseInfo responseInfo = 1;</code>
     */
    private void mergeResponseInfo(ResponseInfo value) {
        value.getClass();
        if (responseInfo_ != null &&
                responseInfo_ != ResponseInfo.getDefaultInstance()) {
            responseInfo_ =
                    ResponseInfo.newBuilder(responseInfo_).mergeFrom(value).buildPartial();
        } else {
            responseInfo_ = value;
        }
        
    }
    /**
     * <code>ResponseInfo responseInfo = 1;</code>
     */
    private void clearResponseInfo() {  responseInfo_ = null;
        
    }

    /**
     * <code>repeated Device devices = 2;</code>
     */
    @Override
    public List<Device> getDevicesList() {
        return devices_;
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    public List<? extends DeviceOrBuilder>
    getDevicesOrBuilderList() {
        return devices_;
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    @Override
    public int getDevicesCount() {
        return devices_.size();
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    @Override
    public Device getDevices(int index) {
        return devices_.get(index);
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    public DeviceOrBuilder getDevicesOrBuilder(
            int index) {
        return devices_.get(index);
    }
    private void ensureDevicesIsMutable() {
        Internal.ProtobufList<Device> tmp = devices_;
        if (!tmp.isModifiable()) {
            devices_ =
                    mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Device devices = 2;</code>
     */
    private void setDevices(
            int index, Device value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.set(index, value);
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    private void addDevices(Device value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.add(value);
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    private void addDevices(
            int index, Device value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.add(index, value);
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    private void addAllDevices(
            Iterable<? extends Device> values) {
        ensureDevicesIsMutable();
        AbstractMessageLite.addAll(
                values, devices_);
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    private void clearDevices() {
        devices_ = emptyProtobufList();
    }
    /**
     * <code>repeated Device devices = 2;</code>
     */
    private void removeDevices(int index) {
        ensureDevicesIsMutable();
        devices_.remove(index);
    }

    public static PairedDevicesResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PairedDevicesResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PairedDevicesResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PairedDevicesResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PairedDevicesResponse parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PairedDevicesResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PairedDevicesResponse parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PairedDevicesResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PairedDevicesResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PairedDevicesResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PairedDevicesResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PairedDevicesResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PairedDevicesResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PairedDevicesResponse, Builder> implements
            PairedDevicesResponseOrBuilder {
        // Construct using com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.PairedDevicesResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>ResponseInfo responseInfo = 1;</code>
         * @return Whether the responseInfo field is set.
         */
        @Override
        public boolean hasResponseInfo() {
            return instance.hasResponseInfo();
        }
        /**
         * <code>ResponseInfo responseInfo = 1;</code>
         * @return The responseInfo.
         */
        @Override
        public ResponseInfo getResponseInfo() {
            return instance.getResponseInfo();
        }
        /**
         * <code>ResponseInfo responseInfo = 1;</code>
         */
        public Builder setResponseInfo(ResponseInfo value) {
            copyOnWrite();
            instance.setResponseInfo(value);
            return this;
            }
        /**
         * <code>ResponseInfo responseInfo = 1;</code>
         */
        public Builder setResponseInfo(
                ResponseInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setResponseInfo(builderForValue.build());
            return this;
        }
        /**
         * <code>ResponseInfo responseInfo = 1;</code>
         */
        public Builder mergeResponseInfo(ResponseInfo value) {
            copyOnWrite();
            instance.mergeResponseInfo(value);
            return this;
        }
        /**
         * <code>ResponseInfo responseInfo = 1;</code>
         */
        public Builder clearResponseInfo() {  copyOnWrite();
            instance.clearResponseInfo();
            return this;
        }

        /**
         * <code>repeated Device devices = 2;</code>
         */
        @Override
        public List<Device> getDevicesList() {
            return Collections.unmodifiableList(
                    instance.getDevicesList());
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        @Override
        public int getDevicesCount() {
            return instance.getDevicesCount();
        }/**
         * <code>repeated Device devices = 2;</code>
         */
        @Override
        public Device getDevices(int index) {
            return instance.getDevices(index);
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder setDevices(
                int index, Device value) {
            copyOnWrite();
            instance.setDevices(index, value);
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder setDevices(
                int index, Device.Builder builderForValue) {
            copyOnWrite();
            instance.setDevices(index,
                builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder addDevices(Device value) {
            copyOnWrite();
            instance.addDevices(value);
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder addDevices(
                int index, Device value) {
            copyOnWrite();
            instance.addDevices(index, value);
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder addDevices(
                Device.Builder builderForValue) {
            copyOnWrite();
            instance.addDevices(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder addDevices(
                int index, Device.Builder builderForValue) {
            copyOnWrite();
            instance.addDevices(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder addAllDevices(
                Iterable<? extends Device> values) {
            copyOnWrite();
            instance.addAllDevices(values);
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder clearDevices() {
            copyOnWrite();
            instance.clearDevices();
            return this;
        }
        /**
         * <code>repeated Device devices = 2;</code>
         */
        public Builder removeDevices(int index) {
            copyOnWrite();
            instance.removeDevices(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PairedDevicesResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "responseInfo_",
                        "devices_",
                        Device.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001" +
                                "\t\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PairedDevicesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PairedDevicesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {

                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final PairedDevicesResponse DEFAULT_INSTANCE;
    static {
        PairedDevicesResponse defaultInstance = new PairedDevicesResponse();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PairedDevicesResponse.class, defaultInstance);
    }

    public static PairedDevicesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PairedDevicesResponse> PARSER;

    public static Parser<PairedDevicesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
