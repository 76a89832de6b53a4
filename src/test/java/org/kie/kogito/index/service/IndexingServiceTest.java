/*
 * Checks that indexing domain data for one process id merges partial documents into one cached
 * object. The process and each task contribute separately, and later values replace earlier ones.
 * The cache service is an in-memory stub. Only the domain cache works, and it is backed by the
 * shared map under keys of the form processId/id.
 */
package org.kie.kogito.index.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.cache.CacheService;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

class IndexingServiceTest {

    /**
     * Backs every domain cache the stub hands out. Keys combine process id and document id, for
     * example travels/p1.
     */
    final Map<String, ObjectNode> domain = new HashMap<>();
    final ObjectMapper mapper = new ObjectMapper();

    ObjectNode json(String text) throws Exception {
        // Single quotes become double quotes, so JSON can be written in Java strings without
        // escaping. Text that needs a literal single quote cannot be used here.
        return (ObjectNode) mapper.readTree(text.replace('\'', '"'));
    }

    @Test
    void mergesWhatTheProcessAndEachTaskContribute() throws Exception {
        IndexingService service = new IndexingService();
        service.manager = new CacheService() {
            public Cache<String, ProcessInstance> getProcessInstancesCache() {
                // The process and task caches throw, so the test fails if indexModel touches
                // anything but the domain cache.
                throw new UnsupportedOperationException();
            }

            public Cache<String, UserTaskInstance> getUserTaskInstancesCache() {
                throw new UnsupportedOperationException();
            }

            public Cache<String, ObjectNode> getDomainModelCache(String processId) {
                return new Cache<String, ObjectNode>() {
                    public ObjectNode get(String key) {
                        return domain.get(processId + "/" + key);
                    }

                    public ObjectNode put(String key, ObjectNode value) {
                        return domain.put(processId + "/" + key, value);
                    }

                    public Collection<ObjectNode> values() {
                        // Returns the values of the whole map across all process ids, not only
                        // this cache's entries.
                        return domain.values();
                    }
                };
            }
        };
        // Five partial updates go to one id. The process state and city change between the first
        // and last, t1 appears twice with different states, and t2 appears once in between.
        service.indexModel("travels", json("{'id': 'p1', 'city': 'Paris', 'metadata': {'processInstances': [{'id': 'p1', 'state': 1}]}}"));
        service.indexModel("travels", json("{'id': 'p1', 'metadata': {'userTasks': [{'id': 't1', 'state': 'Ready'}]}}"));
        service.indexModel("travels", json("{'id': 'p1', 'metadata': {'userTasks': [{'id': 't2', 'state': 'Ready'}]}}"));
        service.indexModel("travels", json("{'id': 'p1', 'metadata': {'userTasks': [{'id': 't1', 'state': 'Completed'}]}}"));
        service.indexModel("travels", json("{'id': 'p1', 'city': 'Rome', 'metadata': {'processInstances': [{'id': 'p1', 'state': 2}]}}"));
        // Expected result: the latest city and process state win, t1 is replaced in place and
        // keeps its first position, and t2 follows. Task entries merge by id and are not appended
        // again.
        assertEquals(json("{'id': 'p1', 'city': 'Rome', 'metadata': {'processInstances': [{'id': 'p1', 'state': 2}], "
                + "'userTasks': [{'id': 't1', 'state': 'Completed'}, {'id': 't2', 'state': 'Ready'}]}}"), domain.get("travels/p1"));
        // Every update produced the same travels/p1 key, so exactly one entry exists.
        assertEquals(1, domain.size());
        // A document with no id cannot be keyed and is rejected.
        assertThrows(IllegalArgumentException.class, () -> service.indexModel("travels", json("{'city': 'Oslo'}")));
    }
}
