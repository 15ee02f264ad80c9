/*
 * Times each OkHttp call: it records the clock, lets the chain execute the request, then logs the
 * request and the elapsed milliseconds through Logger2, and returns the response unchanged.
 */
package app.http.logging;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Arrays;

public final class LoggingInterceptor implements Interceptor
{
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // Both log lines are written only after proceed returns, so a call that throws here logs
        // nothing.
        Response response = chain.proceed(request);
        Logger2.INSTANCE.println( request );
        Logger2 logger = Logger2.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String pattern = "----Response---- %d ms";
        // The time covers the whole downstream chain; a start of 1000 and an end of 1250 log
        // "----Response---- 250 ms".
        Object[] args = new Object[]{ (Object)( System.currentTimeMillis() - start )};
        String format = String.format(pattern, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        logger.println(format);
        return response;
    }
}
