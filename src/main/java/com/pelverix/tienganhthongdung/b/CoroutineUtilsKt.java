package com.pelverix.tienganhthongdung.b;

import a.b.b.a.d;
import a.b.h;
import a.d_2;
import a.f_2;

import java.lang.reflect.Field;

import kotlinx.coroutines.a.o;
import kotlinx.coroutines.ak;
import kotlinx.coroutines.al;
import kotlinx.coroutines.q;

/**
 * Static helpers for progression bounds, result wrapping, debug stack trace lookup and coroutine
 * resumption.
 */
public class CoroutineUtilsKt {

    private CoroutineUtilsKt() {
    }

    public CoroutineUtilsKt(byte unused) {
        this();
    }

    /**
     * Floor-style modulo whose result lies in [0, b) for positive b. For example, mod(-7, 3) is 2,
     * whereas -7 % 3 is -1.
     */
    private static int mod(int a, int b) {
        int remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }

    /**
     * Returns the last value reached from start in steps of step without passing end. For start 1
     * and end 10, step 3 gives 10 and step 4 gives 10 - 1 = 9. If start is already at or past end,
     * end is returned unchanged.
     */
    public static int getProgressionLastElement(int start, int end, int step) {
        int last;
        if (step > 0) {
            if (start >= end) {
                last = end;
            }else{
                last = end - differenceModulo(end, start, step);
            }
        } else{
            // Only step <= 0 reaches here, and zero is rejected.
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
     * Computes (a - b) mod c from operands already reduced, so the subtraction stays within (-c,
     * c) and cannot overflow.
     */
    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    /**
     * A value that d_2.a accepts is returned unchanged; otherwise the exception from d_2.b is
     * wrapped in a new q.
     */
    public static <T> Object toResult(Object $this$toResult) {
        if (d_2.a($this$toResult)) {
            return $this$toResult;
        } else {
            Throwable exception = d_2.b($this$toResult);
            if (exception == null) {
                a.d.b.c.a();
            }

            return new q(exception);
        }
    }

    public static Object createFailure(Throwable exception) {
        a.d.b.c.b(exception, "exception");
        return new f_2(exception);
    }

    public static StackTraceElement getDebugStackTraceElement(a.b.b.a.a_2 $this$getDebugStackTraceElement) {
        a.d.b.c.b($this$getDebugStackTraceElement, "receiver$0");
        // Returns null when the class has no d annotation, and throws for a metadata version above
        // 1.
        d meta = $this$getDebugStackTraceElement.getClass().getAnnotation(d.class);
        StackTraceElement stackTraceElement;
        if (meta == null) {
            stackTraceElement = null;
        } else {
            int version = meta.a();
            if (version > 1) {
                throw new IllegalStateException(("Debug metadata version mismatch. Expected: 1, got " + version + ". " + "Please update the Kotlin standard library.").toString());
            }

            int label = getLabel($this$getDebugStackTraceElement);
            int lineNumber;
            if (label < 0) {
                lineNumber = -1;
            } else {
                lineNumber = meta.c()[label];
            }

            stackTraceElement = new StackTraceElement(meta.e(), meta.d(), meta.b(), lineNumber);
        }

        return stackTraceElement;
    }

    // Reads the continuation's current state label via reflection; -1 if unavailable.
    private static int getLabel(a.b.b.a.a_2 $this$label) {
        int label;
        try {
            Field field = $this$label.getClass().getDeclaredField("label");
            a.d.b.c.a(field, "field");
            field.setAccessible(true);
            Object value = field.get($this$label);
            Integer boxed = (Integer) (value instanceof Integer ? value : null);
            // The stored label is shifted down by one, so 0 or a non-Integer value gives -1. Any
            // reflection failure also gives -1.
            label = (boxed != null ? boxed : 0) - 1;
        } catch (Exception e) {
            label = -1;
        }

        return label;
    }

    public static <T> void dispatchResume(a.b.d<? super T> $this$dispatchResume, T value, int mode) throws Throwable {
        a.d.b.c.b($this$dispatchResume, "receiver$0");
        // Mode 0 resumes directly, modes 1 and 2 go through al, mode 3 resumes dispatched.d in
        // place, and mode 4 does nothing. Any other mode throws.
        switch(mode) {
            case 0:
                $this$dispatchResume.b(d_2.c(value));
                return;
            case 1:
                al.a($this$dispatchResume, value);
                return;
            case 2:
                al.b($this$dispatchResume, value);
                return;
            case 3:
                ak dispatched = (ak) $this$dispatchResume;
                h context = dispatched.a();
                // The value returned by o.a is handed back to o.b in finally, so the context is
                // restored even if resumption throws.
                Object oldValue = o.a(context, dispatched.b);
                try{
                    a.b.d continuation = dispatched.d;
                    continuation.b(d_2.c(value));
                    return;
                } finally {
                    o.b(context, oldValue);
                }
            case 4:
                return;
            default:
                throw new IllegalStateException(("Invalid mode " + mode).toString());
        }
    }

    public static <T> void dispatchResumeWithException(a.b.d<? super T> $this$dispatchResumeWithException, Throwable exception, int mode) throws Throwable {
        a.d.b.c.b($this$dispatchResumeWithException, "receiver$0");
        a.d.b.c.b(exception, "exception");
        switch(mode) {
            case 0:
                // The exception is wrapped by createFailure before resuming, in the same form mode
                // 3 uses.
                $this$dispatchResumeWithException.b(d_2.c(createFailure(exception)));
                return;
            case 1:
                al.a($this$dispatchResumeWithException, exception);
                return;
            case 2:
                al.b($this$dispatchResumeWithException, exception);
                return;
            case 3:
                ak dispatched = (ak) $this$dispatchResumeWithException;
                h context = dispatched.a();
                Object oldValue = o.a(context, dispatched.b);

                try{
                    a.b.d continuation = dispatched.d;
                    continuation.b(d_2.c(createFailure(exception)));
                    return;
                } finally {
                    o.b(context, oldValue);
                }
            case 4:
                return;
            default:
                throw new IllegalStateException(("Invalid mode " + mode).toString());
        }
    }

    public static <E> void copyInto(E[] source, int sourceOffset, E[] destination, int destinationOffset, int length) {
        a.d.b.c.b(source, "source");
        a.d.b.c.b(destination, "destination");
        System.arraycopy(source, sourceOffset, destination, destinationOffset, length);
    }

    /**
     * Only mode 1 counts as atomic.
     */
    public static boolean isAtomicMode(int mode){
        return mode == 1;
    }
}
