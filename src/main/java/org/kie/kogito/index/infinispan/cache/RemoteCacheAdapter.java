/*
 * Adapts a Hot Rod RemoteCache to the index's Cache interface. get and put pass straight through
 * to the remote cache, while values copies the server's values into a local list.
 */
package org.kie.kogito.index.infinispan.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.commons.util.CloseableIterator;
import org.kie.kogito.index.cache.Cache;

/**
 * A {@link Cache} over a cache on the Infinispan server.
 */
class RemoteCacheAdapter<K, V> implements Cache<K, V> {

    private final RemoteCache<K, V> delegate;

    RemoteCacheAdapter(RemoteCache<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public V get(K key) {
        return delegate.get(key);
    }

    @Override
    public V put(K key, V value) {
        return delegate.put(key, value);
    }

    /**
     * A copy of all values on the server.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // Try-with-resources closes the iterator even if adding fails, which releases the remote
        // iteration it holds.
        try (CloseableIterator<V> iterator = delegate.values().iterator()) {
            iterator.forEachRemaining(values::add);
        }
        // The list is a detached copy, so changes to it do not reach the server.
        return values;
    }
}
