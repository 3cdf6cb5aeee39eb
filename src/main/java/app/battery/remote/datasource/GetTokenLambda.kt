/*
 * Captures headers and a token request up front; each invoke suspends and returns fetchToken's
 * result.
 */
package app.battery.remote.datasource

import app.model.TokenRequest

internal class GetTokenLambda(
    private val remoteDataSource: RemoteDataSource,
    private val headers: Map<String, Any>,
    private val body: TokenRequest,
) {
    suspend operator fun invoke() = remoteDataSource.fetchToken(headers, body)
}
