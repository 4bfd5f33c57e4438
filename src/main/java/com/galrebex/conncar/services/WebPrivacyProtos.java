package com.galrebex.conncar.services;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class WebPrivacyProtos {
    private WebPrivacyProtos() {}

    public static final class GetPrivacyUrlsRequest extends
            GeneratedMessageLite<WebPrivacyProtos.GetPrivacyUrlsRequest, WebPrivacyProtos.GetPrivacyUrlsRequest.GetPrivacyUrlsRequestBuilder> implements
            MessageLiteOrBuilder {
        /**
         * <code>string locale = 1;</code>
         */
        public static void applyLocale(WebPrivacyProtos.GetPrivacyUrlsRequest webPrivacyProtos$GetPrivacyUrlsRequest, String str) {
            webPrivacyProtos$GetPrivacyUrlsRequest.setLocale(str);
        }

        /**
         * <code>Theme theme = 2;</code>
         */
        public static void applyTheme(WebPrivacyProtos.GetPrivacyUrlsRequest webPrivacyProtos$GetPrivacyUrlsRequest, WebPrivacyProtos.Theme webPrivacyProtos$Theme) {
            webPrivacyProtos$GetPrivacyUrlsRequest.setTheme(webPrivacyProtos$Theme);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private GetPrivacyUrlsRequest() {
            this.locale_ = "";
        }

        public static final class GetPrivacyUrlsRequestBuilder extends
                GeneratedMessageLite.Builder<WebPrivacyProtos.GetPrivacyUrlsRequest, GetPrivacyUrlsRequestBuilder> implements
                MessageLiteOrBuilder {
            public GetPrivacyUrlsRequestBuilder(BuilderAccess access) {
                this();
            }

            public GetPrivacyUrlsRequestBuilder() {
                super(WebPrivacyProtos.GetPrivacyUrlsRequest.defaultInstance());
            }


            public GetPrivacyUrlsRequestBuilder setLocale3(String str) {
                copyOnWrite();
                WebPrivacyProtos.GetPrivacyUrlsRequest.applyLocale(instance, str);
                return this;
            }


            public GetPrivacyUrlsRequestBuilder setTheme2(WebPrivacyProtos.Theme webPrivacyProtos$Theme) {
                copyOnWrite();
                WebPrivacyProtos.GetPrivacyUrlsRequest.applyTheme(instance, webPrivacyProtos$Theme);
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

        public WebPrivacyProtos.Theme getTheme() {
            WebPrivacyProtos.Theme forNumber = WebPrivacyProtos.Theme.forNumber(this.theme_);
            return forNumber == null ? WebPrivacyProtos.Theme.UNRECOGNIZED : forNumber;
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
                WebPrivacyProtos.Theme webPrivacyProtos$Theme) {
            this.theme_ = webPrivacyProtos$Theme.getNumber();
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GetPrivacyUrlsRequestBuilder newBuilder() {
            return (GetPrivacyUrlsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GetPrivacyUrlsRequestBuilder newBuilder(WebPrivacyProtos.GetPrivacyUrlsRequest webPrivacyProtos$GetPrivacyUrlsRequest) {
            return (GetPrivacyUrlsRequestBuilder) DEFAULT_INSTANCE.createBuilder(webPrivacyProtos$GetPrivacyUrlsRequest);
        }

        private static final WebPrivacyProtos.GetPrivacyUrlsRequest DEFAULT_INSTANCE;
    
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke,
                Object obj,
                Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WebPrivacyProtos.GetPrivacyUrlsRequest();
            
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
                    Parser<WebPrivacyProtos.GetPrivacyUrlsRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (WebPrivacyProtos.GetPrivacyUrlsRequest.class) {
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

        private static volatile Parser<WebPrivacyProtos.GetPrivacyUrlsRequest> PARSER;

        private int theme_;
        public static final int LOCALE_FIELD_NUMBER = 1;
        private String locale_;
        public static final int THEME_FIELD_NUMBER = 2;



        static {
            WebPrivacyProtos.GetPrivacyUrlsRequest defaultInstance = new WebPrivacyProtos.GetPrivacyUrlsRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    WebPrivacyProtos.GetPrivacyUrlsRequest.class, defaultInstance);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                ByteString byteString)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                ByteString byteString,
                ExtensionRegistryLite extensionRegistryLite)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(
                    DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                byte[] bytes) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                byte[] bytes,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseDelimitedFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                InputStream inputStream)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                CodedInputStream codedInputStream)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.GetPrivacyUrlsRequest) parseFrom(
                    DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(ByteBuffer byteBuffer)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static WebPrivacyProtos.GetPrivacyUrlsRequest parseFrom(
                ByteBuffer byteBuffer,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }


        public static Parser<WebPrivacyProtos.GetPrivacyUrlsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Response containing a list of privacy urls.
     */
    public static final class PrivacyUrlsResponse extends
            GeneratedMessageLite<WebPrivacyProtos.PrivacyUrlsResponse, WebPrivacyProtos.PrivacyUrlsResponse.PrivacyUrlsResponseBuilder> implements
            MessageLiteOrBuilder {
        private PrivacyUrlsResponse() {
            this.privacyUrls_ = emptyProtobufList();
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class PrivacyUrl extends
                GeneratedMessageLite<PrivacyUrl, PrivacyUrl.PrivacyUrlBuilder> implements
                PrivacyUrlOrBuilder {
            private PrivacyUrl() {
                this.title_ = "";
                this.description_ = "";
                this.url_ = "";
            }

            public static PrivacyUrl defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class PrivacyUrlBuilder extends
                    GeneratedMessageLite.Builder<PrivacyUrl, PrivacyUrlBuilder> implements
                    PrivacyUrlOrBuilder {
                public PrivacyUrlBuilder(BuilderAccess access) {
                    this();
                }

                public PrivacyUrlBuilder() {
                    super(PrivacyUrl.defaultInstance());
                }


            }

            public String getTitle() {
                return this.title_;
            }

            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(this.title_);
            }

            private void clearTitle() {
                this.title_ = getDefaultInstance().getTitle();
            }

            /**
             * <code>string title = 1;</code>
             * @param str The title to set.
             */
            private void setTitle(
                    String str) {
                str.getClass();
                this.title_ = str;
            }

            /**
             * <code>string title = 1;</code>
             * @param byteString The bytes for title to set.
             */
            private void setTitleBytes(
                    ByteString byteString) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.title_ = byteString.toStringUtf8();
            }

            public String getDescription() {
                return this.description_;
            }

            public ByteString getDescriptionBytes() {
                return ByteString.copyFromUtf8(this.description_);
            }

            private void clearDescription() {
                this.description_ = getDefaultInstance().getDescription();
            }

            /**
             * <code>string description = 2;</code>
             * @param str The description to set.
             */
            private void setDescription(
                    String str) {
                str.getClass();
                this.description_ = str;
            }

            /**
             * <code>string description = 2;</code>
             * @param byteString The bytes for description to set.
             */
            private void setDescriptionBytes(
                    ByteString byteString) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.description_ = byteString.toStringUtf8();
            }

            public String getUrl() {
                return this.url_;
            }

            public ByteString getUrlBytes() {
                return ByteString.copyFromUtf8(this.url_);
            }

            private void clearUrl() {
                this.url_ = getDefaultInstance().getUrl();
            }

            /**
             * <code>string url = 3;</code>
             * @param str The url to set.
             */
            private void setUrl(
                    String str) {
                str.getClass();
                this.url_ = str;
            }

            /**
             * <code>string url = 3;</code>
             * @param byteString The bytes for url to set.
             */
            private void setUrlBytes(
                    ByteString byteString) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.url_ = byteString.toStringUtf8();
            }

            public static PrivacyUrl getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static PrivacyUrlBuilder newBuilder() {
                return (PrivacyUrlBuilder) DEFAULT_INSTANCE.createBuilder();
            }

            public static PrivacyUrlBuilder newBuilder(PrivacyUrl privacyUrl) {
                return (PrivacyUrlBuilder) DEFAULT_INSTANCE.createBuilder(privacyUrl);
            }

            private static final PrivacyUrl DEFAULT_INSTANCE;
        
            @Override
            public final Object dynamicMethod(
                    MethodToInvoke methodToInvoke,
                    Object obj,
                    Object obj2) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new PrivacyUrl();
                
                    }
                    case NEW_BUILDER: {
                        return new PrivacyUrlBuilder(null);
                
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objArr = {"title_", "description_", "url_",};
                        java.lang.String info = 
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objArr);
                
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                
                    }
                    case GET_PARSER: {
                        Parser<PrivacyUrl> parser = PARSER;
                        if (parser == null) {
                            synchronized (PrivacyUrl.class) {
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

            private static volatile Parser<PrivacyUrl> PARSER;

            public static final int TITLE_FIELD_NUMBER = 1;
            public static final int DESCRIPTION_FIELD_NUMBER = 2;
            public static final int URL_FIELD_NUMBER = 3;
            private String title_;
            private String description_;
            private String url_;



            static {
                PrivacyUrl defaultInstance = new PrivacyUrl();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        PrivacyUrl.class, defaultInstance);
            }

            public static PrivacyUrl parseFrom(
                    ByteString byteString)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static PrivacyUrl parseFrom(
                    ByteString byteString,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(
                        DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static PrivacyUrl parseFrom(
                    byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static PrivacyUrl parseFrom(
                    byte[] bytes,
                    ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(
                        DEFAULT_INSTANCE, bytes, extensionRegistryLite);
            }

            public static PrivacyUrl parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
                return (PrivacyUrl) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static PrivacyUrl parseDelimitedFrom(
                    InputStream inputStream,
                    ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
                return (PrivacyUrl) parseDelimitedFrom(
                        DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static PrivacyUrl parseFrom(
                    InputStream inputStream)
                    throws InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static PrivacyUrl parseFrom(
                    InputStream inputStream,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(
                        DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static PrivacyUrl parseFrom(
                    CodedInputStream codedInputStream)
                    throws InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static PrivacyUrl parseFrom(
                    CodedInputStream codedInputStream,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return (PrivacyUrl) parseFrom(
                        DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static PrivacyUrl parseFrom(ByteBuffer byteBuffer)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static PrivacyUrl parseFrom(
                    ByteBuffer byteBuffer,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }


            public static Parser<PrivacyUrl> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface PrivacyUrlOrBuilder extends
                MessageLiteOrBuilder {
        }

        public static final class PrivacyUrlsResponseBuilder extends
                GeneratedMessageLite.Builder<WebPrivacyProtos.PrivacyUrlsResponse, WebPrivacyProtos.PrivacyUrlsResponse.PrivacyUrlsResponseBuilder> implements
                MessageLiteOrBuilder {
            public PrivacyUrlsResponseBuilder(BuilderAccess access) {
                this();
            }

            public PrivacyUrlsResponseBuilder() {
                super(WebPrivacyProtos.PrivacyUrlsResponse.defaultInstance());
            }


        }

        public List<PrivacyUrl> getPrivacyUrlsList() {
            return this.privacyUrls_;
        }

        public List<? extends PrivacyUrlOrBuilder>
        getPrivacyUrlsOrBuilderList() {
            return this.privacyUrls_;
        }

        public int getPrivacyUrlsCount() {
            return this.privacyUrls_.size();
        }

        public PrivacyUrl getPrivacyUrls(int i) {
            return this.privacyUrls_.get(i);
        }

        public PrivacyUrlOrBuilder getPrivacyUrlsOrBuilder(
                int i) {
            return this.privacyUrls_.get(i);
        }

        private void ensurePrivacyUrlsIsMutable() {
            Internal.ProtobufList<PrivacyUrl> mutableCopy = this.privacyUrls_;
            if (!mutableCopy.isModifiable()) {
                this.privacyUrls_ = GeneratedMessageLite.mutableCopy(privacyUrls_);
            }
        }

        /**
         * <code>repeated PrivacyUrl privacyUrls = 1;</code>
         */
        private void setPrivacyUrls(
                int i,
                PrivacyUrl privacyUrl) {
            privacyUrl.getClass();
            ensurePrivacyUrlsIsMutable();
            this.privacyUrls_.set(i, privacyUrl);
        }

        /**
         * <code>repeated PrivacyUrl privacyUrls = 1;</code>
         */
        private void addPrivacyUrls(PrivacyUrl privacyUrl) {
            privacyUrl.getClass();
            ensurePrivacyUrlsIsMutable();
            this.privacyUrls_.add(privacyUrl);
        }

        /**
         * <code>repeated PrivacyUrl privacyUrls = 1;</code>
         */
        private void addPrivacyUrls(
                int i,
                PrivacyUrl privacyUrl) {
            privacyUrl.getClass();
            ensurePrivacyUrlsIsMutable();
            this.privacyUrls_.add(i, privacyUrl);

        }

        /**
         * <code>repeated PrivacyUrl privacyUrls = 1;</code>
         */
        private void addAllPrivacyUrls(
                Iterable<? extends PrivacyUrl> iterable) {
            ensurePrivacyUrlsIsMutable();
            AbstractMessageLite.addAll(iterable, this.privacyUrls_);

        }

        private void clearPrivacyUrls() {
            this.privacyUrls_ = emptyProtobufList();

        }

        /**
         * <code>repeated PrivacyUrl privacyUrls = 1;</code>
         */
        private void removePrivacyUrls(int i) {
            ensurePrivacyUrlsIsMutable();
            this.privacyUrls_.remove(i);

        }

        public static WebPrivacyProtos.PrivacyUrlsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PrivacyUrlsResponseBuilder newBuilder() {
            return (PrivacyUrlsResponseBuilder) DEFAULT_INSTANCE.createBuilder();

        }

        public static PrivacyUrlsResponseBuilder newBuilder(WebPrivacyProtos.PrivacyUrlsResponse webPrivacyProtos$PrivacyUrlsResponse) {
            return (PrivacyUrlsResponseBuilder) DEFAULT_INSTANCE.createBuilder(webPrivacyProtos$PrivacyUrlsResponse);
        }

        private static final WebPrivacyProtos.PrivacyUrlsResponse DEFAULT_INSTANCE;
    
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke,
                Object obj,
                Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WebPrivacyProtos.PrivacyUrlsResponse();
            
                }
                case NEW_BUILDER: {
                    return new PrivacyUrlsResponseBuilder(null);
            
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objArr = {"privacyUrls_", PrivacyUrl.class,};
                    java.lang.String info = 
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objArr);
            
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
            
                }
                case GET_PARSER: {
                    Parser<WebPrivacyProtos.PrivacyUrlsResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (WebPrivacyProtos.PrivacyUrlsResponse.class) {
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

        private static volatile Parser<WebPrivacyProtos.PrivacyUrlsResponse> PARSER;

        public static final int PRIVACYURLS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<PrivacyUrl> privacyUrls_;




        static {
            WebPrivacyProtos.PrivacyUrlsResponse defaultInstance = new WebPrivacyProtos.PrivacyUrlsResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    WebPrivacyProtos.PrivacyUrlsResponse.class, defaultInstance);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                ByteString byteString)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                ByteString byteString,
                ExtensionRegistryLite extensionRegistryLite)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(
                    DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                byte[] bytes) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                byte[] bytes,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseDelimitedFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                InputStream inputStream)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                CodedInputStream codedInputStream)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (WebPrivacyProtos.PrivacyUrlsResponse) parseFrom(
                    DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(ByteBuffer byteBuffer)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static WebPrivacyProtos.PrivacyUrlsResponse parseFrom(
                ByteBuffer byteBuffer,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }


        public static Parser<WebPrivacyProtos.PrivacyUrlsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum Theme implements Internal.EnumLite {
        /**
         * <pre>
         * System's theme
         * </pre>
         *
         * <code>SYSTEM = 0;</code>
         */
        SYSTEM(0),
        /**
         * <pre>
         * Light theme
         * </pre>
         *
         * <code>LIGHT = 1;</code>
         */
        LIGHT(1),
        /**
         * <pre>
         * Dark theme
         * </pre>
         *
         * <code>DARK = 2;</code>
         */
        DARK(2),

        /**
         * Stands for any number outside 0 to 2; its -1 is never a valid wire value.
         */
        UNRECOGNIZED(-1);

        /**
         * <pre>
         * System's theme
         * </pre>
         *
         * <code>SYSTEM = 0;</code>
         */
        public static final int SYSTEM_VALUE = 0;
        /**
         * <pre>
         * Light theme
         * </pre>
         *
         * <code>LIGHT = 1;</code>
         */
        public static final int LIGHT_VALUE = 1;
        /**
         * <pre>
         * Dark theme
         * </pre>
         *
         * <code>DARK = 2;</code>
         */
        public static final int DARK_VALUE = 2;


        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so this throws rather than returning -1; the request's
            // setTheme calls getNumber and fails the same way when given UNRECOGNIZED.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static WebPrivacyProtos.Theme valueOf(int value) {
            return forNumber(value);
        }

        public static WebPrivacyProtos.Theme forNumber(int value) {
            switch (value) {
                case 0:
                    return SYSTEM;
                case 1:
                    return LIGHT;
                case 2:
                    return DARK;
                // Unknown numbers give null, not UNRECOGNIZED; for example 3 and -1 both land here,
                // and callers such as getTheme map the null to UNRECOGNIZED themselves.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<WebPrivacyProtos.Theme>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                WebPrivacyProtos.Theme> internalValueMap =
                new Internal.EnumLiteMap<WebPrivacyProtos.Theme>() {
                    @Override
                    public WebPrivacyProtos.Theme findValueByNumber(int number) {
                        return WebPrivacyProtos.Theme.forNumber(number);
                    }
                };


        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ThemeVerifier.INSTANCE;
        }

        public static final class ThemeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ThemeVerifier();

            @Override
            public boolean isInRange(int number) {
                // Accepts exactly 0, 1 and 2, because it reads the same switch as forNumber.
                return WebPrivacyProtos.Theme.forNumber(number) != null;
            }
        }

        private final int value;

        Theme(int value) {
            this.value = value;
        }
    }

    /** Marker types of the builders' access constructors, which are called with null. */
    static final class BuilderAccess {
    }
}
