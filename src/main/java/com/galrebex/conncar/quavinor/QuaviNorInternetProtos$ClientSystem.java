package com.galrebex.conncar.quavinor;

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

public final class QuaviNorInternetProtos$ClientSystem extends GeneratedMessageLite<QuaviNorInternetProtos$ClientSystem, QuaviNorInternetProtos$ClientSystem.Builder> implements MessageLiteOrBuilder {
    public static final int AGENTID_FIELD_NUMBER = 2;
    private static final QuaviNorInternetProtos$ClientSystem DEFAULT_INSTANCE;
    private static volatile Parser<QuaviNorInternetProtos$ClientSystem> PARSER;
    public static final int SYSTEMID_FIELD_NUMBER = 1;
    private String agentId_ = "";
    private int systemId_;

    private QuaviNorInternetProtos$ClientSystem() {
    }

    private void clearAgentId() {
        this.agentId_ = getDefaultInstance().getAgentId();
    }

    public static void applyAgentId(QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem, String str) {
        quaviNorInternetProtos$ClientSystem.setAgentId(str);
    }

    private void clearSystemId() {
        this.systemId_ = 0;
    }

    public static void applySystemId(QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem, QuaviNorInternetProtos$ClientSystemId quaviNorInternetProtos$ClientSystemId) {
        quaviNorInternetProtos$ClientSystem.setSystemId(quaviNorInternetProtos$ClientSystemId);
    }

    public static QuaviNorInternetProtos$ClientSystem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$ClientSystem);
    }

    public static QuaviNorInternetProtos$ClientSystem parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$ClientSystem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$ClientSystem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<QuaviNorInternetProtos$ClientSystem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAgentId(String str) {
        str.getClass();
        this.agentId_ = str;
    }

    private void setAgentIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.agentId_ = byteString.toStringUtf8();
    }

    private void setSystemId(QuaviNorInternetProtos$ClientSystemId quaviNorInternetProtos$ClientSystemId) {
        this.systemId_ = quaviNorInternetProtos$ClientSystemId.getNumber();
    }

    private void setSystemIdValue(int i) {
        this.systemId_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuaviNorInternetProtos$ClientSystem();
            case NEW_BUILDER:
                return new Builder((SyntheticAccessMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"systemId_", "agentId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuaviNorInternetProtos$ClientSystem> parser = PARSER;
                if (parser == null) {
                    synchronized (QuaviNorInternetProtos$ClientSystem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getAgentId() {
        return this.agentId_;
    }

    public ByteString getAgentIdBytes() {
        return ByteString.copyFromUtf8(this.agentId_);
    }

    public QuaviNorInternetProtos$ClientSystemId getSystemId() {
        QuaviNorInternetProtos$ClientSystemId forNumber = QuaviNorInternetProtos$ClientSystemId.forNumber(this.systemId_);
        return forNumber == null ? QuaviNorInternetProtos$ClientSystemId.UNRECOGNIZED : forNumber;
    }

    public int getSystemIdValue() {
        return this.systemId_;
    }

    public static QuaviNorInternetProtos$ClientSystem getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem = new QuaviNorInternetProtos$ClientSystem();
        DEFAULT_INSTANCE = quaviNorInternetProtos$ClientSystem;
        GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos$ClientSystem.class, quaviNorInternetProtos$ClientSystem);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos$ClientSystem, Builder> implements MessageLiteOrBuilder {
        public Builder(SyntheticAccessMarker syntheticAccessMarker) {
            this();
        }

        public Builder() {
            super(QuaviNorInternetProtos$ClientSystem.getSharedDefault());
        }

        public Builder setSystemId2(QuaviNorInternetProtos$ClientSystemId quaviNorInternetProtos$ClientSystemId) {
            copyOnWrite();
            QuaviNorInternetProtos$ClientSystem.applySystemId(this.instance, quaviNorInternetProtos$ClientSystemId);
            return this;
        }

        public Builder setAgentId2(String str) {
            copyOnWrite();
            QuaviNorInternetProtos$ClientSystem.applyAgentId(this.instance, str);
            return this;
        }
    }
}
