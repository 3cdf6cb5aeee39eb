package app.common.net.helper

import app.model.result.Result

/**
 * Runs a data-source call and turns any exception it throws into Result.Error.
 */
object SafeApiCall {

    /**
     * Only Exception is caught; an Error thrown by block propagates.
     */
    suspend fun <T> execute(block: suspend () -> Result<T>): Result<T> {
        return try {
            block()
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
