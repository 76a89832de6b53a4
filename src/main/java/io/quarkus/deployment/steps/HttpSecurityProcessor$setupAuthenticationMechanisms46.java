/*
 * Builds the HTTP security handlers and, only when permission paths are configured, the policy
 * table that initPermissions turns into a listener. The three-slot array holds, in order, the
 * recorder (slot 0), the HTTP build-time config read from the generated BuildTimeConfig (slot 1)
 * and the policy map (slot 2). Both handlers are stored before the config is read, so they exist
 * even when no permissions are set. When the permission branch is skipped, "proxykey103" stays
 * unset, and ArcProcessor$generateResources51 then leaves that listener out of the list it hands
 * to the bean container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.BuildTimeConfig;
import io.quarkus.vertx.http.runtime.AuthConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig$$accessor;
import io.quarkus.vertx.http.runtime.PolicyConfig$$accessor;

/**
 * Stores the authentication handler under "proxykey101" and the permission check handler under
 * "proxykey102". When quarkus.http.auth.permission.* is configured, the named policies (deny,
 * permit, authenticated and each quarkus.http.auth.policy.*.roles-allowed) are handed to
 * initPermissions, and its listener is stored under "proxykey103" for the bean container.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms46 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Three slots are enough because deploy_0 writes only indexes 0, 1 and 2.
        final Object[] result = new Object[3];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder
            result[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
            context.putValue("proxykey101",
                    ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) result[0]).authenticationMechanismHandler());
            context.putValue("proxykey102",
                    ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) result[0]).permissionCheckHandler());
            // Slot 1 is read here once and reused as the HttpBuildTimeConfig argument of
            // initPermissions.
            result[1] = BuildTimeConfig.buildConfig.httpBuildTime;
            Object auth = HttpBuildTimeConfig$$accessor.get_auth(result[1]);
            // A null auth section and an empty permissions map both skip the whole branch, so no
            // policy map is built and nothing is stored under "proxykey103".
            if (auth != null && !((java.util.Map) AuthConfig$$accessor.get_permissions(auth)).isEmpty()) {
                // java.util.HashMap
                result[2] = new java.util.HashMap();
                ((java.util.HashMap) result[2]).put("deny", new io.quarkus.vertx.http.runtime.security.SupplierImpl(
                        new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy()));
                ((java.util.HashMap) result[2]).put("permit", new io.quarkus.vertx.http.runtime.security.SupplierImpl(
                        new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy()));
                ((java.util.HashMap) result[2]).put("authenticated", new io.quarkus.vertx.http.runtime.security.SupplierImpl(
                        new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy()));
                // Role policies are put after the three built-in entries, so a role policy named
                // "deny", "permit" or "authenticated" replaces the built-in policy of that name in
                // the HashMap.
                for (Object entry : ((java.util.Map) AuthConfig$$accessor.get_rolePolicy(auth)).entrySet()) {
                    java.util.Map.Entry policy = (java.util.Map.Entry) entry;
                    ((java.util.HashMap) result[2]).put(policy.getKey(), new io.quarkus.vertx.http.runtime.security.SupplierImpl(
                            new io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy(
                                    (java.util.List) PolicyConfig$$accessor.get_rolesAllowed(policy.getValue()))));
                }
                // initPermissions gets both the build-time config and the completed
                // name-to-policy-supplier map, and its result is what the bean container later
                // runs as a listener.
                context.putValue("proxykey103",
                        ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) result[0]).initPermissions(
                                ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) result[1]), ((java.util.Map) result[2])));
            }
        }
    }
}
