/*
 * Runs the audit-status request on Dispatchers.IO and publishes the result to mainInfo, with a
 * launcher that Java can call.
 */
@file:JvmName("GetACoroutine")

package app.viewmodel.requests

import app.model.result.Result
import com.talleto.battery.saving.battery.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getAuditStatus(map: Map<String, Any>) {
    val result = withContext(Dispatchers.IO, block = { repository.getAuditStatus(map) })
    // Only a success updates mainInfo, so a failed request keeps the previous value.
    if(result is Result.Success) {
        mainInfo.value = result.data
    }
}

/** Starts getAuditStatus in the view model's scope (callable from Java). */
fun MainViewModel.startAuditStatus(map: Map<String, Any>) = launch { getAuditStatus(map) }
