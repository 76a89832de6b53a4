/*
 * Supplies built-in default values for configuration property names under the quarkus prefix by
 * walking a NameIterator one segment at a time through a tree of small methods. The overridden
 * getValue checks the first segment and hands off to one method per top-level group (http,
 * infinispan-client, log, oidc, thread-pool, vertx). Each group method compares the upcoming
 * segment against its known children, advances past a match and calls the next method down. Leaf
 * methods return their default text when the name is used up and null when segments remain, and an
 * unmatched segment yields null. The class has no fields, so the only state involved is the
 * iterator's position, which every step moves forward.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractRawDefaultConfigSource;
import io.quarkus.runtime.configuration.NameIterator;

/**
 * Only getValue is an override. The other protected methods are reached through its dispatch
 * chain, and each is named after the segment path it sits at, with hyphens written as underscores.
 */
public class RunTimeDefaultConfigSource extends AbstractRawDefaultConfigSource {
    /**
     * Leaf for quarkus.http.body.handle-file-uploads. If no segments are left, the name ended
     * exactly here and the default "true" comes back. A further segment means the name is longer
     * than any known property, so null reports that there is no default. Every leaf in this class
     * has this same two-branch shape.
     */
    protected String getValue_http_body_handle_file_uploads(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when the name ends here, so
     * quarkus.infinispan-client.sasl-mechanism gets a non-null value that holds no characters. A
     * deeper name such as quarkus.infinispan-client.sasl-mechanism.x still gets null.
     */
    protected String getValue_infinispan_client_sasl_mechanism(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Reached after getValue_log_filter has consumed an arbitrary filter name. A name that stops
     * at the filter name gets null, because only if-starts-with carries a default. For example,
     * quarkus.log.filter.x.if-starts-with resolves to "inherit", and any other child segment falls
     * through to null.
     */
    protected String getValue_log_filter_wildcard(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("if-starts-with")) {
            ni.next();
            return getValue_log_filter_wildcard_if_starts_with(ni);
        }
        return null;
    }

    /**
     * The default is the text "false", returned as a string. Turning it into a boolean is left to
     * whatever reads the value.
     */
    protected String getValue_vertx_eventbus_ssl(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * Group node with a single child. quarkus.oidc.credentials by itself has no default and
     * returns null, while quarkus.oidc.credentials.secret continues to the secret leaf.
     */
    protected String getValue_oidc_credentials(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("secret")) {
            ni.next();
            return getValue_oidc_credentials_secret(ni);
        }
        return null;
    }

    /**
     * Default "true" for quarkus.log.file.rotation.rotate-on-boot. Its rotation siblings live in
     * getValue_log_file_rotation.
     */
    protected String getValue_log_file_rotation_rotate_on_boot(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    /**
     * quarkus.thread-pool.max-threads gets an empty string, while its sibling core-threads gets
     * "1". No value here is computed from another.
     */
    protected String getValue_thread_pool_max_threads(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_oidc_roles_role_claim_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Returned verbatim as the text "2". This class does no parsing or unit handling, so whatever
     * reads the value decides how to interpret it.
     */
    protected String getValue_vertx_warning_exception_time(NameIterator ni) {
        if (!ni.hasNext()) {
            return "2";
        }
        return null;
    }

    /**
     * The letter suffix is part of the returned string. Nothing here converts it to a number, so
     * any conversion happens where the value is consumed.
     */
    protected String getValue_http_limits_max_header_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "20K";
        }
        return null;
    }

    /**
     * reuse-port defaults to "false", while the neighbouring reuse-address defaults to "true".
     * They are two independent leaves.
     */
    protected String getValue_vertx_eventbus_reuse_port(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    protected String getValue_infinispan_client_auth_callback_handler(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * The pattern string is returned unchanged, and its percent directives are not expanded here.
     * It is identical to the console default in getValue_log_console_format, while the file
     * default carries extra directives, so editing one pattern leaves the other two untouched.
     */
    protected String getValue_log_syslog_format(NameIterator ni) {
        if (!ni.hasNext()) {
            return "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n";
        }
        return null;
    }

    /**
     * Default "false" for quarkus.vertx.cluster.clustered, reached through getValue_vertx_cluster.
     */
    protected String getValue_vertx_cluster_clustered(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * Mirrors the key-certificate-pfx node: the password and path leaves both default to an empty
     * string. The name quarkus.vertx.eventbus.trust-certificate-pfx on its own returns null.
     */
    protected String getValue_vertx_eventbus_trust_certificate_pfx(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("password")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_pfx_password(ni);
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_pfx_path(ni);
        }
        return null;
    }

    /**
     * Dynamic-key node: it does not compare the next segment against literals. For
     * quarkus.log.category.foo.level, getValue consumes quarkus, getValue_log consumes category,
     * this method consumes foo, and getValue_log_category_wildcard consumes level and returns
     * "inherit". A name that stops at category returns null.
     */
    protected String getValue_log_category(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (!ni.hasNext()) {
            return null;
        }
        // any category name matches here
        ni.next();
        // Exactly one segment is taken as the category name, so the segment after it must be level
        // or min-level for a default to be found. The category name itself is not passed on.
        return getValue_log_category_wildcard(ni);
    }

    /**
     * The default bind address is returned as plain text. No parsing or validation of the address
     * happens here.
     */
    protected String getValue_http_host(NameIterator ni) {
        if (!ni.hasNext()) {
            return "0.0.0.0";
        }
        return null;
    }

    /**
     * Default "true" for reuse-address. It is one of the many eventbus leaves dispatched by
     * getValue_vertx_eventbus.
     */
    protected String getValue_vertx_eventbus_reuse_address(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    /**
     * The same "block" default appears for console, file and syslog async overflow, each in its
     * own leaf, so changing one does not change the others.
     */
    protected String getValue_log_file_async_overflow(NameIterator ni) {
        if (!ni.hasNext()) {
            return "block";
        }
        return null;
    }

    /**
     * Dispatcher with twenty-two child segments, the most of any node in the class. Each branch
     * returns as soon as it matches, so at most one child runs. A name ending at eventbus, or
     * followed by an unlisted segment, returns null. The soLinger literal is the only child
     * written in mixed case rather than with hyphens, and a new child must be added here with its
     * exact segment text.
     */
    protected String getValue_vertx_eventbus(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        // Each branch tests the upcoming segment and calls next() only after a match, so a failed
        // test leaves the iterator in place for the following comparison.
        if (ni.nextSegmentEquals("accept-backlog")) {
            ni.next();
            return getValue_vertx_eventbus_accept_backlog(ni);
        }
        if (ni.nextSegmentEquals("client-auth")) {
            ni.next();
            return getValue_vertx_eventbus_client_auth(ni);
        }
        if (ni.nextSegmentEquals("connect-timeout")) {
            ni.next();
            return getValue_vertx_eventbus_connect_timeout(ni);
        }
        if (ni.nextSegmentEquals("idle-timeout")) {
            ni.next();
            return getValue_vertx_eventbus_idle_timeout(ni);
        }
        if (ni.nextSegmentEquals("key-certificate-jks")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_jks(ni);
        }
        if (ni.nextSegmentEquals("key-certificate-pem")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_pem(ni);
        }
        if (ni.nextSegmentEquals("key-certificate-pfx")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_pfx(ni);
        }
        if (ni.nextSegmentEquals("receive-buffer-size")) {
            ni.next();
            return getValue_vertx_eventbus_receive_buffer_size(ni);
        }
        if (ni.nextSegmentEquals("reconnect-attempts")) {
            ni.next();
            return getValue_vertx_eventbus_reconnect_attempts(ni);
        }
        if (ni.nextSegmentEquals("reconnect-interval")) {
            ni.next();
            return getValue_vertx_eventbus_reconnect_interval(ni);
        }
        if (ni.nextSegmentEquals("reuse-address")) {
            ni.next();
            return getValue_vertx_eventbus_reuse_address(ni);
        }
        if (ni.nextSegmentEquals("reuse-port")) {
            ni.next();
            return getValue_vertx_eventbus_reuse_port(ni);
        }
        if (ni.nextSegmentEquals("send-buffer-size")) {
            ni.next();
            return getValue_vertx_eventbus_send_buffer_size(ni);
        }
        if (ni.nextSegmentEquals("soLinger")) {
            ni.next();
            return getValue_vertx_eventbus_soLinger(ni);
        }
        // The ssl child is a plain leaf here, unlike the ssl segment under http, which opens a
        // nested group.
        if (ni.nextSegmentEquals("ssl")) {
            ni.next();
            return getValue_vertx_eventbus_ssl(ni);
        }
        if (ni.nextSegmentEquals("tcp-keep-alive")) {
            ni.next();
            return getValue_vertx_eventbus_tcp_keep_alive(ni);
        }
        if (ni.nextSegmentEquals("tcp-no-delay")) {
            ni.next();
            return getValue_vertx_eventbus_tcp_no_delay(ni);
        }
        if (ni.nextSegmentEquals("traffic-class")) {
            ni.next();
            return getValue_vertx_eventbus_traffic_class(ni);
        }
        if (ni.nextSegmentEquals("trust-all")) {
            ni.next();
            return getValue_vertx_eventbus_trust_all(ni);
        }
        if (ni.nextSegmentEquals("trust-certificate-jks")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_jks(ni);
        }
        if (ni.nextSegmentEquals("trust-certificate-pem")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_pem(ni);
        }
        // The three trust-certificate variants each lead to their own node, so jks, pem and pfx
        // children are resolved separately.
        if (ni.nextSegmentEquals("trust-certificate-pfx")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_pfx(ni);
        }
        return null;
    }

    /**
     * Entry point of the lookup. An empty name returns null, and so does any name whose first
     * segment is not quarkus. After quarkus is consumed, the bare name quarkus also gets null.
     * Example: for quarkus.http.port both checks pass, http routes to getValue_http, and port
     * routes to getValue_http_port, which finds no segments left and returns "8080".
     */
    @Override
    protected String getValue(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (!ni.nextSegmentEquals("quarkus")) {
            return null;
        }
        ni.next();
        // Handles the bare prefix, so the group comparisons below are only reached when a segment
        // actually remains after quarkus.
        if (!ni.hasNext()) {
            return null;
        }
        // Only six top-level groups carry defaults here. Any other segment after quarkus, such as
        // quarkus.other.x, ends in null.
        if (ni.nextSegmentEquals("http")) {
            ni.next();
            return getValue_http(ni);
        }
        if (ni.nextSegmentEquals("infinispan-client")) {
            ni.next();
            return getValue_infinispan_client(ni);
        }
        if (ni.nextSegmentEquals("log")) {
            ni.next();
            return getValue_log(ni);
        }
        if (ni.nextSegmentEquals("oidc")) {
            ni.next();
            return getValue_oidc(ni);
        }
        if (ni.nextSegmentEquals("thread-pool")) {
            ni.next();
            return getValue_thread_pool(ni);
        }
        if (ni.nextSegmentEquals("vertx")) {
            ni.next();
            return getValue_vertx(ni);
        }
        return null;
    }

    /**
     * Empty-string default for max-event-loop-execute-time. Its sibling max-worker-execute-time
     * also defaults to an empty string, in a separate leaf.
     */
    protected String getValue_vertx_max_event_loop_execute_time(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * quarkus.http.cors.origins defaults to an empty string, while the parent name
     * quarkus.http.cors has its own default of "false" in getValue_http_cors.
     */
    protected String getValue_http_cors_origins(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Differs from the console and syslog default patterns by the extra %h %N[%i] directives
     * between the date and the level. The pattern is returned as-is.
     */
    protected String getValue_log_file_format(NameIterator ni) {
        if (!ni.hasNext()) {
            return "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n";
        }
        return null;
    }

    /**
     * quarkus.log.level defaults to an empty string, whereas quarkus.log.min-level defaults to
     * "INFO" in getValue_log_min_level. The two are separate leaves with no link between them.
     */
    protected String getValue_log_level(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * The only oidc leaf whose default is a word rather than an empty string or boolean text:
     * quarkus.oidc.application-type yields "service".
     */
    protected String getValue_oidc_application_type(NameIterator ni) {
        if (!ni.hasNext()) {
            return "service";
        }
        return null;
    }

    /**
     * Default "false" for use-counting-framing, the last of the syslog children checked by
     * getValue_log_syslog.
     */
    protected String getValue_log_syslog_use_counting_framing(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * traffic-class defaults to an empty string rather than a number. Any numeric meaning is
     * applied outside this class.
     */
    protected String getValue_vertx_eventbus_traffic_class(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * The facility default is the literal text "user-level". No mapping to a numeric code happens
     * here.
     */
    protected String getValue_log_syslog_facility(NameIterator ni) {
        if (!ni.hasNext()) {
            return "user-level";
        }
        return null;
    }

    /**
     * tcp-no-delay defaults to "true", the opposite of the tcp-keep-alive default of "false" in
     * its own leaf.
     */
    protected String getValue_vertx_eventbus_tcp_no_delay(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    protected String getValue_infinispan_client_auth_server_name(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Host and port travel together as one string. Nothing here splits them, so a caller that
     * needs them separately must parse the text.
     */
    protected String getValue_log_syslog_endpoint(NameIterator ni) {
        if (!ni.hasNext()) {
            return "localhost:514";
        }
        return null;
    }

    /**
     * Empty-string default for jwks-path. The neighbouring introspection-path leaf behaves the
     * same way.
     */
    protected String getValue_oidc_jwks_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Two children, role-claim-path and role-claim-separator, and both default to an empty string.
     * quarkus.oidc.roles itself returns null.
     */
    protected String getValue_oidc_roles(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("role-claim-path")) {
            ni.next();
            return getValue_oidc_roles_role_claim_path(ni);
        }
        if (ni.nextSegmentEquals("role-claim-separator")) {
            ni.next();
            return getValue_oidc_roles_role_claim_separator(ni);
        }
        return null;
    }

    /**
     * The "20" here is written independently of the worker-pool-size default, which is also "20".
     * Neither value is derived from the other.
     */
    protected String getValue_vertx_internal_blocking_pool_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "20";
        }
        return null;
    }

    /**
     * Thirteen children. Async is itself a node that has both a default of its own and two
     * children, while the rest are leaves. A name ending at syslog, or continuing with an unknown
     * segment, returns null.
     */
    protected String getValue_log_syslog(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("app-name")) {
            ni.next();
            return getValue_log_syslog_app_name(ni);
        }
        if (ni.nextSegmentEquals("async")) {
            ni.next();
            return getValue_log_syslog_async(ni);
        }
        if (ni.nextSegmentEquals("block-on-reconnect")) {
            ni.next();
            return getValue_log_syslog_block_on_reconnect(ni);
        }
        if (ni.nextSegmentEquals("enable")) {
            ni.next();
            return getValue_log_syslog_enable(ni);
        }
        if (ni.nextSegmentEquals("endpoint")) {
            ni.next();
            return getValue_log_syslog_endpoint(ni);
        }
        if (ni.nextSegmentEquals("facility")) {
            ni.next();
            return getValue_log_syslog_facility(ni);
        }
        if (ni.nextSegmentEquals("format")) {
            ni.next();
            return getValue_log_syslog_format(ni);
        }
        if (ni.nextSegmentEquals("hostname")) {
            ni.next();
            return getValue_log_syslog_hostname(ni);
        }
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            return getValue_log_syslog_level(ni);
        }
        if (ni.nextSegmentEquals("protocol")) {
            ni.next();
            return getValue_log_syslog_protocol(ni);
        }
        if (ni.nextSegmentEquals("syslog-type")) {
            ni.next();
            return getValue_log_syslog_syslog_type(ni);
        }
        if (ni.nextSegmentEquals("truncate")) {
            ni.next();
            return getValue_log_syslog_truncate(ni);
        }
        if (ni.nextSegmentEquals("use-counting-framing")) {
            ni.next();
            return getValue_log_syslog_use_counting_framing(ni);
        }
        return null;
    }

    /**
     * Default "true" for classpath-resolving. Its caching sibling also returns "true", from a
     * separate leaf.
     */
    protected String getValue_vertx_classpath_resolving(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    /**
     * idle-timeout defaults to an empty string, while connect-timeout defaults to "60". The two
     * timeouts share nothing.
     */
    protected String getValue_vertx_eventbus_idle_timeout(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * The queue length "512" is repeated literally in the console, file and syslog async leaves.
     * Each copy must be changed on its own.
     */
    protected String getValue_log_console_async_queue_length(NameIterator ni) {
        if (!ni.hasNext()) {
            return "512";
        }
        return null;
    }

    protected String getValue_log_file_async_queue_length(NameIterator ni) {
        if (!ni.hasNext()) {
            return "512";
        }
        return null;
    }

    /**
     * Default protocol text "tcp" for syslog. It is returned as a string with no validation
     * against a list of allowed protocols.
     */
    protected String getValue_log_syslog_protocol(NameIterator ni) {
        if (!ni.hasNext()) {
            return "tcp";
        }
        return null;
    }

    /**
     * min-level for any category defaults to "inherit", the same text as the level leaf below and
     * the filter if-starts-with leaf.
     */
    protected String getValue_log_category_wildcard_min_level(NameIterator ni) {
        if (!ni.hasNext()) {
            return "inherit";
        }
        return null;
    }

    /**
     * Empty-string default for quarkus.oidc.public-key. A name with further segments after
     * public-key returns null.
     */
    protected String getValue_oidc_public_key(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_log_category_wildcard_level(NameIterator ni) {
        if (!ni.hasNext()) {
            return "inherit";
        }
        return null;
    }

    /**
     * Unlike most group nodes, this one returns a default of its own. quarkus.http.cors resolves
     * to "false" because the name ends here, while quarkus.http.cors.methods continues to a child
     * leaf and gets an empty string. A segment that matches none of the five children returns
     * null, not "false".
     */
    protected String getValue_http_cors(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        if (ni.nextSegmentEquals("access-control-max-age")) {
            ni.next();
            return getValue_http_cors_access_control_max_age(ni);
        }
        if (ni.nextSegmentEquals("exposed-headers")) {
            ni.next();
            return getValue_http_cors_exposed_headers(ni);
        }
        if (ni.nextSegmentEquals("headers")) {
            ni.next();
            return getValue_http_cors_headers(ni);
        }
        if (ni.nextSegmentEquals("methods")) {
            ni.next();
            return getValue_http_cors_methods(ni);
        }
        if (ni.nextSegmentEquals("origins")) {
            ni.next();
            return getValue_http_cors_origins(ni);
        }
        return null;
    }

    /**
     * Empty-string default for the key-file path. It sits under http.ssl.certificate beside the
     * file and key-store leaves.
     */
    protected String getValue_http_ssl_certificate_key_file(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_http_ssl_certificate_key_store_file(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * quarkus.http.ssl has no default of its own. certificate leads one level deeper, while
     * cipher-suites and protocols are leaves.
     */
    protected String getValue_http_ssl(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("certificate")) {
            ni.next();
            return getValue_http_ssl_certificate(ni);
        }
        if (ni.nextSegmentEquals("cipher-suites")) {
            ni.next();
            return getValue_http_ssl_cipher_suites(ni);
        }
        if (ni.nextSegmentEquals("protocols")) {
            ni.next();
            return getValue_http_ssl_protocols(ni);
        }
        return null;
    }

    /**
     * Six children. async is both a leaf with default "false" and a node with overflow and
     * queue-length children, and the others are plain leaves.
     */
    protected String getValue_log_console(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("async")) {
            ni.next();
            return getValue_log_console_async(ni);
        }
        if (ni.nextSegmentEquals("color")) {
            ni.next();
            return getValue_log_console_color(ni);
        }
        if (ni.nextSegmentEquals("darken")) {
            ni.next();
            return getValue_log_console_darken(ni);
        }
        if (ni.nextSegmentEquals("enable")) {
            ni.next();
            return getValue_log_console_enable(ni);
        }
        if (ni.nextSegmentEquals("format")) {
            ni.next();
            return getValue_log_console_format(ni);
        }
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            return getValue_log_console_level(ni);
        }
        return null;
    }

    /**
     * Default "false" for preallocate-body-buffer, one of five leaves under quarkus.http.body.
     */
    protected String getValue_http_body_preallocate_body_buffer(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * Accepts both certs and keys, whereas the trust-certificate-pem node accepts only certs. Both
     * leaves default to an empty string.
     */
    protected String getValue_vertx_eventbus_key_certificate_pem(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("certs")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_pem_certs(ni);
        }
        if (ni.nextSegmentEquals("keys")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_pem_keys(ni);
        }
        return null;
    }

    /**
     * Shared by every category name: whatever segment getValue_log_category consumed, the same two
     * leaves answer, so all categories receive identical defaults. A name ending at the category
     * name returns null.
     */
    protected String getValue_log_category_wildcard(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            return getValue_log_category_wildcard_level(ni);
        }
        if (ni.nextSegmentEquals("min-level")) {
            ni.next();
            return getValue_log_category_wildcard_min_level(ni);
        }
        return null;
    }

    /**
     * Empty-string default for file-suffix, one of four rotation leaves.
     */
    protected String getValue_log_file_rotation_file_suffix(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Same shape as the trust-certificate-jks and both pfx nodes: password and path children, each
     * defaulting to an empty string.
     */
    protected String getValue_vertx_eventbus_key_certificate_jks(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("password")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_jks_password(ni);
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_jks_path(ni);
        }
        return null;
    }

    protected String getValue_vertx_eventbus_key_certificate_jks_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Eight children, all leaves. Defaults range from numeric text such as "1" and "30" to "1M"
     * and the empty string, and all of them are returned verbatim.
     */
    protected String getValue_thread_pool(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("core-threads")) {
            ni.next();
            return getValue_thread_pool_core_threads(ni);
        }
        if (ni.nextSegmentEquals("growth-resistance")) {
            ni.next();
            return getValue_thread_pool_growth_resistance(ni);
        }
        if (ni.nextSegmentEquals("keep-alive-time")) {
            ni.next();
            return getValue_thread_pool_keep_alive_time(ni);
        }
        if (ni.nextSegmentEquals("max-threads")) {
            ni.next();
            return getValue_thread_pool_max_threads(ni);
        }
        if (ni.nextSegmentEquals("queue-size")) {
            ni.next();
            return getValue_thread_pool_queue_size(ni);
        }
        if (ni.nextSegmentEquals("shutdown-check-interval")) {
            ni.next();
            return getValue_thread_pool_shutdown_check_interval(ni);
        }
        if (ni.nextSegmentEquals("shutdown-interrupt")) {
            ni.next();
            return getValue_thread_pool_shutdown_interrupt(ni);
        }
        if (ni.nextSegmentEquals("shutdown-timeout")) {
            ni.next();
            return getValue_thread_pool_shutdown_timeout(ni);
        }
        return null;
    }

    protected String getValue_http_ssl_certificate_key_store_password(NameIterator ni) {
        if (!ni.hasNext()) {
            return "password";
        }
        return null;
    }

    /**
     * quarkus.vertx.eventbus.trust-certificate-jks alone returns null. Only its password and path
     * children carry defaults.
     */
    protected String getValue_vertx_eventbus_trust_certificate_jks(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("password")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_jks_password(ni);
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_jks_path(ni);
        }
        return null;
    }

    /**
     * reconnect-attempts defaults to "0", and reconnect-interval defaults to "1" in its own leaf.
     */
    protected String getValue_vertx_eventbus_reconnect_attempts(NameIterator ni) {
        if (!ni.hasNext()) {
            return "0";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_key_certificate_pfx(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("password")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_pfx_password(ni);
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            return getValue_vertx_eventbus_key_certificate_pfx_path(ni);
        }
        return null;
    }

    /**
     * Empty-string default for quarkus.oidc.authentication.scopes, the only child of the
     * authentication node.
     */
    protected String getValue_oidc_authentication_scopes(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * max-body-size defaults to an empty string, while max-header-size returns "20K".
     */
    protected String getValue_http_limits_max_body_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_key_certificate_pem_keys(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Default "true" for merge-form-attributes under http.body.
     */
    protected String getValue_http_body_merge_form_attributes(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    /**
     * Only a certs child. A keys segment, which the key-certificate-pem node accepts, returns null
     * here.
     */
    protected String getValue_vertx_eventbus_trust_certificate_pem(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("certs")) {
            ni.next();
            return getValue_vertx_eventbus_trust_certificate_pem_certs(ni);
        }
        return null;
    }

    /**
     * key-store-file-type is a separate literal from key-store-file, and each branch in
     * getValue_http_ssl_certificate leads to its own empty-string leaf.
     */
    protected String getValue_http_ssl_certificate_key_store_file_type(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_cluster_port(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * A relative directory name given as plain text. Resolving it against any base path is not
     * done here.
     */
    protected String getValue_http_body_uploads_directory(NameIterator ni) {
        if (!ni.hasNext()) {
            return "file-uploads";
        }
        return null;
    }

    protected String getValue_thread_pool_queue_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Console default pattern, the same text as the syslog default and shorter than the file
     * default.
     */
    protected String getValue_log_console_format(NameIterator ni) {
        if (!ni.hasNext()) {
            return "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n";
        }
        return null;
    }

    /**
     * Leaf under any filter name. For quarkus.log.filter.f.if-starts-with the result is "inherit",
     * and a further segment such as quarkus.log.filter.f.if-starts-with.x returns null.
     */
    protected String getValue_log_filter_wildcard_if_starts_with(NameIterator ni) {
        if (!ni.hasNext()) {
            return "inherit";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_key_certificate_pem_certs(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Default "false" for block-on-reconnect under the syslog group.
     */
    protected String getValue_log_syslog_block_on_reconnect(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    protected String getValue_http_cors_access_control_max_age(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_infinispan_client_auth_client_subject(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_infinispan_client_auth_password(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_log_console_color(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Empty-string default for the session encryption key, reached through http, auth and session
     * in turn.
     */
    protected String getValue_http_auth_session_encryption_key(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_key_certificate_jks_password(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Single child, encryption-key. quarkus.http.auth.session by itself yields null.
     */
    protected String getValue_http_auth_session(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("encryption-key")) {
            ni.next();
            return getValue_http_auth_session_encryption_key(ni);
        }
        return null;
    }

    protected String getValue_vertx_eventbus_key_certificate_pfx_password(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_log_syslog_enable(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    protected String getValue_vertx_cluster_public_host(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_http_cors_exposed_headers(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Default "ALL" for the console handler level, the same text as the file and syslog level
     * leaves.
     */
    protected String getValue_log_console_level(NameIterator ni) {
        if (!ni.hasNext()) {
            return "ALL";
        }
        return null;
    }

    /**
     * Both a leaf and a node. quarkus.log.console.async alone returns "false", its overflow child
     * returns "block", and queue-length returns "512". Any other child segment returns null.
     */
    protected String getValue_log_console_async(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        if (ni.nextSegmentEquals("overflow")) {
            ni.next();
            return getValue_log_console_async_overflow(ni);
        }
        if (ni.nextSegmentEquals("queue-length")) {
            ni.next();
            return getValue_log_console_async_queue_length(ni);
        }
        return null;
    }

    protected String getValue_vertx_cluster_public_port(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_http_cors_methods(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Default "20" for worker-pool-size. event-loops-pool-size, by contrast, defaults to an empty
     * string.
     */
    protected String getValue_vertx_worker_pool_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "20";
        }
        return null;
    }

    /**
     * Eleven children. cluster and eventbus open nested groups and the rest are leaves. Example:
     * quarkus.vertx.cluster.host reaches getValue_vertx_cluster and then the host leaf, which
     * returns "localhost".
     */
    protected String getValue_vertx(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("caching")) {
            ni.next();
            return getValue_vertx_caching(ni);
        }
        if (ni.nextSegmentEquals("classpath-resolving")) {
            ni.next();
            return getValue_vertx_classpath_resolving(ni);
        }
        if (ni.nextSegmentEquals("cluster")) {
            ni.next();
            return getValue_vertx_cluster(ni);
        }
        if (ni.nextSegmentEquals("event-loops-pool-size")) {
            ni.next();
            return getValue_vertx_event_loops_pool_size(ni);
        }
        if (ni.nextSegmentEquals("eventbus")) {
            ni.next();
            return getValue_vertx_eventbus(ni);
        }
        if (ni.nextSegmentEquals("internal-blocking-pool-size")) {
            ni.next();
            return getValue_vertx_internal_blocking_pool_size(ni);
        }
        if (ni.nextSegmentEquals("max-event-loop-execute-time")) {
            ni.next();
            return getValue_vertx_max_event_loop_execute_time(ni);
        }
        if (ni.nextSegmentEquals("max-worker-execute-time")) {
            ni.next();
            return getValue_vertx_max_worker_execute_time(ni);
        }
        if (ni.nextSegmentEquals("use-async-dns")) {
            ni.next();
            return getValue_vertx_use_async_dns(ni);
        }
        if (ni.nextSegmentEquals("warning-exception-time")) {
            ni.next();
            return getValue_vertx_warning_exception_time(ni);
        }
        if (ni.nextSegmentEquals("worker-pool-size")) {
            ni.next();
            return getValue_vertx_worker_pool_size(ni);
        }
        return null;
    }

    protected String getValue_vertx_eventbus_trust_certificate_pfx_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Seven children. category and filter lead to nodes that accept any name segment, console,
     * file and syslog are ordinary groups, and level and min-level are leaves directly under log.
     */
    protected String getValue_log(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("category")) {
            ni.next();
            return getValue_log_category(ni);
        }
        if (ni.nextSegmentEquals("console")) {
            ni.next();
            return getValue_log_console(ni);
        }
        if (ni.nextSegmentEquals("file")) {
            ni.next();
            return getValue_log_file(ni);
        }
        if (ni.nextSegmentEquals("filter")) {
            ni.next();
            return getValue_log_filter(ni);
        }
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            return getValue_log_level(ni);
        }
        if (ni.nextSegmentEquals("min-level")) {
            ni.next();
            return getValue_log_min_level(ni);
        }
        if (ni.nextSegmentEquals("syslog")) {
            ni.next();
            return getValue_log_syslog(ni);
        }
        return null;
    }

    /**
     * The shutdown timeout default "1M" is returned as text, with the suffix left for the consumer
     * to interpret.
     */
    protected String getValue_thread_pool_shutdown_timeout(NameIterator ni) {
        if (!ni.hasNext()) {
            return "1M";
        }
        return null;
    }

    /**
     * Default "false" for quarkus.http.virtual, the last branch checked by getValue_http.
     */
    protected String getValue_http_virtual(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * Dynamic-key node for filters, built like getValue_log_category. Example:
     * quarkus.log.filter.myfilter.if-starts-with consumes myfilter here, then if-starts-with in
     * getValue_log_filter_wildcard, and returns "inherit".
     */
    protected String getValue_log_filter(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (!ni.hasNext()) {
            return null;
        }
        // any filter name matches here
        ni.next();
        // One segment is consumed as the filter name, and the remaining segments are resolved by
        // the wildcard node regardless of which name was given.
        return getValue_log_filter_wildcard(ni);
    }

    /**
     * Five leaf children covering upload handling and body buffering. A name ending at body
     * returns null.
     */
    protected String getValue_http_body(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("delete-uploaded-files-on-end")) {
            ni.next();
            return getValue_http_body_delete_uploaded_files_on_end(ni);
        }
        if (ni.nextSegmentEquals("handle-file-uploads")) {
            ni.next();
            return getValue_http_body_handle_file_uploads(ni);
        }
        if (ni.nextSegmentEquals("merge-form-attributes")) {
            ni.next();
            return getValue_http_body_merge_form_attributes(ni);
        }
        if (ni.nextSegmentEquals("preallocate-body-buffer")) {
            ni.next();
            return getValue_http_body_preallocate_body_buffer(ni);
        }
        if (ni.nextSegmentEquals("uploads-directory")) {
            ni.next();
            return getValue_http_body_uploads_directory(ni);
        }
        return null;
    }

    protected String getValue_oidc_client_id(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * tcp-keep-alive defaults to "false". The name must end right after this segment for the
     * default to apply.
     */
    protected String getValue_vertx_eventbus_tcp_keep_alive(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * Six children. async and rotation are nested nodes, and enable, format, level and path are
     * leaves.
     */
    protected String getValue_log_file(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("async")) {
            ni.next();
            return getValue_log_file_async(ni);
        }
        if (ni.nextSegmentEquals("enable")) {
            ni.next();
            return getValue_log_file_enable(ni);
        }
        if (ni.nextSegmentEquals("format")) {
            ni.next();
            return getValue_log_file_format(ni);
        }
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            return getValue_log_file_level(ni);
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            return getValue_log_file_path(ni);
        }
        if (ni.nextSegmentEquals("rotation")) {
            ni.next();
            return getValue_log_file_rotation(ni);
        }
        return null;
    }

    /**
     * ping-reply-interval and ping-interval both default to "20", each in its own leaf.
     */
    protected String getValue_vertx_cluster_ping_reply_interval(NameIterator ni) {
        if (!ni.hasNext()) {
            return "20";
        }
        return null;
    }

    /**
     * File logging defaults to "false" for enable, while the console enable leaf returns "true".
     */
    protected String getValue_log_file_enable(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * Default "0" for growth-resistance, returned as text.
     */
    protected String getValue_thread_pool_growth_resistance(NameIterator ni) {
        if (!ni.hasNext()) {
            return "0";
        }
        return null;
    }

    protected String getValue_infinispan_client_use_auth(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_log_syslog_async_overflow(NameIterator ni) {
        if (!ni.hasNext()) {
            return "block";
        }
        return null;
    }

    protected String getValue_oidc_introspection_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * keep-alive-time defaults to "30", with no unit attached in the string.
     */
    protected String getValue_thread_pool_keep_alive_time(NameIterator ni) {
        if (!ni.hasNext()) {
            return "30";
        }
        return null;
    }

    /**
     * The default log file name is a bare relative name. Nothing here joins it to a directory.
     */
    protected String getValue_log_file_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "quarkus.log";
        }
        return null;
    }

    protected String getValue_log_syslog_truncate(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    protected String getValue_vertx_use_async_dns(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    /**
     * "8444" is written out, not computed from the ssl-port default of "8443", so changing one
     * leaves the other unchanged. The same holds for test-port "8081" and port "8080".
     */
    protected String getValue_http_test_ssl_port(NameIterator ni) {
        if (!ni.hasNext()) {
            return "8444";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_soLinger(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Console logging is enabled by default ("true"), unlike file and syslog logging.
     */
    protected String getValue_log_console_enable(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    /**
     * Seven children, all leaves. host defaults to "localhost", the ping intervals to "20",
     * clustered to "false", and port and the public settings to an empty string.
     */
    protected String getValue_vertx_cluster(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("clustered")) {
            ni.next();
            return getValue_vertx_cluster_clustered(ni);
        }
        if (ni.nextSegmentEquals("host")) {
            ni.next();
            return getValue_vertx_cluster_host(ni);
        }
        if (ni.nextSegmentEquals("ping-interval")) {
            ni.next();
            return getValue_vertx_cluster_ping_interval(ni);
        }
        if (ni.nextSegmentEquals("ping-reply-interval")) {
            ni.next();
            return getValue_vertx_cluster_ping_reply_interval(ni);
        }
        if (ni.nextSegmentEquals("port")) {
            ni.next();
            return getValue_vertx_cluster_port(ni);
        }
        if (ni.nextSegmentEquals("public-host")) {
            ni.next();
            return getValue_vertx_cluster_public_host(ni);
        }
        if (ni.nextSegmentEquals("public-port")) {
            ni.next();
            return getValue_vertx_cluster_public_port(ni);
        }
        return null;
    }

    /**
     * connect-timeout defaults to "60", returned as text without a unit.
     */
    protected String getValue_vertx_eventbus_connect_timeout(NameIterator ni) {
        if (!ni.hasNext()) {
            return "60";
        }
        return null;
    }

    /**
     * Two children, the body and header size limits. quarkus.http.limits by itself returns null.
     */
    protected String getValue_http_limits(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("max-body-size")) {
            ni.next();
            return getValue_http_limits_max_body_size(ni);
        }
        if (ni.nextSegmentEquals("max-header-size")) {
            ni.next();
            return getValue_http_limits_max_header_size(ni);
        }
        return null;
    }

    protected String getValue_log_file_level(NameIterator ni) {
        if (!ni.hasNext()) {
            return "ALL";
        }
        return null;
    }

    protected String getValue_vertx_caching(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_trust_certificate_jks_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_trust_certificate_jks_password(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Default "8443" for quarkus.http.ssl-port. This leaf is reached from getValue_http, not from
     * the ssl group.
     */
    protected String getValue_http_ssl_port(NameIterator ni) {
        if (!ni.hasNext()) {
            return "8443";
        }
        return null;
    }

    /**
     * The only level leaf defaulting to "INFO". The handler-level leaves return "ALL", and
     * category levels return "inherit".
     */
    protected String getValue_log_min_level(NameIterator ni) {
        if (!ni.hasNext()) {
            return "INFO";
        }
        return null;
    }

    protected String getValue_infinispan_client_client_intelligence(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_trust_certificate_pfx_password(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Same shape as the console and syslog async nodes: "false" for the name itself, and "block"
     * and "512" for its overflow and queue-length children.
     */
    protected String getValue_log_file_async(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        if (ni.nextSegmentEquals("overflow")) {
            ni.next();
            return getValue_log_file_async_overflow(ni);
        }
        if (ni.nextSegmentEquals("queue-length")) {
            ni.next();
            return getValue_log_file_async_queue_length(ni);
        }
        return null;
    }

    /**
     * accept-backlog defaults to an empty string, the first branch tried by
     * getValue_vertx_eventbus.
     */
    protected String getValue_vertx_eventbus_accept_backlog(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Twelve children. ssl leads to a nested group while ssl-port is a leaf; they are separate
     * literals in separate branches, and each branch returns as soon as it matches. auth, body,
     * cors, limits and ssl open further levels.
     */
    protected String getValue_http(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("auth")) {
            ni.next();
            return getValue_http_auth(ni);
        }
        if (ni.nextSegmentEquals("body")) {
            ni.next();
            return getValue_http_body(ni);
        }
        if (ni.nextSegmentEquals("cors")) {
            ni.next();
            return getValue_http_cors(ni);
        }
        if (ni.nextSegmentEquals("host")) {
            ni.next();
            return getValue_http_host(ni);
        }
        if (ni.nextSegmentEquals("io-threads")) {
            ni.next();
            return getValue_http_io_threads(ni);
        }
        if (ni.nextSegmentEquals("limits")) {
            ni.next();
            return getValue_http_limits(ni);
        }
        if (ni.nextSegmentEquals("port")) {
            ni.next();
            return getValue_http_port(ni);
        }
        if (ni.nextSegmentEquals("ssl")) {
            ni.next();
            return getValue_http_ssl(ni);
        }
        if (ni.nextSegmentEquals("ssl-port")) {
            ni.next();
            return getValue_http_ssl_port(ni);
        }
        if (ni.nextSegmentEquals("test-port")) {
            ni.next();
            return getValue_http_test_port(ni);
        }
        if (ni.nextSegmentEquals("test-ssl-port")) {
            ni.next();
            return getValue_http_test_ssl_port(ni);
        }
        if (ni.nextSegmentEquals("virtual")) {
            ni.next();
            return getValue_http_virtual(ni);
        }
        return null;
    }

    protected String getValue_vertx_event_loops_pool_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * The syslog type default is the literal "rfc5424", returned without validation.
     */
    protected String getValue_log_syslog_syslog_type(NameIterator ni) {
        if (!ni.hasNext()) {
            return "rfc5424";
        }
        return null;
    }

    protected String getValue_log_console_async_overflow(NameIterator ni) {
        if (!ni.hasNext()) {
            return "block";
        }
        return null;
    }

    /**
     * Five children, all empty-string leaves except key-store-password. key-store-file and
     * key-store-file-type are distinct segments with distinct leaves.
     */
    protected String getValue_http_ssl_certificate(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("file")) {
            ni.next();
            return getValue_http_ssl_certificate_file(ni);
        }
        if (ni.nextSegmentEquals("key-file")) {
            ni.next();
            return getValue_http_ssl_certificate_key_file(ni);
        }
        if (ni.nextSegmentEquals("key-store-file")) {
            ni.next();
            return getValue_http_ssl_certificate_key_store_file(ni);
        }
        if (ni.nextSegmentEquals("key-store-file-type")) {
            ni.next();
            return getValue_http_ssl_certificate_key_store_file_type(ni);
        }
        if (ni.nextSegmentEquals("key-store-password")) {
            ni.next();
            return getValue_http_ssl_certificate_key_store_password(ni);
        }
        return null;
    }

    /**
     * max-backup-index defaults to "1", one of four rotation settings.
     */
    protected String getValue_log_file_rotation_max_backup_index(NameIterator ni) {
        if (!ni.hasNext()) {
            return "1";
        }
        return null;
    }

    /**
     * Single child, session, which itself has a single child. So
     * quarkus.http.auth.session.encryption-key is the only name under auth with a default.
     */
    protected String getValue_http_auth(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("session")) {
            ni.next();
            return getValue_http_auth_session(ni);
        }
        return null;
    }

    /**
     * Ten children, and every one is a leaf whose default is the empty string. Any name under
     * quarkus.infinispan-client that matches none of them returns null.
     */
    protected String getValue_infinispan_client(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("auth-callback-handler")) {
            ni.next();
            return getValue_infinispan_client_auth_callback_handler(ni);
        }
        if (ni.nextSegmentEquals("auth-client-subject")) {
            ni.next();
            return getValue_infinispan_client_auth_client_subject(ni);
        }
        if (ni.nextSegmentEquals("auth-password")) {
            ni.next();
            return getValue_infinispan_client_auth_password(ni);
        }
        if (ni.nextSegmentEquals("auth-realm")) {
            ni.next();
            return getValue_infinispan_client_auth_realm(ni);
        }
        if (ni.nextSegmentEquals("auth-server-name")) {
            ni.next();
            return getValue_infinispan_client_auth_server_name(ni);
        }
        if (ni.nextSegmentEquals("auth-username")) {
            ni.next();
            return getValue_infinispan_client_auth_username(ni);
        }
        if (ni.nextSegmentEquals("client-intelligence")) {
            ni.next();
            return getValue_infinispan_client_client_intelligence(ni);
        }
        if (ni.nextSegmentEquals("sasl-mechanism")) {
            ni.next();
            return getValue_infinispan_client_sasl_mechanism(ni);
        }
        if (ni.nextSegmentEquals("server-list")) {
            ni.next();
            return getValue_infinispan_client_server_list(ni);
        }
        if (ni.nextSegmentEquals("use-auth")) {
            ni.next();
            return getValue_infinispan_client_use_auth(ni);
        }
        return null;
    }

    protected String getValue_vertx_eventbus_receive_buffer_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_http_cors_headers(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_cluster_ping_interval(NameIterator ni) {
        if (!ni.hasNext()) {
            return "20";
        }
        return null;
    }

    /**
     * client-auth defaults to the upper-case text "NONE". No enum conversion happens in this
     * class.
     */
    protected String getValue_vertx_eventbus_client_auth(NameIterator ni) {
        if (!ni.hasNext()) {
            return "NONE";
        }
        return null;
    }

    protected String getValue_log_syslog_hostname(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Default "10" for shutdown-interrupt, the same string shape as shutdown-check-interval's "5".
     */
    protected String getValue_thread_pool_shutdown_interrupt(NameIterator ni) {
        if (!ni.hasNext()) {
            return "10";
        }
        return null;
    }

    /**
     * io-threads defaults to an empty string, so no thread count is fixed here.
     */
    protected String getValue_http_io_threads(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_log_syslog_async_queue_length(NameIterator ni) {
        if (!ni.hasNext()) {
            return "512";
        }
        return null;
    }

    protected String getValue_vertx_max_worker_execute_time(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_http_ssl_certificate_file(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_http_ssl_cipher_suites(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Syslog handler level defaults to "ALL", matching the console and file level leaves.
     */
    protected String getValue_log_syslog_level(NameIterator ni) {
        if (!ni.hasNext()) {
            return "ALL";
        }
        return null;
    }

    /**
     * Single child, scopes. quarkus.oidc.authentication by itself yields null.
     */
    protected String getValue_oidc_authentication(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("scopes")) {
            ni.next();
            return getValue_oidc_authentication_scopes(ni);
        }
        return null;
    }

    protected String getValue_vertx_eventbus_trust_certificate_pem_certs(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_infinispan_client_auth_realm(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_cluster_host(NameIterator ni) {
        if (!ni.hasNext()) {
            return "localhost";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_send_buffer_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * darken defaults to "0", passed on as text.
     */
    protected String getValue_log_console_darken(NameIterator ni) {
        if (!ni.hasNext()) {
            return "0";
        }
        return null;
    }

    /**
     * core-threads defaults to "1" as a string.
     */
    protected String getValue_thread_pool_core_threads(NameIterator ni) {
        if (!ni.hasNext()) {
            return "1";
        }
        return null;
    }

    /**
     * Ten children. authentication, credentials and roles open nested groups, and the other seven
     * are leaves with either an empty-string default or a word such as "service" or "true".
     */
    protected String getValue_oidc(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("application-type")) {
            ni.next();
            return getValue_oidc_application_type(ni);
        }
        if (ni.nextSegmentEquals("auth-server-url")) {
            ni.next();
            return getValue_oidc_auth_server_url(ni);
        }
        if (ni.nextSegmentEquals("authentication")) {
            ni.next();
            return getValue_oidc_authentication(ni);
        }
        if (ni.nextSegmentEquals("client-id")) {
            ni.next();
            return getValue_oidc_client_id(ni);
        }
        if (ni.nextSegmentEquals("credentials")) {
            ni.next();
            return getValue_oidc_credentials(ni);
        }
        if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            return getValue_oidc_enabled(ni);
        }
        if (ni.nextSegmentEquals("introspection-path")) {
            ni.next();
            return getValue_oidc_introspection_path(ni);
        }
        if (ni.nextSegmentEquals("jwks-path")) {
            ni.next();
            return getValue_oidc_jwks_path(ni);
        }
        if (ni.nextSegmentEquals("public-key")) {
            ni.next();
            return getValue_oidc_public_key(ni);
        }
        if (ni.nextSegmentEquals("roles")) {
            ni.next();
            return getValue_oidc_roles(ni);
        }
        return null;
    }

    /**
     * Empty-string default for auth-server-url under oidc.
     */
    protected String getValue_oidc_auth_server_url(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_trust_all(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    protected String getValue_infinispan_client_server_list(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * quarkus.oidc.enabled defaults to "true".
     */
    protected String getValue_oidc_enabled(NameIterator ni) {
        if (!ni.hasNext()) {
            return "true";
        }
        return null;
    }

    /**
     * The plain HTTP port default "8080" is separate from test-port "8081".
     */
    protected String getValue_http_port(NameIterator ni) {
        if (!ni.hasNext()) {
            return "8080";
        }
        return null;
    }

    protected String getValue_log_syslog_app_name(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Syslog counterpart of the console and file async nodes: "false" when the name ends at async,
     * and "block" or "512" for its two children.
     */
    protected String getValue_log_syslog_async(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        if (ni.nextSegmentEquals("overflow")) {
            ni.next();
            return getValue_log_syslog_async_overflow(ni);
        }
        if (ni.nextSegmentEquals("queue-length")) {
            ni.next();
            return getValue_log_syslog_async_queue_length(ni);
        }
        return null;
    }

    /**
     * Default "5" for shutdown-check-interval.
     */
    protected String getValue_thread_pool_shutdown_check_interval(NameIterator ni) {
        if (!ni.hasNext()) {
            return "5";
        }
        return null;
    }

    protected String getValue_oidc_roles_role_claim_separator(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_vertx_eventbus_key_certificate_pfx_path(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    protected String getValue_http_body_delete_uploaded_files_on_end(NameIterator ni) {
        if (!ni.hasNext()) {
            return "false";
        }
        return null;
    }

    protected String getValue_http_test_port(NameIterator ni) {
        if (!ni.hasNext()) {
            return "8081";
        }
        return null;
    }

    /**
     * Two protocol names in one comma-separated string. This method returns the whole text and
     * does no splitting or ordering.
     */
    protected String getValue_http_ssl_protocols(NameIterator ni) {
        if (!ni.hasNext()) {
            return "TLSv1.3,TLSv1.2";
        }
        return null;
    }

    protected String getValue_infinispan_client_auth_username(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * reconnect-interval defaults to "1", and reconnect-attempts defaults to "0" in its own leaf.
     */
    protected String getValue_vertx_eventbus_reconnect_interval(NameIterator ni) {
        if (!ni.hasNext()) {
            return "1";
        }
        return null;
    }

    protected String getValue_log_file_rotation_max_file_size(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }

    /**
     * Four children, all leaves: file-suffix, max-backup-index, max-file-size and rotate-on-boot.
     * A name ending at rotation returns null.
     */
    protected String getValue_log_file_rotation(NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("file-suffix")) {
            ni.next();
            return getValue_log_file_rotation_file_suffix(ni);
        }
        if (ni.nextSegmentEquals("max-backup-index")) {
            ni.next();
            return getValue_log_file_rotation_max_backup_index(ni);
        }
        if (ni.nextSegmentEquals("max-file-size")) {
            ni.next();
            return getValue_log_file_rotation_max_file_size(ni);
        }
        if (ni.nextSegmentEquals("rotate-on-boot")) {
            ni.next();
            return getValue_log_file_rotation_rotate_on_boot(ni);
        }
        return null;
    }

    /**
     * Last leaf of the credentials branch. Like the other empty-string leaves, it returns a
     * non-null value only for the exact name quarkus.oidc.credentials.secret.
     */
    protected String getValue_oidc_credentials_secret(NameIterator ni) {
        if (!ni.hasNext()) {
            return "";
        }
        return null;
    }
}
