package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HonkAndFlashRequest extends GeneratedMessageLite<HonkAndFlashRequest, HonkAndFlashRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ADVERT_FIELD_NUMBER = 1;
    private static final HonkAndFlashRequest DEFAULT_INSTANCE = new HonkAndFlashRequest();
    private static volatile Parser<HonkAndFlashRequest> PARSER;
    private int advert_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HonkAndFlashRequest.class, DEFAULT_INSTANCE);
    }

    public enum Adverts implements Internal.EnumLite {
        ADVERTS_UNDEFINED(0),
        ADVERTS_HONK(1),
        ADVERTS_FLASH(2),
        ADVERTS_HONK_AND_FLASH(3),
        UNRECOGNIZED(-1);
        
        public static final int ADVERTS_FLASH_VALUE = 2;
        public static final int ADVERTS_HONK_AND_FLASH_VALUE = 3;
        public static final int ADVERTS_HONK_VALUE = 1;
        public static final int ADVERTS_UNDEFINED_VALUE = 0;
        private static final Internal.EnumLiteMap<Adverts> internalValueMap = new Internal.EnumLiteMap<Adverts>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Adverts findValueByNumber(int number) {
                return Adverts.forNumber(number);
            }
        };
        private final int value;

        public static final class AdvertsVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new AdvertsVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return Adverts.forNumber(number) != null;
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Adverts valueOf(int value2) {
            return forNumber(value2);
        }

        public static Adverts forNumber(int value2) {
            if (value2 == 0) {
                return ADVERTS_UNDEFINED;
            }
            if (value2 == 1) {
                return ADVERTS_HONK;
            }
            if (value2 == 2) {
                return ADVERTS_FLASH;
            }
            if (value2 != 3) {
                return null;
            }
            return ADVERTS_HONK_AND_FLASH;
        }

        public static Internal.EnumLiteMap<Adverts> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AdvertsVerifier.INSTANCE;
        }

        private Adverts(int value2) {
            this.value = value2;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HonkAndFlashRequest, HonkAndFlashRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(HonkAndFlashRequest.DEFAULT_INSTANCE);
        }

        public Builder setAdvert(Adverts value) {
            copyOnWrite();
            ((HonkAndFlashRequest) this.instance).setAdvert(value);
            return this;
        }
    }

    private HonkAndFlashRequest() {
    }

    private void clearAdvert() {
        this.advert_ = 0;
    }

    public static HonkAndFlashRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HonkAndFlashRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HonkAndFlashRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HonkAndFlashRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HonkAndFlashRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HonkAndFlashRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HonkAndFlashRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HonkAndFlashRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HonkAndFlashRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HonkAndFlashRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HonkAndFlashRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HonkAndFlashRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HonkAndFlashRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HonkAndFlashRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<HonkAndFlashRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdvert(Adverts value) {
        this.advert_ = value.getNumber();
    }

    private void setAdvertValue(int value) {
        this.advert_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HonkAndFlashRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"advert_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HonkAndFlashRequest> p = PARSER;
                if (p == null) {
                    synchronized (HonkAndFlashRequest.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Adverts getAdvert() {
        Adverts result = Adverts.forNumber(this.advert_);
        return result == null ? Adverts.UNRECOGNIZED : result;
    }

    public int getAdvertValue() {
        return this.advert_;
    }
}
