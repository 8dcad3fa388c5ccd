// Part of the Compose runtime stand-in (no compiler plugin): calls composable content in any of
// its forms. Plain instanceof checks, so objects that implement several FunctionN still match.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionBase;

/**
 * Composable content comes in three forms: a {@link ComposableLambda} ({@code c_2}), a lowered
 * function object taking {@code (scope args..., composer, changed)}, or a source-style Kotlin
 * lambda taking only {@code (scope args...)} that reads {@code currentComposer}.
 * UI stand-ins call {@link #invoke} for every content parameter they receive.
 */
public final class Composables {
    /** What {@link #call} answers when {@code fn} has no invoke of that many arguments. */
    public static final Object NO_MATCH = new Object();

    private Composables() {
    }

    /**
     * Runs {@code content} with {@code args} (the scope arguments, e.g. a RowScope, or a
     * LazyItemScope and an index) under {@code composer}. Null content does nothing.
     */
    public static Object invoke(Object content, Composer composer, Object... args) {
        return invokeChanged(content, composer, 0, args);
    }

    /** {@link #invoke}, handing {@code changed} to lowered content. */
    public static Object invokeChanged(Object content, Composer composer, int changed, Object... args) {
        if (content == null) {
            return null;
        }
        if (content instanceof ComposableLambda) {
            return ((ComposableLambda) content).invokeWith(composer, changed, args);
        }
        Object[] lowered = Arrays.copyOf(args, args.length + 2);
        lowered[args.length] = composer;
        lowered[args.length + 1] = changed;
        Object result = call(content, lowered);
        if (result == NO_MATCH) {
            result = call(content, args);
        }
        if (result == NO_MATCH) {
            throw new IllegalArgumentException("not composable content for " + args.length
                + " scope argument(s): " + content.getClass().getName());
        }
        return result;
    }

    /** Calls a kotlin FunctionN of {@code args.length} arguments, else answers NO_MATCH. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object... a) {
        switch (a.length) {
            case 0: if (fn instanceof Function0) return ((Function0) fn).invoke(); break;
            case 1: if (fn instanceof Function1) return ((Function1) fn).invoke(a[0]); break;
            case 2: if (fn instanceof Function2) return ((Function2) fn).invoke(a[0], a[1]); break;
            case 3: if (fn instanceof Function3) return ((Function3) fn).invoke(a[0], a[1], a[2]); break;
            case 4: if (fn instanceof Function4) return ((Function4) fn).invoke(a[0], a[1], a[2], a[3]); break;
            case 5: if (fn instanceof Function5) return ((Function5) fn).invoke(a[0], a[1], a[2], a[3], a[4]); break;
            case 6: if (fn instanceof Function6) return ((Function6) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5]); break;
            case 7: if (fn instanceof Function7) return ((Function7) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6]); break;
            case 8: if (fn instanceof Function8) return ((Function8) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]); break;
            default: break;
        }
        return NO_MATCH;
    }

    /** The number of arguments a function object takes: its FunctionBase arity, else the lowest FunctionN. */
    public static int arityOf(Object fn) {
        if (fn instanceof FunctionBase) return ((FunctionBase<?>) fn).getArity();
        if (fn instanceof Function0) return 0;
        if (fn instanceof Function1) return 1;
        if (fn instanceof Function2) return 2;
        if (fn instanceof Function3) return 3;
        if (fn instanceof Function4) return 4;
        if (fn instanceof Function5) return 5;
        if (fn instanceof Function6) return 6;
        if (fn instanceof Function7) return 7;
        if (fn instanceof Function8) return 8;
        return -1;
    }
}
