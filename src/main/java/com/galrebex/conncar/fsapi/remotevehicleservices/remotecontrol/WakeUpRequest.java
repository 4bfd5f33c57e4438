package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WakeUpRequest extends
        GeneratedMessageLite<WakeUpRequest, WakeUpRequest.WakeUpRequestBuilder> implements
        MessageLiteOrBuilder {
    private static final WakeUpRequest DEFAULT_INSTANCE;
    private static volatile Parser<WakeUpRequest> PARSER;
    public static final int REASON_FIELD_NUMBER = 1;
    private int reason_;

    public enum Reason implements Internal.EnumLite {
        REASON_UNDEFINED(0),
        REASON_OTA_DOWNLOAD(1),
        UNRECOGNIZED(-1);
        
        public static final int REASON_OTA_DOWNLOAD_VALUE = 1;
        public static final int REASON_UNDEFINED_VALUE = 0;
        private static final Internal.EnumLiteMap<Reason> internalValueMap = new Internal.EnumLiteMap<Reason>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Reason findValueByNumber(int number) {
                return Reason.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Reason valueOf(int value2) {
            return forNumber(value2);
        }

        public static Reason forNumber(int value2) {
            if (value2 == 0) {
                return REASON_UNDEFINED;
            }
            if (value2 != 1) {
                return null;
            }
            return REASON_OTA_DOWNLOAD;
        }

        public static Internal.EnumLiteMap<Reason> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ReasonVerifier.VERIFIER;
        }

        private Reason(int value2) {
            this.value = value2;
        }

        public static final class ReasonVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER = new ReasonVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return Reason.forNumber(number) != null;
            }
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WakeUpRequest();
            case NEW_BUILDER:
                return new WakeUpRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"reason_"};
                // Field layout consumed by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WakeUpRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (WakeUpRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private WakeUpRequest() {
    }

    private void clearReason() {
        this.reason_ = 0;
    }

    public static WakeUpRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WakeUpRequestBuilder newBuilder() {
        return (WakeUpRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WakeUpRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeUpRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<WakeUpRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setReason(Reason value) {
        this.reason_ = value.getNumber();
    }

    private void setReasonValue(int value) {
        this.reason_ = value;
    }

    public Reason getReason() {
        Reason result = Reason.forNumber(this.reason_);
        return result == null ? Reason.UNRECOGNIZED : result;
    }

    public int getReasonValue() {
        return this.reason_;
    }

    public static WakeUpRequestBuilder newBuilder(WakeUpRequest prototype) {
        return (WakeUpRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WakeUpRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeUpRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WakeUpRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WakeUpRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WakeUpRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WakeUpRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WakeUpRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeUpRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeUpRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeUpRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class WakeUpRequestBuilder extends
            GeneratedMessageLite.Builder<WakeUpRequest, WakeUpRequest.WakeUpRequestBuilder> implements
            MessageLiteOrBuilder {
        public WakeUpRequestBuilder() {
            super(WakeUpRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        WakeUpRequest wakeUpRequest = new WakeUpRequest();
        DEFAULT_INSTANCE = wakeUpRequest;
        GeneratedMessageLite.registerDefaultInstance(WakeUpRequest.class, wakeUpRequest);
    }
}
