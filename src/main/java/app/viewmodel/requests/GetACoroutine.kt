package app.viewmodel.requests

import app.model.result.Result
import com.talleto.battery.saving.battery.vm.MainViewModel
import kotlinx.coroutines.withContext
import ua8f4.ua85d.uaa6d

/**
 * Only a success result updates mainInfo; any other result leaves the previous value in place.
 */
suspend fun MainViewModel.getA(map: Map<String, Any>) {
    val result = withContext(uaa6d.ꣴ, block = { repository.getA(map) })
    if(result is Result.Success) {
        mainInfo.value = result.data
    }
}
