package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

    public final class SetLanveZoEnabledRequest extends
            GeneratedMessageLite<SetLanveZoEnabledRequest, SetLanveZoEnabledRequest.Builder>
    implements
            // @@protoc_insertion_point(message_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledRequest)
            MessageLiteOrBuilder {
        private SetLanveZoEnabledRequest() {
        }

        public static final int SET_PLUG_AND_CHARGE_ENABLED_FIELD_NUMBER = 1;
        private boolean setLanveZoEnabled_;

        /**
         * @return The setLanveZoEnabled.
         */
        public boolean getSetLanveZoEnabled() {
            return setLanveZoEnabled_;
        }

        /**
         * @param value The setLanveZoEnabled to set.
         */
        private void setSetLanveZoEnabled(boolean value) {

            setLanveZoEnabled_ = value;
        }

        private void clearSetLanveZoEnabled() {

            setLanveZoEnabled_ = false;
        }

        public static SetLanveZoEnabledRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetLanveZoEnabledRequest parseDelimitedFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SetLanveZoEnabledRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetLanveZoEnabledRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SetLanveZoEnabledRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SetLanveZoEnabledRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledRequest)
                MessageLiteOrBuilder {
            // Construct using
            // com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledRequest.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setSetLanveZoEnabled(boolean value) {
                copyOnWrite();
                instance.setSetLanveZoEnabled(value);
                return this;
            }
        }

        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SetLanveZoEnabledRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "setLanveZoEnabled_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SetLanveZoEnabledRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetLanveZoEnabledRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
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

        // @@protoc_insertion_point(class_scope:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledRequest)
        private static final SetLanveZoEnabledRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new SetLanveZoEnabledRequest();
            GeneratedMessageLite.registerDefaultInstance(
                    SetLanveZoEnabledRequest.class, DEFAULT_INSTANCE);
        }

        public static SetLanveZoEnabledRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SetLanveZoEnabledRequest> PARSER;

        public static Parser<SetLanveZoEnabledRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
