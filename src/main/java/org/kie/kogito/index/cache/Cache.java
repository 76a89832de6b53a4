package org.kie.kogito.index.cache;

import java.util.Collection;

/**
 * A keyed store of indexed entries, handed out by {@link CacheService}.
 */
public interface Cache<K, V> {

    V get(K key);

    V put(K key, V value);

    /**
     * Only the stored values are exposed here; their keys are not.
     */
    Collection<V> values();

}
