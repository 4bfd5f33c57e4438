package com.galrebex.conncar.mdapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Update (API) user preferences
 * Updates the preferences (API) for the user
 * Protobuf type {@code UpdatePreferencesRequest}
 */
public final class UpdatePreferencesRequest extends
        GeneratedMessageLite<
                UpdatePreferencesRequest, UpdatePreferencesRequest.Builder> implements
        MessageLiteOrBuilder {
    private UpdatePreferencesRequest() {
        vin_ = "";
    }
    private int bitField0_;
    public static final int VIN_FIELD_NUMBER = 1;
    private String vin_;
    /**
     * The vin of the vehicle
     *
     * <code>string vin = 1;</code>
     * @return The vin.
     */
    public String getVin() {
        return vin_;
    }
    /**
     * The vin of the vehicle
     *
     * <code>string vin = 1;</code>
     * @return The bytes for vin.
     */
    public ByteString
    getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }
    /**
     * The vin of the vehicle
     *
     * <code>string vin = 1;</code>
     * @param value The vin to set.
     */
    private void setVin(
            String value) {
        value.getClass();

        vin_ = value;
    }
    /**
     * The vin of the vehicle
     *
     * <code>string vin = 1;</code>
     */
    private void clearVin() {

        vin_ = getDefaultInstance().getVin();
    }
    /**
     * The vin of the vehicle
     *
     * <code>string vin = 1;</code>
     * @param value The bytes for vin to set.
     */
    private void setVinBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();

    }

    public static final int PREFERENCES_FIELD_NUMBER = 2;
    private Preferences preferences_;
    /**
     * User preferences
     * Preferences that should be applied for the user.
     *
     * <code>.Preferences preferences = 2;</code>
     */
    public boolean hasPreferences() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * User preferences
     * Preferences that should be applied for the user.
     *
     * <code>.Preferences preferences = 2;</code>
     */
    public Preferences getPreferences() {
        return preferences_ == null ? Preferences.getDefaultInstance() : preferences_;
    }
    /**
     * User preferences
     * Preferences that should be applied for the user.
     *
     * <code>.Preferences preferences = 2;</code>
     */
    private void setPreferences(Preferences value) {
        value.getClass();
        preferences_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * User preferences
     * Preferences that should be applied for the user.
     *
     * <code>.Preferences preferences = 2;</code>
     */
    private void mergePreferences(Preferences value) {
        value.getClass();
        if (preferences_ != null &&
                preferences_ != Preferences.getDefaultInstance()) {
            preferences_ =
                    Preferences.newBuilder(preferences_).mergeFrom(value).buildPartial();
        } else {
            preferences_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * User preferences
     * Preferences that should be applied for the user.
     *
     * <code>.Preferences preferences = 2;</code>
     */
    private void clearPreferences() {  preferences_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    private static final UpdatePreferencesRequest DEFAULT_INSTANCE;
    static {
        UpdatePreferencesRequest defaultInstance = new UpdatePreferencesRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UpdatePreferencesRequest.class, defaultInstance);
    }

    public static UpdatePreferencesRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdatePreferencesRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using UpdatePreferencesRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The vin of the vehicle
         *
         * <code>string vin = 1;</code>
         * @param value The vin to set.
         */
        public String getVin() {
            return instance.getVin();
        }

        public Preferences getPreferences() {
            return instance.getPreferences();
        }

        public Builder setVin(String value) {
            copyOnWrite();
            UpdatePreferencesRequest.applyVin(instance, value);
            return this;
        }


        /**
         * User preferences
         * Preferences that should be applied for the user.
         *
         * <code>.Preferences preferences = 2;</code>
         */
        public Builder setPreferences(Preferences value) {
            copyOnWrite();
            UpdatePreferencesRequest.applyPreferences(instance, value);
            return this;
        }
    }


    public static void applyVin(UpdatePreferencesRequest obj, String value) {
        obj.setVin(value);
    }

    public static void applyPreferences(UpdatePreferencesRequest obj, Preferences value) {
        obj.setPreferences(value);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdatePreferencesRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "vin_",
                        "preferences_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdatePreferencesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdatePreferencesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<UpdatePreferencesRequest>(
                                                    DEFAULT_INSTANCE);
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


    public static UpdatePreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdatePreferencesRequest> PARSER;

    public static Parser<UpdatePreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdatePreferencesRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdatePreferencesRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePreferencesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePreferencesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePreferencesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePreferencesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePreferencesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePreferencesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
