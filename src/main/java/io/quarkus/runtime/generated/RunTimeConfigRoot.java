/*
 * Builds one object tree for each runtime configuration root from a SmallRyeConfig: HTTP,
 * Infinispan client, logging, OIDC, thread pool and Vert.x. The constructor creates each group
 * object through its accessor's construct method. It converts literal default text into typed
 * values with ConfigUtils, stores them with set_ calls, attaches child groups to their parents,
 * and then assigns each finished root to a public final field. One expansion cache is shared by
 * every expandValue call of a single construction. Properties without a default are set to
 * Optional.empty() and are never converted.
 */
package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig$$accessor;
import io.quarkus.oidc.runtime.OidcConfig$$accessor;
import io.quarkus.oidc.runtime.OidcConfig$Authentication$$accessor;
import io.quarkus.oidc.runtime.OidcConfig$Credentials$$accessor;
import io.quarkus.oidc.runtime.OidcConfig$Roles$$accessor;
import io.quarkus.runtime.ThreadPoolConfig$$accessor;
import io.quarkus.runtime.configuration.ArrayListFactory;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ExpandingConfigSource;
import io.quarkus.runtime.logging.AsyncConfig$$accessor;
import io.quarkus.runtime.logging.ConsoleConfig$$accessor;
import io.quarkus.runtime.logging.FileConfig$$accessor;
import io.quarkus.runtime.logging.FileConfig$RotationConfig$$accessor;
import io.quarkus.runtime.logging.LogConfig$$accessor;
import io.quarkus.runtime.logging.SyslogConfig$$accessor;
import io.quarkus.vertx.core.runtime.config.ClusterConfiguration$$accessor;
import io.quarkus.vertx.core.runtime.config.EventBusConfiguration$$accessor;
import io.quarkus.vertx.core.runtime.config.JksConfiguration$$accessor;
import io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration$$accessor;
import io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration$$accessor;
import io.quarkus.vertx.core.runtime.config.PfxConfiguration$$accessor;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration$$accessor;
import io.quarkus.vertx.http.runtime.BodyConfig$$accessor;
import io.quarkus.vertx.http.runtime.CertificateConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpConfiguration$$accessor;
import io.quarkus.vertx.http.runtime.ServerLimitsConfig$$accessor;
import io.quarkus.vertx.http.runtime.ServerSslConfig$$accessor;
import io.quarkus.vertx.http.runtime.cors.CORSConfig$$accessor;

/**
 * The class has no methods, only six public final fields. Each field is typed as Object, so
 * reading a setting goes through an accessor class or a cast to the real configuration type.
 */
public class RunTimeConfigRoot {
    /**
     * Thread pool root, assigned fifth, after oidc. It holds the queue size, keep-alive, shutdown
     * timings, core and max thread counts and the growth resistance.
     */
    public final java.lang.Object threadPool;
    /**
     * Logging root. It holds the minimum level, the console, file and syslog handler groups, the
     * root level, and empty category and filter maps.
     */
    public final java.lang.Object log;
    /**
     * Vert.x root, assigned last. It carries the cluster and event bus subgroups plus pool sizes
     * and DNS, caching and timing settings.
     */
    public final java.lang.Object vertx;
    /**
     * HTTP root, the first field assigned. It nests the CORS, body, SSL (with its certificate
     * subgroup) and limits groups.
     */
    public final java.lang.Object http;
    /**
     * Infinispan client root. All ten of its properties start as Optional.empty().
     */
    public final java.lang.Object infinispanClientRuntime;
    /**
     * OIDC root. It holds the application type, the credentials, roles and authentication
     * subgroups, the enabled flag and the server URL.
     */
    public final java.lang.Object oidc;

    /**
     * Every field is final and is assigned exactly once in this constructor. The assignment order
     * (http, infinispanClientRuntime, log, oidc, threadPool, vertx) differs from declaration
     * order, but no root is read while another is built. If any conversion throws, the exception
     * leaves the constructor and no instance is produced. The config argument goes to every
     * convert and getDefaults call, and no property name is looked up here: only literal default
     * text is converted.
     */
    public RunTimeConfigRoot(io.smallrye.config.SmallRyeConfig config) {
        // One cache instance is passed to every expandValue call below, so all expansions in one
        // construction share its state. A new cache is made for each construction and is not kept
        // once the constructor returns.
        final ExpandingConfigSource.Cache cache = new ExpandingConfigSource.Cache();
        // Groups are built bottom-up. The HTTP object is created first, and each child group
        // (CORS, body, SSL, limits) is filled and then attached with a set_ call. The finished
        // object reaches the http field only after all its settings are stored.
        final java.lang.Object httpConfig = HttpConfiguration$$accessor.construct();
        // Every scalar default follows the same pattern: expand the literal string through the
        // cache, then convert it to the target type with the given config. A primitive target is
        // unboxed; if convert returns null there, the unboxing throws a NullPointerException.
        final int testSslPort = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("8444", cache), java.lang.Integer.class, null));
        HttpConfiguration$$accessor.set_testSslPort(httpConfig, testSslPort);
        final boolean virtual = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        HttpConfiguration$$accessor.set_virtual(httpConfig, virtual);
        // CORS group. Its four list settings (headers, methods, exposed headers, origins) are
        // built by getDefaults, which receives the default text, the element type, an optional
        // converter class and ArrayListFactory as the collection factory. Its max age has no
        // default and starts empty.
        final java.lang.Object corsConfig = CORSConfig$$accessor.construct();
        final java.util.List corsHeaders = ConfigUtils.getDefaults(config, "", java.lang.String.class, null, ArrayListFactory.getInstance());
        CORSConfig$$accessor.set_headers(corsConfig, corsHeaders);
        final java.util.Optional corsAccessControlMaxAge = java.util.Optional.empty();
        CORSConfig$$accessor.set_accessControlMaxAge(corsConfig, corsAccessControlMaxAge);
        // Methods use HttpMethod as the element type and HyphenateEnumConverter as the converter
        // class. The same converter is named for the log overflow actions, syslog type, protocol
        // and facility, and the OIDC application type. The cast only restores the generic element
        // type of the returned list.
        final java.util.List corsMethods = (java.util.List<io.vertx.core.http.HttpMethod>)ConfigUtils.getDefaults(config, "", io.vertx.core.http.HttpMethod.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class, ArrayListFactory.getInstance());
        CORSConfig$$accessor.set_methods(corsConfig, corsMethods);
        final java.util.List corsExposedHeaders = ConfigUtils.getDefaults(config, "", java.lang.String.class, null, ArrayListFactory.getInstance());
        CORSConfig$$accessor.set_exposedHeaders(corsConfig, corsExposedHeaders);
        final java.util.List corsOrigins = ConfigUtils.getDefaults(config, "", java.lang.String.class, null, ArrayListFactory.getInstance());
        CORSConfig$$accessor.set_origins(corsConfig, corsOrigins);
        // CORS is attached before corsEnabled is converted, but the two are independent. The
        // enabled flag is stored on HttpConfiguration itself, not inside the CORS group.
        HttpConfiguration$$accessor.set_cors(httpConfig, corsConfig);
        final boolean corsEnabled = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        HttpConfiguration$$accessor.set_corsEnabled(httpConfig, corsEnabled);
        // Unlike the Optional-typed settings, the encryption key is a plain String that goes
        // through convert with empty default text. Whatever the String converter returns for that
        // text is stored.
        final java.lang.String encryptionKey = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.lang.String.class, null);
        HttpConfiguration$$accessor.set_encryptionKey(httpConfig, encryptionKey);
        final int sslPort = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("8443", cache), java.lang.Integer.class, null));
        HttpConfiguration$$accessor.set_sslPort(httpConfig, sslPort);
        // Body group with five settings: form attribute merging (true), upload directory, deleting
        // uploads at the end (false), body buffer preallocation (false) and file upload handling
        // (true). The upload directory is the relative text file-uploads, kept as a String.
        final java.lang.Object bodyConfig = BodyConfig$$accessor.construct();
        final boolean mergeFormAttributes = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        BodyConfig$$accessor.set_mergeFormAttributes(bodyConfig, mergeFormAttributes);
        final java.lang.String uploadsDirectory = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("file-uploads", cache), java.lang.String.class, null);
        BodyConfig$$accessor.set_uploadsDirectory(bodyConfig, uploadsDirectory);
        final boolean deleteUploadedFilesOnEnd = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        BodyConfig$$accessor.set_deleteUploadedFilesOnEnd(bodyConfig, deleteUploadedFilesOnEnd);
        final boolean preallocateBodyBuffer = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        BodyConfig$$accessor.set_preallocateBodyBuffer(bodyConfig, preallocateBodyBuffer);
        final boolean handleFileUploads = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        BodyConfig$$accessor.set_handleFileUploads(bodyConfig, handleFileUploads);
        HttpConfiguration$$accessor.set_body(httpConfig, bodyConfig);
        // SSL group. The certificate subgroup is built and attached between the cipher suite and
        // protocol settings.
        final java.lang.Object sslConfig = ServerSslConfig$$accessor.construct();
        final java.util.List cipherSuites = ConfigUtils.getDefaults(config, "", java.lang.String.class, null, ArrayListFactory.getInstance());
        ServerSslConfig$$accessor.set_cipherSuites(sslConfig, cipherSuites);
        final java.lang.Object certificateConfig = CertificateConfig$$accessor.construct();
        final java.util.Optional certificateFile = java.util.Optional.empty();
        // Within the certificate subgroup, only the key store password gets a converted default.
        // The file, key file, key store file and key store file type all start as
        // Optional.empty().
        CertificateConfig$$accessor.set_file(certificateConfig, certificateFile);
        final java.util.Optional certificateKeyFile = java.util.Optional.empty();
        CertificateConfig$$accessor.set_keyFile(certificateConfig, certificateKeyFile);
        final java.lang.String keyStorePassword = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("password", cache), java.lang.String.class, null);
        CertificateConfig$$accessor.set_keyStorePassword(certificateConfig, keyStorePassword);
        final java.util.Optional keyStoreFile = java.util.Optional.empty();
        CertificateConfig$$accessor.set_keyStoreFile(certificateConfig, keyStoreFile);
        final java.util.Optional keyStoreFileType = java.util.Optional.empty();
        CertificateConfig$$accessor.set_keyStoreFileType(certificateConfig, keyStoreFileType);
        ServerSslConfig$$accessor.set_certificate(sslConfig, certificateConfig);
        // Protocols get a comma-separated default naming TLSv1.3 and TLSv1.2, passed to
        // getDefaults with the String element type and ArrayListFactory.
        final java.util.List protocols = ConfigUtils.getDefaults(config, "TLSv1.3,TLSv1.2", java.lang.String.class, null, ArrayListFactory.getInstance());
        ServerSslConfig$$accessor.set_protocols(sslConfig, protocols);
        HttpConfiguration$$accessor.set_ssl(httpConfig, sslConfig);
        // ioThreads is an OptionalInt converted from empty text rather than set to an
        // OptionalInt.empty() constant, so its value comes from the OptionalInt converter. The
        // same approach is used for the thread pool sizes, the cluster ports and several event bus
        // socket options.
        final java.util.OptionalInt ioThreads = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        HttpConfiguration$$accessor.set_ioThreads(httpConfig, ioThreads);
        // Four ports are stored on the HTTP group: 8080 for the main port, 8443 for SSL, 8081 for
        // tests and 8444 for SSL tests. They are separate settings and none is derived from
        // another.
        final int testPort = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("8081", cache), java.lang.Integer.class, null));
        HttpConfiguration$$accessor.set_testPort(httpConfig, testPort);
        final int httpPort = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("8080", cache), java.lang.Integer.class, null));
        HttpConfiguration$$accessor.set_port(httpConfig, httpPort);
        final java.lang.String httpHost = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("0.0.0.0", cache), java.lang.String.class, null);
        HttpConfiguration$$accessor.set_host(httpConfig, httpHost);
        // Limits group. The body size has no default and starts empty, while the header size
        // default 20K is converted to a MemorySize object.
        final java.lang.Object limitsConfig = ServerLimitsConfig$$accessor.construct();
        final java.util.Optional maxBodySize = java.util.Optional.empty();
        ServerLimitsConfig$$accessor.set_maxBodySize(limitsConfig, maxBodySize);
        final io.quarkus.runtime.configuration.MemorySize maxHeaderSize = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("20K", cache), io.quarkus.runtime.configuration.MemorySize.class, null);
        ServerLimitsConfig$$accessor.set_maxHeaderSize(limitsConfig, maxHeaderSize);
        HttpConfiguration$$accessor.set_limits(httpConfig, limitsConfig);
        // The HTTP root is complete at this point. Later steps build the other roots and never
        // touch httpConfig again.
        http = httpConfig;
        // Infinispan client group. None of its settings has a default, so neither config nor the
        // cache is used. All ten fields are Optional.empty(), including credentials such as the
        // username and password.
        final java.lang.Object infinispanConfig = InfinispanClientRuntimeConfig$$accessor.construct();
        final java.util.Optional authCallbackHandler = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_authCallbackHandler(infinispanConfig, authCallbackHandler);
        final java.util.Optional authRealm = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_authRealm(infinispanConfig, authRealm);
        final java.util.Optional authUsername = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_authUsername(infinispanConfig, authUsername);
        final java.util.Optional serverList = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_serverList(infinispanConfig, serverList);
        final java.util.Optional saslMechanism = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_saslMechanism(infinispanConfig, saslMechanism);
        final java.util.Optional clientIntelligence = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_clientIntelligence(infinispanConfig, clientIntelligence);
        final java.util.Optional authServerName = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_authServerName(infinispanConfig, authServerName);
        final java.util.Optional authClientSubject = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_authClientSubject(infinispanConfig, authClientSubject);
        final java.util.Optional useAuth = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_useAuth(infinispanConfig, useAuth);
        final java.util.Optional authPassword = java.util.Optional.empty();
        InfinispanClientRuntimeConfig$$accessor.set_authPassword(infinispanConfig, authPassword);
        infinispanClientRuntime = infinispanConfig;
        // Logging root, built from the minimum level, the console, file and syslog handler groups,
        // the root level and two maps, then published to the log field.
        final java.lang.Object logConfig = LogConfig$$accessor.construct();
        // Example: the text INFO converts to the java.util.logging.Level for INFO through the
        // converter that config supplies for Level. The same path turns ALL into the console, file
        // and syslog handler levels.
        final java.util.logging.Level minLevel = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("INFO", cache), java.util.logging.Level.class, null);
        LogConfig$$accessor.set_minLevel(logConfig, minLevel);
        final java.lang.Object consoleConfig = ConsoleConfig$$accessor.construct();
        // Console, file and syslog each construct their own AsyncConfig instance, so the three
        // async groups share no state. All three use queue length 512, overflow text block and
        // async disabled.
        final java.lang.Object consoleAsyncConfig = AsyncConfig$$accessor.construct();
        final int consoleQueueLength = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("512", cache), java.lang.Integer.class, null));
        AsyncConfig$$accessor.set_queueLength(consoleAsyncConfig, consoleQueueLength);
        // The overflow text block is converted to AsyncHandler.OverflowAction with
        // HyphenateEnumConverter named explicitly, and the result is cast to that type.
        final org.jboss.logmanager.handlers.AsyncHandler.OverflowAction consoleOverflow = (org.jboss.logmanager.handlers.AsyncHandler.OverflowAction)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("block", cache), org.jboss.logmanager.handlers.AsyncHandler.OverflowAction.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class));
        AsyncConfig$$accessor.set_overflow(consoleAsyncConfig, consoleOverflow);
        final boolean consoleAsyncEnable = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        AsyncConfig$$accessor.set_enable(consoleAsyncConfig, consoleAsyncEnable);
        ConsoleConfig$$accessor.set_async(consoleConfig, consoleAsyncConfig);
        // Console color has no default and starts empty. Console logging is enabled by default and
        // darken is an int defaulting to 0.
        final java.util.Optional consoleColor = java.util.Optional.empty();
        ConsoleConfig$$accessor.set_color(consoleConfig, consoleColor);
        final java.util.logging.Level consoleLevel = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("ALL", cache), java.util.logging.Level.class, null);
        ConsoleConfig$$accessor.set_level(consoleConfig, consoleLevel);
        final boolean consoleEnable = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        ConsoleConfig$$accessor.set_enable(consoleConfig, consoleEnable);
        // Console and syslog share the same default format text. The file format adds two more
        // fields after the timestamp.
        final java.lang.String consoleFormat = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n", cache), java.lang.String.class, null);
        ConsoleConfig$$accessor.set_format(consoleConfig, consoleFormat);
        final int consoleDarken = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("0", cache), java.lang.Integer.class, null));
        ConsoleConfig$$accessor.set_darken(consoleConfig, consoleDarken);
        LogConfig$$accessor.set_console(logConfig, consoleConfig);
        // File handler group. The path default quarkus.log becomes a java.io.File with a relative
        // path, and file logging is disabled by default.
        final java.lang.Object fileConfig = FileConfig$$accessor.construct();
        final java.io.File filePath = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("quarkus.log", cache), java.io.File.class, null);
        FileConfig$$accessor.set_path(fileConfig, filePath);
        final java.lang.Object fileAsyncConfig = AsyncConfig$$accessor.construct();
        final int fileQueueLength = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("512", cache), java.lang.Integer.class, null));
        AsyncConfig$$accessor.set_queueLength(fileAsyncConfig, fileQueueLength);
        final org.jboss.logmanager.handlers.AsyncHandler.OverflowAction fileOverflow = (org.jboss.logmanager.handlers.AsyncHandler.OverflowAction)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("block", cache), org.jboss.logmanager.handlers.AsyncHandler.OverflowAction.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class));
        AsyncConfig$$accessor.set_overflow(fileAsyncConfig, fileOverflow);
        final boolean fileAsyncEnable = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        AsyncConfig$$accessor.set_enable(fileAsyncConfig, fileAsyncEnable);
        FileConfig$$accessor.set_async(fileConfig, fileAsyncConfig);
        final java.util.logging.Level fileLevel = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("ALL", cache), java.util.logging.Level.class, null);
        FileConfig$$accessor.set_level(fileConfig, fileLevel);
        final boolean fileEnable = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        FileConfig$$accessor.set_enable(fileConfig, fileEnable);
        // Rotation subgroup. Max backup index 1 and rotate-on-boot true are converted, while the
        // file suffix and max file size have no default and start empty.
        final java.lang.Object rotationConfig = FileConfig$RotationConfig$$accessor.construct();
        final int maxBackupIndex = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("1", cache), java.lang.Integer.class, null));
        FileConfig$RotationConfig$$accessor.set_maxBackupIndex(rotationConfig, maxBackupIndex);
        final java.util.Optional fileSuffix = java.util.Optional.empty();
        FileConfig$RotationConfig$$accessor.set_fileSuffix(rotationConfig, fileSuffix);
        final boolean rotateOnBoot = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        FileConfig$RotationConfig$$accessor.set_rotateOnBoot(rotationConfig, rotateOnBoot);
        final java.util.Optional maxFileSize = java.util.Optional.empty();
        FileConfig$RotationConfig$$accessor.set_maxFileSize(rotationConfig, maxFileSize);
        FileConfig$$accessor.set_rotation(fileConfig, rotationConfig);
        final java.lang.String fileFormat = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n", cache), java.lang.String.class, null);
        FileConfig$$accessor.set_format(fileConfig, fileFormat);
        LogConfig$$accessor.set_file(logConfig, fileConfig);
        // The root log level has no default and starts empty, unlike minLevel, which gets a
        // converted value.
        final java.util.Optional logLevel = java.util.Optional.empty();
        LogConfig$$accessor.set_level(logConfig, logLevel);
        // Categories is a new, empty TreeMap with String keys and CategoryConfig values. A TreeMap
        // keeps its keys in sorted order.
        final java.util.Map categories = new java.util.TreeMap<java.lang.String, io.quarkus.runtime.logging.CategoryConfig>();
        LogConfig$$accessor.set_categories(logConfig, categories);
        // Syslog group. Converted defaults cover the level, format, type, framing, async settings,
        // endpoint, protocol, truncation, enable flag, facility and reconnect blocking. The app
        // name and hostname start empty.
        final java.lang.Object syslogConfig = SyslogConfig$$accessor.construct();
        final java.util.logging.Level syslogLevel = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("ALL", cache), java.util.logging.Level.class, null);
        SyslogConfig$$accessor.set_level(syslogConfig, syslogLevel);
        final java.util.Optional syslogAppName = java.util.Optional.empty();
        SyslogConfig$$accessor.set_appName(syslogConfig, syslogAppName);
        final java.lang.String syslogFormat = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n", cache), java.lang.String.class, null);
        SyslogConfig$$accessor.set_format(syslogConfig, syslogFormat);
        // Syslog type, protocol and facility are converted with HyphenateEnumConverter from
        // lowercase text (rfc5424, tcp, user-level). Each result is then cast to the matching
        // SyslogHandler nested type.
        final org.jboss.logmanager.handlers.SyslogHandler.SyslogType syslogType = (org.jboss.logmanager.handlers.SyslogHandler.SyslogType)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("rfc5424", cache), org.jboss.logmanager.handlers.SyslogHandler.SyslogType.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class));
        SyslogConfig$$accessor.set_syslogType(syslogConfig, syslogType);
        final boolean useCountingFraming = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        SyslogConfig$$accessor.set_useCountingFraming(syslogConfig, useCountingFraming);
        final java.lang.Object syslogAsyncConfig = AsyncConfig$$accessor.construct();
        final int syslogQueueLength = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("512", cache), java.lang.Integer.class, null));
        AsyncConfig$$accessor.set_queueLength(syslogAsyncConfig, syslogQueueLength);
        final org.jboss.logmanager.handlers.AsyncHandler.OverflowAction syslogOverflow = (org.jboss.logmanager.handlers.AsyncHandler.OverflowAction)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("block", cache), org.jboss.logmanager.handlers.AsyncHandler.OverflowAction.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class));
        AsyncConfig$$accessor.set_overflow(syslogAsyncConfig, syslogOverflow);
        final boolean syslogAsyncEnable = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        AsyncConfig$$accessor.set_enable(syslogAsyncConfig, syslogAsyncEnable);
        SyslogConfig$$accessor.set_async(syslogConfig, syslogAsyncConfig);
        // The endpoint text localhost:514 is converted straight to an InetSocketAddress, so host
        // and port form one value rather than two settings.
        final java.net.InetSocketAddress syslogEndpoint = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("localhost:514", cache), java.net.InetSocketAddress.class, null);
        SyslogConfig$$accessor.set_endpoint(syslogConfig, syslogEndpoint);
        final java.util.Optional syslogHostname = java.util.Optional.empty();
        SyslogConfig$$accessor.set_hostname(syslogConfig, syslogHostname);
        final org.jboss.logmanager.handlers.SyslogHandler.Protocol syslogProtocol = (org.jboss.logmanager.handlers.SyslogHandler.Protocol)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("tcp", cache), org.jboss.logmanager.handlers.SyslogHandler.Protocol.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class));
        SyslogConfig$$accessor.set_protocol(syslogConfig, syslogProtocol);
        final boolean syslogTruncate = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        SyslogConfig$$accessor.set_truncate(syslogConfig, syslogTruncate);
        final boolean syslogEnable = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        SyslogConfig$$accessor.set_enable(syslogConfig, syslogEnable);
        final org.jboss.logmanager.handlers.SyslogHandler.Facility syslogFacility = (org.jboss.logmanager.handlers.SyslogHandler.Facility)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("user-level", cache), org.jboss.logmanager.handlers.SyslogHandler.Facility.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class));
        SyslogConfig$$accessor.set_facility(syslogConfig, syslogFacility);
        final boolean blockOnReconnect = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        SyslogConfig$$accessor.set_blockOnReconnect(syslogConfig, blockOnReconnect);
        LogConfig$$accessor.set_syslog(logConfig, syslogConfig);
        // Filters, like categories, starts as an empty TreeMap, here with CleanupFilterConfig
        // values. The log root is published right after it is attached.
        final java.util.Map filters = new java.util.TreeMap<java.lang.String, io.quarkus.runtime.logging.CleanupFilterConfig>();
        LogConfig$$accessor.set_filters(logConfig, filters);
        log = logConfig;
        // OIDC root. The application type is converted from service with HyphenateEnumConverter
        // and enabled defaults to true. The credentials, roles and authentication subgroups are
        // each built and attached before the root is published.
        final java.lang.Object oidcConfig = OidcConfig$$accessor.construct();
        final io.quarkus.oidc.runtime.OidcConfig.ApplicationType applicationType = (io.quarkus.oidc.runtime.OidcConfig.ApplicationType)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("service", cache), io.quarkus.oidc.runtime.OidcConfig.ApplicationType.class, (Class) io.quarkus.runtime.configuration.HyphenateEnumConverter.class));
        OidcConfig$$accessor.set_applicationType(oidcConfig, applicationType);
        final java.util.Optional clientId = java.util.Optional.empty();
        OidcConfig$$accessor.set_clientId(oidcConfig, clientId);
        // Credentials holds only the secret, which starts empty.
        final java.lang.Object credentialsConfig = OidcConfig$Credentials$$accessor.construct();
        final java.util.Optional secret = java.util.Optional.empty();
        OidcConfig$Credentials$$accessor.set_secret(credentialsConfig, secret);
        OidcConfig$$accessor.set_credentials(oidcConfig, credentialsConfig);
        // Roles subgroup: the claim path and claim separator both start empty.
        final java.lang.Object rolesConfig = OidcConfig$Roles$$accessor.construct();
        final java.util.Optional roleClaimPath = java.util.Optional.empty();
        OidcConfig$Roles$$accessor.set_roleClaimPath(rolesConfig, roleClaimPath);
        final java.util.Optional roleClaimSeparator = java.util.Optional.empty();
        OidcConfig$Roles$$accessor.set_roleClaimSeparator(rolesConfig, roleClaimSeparator);
        OidcConfig$$accessor.set_roles(oidcConfig, rolesConfig);
        final java.util.Optional introspectionPath = java.util.Optional.empty();
        OidcConfig$$accessor.set_introspectionPath(oidcConfig, introspectionPath);
        final java.util.Optional jwksPath = java.util.Optional.empty();
        OidcConfig$$accessor.set_jwksPath(oidcConfig, jwksPath);
        final java.util.Optional publicKey = java.util.Optional.empty();
        OidcConfig$$accessor.set_publicKey(oidcConfig, publicKey);
        final boolean oidcEnabled = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        OidcConfig$$accessor.set_enabled(oidcConfig, oidcEnabled);
        // The auth server URL is a plain String converted from empty text rather than an Optional,
        // so it holds whatever that conversion yields.
        final java.lang.String authServerUrl = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.lang.String.class, null);
        OidcConfig$$accessor.set_authServerUrl(oidcConfig, authServerUrl);
        final java.lang.Object authenticationConfig = OidcConfig$Authentication$$accessor.construct();
        // Scopes uses the same getDefaults list pattern as the CORS lists, with String elements
        // and ArrayListFactory.
        final java.util.List scopes = ConfigUtils.getDefaults(config, "", java.lang.String.class, null, ArrayListFactory.getInstance());
        OidcConfig$Authentication$$accessor.set_scopes(authenticationConfig, scopes);
        OidcConfig$$accessor.set_authentication(oidcConfig, authenticationConfig);
        oidc = oidcConfig;
        // Thread pool root. Queue size and max threads are OptionalInt values from empty text,
        // core threads is 1, growth resistance is 0, and four durations are converted. Nothing
        // else in this constructor reads it.
        final java.lang.Object threadPoolConfig = ThreadPoolConfig$$accessor.construct();
        final java.util.OptionalInt queueSize = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        ThreadPoolConfig$$accessor.set_queueSize(threadPoolConfig, queueSize);
        // Durations are converted from the text 30, 10, 5 and 1M through the Duration converter
        // that config supplies. The unit given to bare numbers is decided by that converter, not
        // by this class.
        final java.time.Duration keepAliveTime = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("30", cache), java.time.Duration.class, null);
        ThreadPoolConfig$$accessor.set_keepAliveTime(threadPoolConfig, keepAliveTime);
        final java.time.Duration shutdownInterrupt = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("10", cache), java.time.Duration.class, null);
        ThreadPoolConfig$$accessor.set_shutdownInterrupt(threadPoolConfig, shutdownInterrupt);
        final int coreThreads = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("1", cache), java.lang.Integer.class, null));
        ThreadPoolConfig$$accessor.set_coreThreads(threadPoolConfig, coreThreads);
        // Growth resistance is the only float setting here. The text 0 becomes a Float and is
        // unboxed to the primitive float.
        final float growthResistance = (float)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("0", cache), java.lang.Float.class, null));
        ThreadPoolConfig$$accessor.set_growthResistance(threadPoolConfig, growthResistance);
        // Only the shutdown check interval wraps its conversion in Optional.ofNullable, so a null
        // from convert gives an empty Optional instead of a null field. The other Optional
        // settings never call convert at all.
        final java.util.Optional shutdownCheckInterval = java.util.Optional.ofNullable(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("5", cache), java.time.Duration.class, null));
        ThreadPoolConfig$$accessor.set_shutdownCheckInterval(threadPoolConfig, shutdownCheckInterval);
        final java.time.Duration shutdownTimeout = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("1M", cache), java.time.Duration.class, null);
        ThreadPoolConfig$$accessor.set_shutdownTimeout(threadPoolConfig, shutdownTimeout);
        final java.util.OptionalInt maxThreads = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        ThreadPoolConfig$$accessor.set_maxThreads(threadPoolConfig, maxThreads);
        threadPool = threadPoolConfig;
        // Vert.x root. The max worker and max event loop execute times start empty, the cluster
        // and event bus subgroups are attached in turn, and the remaining scalar settings are
        // converted last, before the root is published.
        final java.lang.Object vertxConfig = VertxConfiguration$$accessor.construct();
        final java.util.Optional maxWorkerExecuteTime = java.util.Optional.empty();
        VertxConfiguration$$accessor.set_maxWorkerExecuteTime(vertxConfig, maxWorkerExecuteTime);
        // Cluster subgroup. Ping and ping reply intervals are Durations converted from the text
        // 20, and clustering is off. Host is localhost, the port and public port are OptionalInt
        // values from empty text, and the public host starts empty.
        final java.lang.Object clusterConfig = ClusterConfiguration$$accessor.construct();
        final java.time.Duration pingInterval = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("20", cache), java.time.Duration.class, null);
        ClusterConfiguration$$accessor.set_pingInterval(clusterConfig, pingInterval);
        final java.util.OptionalInt clusterPort = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        ClusterConfiguration$$accessor.set_port(clusterConfig, clusterPort);
        final boolean clustered = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        ClusterConfiguration$$accessor.set_clustered(clusterConfig, clustered);
        final java.lang.String clusterHost = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("localhost", cache), java.lang.String.class, null);
        ClusterConfiguration$$accessor.set_host(clusterConfig, clusterHost);
        final java.util.OptionalInt clusterPublicPort = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        ClusterConfiguration$$accessor.set_publicPort(clusterConfig, clusterPublicPort);
        final java.time.Duration pingReplyInterval = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("20", cache), java.time.Duration.class, null);
        ClusterConfiguration$$accessor.set_pingReplyInterval(clusterConfig, pingReplyInterval);
        final java.util.Optional clusterPublicHost = java.util.Optional.empty();
        ClusterConfiguration$$accessor.set_publicHost(clusterConfig, clusterPublicHost);
        VertxConfiguration$$accessor.set_cluster(vertxConfig, clusterConfig);
        // Event bus subgroup. Six certificate groups (JKS key, PEM trust, JKS trust, PFX key, PFX
        // trust, PEM key) are each built as separate objects. Every path, password, key or cert
        // entry in them starts empty.
        final java.lang.Object eventBusConfig = EventBusConfiguration$$accessor.construct();
        // Key and trust JKS settings use two separate JksConfiguration objects from the same
        // accessor, so setting one path never changes the other. The two PFX groups follow the
        // same pattern.
        final java.lang.Object keyCertificateJks = JksConfiguration$$accessor.construct();
        final java.util.Optional keyJksPath = java.util.Optional.empty();
        JksConfiguration$$accessor.set_path(keyCertificateJks, keyJksPath);
        final java.util.Optional keyJksPassword = java.util.Optional.empty();
        JksConfiguration$$accessor.set_password(keyCertificateJks, keyJksPassword);
        EventBusConfiguration$$accessor.set_keyCertificateJks(eventBusConfig, keyCertificateJks);
        final java.lang.Object trustCertificatePem = PemTrustCertConfiguration$$accessor.construct();
        final java.util.Optional trustPemCerts = java.util.Optional.empty();
        PemTrustCertConfiguration$$accessor.set_certs(trustCertificatePem, trustPemCerts);
        EventBusConfiguration$$accessor.set_trustCertificatePem(eventBusConfig, trustCertificatePem);
        // Send and receive buffer sizes, accept backlog, SO_LINGER and traffic class are
        // OptionalInt values from empty text. Their values come from the OptionalInt converter.
        final java.util.OptionalInt sendBufferSize = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        EventBusConfiguration$$accessor.set_sendBufferSize(eventBusConfig, sendBufferSize);
        final boolean tcpKeepAlive = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        EventBusConfiguration$$accessor.set_tcpKeepAlive(eventBusConfig, tcpKeepAlive);
        // Reconnect interval 1 and connect timeout 60 are Durations whose units the converter
        // decides. Reconnect attempts is the int 0.
        final java.time.Duration reconnectInterval = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("1", cache), java.time.Duration.class, null);
        EventBusConfiguration$$accessor.set_reconnectInterval(eventBusConfig, reconnectInterval);
        final boolean trustAll = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        EventBusConfiguration$$accessor.set_trustAll(eventBusConfig, trustAll);
        final java.lang.Object trustCertificateJks = JksConfiguration$$accessor.construct();
        final java.util.Optional trustJksPath = java.util.Optional.empty();
        JksConfiguration$$accessor.set_path(trustCertificateJks, trustJksPath);
        final java.util.Optional trustJksPassword = java.util.Optional.empty();
        JksConfiguration$$accessor.set_password(trustCertificateJks, trustJksPassword);
        EventBusConfiguration$$accessor.set_trustCertificateJks(eventBusConfig, trustCertificateJks);
        // Reuse address defaults on and reuse port off. TCP no delay is on and TCP keep-alive is
        // off, and event bus SSL and trust-all are both off.
        final boolean reuseAddress = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        EventBusConfiguration$$accessor.set_reuseAddress(eventBusConfig, reuseAddress);
        final boolean eventBusSsl = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        EventBusConfiguration$$accessor.set_ssl(eventBusConfig, eventBusSsl);
        final boolean reusePort = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        EventBusConfiguration$$accessor.set_reusePort(eventBusConfig, reusePort);
        final java.lang.Object keyCertificatePfx = PfxConfiguration$$accessor.construct();
        final java.util.Optional keyPfxPath = java.util.Optional.empty();
        PfxConfiguration$$accessor.set_path(keyCertificatePfx, keyPfxPath);
        final java.util.Optional keyPfxPassword = java.util.Optional.empty();
        PfxConfiguration$$accessor.set_password(keyCertificatePfx, keyPfxPassword);
        EventBusConfiguration$$accessor.set_keyCertificatePfx(eventBusConfig, keyCertificatePfx);
        final int reconnectAttempts = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("0", cache), java.lang.Integer.class, null));
        EventBusConfiguration$$accessor.set_reconnectAttempts(eventBusConfig, reconnectAttempts);
        final java.util.OptionalInt receiveBufferSize = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        EventBusConfiguration$$accessor.set_receiveBufferSize(eventBusConfig, receiveBufferSize);
        final java.util.OptionalInt acceptBacklog = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        EventBusConfiguration$$accessor.set_acceptBacklog(eventBusConfig, acceptBacklog);
        final java.util.Optional idleTimeout = java.util.Optional.empty();
        EventBusConfiguration$$accessor.set_idleTimeout(eventBusConfig, idleTimeout);
        final java.time.Duration connectTimeout = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("60", cache), java.time.Duration.class, null);
        EventBusConfiguration$$accessor.set_connectTimeout(eventBusConfig, connectTimeout);
        final java.lang.Object trustCertificatePfx = PfxConfiguration$$accessor.construct();
        final java.util.Optional trustPfxPath = java.util.Optional.empty();
        PfxConfiguration$$accessor.set_path(trustCertificatePfx, trustPfxPath);
        final java.util.Optional trustPfxPassword = java.util.Optional.empty();
        PfxConfiguration$$accessor.set_password(trustCertificatePfx, trustPfxPassword);
        EventBusConfiguration$$accessor.set_trustCertificatePfx(eventBusConfig, trustCertificatePfx);
        final java.util.OptionalInt soLinger = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        EventBusConfiguration$$accessor.set_soLinger(eventBusConfig, soLinger);
        final java.lang.Object keyCertificatePem = PemKeyCertConfiguration$$accessor.construct();
        final java.util.Optional pemKeys = java.util.Optional.empty();
        PemKeyCertConfiguration$$accessor.set_keys(keyCertificatePem, pemKeys);
        final java.util.Optional pemCerts = java.util.Optional.empty();
        PemKeyCertConfiguration$$accessor.set_certs(keyCertificatePem, pemCerts);
        EventBusConfiguration$$accessor.set_keyCertificatePem(eventBusConfig, keyCertificatePem);
        final java.util.OptionalInt trafficClass = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        EventBusConfiguration$$accessor.set_trafficClass(eventBusConfig, trafficClass);
        // Client auth is kept as the String NONE and is not converted to an enum type.
        final java.lang.String clientAuth = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("NONE", cache), java.lang.String.class, null);
        EventBusConfiguration$$accessor.set_clientAuth(eventBusConfig, clientAuth);
        final boolean tcpNoDelay = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        EventBusConfiguration$$accessor.set_tcpNoDelay(eventBusConfig, tcpNoDelay);
        VertxConfiguration$$accessor.set_eventbus(vertxConfig, eventBusConfig);
        // Remaining Vert.x scalars: async DNS is off, the internal blocking and worker pools are
        // 20 each, and classpath resolving and caching are on. The event loop pool size is an
        // OptionalInt from empty text, and the warning exception time is a Duration converted from
        // 2.
        final boolean useAsyncDNS = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("false", cache), java.lang.Boolean.class, null));
        VertxConfiguration$$accessor.set_useAsyncDNS(vertxConfig, useAsyncDNS);
        final int internalBlockingPoolSize = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("20", cache), java.lang.Integer.class, null));
        VertxConfiguration$$accessor.set_internalBlockingPoolSize(vertxConfig, internalBlockingPoolSize);
        final int workerPoolSize = (int)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("20", cache), java.lang.Integer.class, null));
        VertxConfiguration$$accessor.set_workerPoolSize(vertxConfig, workerPoolSize);
        final boolean classpathResolving = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        VertxConfiguration$$accessor.set_classpathResolving(vertxConfig, classpathResolving);
        final java.util.OptionalInt eventLoopsPoolSize = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("", cache), java.util.OptionalInt.class, null);
        VertxConfiguration$$accessor.set_eventLoopsPoolSize(vertxConfig, eventLoopsPoolSize);
        final boolean caching = (boolean)(ConfigUtils.convert(config, ExpandingConfigSource.expandValue("true", cache), java.lang.Boolean.class, null));
        VertxConfiguration$$accessor.set_caching(vertxConfig, caching);
        final java.time.Duration warningExceptionTime = ConfigUtils.convert(config, ExpandingConfigSource.expandValue("2", cache), java.time.Duration.class, null);
        VertxConfiguration$$accessor.set_warningExceptionTime(vertxConfig, warningExceptionTime);
        final java.util.Optional maxEventLoopExecuteTime = java.util.Optional.empty();
        VertxConfiguration$$accessor.set_maxEventLoopExecuteTime(vertxConfig, maxEventLoopExecuteTime);
        // The Vert.x root is published last. After this assignment all six final fields are set
        // and the constructor returns.
        vertx = vertxConfig;
    }
}
