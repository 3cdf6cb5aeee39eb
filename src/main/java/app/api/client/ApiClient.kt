/*
 * Builds a Retrofit client per ApiClient instance and hands out service interfaces from it. On
 * first use, retrofitLazy assembles OkHttp with a token header, logging, error and timing
 * interceptors, a cookie jar and 15-second timeouts, adds a Gson converter, and picks a base URL
 * from hostType and the environment. service and create() read that same Retrofit, so interfaces
 * from one instance share its client.
 */
package app.api.client

import app.api.HeaderInterceptor
import app.api.TimedClient
import app.ui.click2.CookieConfig
import com.google.gson.Gson
import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.talrevo.base.yapi.ErrorzInterceptor
import com.blankj.utilcode.util.ObjectUtils
import com.talrevo.base.yuts.YMmkvUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient(hostType: Int) : TimedClient() {

    /**
     * The client is built once per ApiClient, on first access to service or create(). The token
     * header is read at that moment, so a later change of user id does not reach this instance.
     */
    val retrofitLazy: Lazy<Retrofit> = lazy {

        val builder = Retrofit.Builder()

        val client = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()

        // The debug flag is read only while building, so changing it later does not change this
        // instance's logging; BODY logs full bodies, while BASIC logs only request and response
        // lines.
        if (YMmkvUtils.getBoolean("app_is_log_debug", false)) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        }

        val headers = HashMap<String, Any>()
        // When the user id is empty, no token header is sent.
        if (!ObjectUtils.isEmpty(YSky.getUserId())) {
            headers["token"] = YSky.getUserId()
        }

        // Interceptors see an outgoing request in the order they are added, so the logger sees it
        // after HeaderInterceptor, and the TimedClient interceptor sits closest to the network.
        client
            .addInterceptor(HeaderInterceptor(headers))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ErrorzInterceptor())
            .addInterceptor(this@ApiClient.interceptor)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)

        client.cookieJar(CookieConfig.cookieJar)

        val okHttpClient = client.build()

        builder.client(okHttpClient)
        val gson = Gson()
        val converterFactory = GsonConverterFactory.create(gson)

        builder.converterFactories().add(converterFactory)

        // Only hostType 2 and 7 select a host, and env then picks the environment. Any other env
        // value uses YConfig's host; any other hostType yields an empty base URL.
        val url: String = if (hostType == 2) {
            when (YConfig.getInstance().env) {
                2 -> {
                    "https://game-dev.dev-service.example:8443"
                }
                1 -> {
                    "https://app.main-service.example"
                }
                3 -> {
                    "https://baidu.main-service.example"
                }
                4 -> {
                    "https://app.main-service.example"
                }
                else -> {
                    YConfig.getInstance().host
                }
            }
        } else if (hostType == 7) {
            when (YConfig.getInstance().env) {
                2 -> {
                    "https://t-app-log.dev-service.example/"
                }
                1 -> {
                    "https://applog.main-service.example/"
                }
                3 -> {
                    "https://applog.baidu/"
                }
                4 -> {
                    "https://adlog-dev.dev-service.example:8443/"
                }
                else -> {
                    YConfig.getInstance().host
                }
            }
        } else {
            ""
        }

        // Retrofit rejects a URL it cannot parse, so the empty url from any other hostType makes
        // this throw when the client is first built.
        builder.baseUrl(url)

        builder.build()
    }

    val serviceLazy: Lazy<RemoteApi> = lazy {
        retrofitLazy.value.create(RemoteApi::class.java)
    }

    /**
     * Reified T lets callers get any interface from the same Retrofit as service; each call makes
     * a new proxy rather than returning the cached one.
     */
    inline fun <reified T> create(): T = retrofitLazy.value.create(T::class.java)

    val service: RemoteApi
        get() {
            return serviceLazy.value
        }
}
