@file:JvmName("GetFloatCoroutine")

package app.viewmodel.requests

import app.model.SiteListRequest
import app.model.result.Result
import com.talleto.battery.saving.battery.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository call on Dispatchers.IO, then publishes to itemList only on success, so failures
 * keep the old list.
 */
suspend fun MainViewModel.getSiteList(headers: Map<String,Any>, body: SiteListRequest) {
    val result = withContext(Dispatchers.IO, block = { repository.getSiteList(headers, body) })
    if(result is Result.Success) {
        itemList.value = result.data
    }
}

/** Starts getSiteList in the view model's scope (callable from Java). */
fun MainViewModel.startSiteList(map: Map<String, Any>, body: SiteListRequest) = launch { getSiteList(map, body) }
