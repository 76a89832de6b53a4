/*
 * Builds the build-time configuration tree for the HTTP, Infinispan client and security areas from
 * literal default strings. For each config object, the constructor creates it through its
 * accessor. It then runs every default through placeholder expansion, converts the result with the
 * supplied SmallRyeConfig to the target type, and writes it through the accessor's setters. Nested
 * objects are filled before they are attached to their parent: the form settings go into the auth
 * object, and the auth object goes into the HTTP object. Each finished root is published through
 * one of the three public final fields, which are typed as Object, so readers must cast them.
 */
package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientBuildTimeConfig$$accessor;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ExpandingConfigSource;
import io.quarkus.security.runtime.SecurityBuildTimeConfig$$accessor;
import io.quarkus.vertx.http.runtime.AuthConfig$$accessor;
import io.quarkus.vertx.http.runtime.FormAuthConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig$$accessor;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.TreeMap;

/**
 * Build time configuration.
 */
public class BuildTimeConfigRoot {
    /**
     * Infinispan client
     */
    public final Object infinispanClientBuildTime;

    /**
     * Security
     */
    public final Object securityBuildTime;

    /**
     * HTTP configuration
     */
    public final Object httpBuildTime;

    /**
     * Every leaf value below is a literal default passed through placeholder expansion and then
     * converted to its field type; one expansion cache is shared by all of them.
     */
    public BuildTimeConfigRoot(final SmallRyeConfig config) {
        ExpandingConfigSource.Cache cache = new ExpandingConfigSource.Cache();
        Object httpConfig;
        // Each accessor's construct returns a fresh config object of its own type, which gets its
        // values only from the set_ calls that follow.
        httpConfig = HttpBuildTimeConfig$$accessor.construct();
        Object authConfig;
        authConfig = AuthConfig$$accessor.construct();
        Object formAuthConfig;
        formAuthConfig = FormAuthConfig$$accessor.construct();
        String newCookieInterval;
        newCookieInterval = "PT1M";
        // Expansion runs before conversion, so the expanded text must still parse as an ISO-8601
        // duration. PT1M converts to a one-minute Duration.
        newCookieInterval = ExpandingConfigSource.expandValue(newCookieInterval, cache);
        FormAuthConfig$$accessor.set_newCookieInterval(formAuthConfig,
                ConfigUtils.convert(config, newCookieInterval, Duration.class, null));
        String errorPage;
        errorPage = "/error.html";
        errorPage = ExpandingConfigSource.expandValue(errorPage, cache);
        FormAuthConfig$$accessor.set_errorPage(formAuthConfig, ConfigUtils.convert(config, errorPage, String.class, null));
        String landingPage;
        landingPage = "";
        landingPage = ExpandingConfigSource.expandValue(landingPage, cache);
        FormAuthConfig$$accessor.set_landingPage(formAuthConfig,
                ConfigUtils.convert(config, landingPage, String.class, null));
        String loginPage;
        loginPage = "/login.html";
        loginPage = ExpandingConfigSource.expandValue(loginPage, cache);
        FormAuthConfig$$accessor.set_loginPage(formAuthConfig, ConfigUtils.convert(config, loginPage, String.class, null));
        String formEnabled;
        formEnabled = "false";
        formEnabled = ExpandingConfigSource.expandValue(formEnabled, cache);
        // The text "false" becomes a Boolean object rather than a primitive, so form
        // authentication is off in this tree.
        FormAuthConfig$$accessor.set_enabled(formAuthConfig, ConfigUtils.convert(config, formEnabled, Boolean.class, null));
        String timeout;
        timeout = "PT30M";
        timeout = ExpandingConfigSource.expandValue(timeout, cache);
        // PT30M parses as an ISO-8601 duration of thirty minutes.
        FormAuthConfig$$accessor.set_timeout(formAuthConfig, ConfigUtils.convert(config, timeout, Duration.class, null));
        String cookieName;
        cookieName = "quarkus-credential";
        cookieName = ExpandingConfigSource.expandValue(cookieName, cache);
        FormAuthConfig$$accessor.set_cookieName(formAuthConfig,
                ConfigUtils.convert(config, cookieName, String.class, null));
        // The form object is attached only after all seven of its settings are written, so the
        // auth object never holds a partly filled form config.
        AuthConfig$$accessor.set_form(authConfig, formAuthConfig);
        // Permissions and role policies both start as empty TreeMaps, so no permission or policy
        // entries exist in this tree.
        AuthConfig$$accessor.set_permissions(authConfig, new TreeMap());
        String realm;
        realm = "Quarkus";
        realm = ExpandingConfigSource.expandValue(realm, cache);
        AuthConfig$$accessor.set_realm(authConfig, ConfigUtils.convert(config, realm, String.class, null));
        String basic;
        basic = "false";
        basic = ExpandingConfigSource.expandValue(basic, cache);
        AuthConfig$$accessor.set_basic(authConfig, ConfigUtils.convert(config, basic, Boolean.class, null));
        AuthConfig$$accessor.set_rolePolicy(authConfig, new TreeMap());
        HttpBuildTimeConfig$$accessor.set_auth(httpConfig, authConfig);
        String rootPath;
        rootPath = "/";
        rootPath = ExpandingConfigSource.expandValue(rootPath, cache);
        HttpBuildTimeConfig$$accessor.set_rootPath(httpConfig, ConfigUtils.convert(config, rootPath, String.class, null));
        // The HTTP field is assigned only once form, auth and root path are all in place.
        this.httpBuildTime = httpConfig;
        Object infinispanConfig;
        infinispanConfig = InfinispanClientBuildTimeConfig$$accessor.construct();
        String nearCacheMaxEntries;
        nearCacheMaxEntries = "0";
        nearCacheMaxEntries = ExpandingConfigSource.expandValue(nearCacheMaxEntries, cache);
        // This is the same expand-then-convert step as above, here producing an Integer.
        InfinispanClientBuildTimeConfig$$accessor.set_nearCacheMaxEntries(infinispanConfig,
                ConfigUtils.convert(config, nearCacheMaxEntries, Integer.class, null));
        this.infinispanClientBuildTime = infinispanConfig;
        Object securityConfig;
        securityConfig = SecurityBuildTimeConfig$$accessor.construct();
        String denyUnannotated;
        denyUnannotated = "false";
        denyUnannotated = ExpandingConfigSource.expandValue(denyUnannotated, cache);
        SecurityBuildTimeConfig$$accessor.set_denyUnannotated(securityConfig,
                ConfigUtils.convert(config, denyUnannotated, Boolean.class, null));
        this.securityBuildTime = securityConfig;
    }
}
