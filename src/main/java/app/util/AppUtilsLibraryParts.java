package app.util;

import analytics.AnalyticsManager;
import app.measurement.AnalyticsConfig;
import app.measurement.ConfigFlags;
import app.measurement.ValueProvider;
import base.Unit;
import collections.CollectionUtils;
import collections.IterableUtils;
import collections.MapUtils;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.ClassifierDescriptorFactory;
import descriptors.DeclarationDescriptor;
import descriptors.TypeParameterDescriptor;
import java.util.concurrent.locks.LockSupport;
import jobs.AbstractCoroutine;
import jobs.BlockingCoroutine;
import jobs.CompletedExceptionally;
import jobs.Dispatchers;
import jobs.EagerDeferred;
import jobs.EventLoop;
import jobs.JobSupportKt;
import jobs.LazyCoroutine;
import jobs.LazyDeferred;
import jobs.StandaloneCoroutine;
import jobs.ThreadLocalEventLoop;
import mappings.ClassMappings;
import scheduling.CoroutineDispatcher;
import types.KotlinType;
import types.MapTypeSubstitution;
import types.TypeSubstitution;
import typeutil.TypeProjections;

/**
 * Library code that R8 had merged into AppUtils: kotlin-reflect's type-substitution and
 * class-descriptor helpers, the analytics tracker-id provider (get()), and the kotlinx-coroutines
 * internals R8 had inlined into runBlocking, startCoroutine and launchCoroutine (their event loop
 * and coroutine classes). kotlin-reflect and the analytics library are not served here and the
 * coroutine classes are internal to kotlinx-coroutines (AppUtils now calls its public
 * runBlocking/async/launch), so this stays out of the build, kept as the first commit wrote it. The
 * three coroutine parts sit in shells of our own named after the methods they came from.
 */
public final class AppUtilsLibraryParts implements ValueProvider {

    /**
     * Pairs from's type parameters with to's default types by position and returns a substitution
     * over those pairs.
     */
    public static final TypeSubstitution createSubstitution(ClassDescriptor from, ClassDescriptor to) {
        Intrinsics.checkNotNullParameter(to, "to");
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        Iterable fromParameters = from.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(fromParameters, "from.declaredTypeParameters");
        ArrayList typeConstructors = new ArrayList<>(IterableUtils.collectionSizeOrDefault(fromParameters));
        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) fromParameters) {
            typeConstructors.add(parameter.getTypeConstructor());
        }
        Iterable toParameters = to.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(toParameters, "to.declaredTypeParameters");
        ArrayList projections = new ArrayList<>(IterableUtils.collectionSizeOrDefault(toParameters));
        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) toParameters) {
            KotlinType defaultType = parameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            projections.add(TypeProjections.asTypeProjection(defaultType));
        }
        // Maps each type constructor of "from" to the matching type parameter of "to".
        Map map = MapUtils.toMap(CollectionUtils.zip(typeConstructors, projections));
        return new MapTypeSubstitution(map, false);
    }

    /**
     * A mapped descriptor wins; otherwise one is created for the receiver.
     */
    public static final ClassifierDescriptor getClassDescriptor(DeclarationDescriptor $this$getClassDescriptor) {
        DeclarationDescriptor declarationDescriptor = $this$getClassDescriptor;
        Intrinsics.checkNotNullParameter($this$getClassDescriptor, "<this>");
        ClassifierDescriptor classifierDescriptor = (ClassifierDescriptor) ClassMappings.javaToKotlin.get(declarationDescriptor);
        ClassifierDescriptor classifierDescriptor2 = classifierDescriptor;
        return classifierDescriptor != null ? classifierDescriptor2 : ClassifierDescriptorFactory.createFor($this$getClassDescriptor);
    }

    // runBlocking after its first line (emptyContext): kotlinx's blocking event loop.
    static Object runBlockingBody(Function2 function2, EmptyCoroutineContext emptyContext) throws Throwable {
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            CompletedExceptionally completedExceptionally = null;
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            CoroutineContext newContext = CoroutineContexts.newContext(emptyContext, eventLoop, true);
            CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
            // Dispatchers.DEFAULT is added only when the built context carries no
            // ContinuationInterceptor of its own.
            CoroutineContext context = newContext != dispatcher && newContext.get(key) == null ? newContext.plus(dispatcher) : newContext;
            BlockingCoroutine coroutine = new BlockingCoroutine<>(context, currentThread, eventLoop);
            coroutine.start(1, coroutine, function2);
            // The use count is raised before the loop and lowered in the finally below, so it
            // stays balanced whether the loop ends by completion, interrupt or exception.
            EventLoop eventLoop2 = coroutine.eventLoop;
            if (eventLoop2 != null) {
                eventLoop2.incrementUseCount(false);
            }
            // Runs the event loop on this thread until the coroutine completes.
            waiting: {
                try {
                    while (!Thread.interrupted()) {
                        EventLoop eventLoop3 = coroutine.eventLoop;
                        // processNextEvent returns how long to park before the next queued event.
                        // With no event loop the park has no time limit and ends only on unpark or
                        // interrupt.
                        long parkNanos = eventLoop3 != null ? eventLoop3.processNextEvent() : Long.MAX_VALUE;
                        if (coroutine.isCompleted()) {
                            break waiting;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                    // Interruption cancels the coroutine before the InterruptedException leaves,
                    // so the block does not keep running with no caller waiting.
                    InterruptedException interrupted = new InterruptedException();
                    coroutine.cancel(interrupted);
                    throw interrupted;
                } finally {
                    EventLoop eventLoop4 = coroutine.eventLoop;
                    if (eventLoop4 != null) {
                        eventLoop4.decrementUseCount(false);
                    }
                }
            }
            // An exceptional completion rethrows its cause; any other state is returned as the
            // block's result.
            Object state = JobSupportKt.unboxState(coroutine.getState());
            if (state instanceof CompletedExceptionally) {
                completedExceptionally = (CompletedExceptionally) state;
            }
            if (completedExceptionally != null) {
                throw completedExceptionally.cause;
            }
            return state;
    }

    @Override
    public Object get() {
        ConfigFlags flags = AnalyticsConfig.DEFAULTS;
        // Returns the tracker id from AnalyticsManager.
        return AnalyticsManager.instance.getTracker().getId();
    }

    // startCoroutine (async) after its defaults were applied: kotlinx's deferred start.
    static Deferred startCoroutineBody(CoroutineScope $deferred, CoroutineContext context, Function2 function2, int start) {
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext($deferred, context);
        EagerDeferred deferred;
        if (start == 2) {
            deferred = new LazyDeferred<>(newContext, function2);
        } else {
            deferred = new EagerDeferred<>(newContext, true);
        }
        deferred.start(start, deferred, function2);
        return deferred; // as in startCoroutine
    }

    // launchCoroutine (launch) after its defaults were applied: kotlinx's standalone start.
    static Job launchCoroutineBody(CoroutineScope $newCoroutine, CoroutineContext context, int start, Function2 function2) {
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext($newCoroutine, context);
        AbstractCoroutine<Unit> coroutine;
        if (start == 2) {
            coroutine = new LazyCoroutine(newContext, function2);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        coroutine.start(start, coroutine, function2);
        return coroutine; // as in launchCoroutine
    }
}
