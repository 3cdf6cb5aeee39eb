/*
 * Abstract base that holds one OkHttp interceptor. The interceptor proceeds with the request
 * unchanged and reads the whole response body into a string. It returns the response rebuilt
 * around a new body made from that string, keeping the original content type, so readers further
 * along can still read the body.
 */
package app.api;

import android.annotation.SuppressLint;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimedClient {
    @SuppressLint("BinaryOperationInTimber")
    public final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Throws if the chain is null before any request is made.
            Intrinsics.checkNotNullParameter(chain, "chain");
            Response response = chain.proceed(chain.request());
            // Rebuild the response around a copy of the consumed body
            ResponseBody responseBody = response.body();
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            // string() consumes and closes the original body, which is why a fresh body must
            // replace it below.
            String responseBodyString = responseBody != null ? responseBody.string() : null;
            return response.newBuilder()
                    .body(responseBodyString != null
                            ? ResponseBody.Companion.create(responseBodyString, contentType)
                            : null)
                    .build();
        }
    };
}
