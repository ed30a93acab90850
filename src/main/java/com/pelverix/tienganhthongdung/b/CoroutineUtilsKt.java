/*
 * Static helpers for integer progressions, Result boxing, coroutine debug stack frames and
 * resuming continuations by mode. getProgressionLastElement uses mod and differenceModulo to find
 * the last value a stepped range reaches. dispatchResume and dispatchResumeWithException choose a
 * resumption route from an integer mode, and the exception variant boxes its throwable with
 * createFailure. getDebugStackTraceElement reads a continuation's DebugMetadata annotation and
 * uses getLabel, a reflective read of the state field, to pick a line number.
 */
package com.pelverix.tienganhthongdung.b;

import java.lang.reflect.Field;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DispatchedContinuation;
import kotlinx.coroutines.DispatchedKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public class CoroutineUtilsKt {

    private CoroutineUtilsKt() {
    }

    public CoroutineUtilsKt(byte unused) {
        this();
    }

    /**
     * Floor-style modulo whose result lies in 0..b-1 for positive b: mod(-1, 3) computes -1 % 3 =
     * -1, then adds 3 to give 2.
     */
    private static int mod(int a, int b) {
        int remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }

    /**
     * Last value of start, start+step, … that does not pass end. With step 3 from 1 to 9,
     * differenceModulo(9, 1, 3) = mod(0 - 1, 3) = 2, so the result is 9 - 2 = 7. With step -3 from
     * 10 to 2, differenceModulo(10, 2, 3) = 2, giving 2 + 2 = 4.
     */
    public static int getProgressionLastElement(int start, int end, int step) {
        int last;
        if (step > 0) {
            // When start equals or passes end, end is returned as is.
            if (start >= end) {
                last = end;
            }else{
                last = end - differenceModulo(end, start, step);
            }
        } else{
            // Here step is not positive, so this only catches step zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start <= end) {
                last = end;
            } else {
                last =  end + differenceModulo(start, end, -step);
            }
        }
        return last;
    }

    /**
     * Reducing a and b first keeps their difference within -c..c, so it cannot overflow; the outer
     * mod brings it into 0..c-1.
     */
    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    /**
     * A success value is returned unchanged; otherwise the failure's exception is wrapped in a new
     * CompletedExceptionally.
     */
    public static <T> Object toResult(Object result) {
        if (!(result instanceof Result.Failure)) {
            return result;
        } else {
            Throwable exception = ((Result.Failure) result).exception;
            // Intrinsics.throwNpe throws NullPointerException, so a Failure without an exception
            // never reaches the constructor.
            if (exception == null) {
                Intrinsics.throwNpe();
            }

            return new CompletedExceptionally(exception);
        }
    }

    /**
     * Boxes an exception as a Result failure that resumeWith accepts, as used by
     * dispatchResumeWithException.
     */
    public static Object createFailure(Throwable exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        return new Result.Failure(exception);
    }

    public static StackTraceElement getDebugStackTraceElement(BaseContinuationImpl continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "receiver$0");
        // Returns null when the class has no DebugMetadata annotation, and throws for a metadata
        // version above 1.
        DebugMetadata meta = continuation.getClass().getAnnotation(DebugMetadata.class);
        StackTraceElement stackTraceElement;
        if (meta == null) {
            stackTraceElement = null;
        } else {
            int version = meta.v();
            if (version > 1) {
                throw new IllegalStateException("Debug metadata version mismatch. Expected: 1, got " + version + ". " + "Please update the Kotlin standard library.");
            }

            // getLabel gives the stored label minus one, used as an index into the annotation's
            // line-number array.
            int label = getLabel(continuation);
            int lineNumber;
            // A negative index, such as from a missing label field, yields line number -1.
            if (label < 0) {
                lineNumber = -1;
            } else {
                lineNumber = meta.l()[label];
            }

            // Arguments follow the StackTraceElement constructor order: declaring class, method
            // name, file name, line number.
            stackTraceElement = new StackTraceElement(meta.c(), meta.m(), meta.f(), lineNumber);
        }

        return stackTraceElement;
    }

    // Reads the continuation's current state label via reflection; -1 if unavailable.
    private static int getLabel(BaseContinuationImpl continuation) {
        int label;
        try {
            // A missing field throws NoSuchFieldException and a failed access also throws; both
            // reach the catch and give -1.
            Field field = continuation.getClass().getDeclaredField("label");
            Intrinsics.checkExpressionValueIsNotNull(field, "field");
            field.setAccessible(true);
            Object value = field.get(continuation);
            // A null or non-Integer value counts as 0 and so becomes -1 below; a stored 3 yields
            // index 2.
            Integer boxed = (Integer) (value instanceof Integer ? value : null);
            label = (boxed != null ? boxed : 0) - 1;
        } catch (Exception e) {
            label = -1;
        }

        return label;
    }

    public static <T> void dispatchResume(Continuation<? super T> continuation, T value, int mode) throws Throwable {
        Intrinsics.checkParameterIsNotNull(continuation, "receiver$0");
        // Mode 0 resumes directly, mode 1 cancellable, mode 2 direct, mode 3 resumes the dispatched
        // continuation in place, and mode 4 does nothing. Any other mode throws.
        switch(mode) {
            case 0:
                continuation.resumeWith(value);
                return;
            case 1:
                DispatchedKt.resumeCancellable(continuation, value);
                return;
            case 2:
                DispatchedKt.resumeDirect(continuation, value);
                return;
            case 3:
                // Mode 3 requires a DispatchedContinuation; any other continuation fails this cast
                // with ClassCastException.
                DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
                CoroutineContext context = dispatched.getContext();
                // The value returned by updateThreadContext is handed back to restoreThreadContext in
                // finally, so the context is restored even if resumption throws.
                Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
                try{
                    dispatched.continuation.resumeWith(value);
                    return;
                } finally {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            case 4:
                return;
            default:
                throw new IllegalStateException("Invalid mode " + mode);
        }
    }

    /**
     * Same mode table as dispatchResume for a failure: modes 0 and 3 box the exception with
     * createFailure before resumeWith, while modes 1 and 2 pass the raw throwable to the
     * DispatchedKt helpers.
     */
    public static <T> void dispatchResumeWithException(Continuation<? super T> continuation, Throwable exception, int mode) throws Throwable {
        Intrinsics.checkParameterIsNotNull(continuation, "receiver$0");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        switch(mode) {
            case 0:
                continuation.resumeWith(createFailure(exception));
                return;
            case 1:
                DispatchedKt.resumeCancellableWithException(continuation, exception);
                return;
            case 2:
                DispatchedKt.resumeDirectWithException(continuation, exception);
                return;
            case 3:
                DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
                CoroutineContext context = dispatched.getContext();
                Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);

                try{
                    dispatched.continuation.resumeWith(createFailure(exception));
                    return;
                } finally {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            case 4:
                return;
            default:
                throw new IllegalStateException("Invalid mode " + mode);
        }
    }

    /**
     * After the null checks, System.arraycopy throws IndexOutOfBoundsException when either range
     * exceeds its array, and copies correctly when both ranges overlap in one array.
     */
    public static <E> void copyInto(E[] source, int sourceOffset, E[] destination, int destinationOffset, int length) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        System.arraycopy(source, sourceOffset, destination, destinationOffset, length);
    }

    /**
     * True only for mode 1, the mode that dispatchResume routes through resumeCancellable.
     */
    public static boolean isAtomicMode(int mode){
        return mode == 1;
    }
}
