package io.quarkus.runtime.generated;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ArrayListFactory;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.DeploymentProfileConfigSource;
import io.quarkus.runtime.configuration.ExpandingConfigSource;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.SimpleConfigurationProviderResolver;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/*
 * Reads the run-time configuration: the run-time defaults, application.properties, system
 * properties and the environment. It becomes the MicroProfile Config of the application, and every
 * key of the run-time roots under the "quarkus" namespace that has a value is set on runConfig.
 */
public class RunTimeConfig {

    /**
     * The parsed run-time root. It is built with every default first, then setGroup overwrites the
     * values of the keys that are set.
     */
    public static volatile RunTimeConfigRoot runConfig;

    public static void getRunTimeConfiguration() {
        // This must run before build(), because the profile wrapper reads it. "prod" is the
        // profile used when none is chosen, so %prod.key values apply by default.
        ProfileManager.setRuntimeDefaultProfile("prod");
        // One cache is shared by every source the expanding wrapper wraps during this build.
        final ExpandingConfigSource.Cache cache = new ExpandingConfigSource.Cache();
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // Values may refer to other values with ${...}, and %profile.key overrides key.
        builder.withWrapper(ExpandingConfigSource.wrapper(cache));
        builder.withWrapper(DeploymentProfileConfigSource.wrapper());
        // System properties, environment and the discovered sources, which read
        // application.properties from the jar and from the working directory, and the converters
        // of the Quarkus types (MemorySize, Duration, Level, ...).
        builder.addDefaultSources();
        builder.addDiscoveredSources();
        builder.addDiscoveredConverters();
        // The defaults are a source like any other, so getOptionalValue below sees them too. A key
        // that has only a default is still set on runConfig.
        builder.withSources(new RunTimeDefaultConfigSource());
        SmallRyeConfig config = (SmallRyeConfig) builder.build();
        // Beans and reactive messaging read their values through ConfigProvider, so this config is
        // made the one registered for the application's class loader.
        ConfigProviderResolver.setInstance(new SimpleConfigurationProviderResolver());
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        // The root is built before any lookup, with every default in place. A key left unset keeps
        // that default.
        runConfig = new RunTimeConfigRoot(config);
        try {
            // Each root is named by its @ConfigRoot name, else by its class name without the
            // Config or Configuration suffix, hyphenated: "quarkus.thread-pool", "quarkus.log", ...
            for (Field field : RunTimeConfigRoot.class.getFields()) {
                // Every public field must hold a non-null object whose class has @ConfigRoot;
                // otherwise this throws NullPointerException.
                Object root = field.get(runConfig);
                String name = root.getClass().getAnnotation(ConfigRoot.class).name();
                if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                    // The suffix is removed only at the end of the name. For example,
                    // "ThreadPoolConfig" becomes "ThreadPool", which becomes "thread-pool", and
                    // "LogConfiguration" becomes "log".
                    name = StringUtil.hyphenate(root.getClass().getSimpleName().replaceFirst("Config(uration)?$", ""));
                }
                setGroup(config, "quarkus." + name, root);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown unchecked, so startup stops instead of running with
            // a partly read config.
            throw new IllegalStateException(e);
        }
    }

    /*
     * Sets each item of a root or group whose key has a value. An item's key is the prefix and its
     * @ConfigItem name, else its hyphenated field name; a "<<parent>>" item is the prefix itself.
     * Groups are walked under their own key; a named map gets one entry per name found in the keys
     * that are set, e.g. "quarkus.log.category."org.kie".level", each entry a new group that the
     * run-time defaults fill.
     */
    private static void setGroup(SmallRyeConfig config, String prefix, Object group) throws ReflectiveOperationException {
        for (Field field : group.getClass().getDeclaredFields()) {
            // Constants and synthetic fields are not config items and must not get keys.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // Group fields need not be public, so they are read and written through setAccessible.
            field.setAccessible(true);
            // Fields without @ConfigItem still get a key from their name. For example,
            // "maxThreads" gives "max-threads".
            String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                    ? StringUtil.hyphenate(field.getName()) : item.name();
            String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
            Class<?> type = field.getType();
            if (type.isAnnotationPresent(ConfigGroup.class)) {
                // A nested group is walked under its own key, so its field must already hold a
                // non-null object.
                setGroup(config, key, field.get(group));
            } else if (type == Map.class) {
                // The map must already exist. Entries are added to it; it is never replaced.
                setMap(config, key, field, (Map<String, Object>) field.get(group));
            } else {
                // The value is read as a String and converted here, so set values and defaults go
                // through the same conversion.
                Optional<String> value = config.getOptionalValue(key, String.class);
                // An unset key leaves the field as it is, which is its default.
                if (value.isPresent()) {
                    field.set(group, convert(config, value.get(), field));
                }
            }
        }
    }

    private static void setMap(SmallRyeConfig config, String prefix, Field field, Map<String, Object> map)
            throws ReflectiveOperationException {
        // The second type argument must be a plain class with a no-arg constructor; a
        // parameterized value type fails the cast.
        Class<?> valueType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[1];
        // Every property name is scanned. A name with several keys is walked once per key, and
        // each walk sets the same values again.
        for (String propertyName : config.getPropertyNames()) {
            if (propertyName.startsWith(prefix + ".")) {
                // The entry's name is the next segment, which may be quoted: "org.kie" is one name.
                NameIterator ni = new NameIterator(propertyName.substring(prefix.length() + 1));
                String entry = ni.getNextSegment();
                // The first key for a name creates its entry. Later keys for that name reuse it.
                if (!map.containsKey(entry)) {
                    Constructor<?> constructor = valueType.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    map.put(entry, constructor.newInstance());
                }
                // The sub-prefix keeps the segment as spelled in the key, quotes included. For
                // example, 'quarkus.log.category."org.kie"', so the group's items are looked up
                // under the same spelling.
                setGroup(config, propertyName.substring(0, prefix.length() + 1 + ni.getNextEnd()), map.get(entry));
            }
        }
    }

    /*
     * Converts a value as RunTimeConfigRoot converts the defaults: enums with HyphenateEnumConverter,
     * an Optional from its element, a List from the comma-separated elements, and a primitive as
     * its boxed type.
     */
    private static Object convert(SmallRyeConfig config, String value, Field field) {
        Class type = field.getType();
        // The element type is the first type argument for Optional and List. For other types it is
        // the type itself, boxed: int gives Integer, and String stays String.
        Class element = type == Optional.class || type == List.class
                ? (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]
                : MethodType.methodType(type).wrap().returnType();
        // A null converter leaves the choice to the config's own converter for the element type.
        Class converter = element.isEnum() ? HyphenateEnumConverter.class : null;
        if (type == List.class) {
            // A List is built from the comma-separated parts as an ArrayList. For example, "a,b"
            // gives [a, b].
            return ConfigUtils.getDefaults(config, value, element, converter, ArrayListFactory.getInstance());
        }
        Object converted = ConfigUtils.convert(config, value, element, converter);
        // ofNullable turns a value that converts to null into an empty Optional instead of
        // throwing.
        return type == Optional.class ? Optional.ofNullable(converted) : converted;
    }
}
