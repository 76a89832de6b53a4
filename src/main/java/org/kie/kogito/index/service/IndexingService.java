package org.kie.kogito.index.service;

import java.util.Iterator;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.cache.CacheService;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Puts process instances, user task instances and domain objects into their caches. Each call
 * does blocking cache work.
 */
@ApplicationScoped
public class IndexingService {

    static final String ID = "id";
    static final String METADATA = "metadata";

    @Inject
    CacheService manager;

    /**
     * Stores the process instance under its id, replacing an earlier entry for that id.
     */
    public void indexProcessInstance(ProcessInstance processInstance) {
        manager.getProcessInstancesCache().put(processInstance.getId(), processInstance);
    }

    /**
     * Stores the user task instance under its id, replacing an earlier entry for that id.
     */
    public void indexUserTaskInstance(UserTaskInstance userTaskInstance) {
        manager.getUserTaskInstancesCache().put(userTaskInstance.getId(), userTaskInstance);
    }

    /**
     * Merges a domain object into the domain cache of the process, under its "id" (the process
     * instance id): top-level fields overwrite, and each element of a metadata array replaces the
     * element with the same id or is appended.
     */
    public void indexModel(String processId, ObjectNode json) {
        // asText(null) yields null both when "id" is absent and when it is JSON null, so either
        // case is rejected. A numeric id such as 5 is kept as the key "5".
        String id = json.path(ID).asText(null);
        if (id == null) {
            throw new IllegalArgumentException("Domain object of process " + processId + " has no id: " + json);
        }
        Cache<String, ObjectNode> cache = manager.getDomainModelCache(processId);
        ObjectNode stored = cache.get(id);
        // The first object for an id is stored as the caller's own node. Later calls change the
        // stored node in place and write it back under the same id.
        cache.put(id, stored == null ? json : merge(stored, json));
    }

    private static ObjectNode merge(ObjectNode target, ObjectNode update) {
        Iterator<Map.Entry<String, JsonNode>> fields = update.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            // "metadata" is merged key by key only when both the stored and the incoming value are
            // objects. Otherwise the incoming value replaces it whole, like any other top-level
            // field.
            if (METADATA.equals(field.getKey()) && field.getValue().isObject() && target.path(METADATA).isObject()) {
                mergeMetadata((ObjectNode) target.get(METADATA), (ObjectNode) field.getValue());
            } else {
                target.set(field.getKey(), field.getValue());
            }
        }
        return target;
    }

    private static void mergeMetadata(ObjectNode target, ObjectNode update) {
        Iterator<Map.Entry<String, JsonNode>> fields = update.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            JsonNode current = target.get(field.getKey());
            // Only arrays on both sides are merged element by element. Any other metadata value,
            // including an array replacing a non-array, overwrites the stored one.
            if (field.getValue().isArray() && current != null && current.isArray()) {
                for (JsonNode element : field.getValue()) {
                    replaceOrAppend((ArrayNode) current, element);
                }
            } else {
                target.set(field.getKey(), field.getValue());
            }
        }
    }

    /**
     * Example: [{id:1,a:x},{id:2}] plus {id:1,b:y} gives [{id:1,b:y},{id:2}]. The element is
     * replaced whole, not merged. Ids compare as JSON values, so "1" and 1 differ.
     */
    private static void replaceOrAppend(ArrayNode array, JsonNode element) {
        JsonNode id = element.get(ID);
        // An element without "id" is always appended. With duplicate ids in the array, only the
        // first match is replaced.
        for (int i = 0; id != null && i < array.size(); i++) {
            if (id.equals(array.get(i).get(ID))) {
                array.set(i, element);
                return;
            }
        }
        array.add(element);
    }
}
