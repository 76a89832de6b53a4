package org.kie.kogito.index.event;

import org.kie.kogito.index.model.UserTaskInstance;

/**
 * A user task instance event: a CloudEvent whose data is the user task instance.
 */
public class KogitoUserTaskCloudEvent extends AbstractKogitoCloudEvent<UserTaskInstance> {
}
