/*
 * Declares lookups for three caches: process instances and user task instances, both keyed by
 * String, and a domain-model cache chosen by processId.
 */
package org.kie.kogito.index.cache;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

public interface CacheService {

    Cache<String, ProcessInstance> getProcessInstancesCache();

    Cache<String, UserTaskInstance> getUserTaskInstancesCache();

    Cache<String, ObjectNode> getDomainModelCache(String processId);

}
