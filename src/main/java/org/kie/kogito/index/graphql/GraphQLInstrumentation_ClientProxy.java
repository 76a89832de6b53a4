/*
 * Stands between graphql-java and the GraphQLInstrumentation bean. GraphQLProducer hands its
 * injected instrumentation to the GraphQL engine, and for an application-scoped bean that injected
 * reference is this proxy. Each Instrumentation callback does a fresh context lookup through
 * arc$delegate and passes its arguments and result through unchanged, so the proxy adds no
 * behaviour and keeps no state. Only instrumentSchema is overridden by the bean itself; the other
 * callbacks reach SimpleInstrumentation's defaults on the delegate.
 */
package org.kie.kogito.index.graphql;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.execution.ExecutionContext;
import graphql.execution.instrumentation.DeferredFieldInstrumentationContext;
import graphql.execution.instrumentation.DocumentAndVariables;
import graphql.execution.instrumentation.ExecutionStrategyInstrumentationContext;
import graphql.execution.instrumentation.InstrumentationContext;
import graphql.execution.instrumentation.InstrumentationState;
import graphql.execution.instrumentation.parameters.InstrumentationCreateStateParameters;
import graphql.execution.instrumentation.parameters.InstrumentationDeferredFieldParameters;
import graphql.execution.instrumentation.parameters.InstrumentationExecuteOperationParameters;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionStrategyParameters;
import graphql.execution.instrumentation.parameters.InstrumentationFieldCompleteParameters;
import graphql.execution.instrumentation.parameters.InstrumentationFieldFetchParameters;
import graphql.execution.instrumentation.parameters.InstrumentationFieldParameters;
import graphql.execution.instrumentation.parameters.InstrumentationValidationParameters;
import graphql.language.Document;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLSchema;
import graphql.validation.ValidationError;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped GraphQLInstrumentation: every Instrumentation call,
 * inherited ones included, goes to the contextual instance, which
 * is created on first use. While the superclass constructor runs, bean is still null and calls stay
 * on the proxy itself.
 */
public class GraphQLInstrumentation_ClientProxy extends GraphQLInstrumentation implements ClientProxy {

    /**
     * Set once in the constructor; it is null only while the superclass constructor runs, which is
     * the case the checks below test for.
     */
    private final GraphQLInstrumentation_Bean bean;

    public GraphQLInstrumentation_ClientProxy(GraphQLInstrumentation_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks up the active application context on every call. The first get only returns an
     * existing instance. When it yields null, the second get, with a new creational context, makes
     * the context create one through the bean, so a creational context is allocated only on first
     * use.
     */
    private GraphQLInstrumentation arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // The message uses the bean's toString, so it names the bean rather than only the
            // scope.
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (GraphQLInstrumentation) instance;
    }

    /**
     * Returns the real instance, creating it on first use, for code that must bypass the proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public InstrumentationState createState() {
        if (bean == null) {
            return super.createState();
        }
        return arc$delegate().createState();
    }

    /**
     * The state object comes from the delegate; graphql-java passes it back to the later callbacks
     * of the same execution, so nothing is kept on the proxy.
     */
    @Override
    public InstrumentationState createState(InstrumentationCreateStateParameters parameters) {
        if (bean == null) {
            return super.createState(parameters);
        }
        return arc$delegate().createState(parameters);
    }

    /**
     * The returned context is the one graphql-java notifies when the execution finishes; the proxy
     * returns the delegate's context as is.
     */
    @Override
    public InstrumentationContext<ExecutionResult> beginExecution(InstrumentationExecutionParameters parameters) {
        if (bean == null) {
            return super.beginExecution(parameters);
        }
        return arc$delegate().beginExecution(parameters);
    }

    @Override
    public InstrumentationContext<Document> beginParse(InstrumentationExecutionParameters parameters) {
        if (bean == null) {
            return super.beginParse(parameters);
        }
        return arc$delegate().beginParse(parameters);
    }

    @Override
    public InstrumentationContext<List<ValidationError>> beginValidation(InstrumentationValidationParameters parameters) {
        if (bean == null) {
            return super.beginValidation(parameters);
        }
        return arc$delegate().beginValidation(parameters);
    }

    @Override
    public ExecutionStrategyInstrumentationContext beginExecutionStrategy(InstrumentationExecutionStrategyParameters parameters) {
        if (bean == null) {
            return super.beginExecutionStrategy(parameters);
        }
        return arc$delegate().beginExecutionStrategy(parameters);
    }

    @Override
    public DeferredFieldInstrumentationContext beginDeferredField(InstrumentationDeferredFieldParameters parameters) {
        if (bean == null) {
            return super.beginDeferredField(parameters);
        }
        return arc$delegate().beginDeferredField(parameters);
    }

    @Override
    public InstrumentationContext<ExecutionResult> beginExecuteOperation(InstrumentationExecuteOperationParameters parameters) {
        if (bean == null) {
            return super.beginExecuteOperation(parameters);
        }
        return arc$delegate().beginExecuteOperation(parameters);
    }

    /**
     * Called for each field resolved, so every field pays one context lookup here and more in
     * beginFieldFetch and beginFieldComplete.
     */
    @Override
    public InstrumentationContext<ExecutionResult> beginField(InstrumentationFieldParameters parameters) {
        if (bean == null) {
            return super.beginField(parameters);
        }
        return arc$delegate().beginField(parameters);
    }

    @Override
    public InstrumentationContext<Object> beginFieldFetch(InstrumentationFieldFetchParameters parameters) {
        if (bean == null) {
            return super.beginFieldFetch(parameters);
        }
        return arc$delegate().beginFieldFetch(parameters);
    }

    @Override
    public InstrumentationContext<ExecutionResult> beginFieldComplete(InstrumentationFieldCompleteParameters parameters) {
        if (bean == null) {
            return super.beginFieldComplete(parameters);
        }
        return arc$delegate().beginFieldComplete(parameters);
    }

    @Override
    public InstrumentationContext<ExecutionResult> beginFieldListComplete(InstrumentationFieldCompleteParameters parameters) {
        if (bean == null) {
            return super.beginFieldListComplete(parameters);
        }
        return arc$delegate().beginFieldListComplete(parameters);
    }

    /**
     * The returned input replaces the original, so the delegate's result is returned rather than
     * the argument.
     */
    @Override
    public ExecutionInput instrumentExecutionInput(ExecutionInput executionInput, InstrumentationExecutionParameters parameters) {
        if (bean == null) {
            return super.instrumentExecutionInput(executionInput, parameters);
        }
        return arc$delegate().instrumentExecutionInput(executionInput, parameters);
    }

    @Override
    public DocumentAndVariables instrumentDocumentAndVariables(DocumentAndVariables documentAndVariables, InstrumentationExecutionParameters parameters) {
        if (bean == null) {
            return super.instrumentDocumentAndVariables(documentAndVariables, parameters);
        }
        return arc$delegate().instrumentDocumentAndVariables(documentAndVariables, parameters);
    }

    /**
     * Reaches the bean's override, which ignores the given schema and returns the manager's
     * current one; this is how an engine built earlier sees schema parts added later.
     */
    @Override
    public GraphQLSchema instrumentSchema(GraphQLSchema schema, InstrumentationExecutionParameters parameters) {
        if (bean == null) {
            return super.instrumentSchema(schema, parameters);
        }
        return arc$delegate().instrumentSchema(schema, parameters);
    }

    @Override
    public ExecutionContext instrumentExecutionContext(ExecutionContext executionContext, InstrumentationExecutionParameters parameters) {
        if (bean == null) {
            return super.instrumentExecutionContext(executionContext, parameters);
        }
        return arc$delegate().instrumentExecutionContext(executionContext, parameters);
    }

    /**
     * The returned fetcher is used in place of the given one for that field.
     */
    @Override
    public DataFetcher<?> instrumentDataFetcher(DataFetcher<?> dataFetcher, InstrumentationFieldFetchParameters parameters) {
        if (bean == null) {
            return super.instrumentDataFetcher(dataFetcher, parameters);
        }
        return arc$delegate().instrumentDataFetcher(dataFetcher, parameters);
    }

    /**
     * Returns the delegate's future unchanged; the execution result reaches the caller once it
     * completes.
     */
    @Override
    public CompletableFuture<ExecutionResult> instrumentExecutionResult(ExecutionResult executionResult, InstrumentationExecutionParameters parameters) {
        if (bean == null) {
            return super.instrumentExecutionResult(executionResult, parameters);
        }
        return arc$delegate().instrumentExecutionResult(executionResult, parameters);
    }
}
