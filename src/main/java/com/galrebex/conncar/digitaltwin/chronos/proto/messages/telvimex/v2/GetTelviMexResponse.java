package com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetTelviMexResponse extends
        GeneratedMessageLite<GetTelviMexResponse, GetTelviMexResponse.Builder> implements
        GetTelviMexResponseOrBuilder {
    private static volatile Parser<GetTelviMexResponse> PARSER;
    private static final GetTelviMexResponse DEFAULT_INSTANCE;
    private int bitField0_;
    public static final int GLOBAL_CHARGE_TIMER_FIELD_NUMBER = 1;
    private TelviMex telviMex_;
    public static final int PENDING_GLOBAL_CHARGE_TIMER_FIELD_NUMBER = 2;
    private TelviMex pendingTelviMex_;
    static {
        GetTelviMexResponse defaultInstance = new GetTelviMexResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetTelviMexResponse.class, defaultInstance);
    }

    private GetTelviMexResponse() {
    }

    // Lets the builder reach the default instance.
    public static GetTelviMexResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearTelviMex() {
        this.telviMex_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPendingTelviMex() {
        this.pendingTelviMex_ = null;
        this.bitField0_ &= -3;
    }

    public static GetTelviMexResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTelviMex(TelviMex value) {
        value.getClass();
        TelviMex telviMex = this.telviMex_;
        if (telviMex != null && telviMex != TelviMex.getDefaultInstance()) {
            this.telviMex_ = TelviMex.newBuilder(this.telviMex_).mergeFrom(value).buildPartial();
        } else {
            this.telviMex_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void mergePendingTelviMex(TelviMex value) {
        value.getClass();
        TelviMex telviMex = this.pendingTelviMex_;
        if (telviMex != null && telviMex != TelviMex.getDefaultInstance()) {
            this.pendingTelviMex_ = TelviMex.newBuilder(this.pendingTelviMex_).mergeFrom(value).buildPartial();
        } else {
            this.pendingTelviMex_ = value;
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTelviMexResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTelviMexResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetTelviMexResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTelviMex(TelviMex value) {
        value.getClass();
        this.telviMex_ = value;
        this.bitField0_ |= 1;
    }

    private void setPendingTelviMex(TelviMex value) {
        value.getClass();
        this.pendingTelviMex_ = value;
        this.bitField0_ |= 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTelviMexResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema info consumed by the protobuf lite runtime
                String str = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
                Object[] objArr = new Object[3];
                objArr[0] = "bitField0_";
                objArr[1] = "telviMex_";
                objArr[2] = "pendingTelviMex_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetTelviMexResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTelviMexResponse.class) {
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

    @Override // dranovo.GetTelviMexResponseOrBuilder
    public boolean hasTelviMex() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override // dranovo.GetTelviMexResponseOrBuilder
    public TelviMex getTelviMex() {
        TelviMex telviMex = this.telviMex_;
        if (telviMex == null) {
            return TelviMex.getDefaultInstance();
        }
        return telviMex;
    }

    @Override // dranovo.GetTelviMexResponseOrBuilder
    public boolean hasPendingTelviMex() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override // dranovo.GetTelviMexResponseOrBuilder
    public TelviMex getPendingTelviMex() {
        TelviMex telviMex = this.pendingTelviMex_;
        if (telviMex == null) {
            return TelviMex.getDefaultInstance();
        }
        return telviMex;
    }

    public static Builder newBuilder(GetTelviMexResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetTelviMexResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTelviMexResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTelviMexResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTelviMexResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTelviMexResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTelviMexResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTelviMexResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTelviMexResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTelviMexResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTelviMexResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetTelviMexResponse, Builder> implements GetTelviMexResponseOrBuilder {

        @Override // dranovo.GetTelviMexResponseOrBuilder
        public boolean hasTelviMex() {
            return this.instance.hasTelviMex();
        }

        @Override // dranovo.GetTelviMexResponseOrBuilder
        public TelviMex getTelviMex() {
            return this.instance.getTelviMex();
        }

        @Override // dranovo.GetTelviMexResponseOrBuilder
        public boolean hasPendingTelviMex() {
            return this.instance.hasPendingTelviMex();
        }

        @Override // dranovo.GetTelviMexResponseOrBuilder
        public TelviMex getPendingTelviMex() {
            return this.instance.getPendingTelviMex();
        }

        public Builder() {
            super(GetTelviMexResponse.defaultInstance());
        }
    }
}
