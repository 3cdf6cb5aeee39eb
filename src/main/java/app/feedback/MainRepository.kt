/*
 * Passes audit-status, site-list and config-update requests to RemoteDataSource, each wrapped in
 * SafeApiCall.execute, and returns whatever Result that call yields. Headers and bodies go through
 * untouched, and the repository holds nothing but its data source, so the three calls share no
 * state and need no set order.
 */
package app.feedback

import app.battery.remote.datasource.RemoteDataSource
import app.common.net.helper.SafeApiCall
import app.model.ConfigInfoRequest
import app.model.EmptyMarkerE
import app.model.SiteListRequest
import app.model.TypedItem
import app.model.result.Result
import java.util.ArrayList

class MainRepository(private val mainDatasource: RemoteDataSource) {
    suspend fun getAuditStatus(headers: Map<String, Any>): Result<EmptyMarkerE> {
        // The fetch runs inside SafeApiCall.execute, and its Result, Success or Error,
        // reaches the caller as is.
        val result = SafeApiCall.execute { mainDatasource.fetchAuditStatus(headers) }
        if (result is Result.Success) {
        }
        return result
    }

    suspend fun getSiteList(headers: Map<String, Any>, body: SiteListRequest): Result<ArrayList<*>> {
        val result = SafeApiCall.execute { mainDatasource.fetchSiteList(headers, body) }
        if (result is Result.Success) {
        }
        return result
    }

    suspend fun getUpdate(body: ConfigInfoRequest): Result<TypedItem> {
        // Unlike the other two fetches, the update takes only the config body and sends no
        // headers.
        val result = SafeApiCall.execute { mainDatasource.fetchUpdate(body) }
        if (result is Result.Success) {
        }
        return result
    }

}
