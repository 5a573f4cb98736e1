package android.support.v4.media.session;

import kotlin.Result;

/**
 * Stand-in for Kotlin's internal Result.throwOnFailure, the first step of a resumed suspend
 * body: a failed result throws its exception, any other value passes.
 */
public final class a_2 {

    public static void q(Object result) {
        if (result instanceof Result.Failure) {
            a_2.<RuntimeException>rethrow(((Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
