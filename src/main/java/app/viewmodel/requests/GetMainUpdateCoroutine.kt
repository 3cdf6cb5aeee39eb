@file:JvmName("GetMainUpdateCoroutine")

package app.viewmodel.requests

import app.model.ConfigInfoRequest
import app.model.TypedItem
import app.model.result.Result
import com.talleto.battery.saving.battery.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every success publishes to mainState, even without data; failures publish nothing.
 */
suspend fun MainViewModel.getMainUpdate(body: ConfigInfoRequest) {
    val result = withContext(Dispatchers.IO, block = { repository.getUpdate(body) })

    if(result is Result.Success) {
        // A missing payload is published as an item of type 0
        if(result.data == null) {
            mainState.value = TypedItem().apply {
                type = 0
            }
        } else {
            // A null payload was handled above, so the assertion cannot throw here.
            mainState.value = result.data!!
        }

    }
}

/** Starts getMainUpdate in the view model's scope (callable from Java). */
fun MainViewModel.startMainUpdate(body: ConfigInfoRequest) = launch { getMainUpdate(body) }
