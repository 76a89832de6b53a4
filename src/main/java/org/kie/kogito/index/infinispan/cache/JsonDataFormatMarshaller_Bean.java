/*
 * Describes the application-scoped JsonDataFormatMarshaller bean to the ArC container: its scope,
 * its bean types and its identity. get hands out one shared client proxy. create builds a fresh
 * instance and fills its ObjectMapper field from the provider that supplier1 yields. When the
 * proxy's context lookup finds no instance yet, that lookup leads to create.
 */
package org.kie.kogito.index.infinispan.cache;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.commons.marshall.AbstractMarshaller;
import org.infinispan.commons.marshall.Marshaller;

/**
 * Application-scoped bean for JsonDataFormatMarshaller; create injects the ObjectMapper.
 */
public class JsonDataFormatMarshaller_Bean implements InjectableBean {

    /**
     * Yields the InjectableReferenceProvider for the ObjectMapper; it is resolved on each create
     * call, not in the constructor.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Unmodifiable. It lists the types this bean can be injected as, so injection points of type
     * JsonDataFormatMarshaller, AbstractMarshaller, Marshaller or Object all match it.
     */
    private final Set types;
    private final JsonDataFormatMarshaller_ClientProxy proxy;

    public JsonDataFormatMarshaller_Bean(Supplier supplier1) {
        this.injectProviderSupplier1 = supplier1;
        Set types = new HashSet();
        types.add(JsonDataFormatMarshaller.class);
        types.add(AbstractMarshaller.class);
        types.add(Marshaller.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // There is one proxy per bean object, and get returns this same instance every time.
        this.proxy = new JsonDataFormatMarshaller_ClientProxy(this);
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public String getIdentifier() {
        return "e7fde084b675aa24fca9c89bf702f9330e02671a";
    }

    @Override
    public Class getBeanClass() {
        return JsonDataFormatMarshaller.class;
    }

    @Override
    public JsonDataFormatMarshaller get(CreationalContext creationalContext) {
        // Returns the proxy rather than a real instance, so callers reach the contextual instance
        // lazily through it. The creational context argument is not used.
        return proxy;
    }

    @Override
    public JsonDataFormatMarshaller create(CreationalContext creationalContext) {
        JsonDataFormatMarshaller bean = new JsonDataFormatMarshaller();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            // A child context ties the ObjectMapper reference's dependent objects to the
            // marshaller's own creational context, so they are released along with it.
            CreationalContextImpl ctx1 = CreationalContextImpl.child(injectableReferenceProvider1, creationalContext);
            bean.mapper = (ObjectMapper) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            // Any runtime failure of the lookup is rethrown with the field's full name, keeping
            // the first failure as the cause.
            throw new RuntimeException(
                    "Error injecting com.fasterxml.jackson.databind.ObjectMapper org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller.mapper",
                    exx);
        }
        return bean;
    }
}
