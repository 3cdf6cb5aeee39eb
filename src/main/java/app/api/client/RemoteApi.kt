package app.api.client

import app.api.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The SDK's backend calls: device registration (log host, ApiClient(7)), IP region
 * and switch config (main host, ApiClient(2)). Map bodies are declared without wildcards, which
 * Retrofit rejects.
 */
@JvmSuppressWildcards
interface RemoteApi {
    /** Answers data {fid} with the fid the server keeps for this device's fingerprint. */
    @POST("api/device/register")
    suspend fun registerDevice(@Body map: MutableMap<String, Any>): ApiResult<Any>

    /**
     * The body is declared as HashMap, not Map like the other calls, so callers must pass a
     * HashMap.
     */
    @POST("api/ip/region")
    suspend fun getIpRegion(@Body map: HashMap<String, Any>): ApiResult<IpRegion>

    /** data is the switch config, Base64-encoded (see com.talrevo.base.ext.decode). */
    @POST("api/switch")
    suspend fun fetchSwitch(@Body map: Map<String, Any>): ApiResult<Any>
}
