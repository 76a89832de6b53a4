package org.eclipse.microprofile.config.inject;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the ConfigProperty qualifier that the beans put on the injection point of a config
 * value, so the config producer reads the property name and default the field declares.
 */
public class ConfigProperty_Shared_AnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

    private final String defaultValue;
    private final String name;

    /**
     * The default comes first and the name second. A call site that swaps them reads a property
     * named after the default.
     */
    public ConfigProperty_Shared_AnnotationLiteral(String defaultValue, String name) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    @Override
    public String defaultValue() {
        return defaultValue;
    }

    @Override
    public String name() {
        return name;
    }
}
