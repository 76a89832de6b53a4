package org.kie.kogito.index.event;

import org.kie.kogito.index.model.ProcessInstance;

/**
 * A process instance event: a CloudEvent whose data is the process instance.
 */
public class KogitoProcessCloudEvent extends AbstractKogitoCloudEvent<ProcessInstance> {
}
