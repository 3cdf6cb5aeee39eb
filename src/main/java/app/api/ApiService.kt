package app.api

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.HeaderMap

import app.main.module.core.common.model.AuditStatus
import app.model.ConfigInfoRequest
import app.model.SiteListRequest
import app.model.TypedItem
import app.model.TokenRequest
import app.main.module.core.common.model.UserInfo

/**
 * Each endpoint is a suspending function, so it is called from a coroutine. Paths are relative
 * to the client's base URL. Map parameters are declared without wildcards, which Retrofit rejects.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * This call sends neither headers nor a body, and the element type of the answer list is left
     * untyped.
     */
    @POST("gj_app/v1/protocol/config/getConfig.json")
    suspend fun getConfig(): ApiResult<List<*>>
    /**
     * Headers are passed per call as a map, and the request object is sent as the body.
     */
    @POST("gj_app/v1/resource/site/list.json")
    suspend fun getSiteList(@HeaderMap headers: Map<String, Any>, @Body body: SiteListRequest): ApiResult<ArrayList<*>>
    /**
     * Unlike the site and user calls, this one takes no header map, only the body.
     */
    @POST("gj_app/v1/configInfo/list.json")
    suspend fun getConfigInfoList(@Body body: ConfigInfoRequest): ApiResult<TypedItem>
    /**
     * The answer names the user that the request's token belongs to.
     */
    @POST("gj_app/v1/user/getUserById.json")
    suspend fun getUserById(@HeaderMap headers: Map<String, Any>, @Body body: TokenRequest): ApiResult<UserInfo>
    /**
     * This call sends headers only and has no body parameter.
     */
    @POST("gj_app/v1/user/getAPPAuditStatus.json")
    suspend fun getAppAuditStatus(@HeaderMap headers: Map<String, Any>): ApiResult<AuditStatus>
}
