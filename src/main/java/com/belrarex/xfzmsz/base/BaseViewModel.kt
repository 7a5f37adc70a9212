/*
 * Base ViewModel that runs work on its own main-thread coroutine scope and cancels that scope in
 * onCleared, which is public so the activity can call it on destroy. safeLaunch runs a request
 * that returns a GSBaseResponse and passes the result to onSuccess or the error to onFailure. On
 * failure it also closes the loading dialog of the top activity.
 */
package com.belrarex.xfzmsz.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.network.RetrofitManager
import com.belrarex.xfzmsz.utlis.UtilsApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val viewModelScope = CoroutineScope(Dispatchers.Main)
    var retrofitManager = RetrofitManager()
    val gson = Gson()
    val onBuyErrorLiveData=MutableLiveData<Any>()
    val performanceListData=MutableLiveData<Any>()
    public override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel() // 取消所有协程
    }
    fun <T : GSBaseResponse<*>> CoroutineScope.safeLaunch (
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit = {

        }
    ) {
        launch {
            // runCatching wraps only block, so an exception thrown from onSuccess is not caught
            // here.
            runCatching {block()}
                .onSuccess {
                    onSuccess(it)
                }
                .exceptionOrNull()?.let {
                onFailure(it)
                try {
                    // The cast fails when the top activity is not a BaseMvvmActivity; that
                    // exception, and any thrown by dismissDialog, is ignored.
                    val topActivity = UtilsApp.getTopActivity() as BaseMvvmActivity<*, *>
                    topActivity.dismissDialog()
                }catch(e:Exception){

                }
                return@launch
            }
        }
    }
}
