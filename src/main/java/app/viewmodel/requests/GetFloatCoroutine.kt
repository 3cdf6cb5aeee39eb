package app.viewmodel.requests

import app.model.EmptyMarkerF
import app.model.result.Result
import com.talleto.battery.saving.battery.vm.MainViewModel
import kotlinx.coroutines.withContext
import ua8f4.ua85d.uaa6d

/**
 * Runs the repository call on uaa6d.ꣴ, then publishes to itemList only on success, so failures
 * keep the old list.
 */
suspend fun MainViewModel.getFloat(heaers: Map<String,Any>, body: EmptyMarkerF) {
    val result = withContext(uaa6d.ꣴ, block = { repository.getMineA(heaers, body) })
    if(result is Result.Success) {
        itemList.value = result.data
    }
}
