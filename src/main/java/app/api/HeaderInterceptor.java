/*
 * OkHttp interceptor that sets each configured header on the outgoing request and sends it. It
 * then reads the whole response body as text and tries to parse it as a JSON object only to log
 * failures. It returns the response rebuilt with a new body made from that text.
 */
package app.api;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {
    public Map<String, Object> headers = null;

    public HeaderInterceptor(Map<String, Object> headers){
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request != null ? request.newBuilder() : null;
        if(headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                // header() replaces any existing value of the same name; a null map value makes
                // requireNonNull throw NullPointerException.
                builder.header(headerKey, Objects.requireNonNull(headers.get(headerKey)).toString());
            }
        }
        builder.method(request.method(), request.body());
        Response response = chain.proceed(builder.build());
        // Check that the body parses as JSON
        String body = "";
        if(response != null) {
            ResponseBody responseBody = response.body();
            if(responseBody != null) {
                // string() reads the body to the end and closes it, so it can be read only once.
                body = responseBody.string();
                try {
                    new JSONObject(body);
                } catch (JSONException e) {
                    // A body that is not a JSON object is only logged, and the response is still
                    // returned.
                    e.printStackTrace();
                }
            }
        }

        // If the response has no body, body stays empty and an empty body is returned. The null
        // media type leaves the rebuilt body without a content type.
        return response.newBuilder()
                .body(ResponseBody.create(null, body)) // The original body was consumed above
                .build();
    }
}
