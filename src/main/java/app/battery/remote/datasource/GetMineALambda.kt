/*
 * Captures headers and a site-list request up front, so each suspending invoke repeats
 * fetchSiteList with them.
 */
package app.battery.remote.datasource

import app.model.SiteListRequest

internal class GetMineALambda(
    private val remoteDataSource: RemoteDataSource,
    private val headers: Map<String, Any>,
    private val body: SiteListRequest,
) {
    suspend operator fun invoke() = remoteDataSource.fetchSiteList(headers, body)
}
