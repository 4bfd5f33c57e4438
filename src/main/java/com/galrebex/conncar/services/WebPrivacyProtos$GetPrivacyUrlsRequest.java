package com.galrebex.conncar.services;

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

public final class WebPrivacyProtos$GetPrivacyUrlsRequest extends
        GeneratedMessageLite<WebPrivacyProtos$GetPrivacyUrlsRequest, WebPrivacyProtos$GetPrivacyUrlsRequest.GetPrivacyUrlsRequestBuilder> implements
        MessageLiteOrBuilder {
    /**
     * <code>string locale = 1;</code>
     */
    public static void applyLocale(WebPrivacyProtos$GetPrivacyUrlsRequest webPrivacyProtos$GetPrivacyUrlsRequest, String str) {
        webPrivacyProtos$GetPrivacyUrlsRequest.setLocale(str);
    }

    /**
     * <code>Theme theme = 2;</code>
     */
    public static void applyTheme(WebPrivacyProtos$GetPrivacyUrlsRequest webPrivacyProtos$GetPrivacyUrlsRequest, WebPrivacyProtos$Theme webPrivacyProtos$Theme) {
        webPrivacyProtos$GetPrivacyUrlsRequest.setTheme(webPrivacyProtos$Theme);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private WebPrivacyProtos$GetPrivacyUrlsRequest() {
        this.locale_ = "";
    }

    public static final class GetPrivacyUrlsRequestBuilder extends
            GeneratedMessageLite.Builder<WebPrivacyProtos$GetPrivacyUrlsRequest, GetPrivacyUrlsRequestBuilder> implements
            MessageLiteOrBuilder {
        public GetPrivacyUrlsRequestBuilder(BuilderAccess access) {
            this();
        }

        public GetPrivacyUrlsRequestBuilder() {
            super(WebPrivacyProtos$GetPrivacyUrlsRequest.defaultInstance());
        }


        public GetPrivacyUrlsRequestBuilder setLocale3(String str) {
            copyOnWrite();
            WebPrivacyProtos$GetPrivacyUrlsRequest.applyLocale(instance, str);
            return this;
        }


        public GetPrivacyUrlsRequestBuilder setTheme2(WebPrivacyProtos$Theme webPrivacyProtos$Theme) {
            copyOnWrite();
            WebPrivacyProtos$GetPrivacyUrlsRequest.applyTheme(instance, webPrivacyProtos$Theme);
            return this;
        }


    }

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    /**
     * <code>string locale = 1;</code>
     * @param str The locale to set.
     */
    private void setLocale(
            String str) {
        str.getClass();
        this.locale_ = str;
    }

    /**
     * <code>string locale = 1;</code>
     * @param byteString The bytes for locale to set.
     */
    private void setLocaleBytes(
            ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locale_ = byteString.toStringUtf8();
    }

    public int getThemeValue() {
        return this.theme_;
    }

    public WebPrivacyProtos$Theme getTheme() {
        WebPrivacyProtos$Theme forNumber = WebPrivacyProtos$Theme.forNumber(this.theme_);
        return forNumber == null ? WebPrivacyProtos$Theme.UNRECOGNIZED : forNumber;
    }

    private void clearTheme() {
        this.theme_ = 0;
    }

    /**
     * <code>Theme theme = 2;</code>
     * @param i The enum numeric value on the wire for theme to set.
     */
    private void setThemeValue(int i) {
        this.theme_ = i;
    }

    /**
     * <code>Theme theme = 2;</code>
     * @param webPrivacyProtos$Theme The theme to set.
     */
    private void setTheme(
            WebPrivacyProtos$Theme webPrivacyProtos$Theme) {
        this.theme_ = webPrivacyProtos$Theme.getNumber();
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetPrivacyUrlsRequestBuilder newBuilder() {
        return (GetPrivacyUrlsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPrivacyUrlsRequestBuilder newBuilder(WebPrivacyProtos$GetPrivacyUrlsRequest webPrivacyProtos$GetPrivacyUrlsRequest) {
        return (GetPrivacyUrlsRequestBuilder) DEFAULT_INSTANCE.createBuilder(webPrivacyProtos$GetPrivacyUrlsRequest);
    }

    private static final WebPrivacyProtos$GetPrivacyUrlsRequest DEFAULT_INSTANCE;
    
    @Override
    public final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object obj,
            Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new WebPrivacyProtos$GetPrivacyUrlsRequest();
            
            }
            case NEW_BUILDER: {
                return new GetPrivacyUrlsRequestBuilder(null);
            
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"locale_", "theme_",};
                java.lang.String info = 
                    "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objArr);
            
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            
            }
            case GET_PARSER: {
                Parser<WebPrivacyProtos$GetPrivacyUrlsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (WebPrivacyProtos$GetPrivacyUrlsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static volatile Parser<WebPrivacyProtos$GetPrivacyUrlsRequest> PARSER;

    private int theme_;
    public static final int LOCALE_FIELD_NUMBER = 1;
    private String locale_;
    public static final int THEME_FIELD_NUMBER = 2;



    static {
        WebPrivacyProtos$GetPrivacyUrlsRequest defaultInstance = new WebPrivacyProtos$GetPrivacyUrlsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                WebPrivacyProtos$GetPrivacyUrlsRequest.class, defaultInstance);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            ByteString byteString)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            byte[] bytes) {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite) {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(
                DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseDelimitedFrom(InputStream inputStream) {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            InputStream inputStream)
            throws InvalidProtocolBufferException {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (WebPrivacyProtos$GetPrivacyUrlsRequest) parseFrom(
                DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(ByteBuffer byteBuffer)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WebPrivacyProtos$GetPrivacyUrlsRequest parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }


    public static Parser<WebPrivacyProtos$GetPrivacyUrlsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
