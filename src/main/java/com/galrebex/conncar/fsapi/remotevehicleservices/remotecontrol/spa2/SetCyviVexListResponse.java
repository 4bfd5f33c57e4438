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

    public final class SetCyviVexListResponse extends
            GeneratedMessageLite<SetCyviVexListResponse, SetCyviVexListResponse.Builder>
    implements
            // @@protoc_insertion_point(message_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetCyviVexListResponse)
            MessageLiteOrBuilder {
        private SetCyviVexListResponse() {
        }

        public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
        private ResponseStatus responseStatus_;

        public boolean hasResponseStatus() {
            return responseStatus_ != null;
        }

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

        public static SetCyviVexListResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetCyviVexListResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetCyviVexListResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetCyviVexListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetCyviVexListResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetCyviVexListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetCyviVexListResponse parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetCyviVexListResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetCyviVexListResponse parseDelimitedFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SetCyviVexListResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetCyviVexListResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetCyviVexListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SetCyviVexListResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SetCyviVexListResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetCyviVexListResponse)
                MessageLiteOrBuilder {
            // Construct using
            // com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetCyviVexListResponse.newBuilder()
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
                    return new SetCyviVexListResponse();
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
                    Parser<SetCyviVexListResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetCyviVexListResponse.class) {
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

        // @@protoc_insertion_point(class_scope:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.SetCyviVexListResponse)
        private static final SetCyviVexListResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new SetCyviVexListResponse();
            GeneratedMessageLite.registerDefaultInstance(
                    SetCyviVexListResponse.class, DEFAULT_INSTANCE);
        }

        public static SetCyviVexListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SetCyviVexListResponse> PARSER;

        public static Parser<SetCyviVexListResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
