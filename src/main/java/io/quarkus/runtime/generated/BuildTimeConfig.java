/*
 * Fills a build-time configuration root from every property whose name begins with the segment
 * quarkus. A static initializer builds a SmallRyeConfig from the build-time source plus the
 * library's default sources, stores a new BuildTimeConfigRoot in buildConfig, and then passes each
 * matching name to parseKey. parseKey and its parseKey_* children form a descent tree: most check
 * the next name segment, consume it and call the child for that segment, while the permission and
 * policy dispatchers take any segment as a name, and an unmatched segment ends the walk. Leaf
 * handlers accept only a fully consumed name, rewind the NameIterator, walk back down creating any
 * missing group with fixed defaults, and set one field from the value read under the full property
 * name. Each call chain shares one NameIterator and the static buildConfig, which must be assigned
 * before the loop starts.
 */
package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientBuildTimeConfig$$accessor;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.configuration.BuildTimeConfigFactory;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.security.runtime.SecurityBuildTimeConfig$$accessor;
import io.quarkus.vertx.http.runtime.AuthConfig$$accessor;
import io.quarkus.vertx.http.runtime.FormAuthConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig$$accessor;
import io.quarkus.vertx.http.runtime.PolicyConfig$$accessor;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig$$accessor;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.vertx.core.http.HttpMethod;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.TreeMap;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.graalvm.nativeimage.ImageInfo;
import org.jboss.logmanager.handlers.AsyncHandler;
import org.jboss.logmanager.handlers.SyslogHandler;

/*
 * Reads the build-time configuration properties under the "quarkus" namespace
 * into buildConfig.
 */
public class BuildTimeConfig {

    /**
     * Root object that the leaf handlers fill in place. It is assigned in the static initializer
     * before any property is parsed, because each leaf handler dereferences it (for example
     * buildConfig.httpBuildTime) and would throw NullPointerException if parsing ran first.
     * Declared volatile, so a thread that reads the field sees the most recently assigned
     * reference.
     */
    public static volatile BuildTimeConfigRoot buildConfig;

    /**
     * Implicit converters for the value types read here and for several logging types. The field
     * holds an array only when the initializer runs inside native-image build-time code, and stays
     * null otherwise.
     */
    static Converter<?>[] converters;

    static {
        // Sets the runtime default profile ahead of creating the builder below, so it is already
        // in place when the configuration is built and its property names are listed.
        ProfileManager.setRuntimeDefaultProfile("prod");
        // the implicit converters are only kept while building a native image
        if (!ImageInfo.inImageBuildtimeCode()) {
            converters = null;
        } else {
            // Eleven entries, one per listed type, each looked up from Converters by its target
            // class: the OIDC application type, HttpMethod, File, Boolean, String, Duration,
            // Level, the async handler overflow action and three SyslogHandler enums.
            converters = new Converter<?>[] {

                    Converters.getImplicitConverter(OidcConfig.ApplicationType.class),

                    Converters.getImplicitConverter(HttpMethod.class),

                    Converters.getImplicitConverter(File.class),

                    Converters.getImplicitConverter(Boolean.class),

                    Converters.getImplicitConverter(String.class),

                    Converters.getImplicitConverter(Duration.class),

                    Converters.getImplicitConverter(Level.class),

                    Converters.getImplicitConverter(AsyncHandler.OverflowAction.class),

                    Converters.getImplicitConverter(SyslogHandler.Facility.class),

                    Converters.getImplicitConverter(SyslogHandler.Protocol.class),

                    Converters.getImplicitConverter(SyslogHandler.SyslogType.class),
            };
        }
        // A new builder on each class initialization; the config it produces is the only source
        // the handlers read, passed down to each of them as src.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();

        // The build-time source is registered first and the library's default sources after it. In
        // MicroProfile Config the source ordinals, not the order of these calls, decide which
        // source wins when two define the same name.
        builder.withSources(BuildTimeConfigFactory.getBuildTimeConfigSource());
        builder.addDefaultSources();

        // The handlers and ConfigUtils calls take a SmallRyeConfig, so the built config is used
        // through that type from here on.
        SmallRyeConfig src = (SmallRyeConfig) builder.build();
        // Must stay ahead of the loop: the leaf handlers read and mutate the group fields of this
        // root, such as httpBuildTime and securityBuildTime, while parsing.
        buildConfig = new BuildTimeConfigRoot(src);
        // Each name is parsed on its own. Names only interact when two of them reach the same
        // group object; then the first leaf to run creates that group with defaults and the later
        // ones reuse it and overwrite one field each.
        Iterable<String> propertyNames = src.getPropertyNames();

        // parse every property under the quarkus namespace
        for (String propertyName : propertyNames) {
            // A fresh iterator per name keeps one property's position from carrying over to the
            // next. Example: quarkus.http.root-path is walked as the segments quarkus, http and
            // root-path.
            NameIterator ni = new NameIterator(propertyName);
            // Names outside the namespace, such as mp.foo, fail this test and are skipped without
            // their values being read. A name that is just quarkus passes here and then stops in
            // parseKey, which finds no further segment.
            if (ni.hasNext() && ni.nextSegmentEquals("quarkus")) {
                // Consumes quarkus so that parseKey starts matching on the segment after it.
                ni.next();
                // Each dispatcher consumes one segment per call, so quarkus.http.auth.form.enabled
                // passes through parseKey, parseKey_http, parseKey_http_auth and
                // parseKey_http_auth_form before reaching its leaf.
                parseKey(src, ni);
            }
        }
    }

    /**
     * Handles quarkus.http.auth.form.landing-page. After the rewind it fetches or creates the auth
     * group and then its form group, so a landing page parsed before any other auth property still
     * ends up inside a fully defaulted auth object; the final assignment changes only landingPage.
     */
    private static void parseKey_http_auth_form_landing_page(SmallRyeConfig src, NameIterator ni) {
        // Accepts only an exact match: a longer name such as quarkus.http.auth.form.landing-page.x
        // arrives with a segment left over and is ignored here.
        if (ni.hasNext())
            return;
        {
            // rewind to the root group and walk down again, creating missing groups
            ni.previous();
            // Each leaf handler rewinds the iterator by exactly its depth below "quarkus" (here
            // four: landing-page, form, auth, http) so that the following next() calls walk the
            // path again segment by segment. A wrong count misplaces the iterator; the value itself
            // is read by the full name, ni.toString().
            ni.previous();
            ni.previous();
            ni.previous();
            // The group reference comes straight from the shared root; the rewind only repositions
            // the iterator for the segment-by-segment walk that follows.
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            // A missing auth group is built whole: a form group with its own defaults (one-minute
            // new-cookie interval from PT1M, thirty-minute timeout from PT30M, form login off,
            // plus page and cookie defaults), empty permission and role-policy maps, realm Quarkus
            // and basic off. The default texts go through ConfigUtils.convert with the same src,
            // so they are converted as a configured value would be.
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                // The form built here is attached to the new auth group, so the get_form check
                // further down finds it already set and skips its own creation block.
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                // Both maps start empty; entries are added only by the permission and policy leaf
                // handlers, one per distinct name found in the property names.
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                // Stores the new group and reads it back through the getter, so the code continues
                // with whatever instance the accessor now reports for the auth field.
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            // Reached with an existing auth group whose form is absent: only the form group is
            // created, with the same defaults as in the block above, then attached and re-read the
            // same way.
            Object form = AuthConfig$$accessor.get_form(auth);
            if (form == null) {
                form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                form = AuthConfig$$accessor.get_form(auth);
            }
            ni.next();
            // The value is read under the full property name. When no value resolves, landingPage
            // becomes null rather than keeping the default set at creation.
            FormAuthConfig$$accessor.set_landingPage(form,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.String.class, null).orElse(null));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.permission.<name>.methods. Trace for
     * quarkus.http.auth.permission.p1.methods: six segments are consumed on the way in, five
     * previous calls leave only quarkus consumed, and the next calls step over http, auth and
     * permission, so the following lookup sees p1 as the map key.
     */
    private static void parseKey_http_auth_permission_wildcard_methods(SmallRyeConfig src,
            NameIterator ni) {
        // A name with segments beyond methods, such as ...p1.methods.x, is ignored here.
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            // Creates the permissions map when the getter reports none, then re-reads it so later
            // steps use the stored instance.
            Object permissions = AuthConfig$$accessor.get_permissions(auth);
            if (permissions == null) {
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                permissions = AuthConfig$$accessor.get_permissions(auth);
            }
            // The accessor returns Object, so the map is used as a raw TreeMap keyed by permission
            // name, which keeps the names in sorted order.
            TreeMap permissionMap = (TreeMap) permissions;
            if (permissionMap == null) {
                permissionMap = new TreeMap();
                AuthConfig$$accessor.set_permissions(auth, permissionMap);
            }

            ni.next();
            // getNextSegment reads the map key (the segment after "permission") without consuming
            // it. The following next() then steps past it; ni.toString() always gives the whole
            // key when the value is read.
            Object mapping = permissionMap.get(ni.getNextSegment());
            ni.next();
            // A name seen for the first time gets a new mapping with empty method and path lists
            // and a policy converted from its default. Whichever of methods, paths or policy is
            // parsed first for p1 creates the entry; the others find and update it.
            if (mapping == null) {
                mapping = PolicyMappingConfig$$accessor.construct();
                PolicyMappingConfig$$accessor.set_methods(mapping, Collections.emptyList());
                PolicyMappingConfig$$accessor.set_paths(mapping, Collections.emptyList());
                PolicyMappingConfig$$accessor.set_policy(mapping,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                // The iterator has already stepped past the name, so it moves back one segment to
                // read the key again, stores the mapping under it and steps forward. Without the
                // previous call the key read would be the leaf segment, methods, instead of p1.
                ni.previous();
                permissionMap.put(ni.getNextSegment(), mapping);
                ni.next();
            }
            // Replaces the empty method list set on creation with the values read as a list of
            // strings under the full property name.
            PolicyMappingConfig$$accessor.set_methods(mapping,
                    ConfigUtils.getValues(src,
                            ni.toString(),
                            java.lang.String.class,
                            null));
            return;
        }
    }

    /**
     * Routes names below quarkus.http: auth continues to parseKey_http_auth and root-path to its
     * leaf. Any other segment, or a name that ends at http, is ignored.
     */
    private static void parseKey_http(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("auth")) {
            ni.next();
            parseKey_http_auth(src, ni);
        } else if (ni.nextSegmentEquals("root-path")) {
            ni.next();
            parseKey_http_root_path(src, ni);
        }
    }

    /**
     * Handles quarkus.http.auth.policy.<name>.roles-allowed, keyed into the auth group's
     * role-policy map the same way permission names key the permissions map. For
     * quarkus.http.auth.policy.admin.roles-allowed, five previous calls rewind to just after
     * quarkus, and after stepping over http, auth and policy the key read is admin.
     */
    private static void parseKey_http_auth_policy_wildcard_roles_allowed(SmallRyeConfig src,
            NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            // Creates the role-policy map when the getter reports none, then re-reads it through
            // the getter.
            Object rolePolicy = AuthConfig$$accessor.get_rolePolicy(auth);
            if (rolePolicy == null) {
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                rolePolicy = AuthConfig$$accessor.get_rolePolicy(auth);
            }
            TreeMap rolePolicyMap = (TreeMap) rolePolicy;
            if (rolePolicyMap == null) {
                rolePolicyMap = new TreeMap();
                AuthConfig$$accessor.set_rolePolicy(auth, rolePolicyMap);
            }

            ni.next();
            // Looks up the policy by name before consuming that segment; the next call then moves
            // onto the leaf segment, which does not affect the full name used below.
            Object policy = rolePolicyMap.get(ni.getNextSegment());
            ni.next();
            // A new policy starts with an empty roles list and is stored under the name read after
            // stepping back one segment, as the permission handlers do for their mappings.
            if (policy == null) {
                policy = PolicyConfig$$accessor.construct();
                PolicyConfig$$accessor.set_rolesAllowed(policy, Collections.emptyList());
                ni.previous();
                rolePolicyMap.put(ni.getNextSegment(), policy);
                ni.next();
            }
            // The roles read here as a list of strings under the full name replace the empty list
            // given on creation.
            PolicyConfig$$accessor.set_rolesAllowed(policy,
                    ConfigUtils.getValues(src,
                            ni.toString(),
                            java.lang.String.class,
                            null));
            return;
        }
    }

    /**
     * Handles quarkus.infinispan-client.near-cache-max-entries: two previous calls rewind to just
     * after quarkus, and one next steps over infinispan-client before the value is read. No auth
     * or form objects are involved.
     */
    private static void parseKey_infinispan_client_near_cache_max_entries(SmallRyeConfig src,
            NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            Object infinispanClientBuildTime = buildConfig.infinispanClientBuildTime;
            ni.next();
            // getValue yields a boxed Integer; the null case is turned into 0 before the setter is
            // called. Example: a configured 500 is stored as 500, while a null result is stored as
            // 0.
            java.lang.Integer boxedVal = ConfigUtils.getValue(src, ni.toString(),
                    java.lang.Integer.class, null);
            InfinispanClientBuildTimeConfig$$accessor.set_nearCacheMaxEntries(infinispanClientBuildTime,
                    boxedVal != null ? boxedVal
                            : 0);
            return;
        }
    }

    /**
     * Five branches, tested in order: basic, form, permission, policy and realm. Each consumes its
     * segment before calling the child, so the child starts with the iterator just past the
     * segment it was chosen for.
     */
    private static void parseKey_http_auth(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("basic")) {
            ni.next();
            parseKey_http_auth_basic(src, ni);
        } else if (ni.nextSegmentEquals("form")) {
            ni.next();
            parseKey_http_auth_form(src, ni);
        } else if (ni.nextSegmentEquals("permission")) {
            ni.next();
            parseKey_http_auth_permission(src, ni);
        } else if (ni.nextSegmentEquals("policy")) {
            ni.next();
            parseKey_http_auth_policy(src, ni);
        } else if (ni.nextSegmentEquals("realm")) {
            ni.next();
            parseKey_http_auth_realm(src, ni);
        }
    }

    /**
     * Handles quarkus.http.auth.realm, three segments below quarkus, so three previous calls
     * rewind; one next steps over http before the auth group is fetched or built with defaults,
     * and the last next steps over auth.
     */
    private static void parseKey_http_auth_realm(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            // When no value resolves, realm is stored as null rather than the Quarkus default
            // given when the group was created.
            AuthConfig$$accessor.set_realm(auth,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.String.class, null).orElse(null));
            return;
        }
    }

    /**
     * Only near-cache-max-entries is recognised below infinispan-client; any other segment ends
     * the walk with nothing stored.
     */
    private static void parseKey_infinispan_client(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("near-cache-max-entries")) {
            ni.next();
            parseKey_infinispan_client_near_cache_max_entries(src, ni);
        }
    }

    private static void parseKey_http_auth_permission(SmallRyeConfig src, NameIterator ni) {
        // The second check repeats the first. When at least one segment follows "permission", that
        // segment is consumed as the permission name without matching any literal.
        if (!ni.hasNext())
            return;
        if (!ni.hasNext())
            return;
        // Consumes the permission name, whatever it is, so that
        // parseKey_http_auth_permission_wildcard matches the attribute after it. The name itself
        // is read back later through getNextSegment after the leaf handler rewinds.
        ni.next();
        parseKey_http_auth_permission_wildcard(src, ni);
    }

    /**
     * Only deny-unannotated-members is recognised below security.
     */
    private static void parseKey_security(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("deny-unannotated-members")) {
            ni.next();
            parseKey_security_deny_unannotated_members(src, ni);
        }
    }

    /**
     * Handles quarkus.security.deny-unannotated-members with a two-step rewind and one next over
     * security. It touches only the security group, so no auth or form objects are created.
     */
    private static void parseKey_security_deny_unannotated_members(SmallRyeConfig src,
            NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            Object securityBuildTime = buildConfig.securityBuildTime;
            ni.next();
            // A value that does not resolve falls back to Boolean.FALSE.
            SecurityBuildTimeConfig$$accessor.set_denyUnannotated(securityBuildTime,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.Boolean.class, null).orElse(java.lang.Boolean.FALSE));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.basic with the same three-step rewind as the realm handler,
     * creating the auth group with defaults when it is absent.
     */
    private static void parseKey_http_auth_basic(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            // Basic authentication stays false unless a true value resolves under the full name.
            AuthConfig$$accessor.set_basic(auth,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.Boolean.class, null).orElse(java.lang.Boolean.FALSE));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.form.login-page with a four-step rewind. A form group created here
     * carries defaults for every form field; later form leaves for other attributes overwrite one
     * field each.
     */
    private static void parseKey_http_auth_form_login_page(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object form = AuthConfig$$accessor.get_form(auth);
            if (form == null) {
                form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                form = AuthConfig$$accessor.get_form(auth);
            }
            ni.next();
            // Overwrites the /login.html default from creation; null when no value resolves.
            FormAuthConfig$$accessor.set_loginPage(form,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.String.class, null).orElse(null));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.form.timeout. The value is converted to a java.time.Duration, so
     * an ISO-8601 text such as PT30M becomes thirty minutes.
     */
    private static void parseKey_http_auth_form_timeout(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object form = AuthConfig$$accessor.get_form(auth);
            if (form == null) {
                form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                form = AuthConfig$$accessor.get_form(auth);
            }
            ni.next();
            // With no resolved value, timeout becomes null rather than the thirty-minute default
            // set on creation.
            FormAuthConfig$$accessor.set_timeout(form,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.time.Duration.class, null).orElse(null));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.form.cookie-name. Apart from the field set at the end it follows
     * the same walk as the other four-segment form leaves: rewind four, step over http, auth and
     * form.
     */
    private static void parseKey_http_auth_form_cookie_name(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object form = AuthConfig$$accessor.get_form(auth);
            if (form == null) {
                form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                form = AuthConfig$$accessor.get_form(auth);
            }
            ni.next();
            // Replaces the quarkus-credential default with the configured name, or with null when
            // none resolves.
            FormAuthConfig$$accessor.set_cookieName(form,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.String.class, null).orElse(null));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.form.error-page, walking over http, auth and form after the
     * four-step rewind and creating whichever of the two groups is missing.
     */
    private static void parseKey_http_auth_form_error_page(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object form = AuthConfig$$accessor.get_form(auth);
            if (form == null) {
                form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                form = AuthConfig$$accessor.get_form(auth);
            }
            ni.next();
            // The /error.html default set on creation is replaced by the configured page, or by
            // null when no value resolves.
            FormAuthConfig$$accessor.set_errorPage(form,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.String.class, null).orElse(null));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.form.new-cookie-interval, read as a Duration; PT1M, the value
     * given on creation, means one minute.
     */
    private static void parseKey_http_auth_form_new_cookie_interval(SmallRyeConfig src,
            NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object form = AuthConfig$$accessor.get_form(auth);
            if (form == null) {
                form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                form = AuthConfig$$accessor.get_form(auth);
            }
            ni.next();
            // When no value resolves the interval becomes null instead of the one-minute default.
            FormAuthConfig$$accessor.set_newCookieInterval(form,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.time.Duration.class, null).orElse(null));
            return;
        }
    }

    /**
     * Handles quarkus.http.auth.form.enabled. Creating the groups first means the flag lands in a
     * form group that also carries the page, cookie and timeout defaults.
     */
    private static void parseKey_http_auth_form_enabled(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object form = AuthConfig$$accessor.get_form(auth);
            if (form == null) {
                form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                form = AuthConfig$$accessor.get_form(auth);
            }
            ni.next();
            // Unlike the string and duration leaves, a missing boolean becomes Boolean.FALSE
            // rather than null.
            FormAuthConfig$$accessor.set_enabled(form,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.Boolean.class, null).orElse(java.lang.Boolean.FALSE));
            return;
        }
    }

    /**
     * Only roles-allowed is recognised after a policy name; other attributes end the walk.
     */
    private static void parseKey_http_auth_policy_wildcard(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("roles-allowed")) {
            ni.next();
            parseKey_http_auth_policy_wildcard_roles_allowed(src, ni);
        }
    }

    /**
     * Handles quarkus.http.root-path: two previous calls, one next over http, then the value is
     * set directly on the http group without creating any auth object.
     */
    private static void parseKey_http_root_path(SmallRyeConfig src, NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            // Null when no value resolves.
            HttpBuildTimeConfig$$accessor.set_rootPath(httpBuildTime,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.String.class, null).orElse(null));
            return;
        }
    }

    /**
     * Seven form attributes are recognised, tested in alphabetical order; only the matched
     * attribute's segment is consumed before its leaf is called.
     */
    private static void parseKey_http_auth_form(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("cookie-name")) {
            ni.next();
            parseKey_http_auth_form_cookie_name(src, ni);
        } else if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            parseKey_http_auth_form_enabled(src, ni);
        } else if (ni.nextSegmentEquals("error-page")) {
            ni.next();
            parseKey_http_auth_form_error_page(src, ni);
        } else if (ni.nextSegmentEquals("landing-page")) {
            ni.next();
            parseKey_http_auth_form_landing_page(src, ni);
        } else if (ni.nextSegmentEquals("login-page")) {
            ni.next();
            parseKey_http_auth_form_login_page(src, ni);
        } else if (ni.nextSegmentEquals("new-cookie-interval")) {
            ni.next();
            parseKey_http_auth_form_new_cookie_interval(src, ni);
        } else if (ni.nextSegmentEquals("timeout")) {
            ni.next();
            parseKey_http_auth_form_timeout(src, ni);
        }
    }

    /**
     * Handles quarkus.http.auth.permission.<name>.paths, finding or creating the mapping for the
     * name exactly as the methods handler does and then replacing only its path list.
     */
    private static void parseKey_http_auth_permission_wildcard_paths(SmallRyeConfig src,
            NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object permissions = AuthConfig$$accessor.get_permissions(auth);
            // Creates the permissions map when the getter reports none, so the mapping lookup
            // below has a map to work on.
            if (permissions == null) {
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                permissions = AuthConfig$$accessor.get_permissions(auth);
            }
            TreeMap permissionMap = (TreeMap) permissions;
            if (permissionMap == null) {
                permissionMap = new TreeMap();
                AuthConfig$$accessor.set_permissions(auth, permissionMap);
            }

            ni.next();
            // Lookup by permission name; for quarkus.http.auth.permission.p1.paths this reads p1
            // before the segment is consumed.
            Object mapping = permissionMap.get(ni.getNextSegment());
            ni.next();
            if (mapping == null) {
                mapping = PolicyMappingConfig$$accessor.construct();
                PolicyMappingConfig$$accessor.set_methods(mapping, Collections.emptyList());
                PolicyMappingConfig$$accessor.set_paths(mapping, Collections.emptyList());
                PolicyMappingConfig$$accessor.set_policy(mapping,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                // Steps back onto the name to use it as the key, then forward again; the stored
                // key matches the one used for the lookup above.
                ni.previous();
                permissionMap.put(ni.getNextSegment(), mapping);
                ni.next();
            }
            // Paths read as a list of strings under the full property name replace the empty list
            // given on creation.
            PolicyMappingConfig$$accessor.set_paths(mapping,
                    ConfigUtils.getValues(src,
                            ni.toString(),
                            java.lang.String.class,
                            null));
            return;
        }
    }

    /**
     * Entry point below quarkus: http, infinispan-client and security are the only groups handled,
     * and any other segment leaves the property unread.
     */
    private static void parseKey(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("http")) {
            ni.next();
            parseKey_http(src, ni);
        } else if (ni.nextSegmentEquals("infinispan-client")) {
            ni.next();
            parseKey_infinispan_client(src, ni);
        } else if (ni.nextSegmentEquals("security")) {
            ni.next();
            parseKey_security(src, ni);
        }
    }

    /**
     * Three attributes are accepted per permission name: methods, paths and policy. Each leaf
     * updates one field of the mapping stored under that name.
     */
    private static void parseKey_http_auth_permission_wildcard(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (ni.nextSegmentEquals("methods")) {
            ni.next();
            parseKey_http_auth_permission_wildcard_methods(src, ni);
        } else if (ni.nextSegmentEquals("paths")) {
            ni.next();
            parseKey_http_auth_permission_wildcard_paths(src, ni);
        } else if (ni.nextSegmentEquals("policy")) {
            ni.next();
            parseKey_http_auth_permission_wildcard_policy(src, ni);
        }
    }

    private static void parseKey_http_auth_policy(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext())
            return;
        if (!ni.hasNext())
            return;
        // Consumes the policy name without matching it, as the permission dispatcher does for
        // permission names.
        ni.next();
        parseKey_http_auth_policy_wildcard(src, ni);
    }

    /**
     * Handles quarkus.http.auth.permission.<name>.policy; five previous calls bring the iterator
     * back to just after quarkus before the walk over http, auth and permission.
     */
    private static void parseKey_http_auth_permission_wildcard_policy(SmallRyeConfig src,
            NameIterator ni) {
        if (ni.hasNext())
            return;
        {
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            ni.previous();
            Object httpBuildTime = buildConfig.httpBuildTime;
            ni.next();
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            if (auth == null) {
                auth = AuthConfig$$accessor.construct();
                Object form = FormAuthConfig$$accessor.construct();
                FormAuthConfig$$accessor.set_newCookieInterval(form,
                        ConfigUtils.convert(src, "PT1M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_errorPage(form,
                        ConfigUtils.convert(src, "/error.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_landingPage(form,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_loginPage(form,
                        ConfigUtils.convert(src, "/login.html", java.lang.String.class, null));
                FormAuthConfig$$accessor.set_enabled(form,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                FormAuthConfig$$accessor.set_timeout(form,
                        ConfigUtils.convert(src, "PT30M", java.time.Duration.class, null));
                FormAuthConfig$$accessor.set_cookieName(form,
                        ConfigUtils.convert(src, "quarkus-credential", java.lang.String.class, null));
                AuthConfig$$accessor.set_form(auth, form);
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                AuthConfig$$accessor.set_realm(auth,
                        ConfigUtils.convert(src, "Quarkus", java.lang.String.class, null));
                AuthConfig$$accessor.set_basic(auth,
                        ConfigUtils.convert(src, "false", java.lang.Boolean.class, null).booleanValue());
                AuthConfig$$accessor.set_rolePolicy(auth, new TreeMap());
                HttpBuildTimeConfig$$accessor.set_auth(httpBuildTime, auth);
                auth = HttpBuildTimeConfig$$accessor.get_auth(httpBuildTime);
            }
            ni.next();
            Object permissions = AuthConfig$$accessor.get_permissions(auth);
            if (permissions == null) {
                AuthConfig$$accessor.set_permissions(auth, new TreeMap());
                permissions = AuthConfig$$accessor.get_permissions(auth);
            }
            TreeMap permissionMap = (TreeMap) permissions;
            if (permissionMap == null) {
                permissionMap = new TreeMap();
                AuthConfig$$accessor.set_permissions(auth, permissionMap);
            }

            ni.next();
            // Reads the name that follows permission, such as p1, as the key into the sorted
            // permissions map.
            Object mapping = permissionMap.get(ni.getNextSegment());
            ni.next();
            if (mapping == null) {
                mapping = PolicyMappingConfig$$accessor.construct();
                PolicyMappingConfig$$accessor.set_methods(mapping, Collections.emptyList());
                PolicyMappingConfig$$accessor.set_paths(mapping, Collections.emptyList());
                PolicyMappingConfig$$accessor.set_policy(mapping,
                        ConfigUtils.convert(src, "", java.lang.String.class, null));
                ni.previous();
                permissionMap.put(ni.getNextSegment(), mapping);
                ni.next();
            }
            // Sets the policy name of the mapping; when no value resolves it becomes null,
            // replacing the default given on creation.
            PolicyMappingConfig$$accessor.set_policy(mapping,
                    ConfigUtils.getOptionalValue(src, ni.toString(),
                            java.lang.String.class, null).orElse(null));
            return;
        }
    }
}
