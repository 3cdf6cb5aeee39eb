package com.talleto.battery.saving.battery.vm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: runs work in the view model's scope, cancelled when it is
 * cleared.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Work launched here is cancelled when the view model is cleared. Requests that must finish
     * after the screen is gone need another scope.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { block() }
}
