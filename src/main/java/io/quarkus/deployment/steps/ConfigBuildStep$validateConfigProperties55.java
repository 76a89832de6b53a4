package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ConfigBuildStep$validateConfigProperties55 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Three slots: recorder, map, and the same map as Map.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        // Only the injected @ConfigProperty points with no default value are checked: start-up
        // fails when one of them is not set. Optional ones and those with a default are left out.
        capturedValues[1] = new java.util.HashMap<String, java.util.Set<String>>();
        // Both slots hold one map, and nothing is added to it, so validateConfigProperties always
        // gets an empty map.
        capturedValues[2] = capturedValues[1];
        capturedValues[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        ((io.quarkus.arc.runtime.ConfigRecorder) capturedValues[0])
                .validateConfigProperties(((java.util.Map) capturedValues[2]));
    }
}
