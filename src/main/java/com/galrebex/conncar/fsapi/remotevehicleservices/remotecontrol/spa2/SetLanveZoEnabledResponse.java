package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

    public final class SetLanveZoEnabledResponse extends
            GeneratedMessageLite<SetLanveZoEnabledResponse, SetLanveZoEnabledResponse.Builder>
    implements
            // @@protoc_insertion_point(message_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledResponse)
            MessageLiteOrBuilder {
        private SetLanveZoEnabledResponse() {
        }

        public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
        private ResponseStatus responseStatus_;

        /**
         * @return Whether the responseStatus field is set.
         */
        public boolean hasResponseStatus() {
            return responseStatus_ != null;
        }

        /**
         * @return The responseStatus.
         */
        public ResponseStatus getResponseStatus() {
            return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
        }

        private void setResponseStatus(ResponseStatus value) {
            value.getClass();
            responseStatus_ = value;
        }

        private void clearResponseStatus() {
            responseStatus_ = null;
        }

        private void mergeResponseStatus(ResponseStatus value) {
            value.getClass();
            if (responseStatus_ != null &&
                    responseStatus_ != ResponseStatus.getDefaultInstance()) {
                responseStatus_ =
                        ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
            } else {
                responseStatus_ = value;
            }
        }

        public static SetLanveZoEnabledResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetLanveZoEnabledResponse parseDelimitedFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SetLanveZoEnabledResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetLanveZoEnabledResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SetLanveZoEnabledResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SetLanveZoEnabledResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledResponse)
                MessageLiteOrBuilder {
            // Construct using
            // com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledResponse.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SetLanveZoEnabledResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "responseStatus_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SetLanveZoEnabledResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetLanveZoEnabledResponse.class) {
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

        // @@protoc_insertion_point(class_scope:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetLanveZoEnabledResponse)
        private static final SetLanveZoEnabledResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new SetLanveZoEnabledResponse();
            GeneratedMessageLite.registerDefaultInstance(
                    SetLanveZoEnabledResponse.class, DEFAULT_INSTANCE);
        }

        public static SetLanveZoEnabledResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SetLanveZoEnabledResponse> PARSER;

        public static Parser<SetLanveZoEnabledResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
