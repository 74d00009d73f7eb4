/*
 * Shared base for the screen view models: it collects Rx subscriptions for later disposal, turns
 * load failures into text in errorMessage, and keeps the isLoading flag paired with the
 * isShowLoading LiveData. Subclasses call onLoadFail from their error paths and read isLoading to
 * block repeated requests.
 */
package com.galvitro.kidsvideos.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvitro.kidsvideos.data.api.BaseException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String>()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    open fun showError(e: Throwable) {
        errorMessage.value = e.message
    }

    /**
     * For a BaseException, the cause selects the text: an unknown host gives a no-connection
     * message, a timeout gives a retry message, and anything else gives the exception's own
     * message; any exception thrown while mapping also falls back to that message.
     */
    open fun onLoadFail(page: Int, throwable: Throwable) {
        try {
            if (throwable is BaseException) {
                throwable.serverErrorCode
                val cause = throwable.cause
                if (cause is UnknownHostException) {
                    errorMessage.value = "No Internet Connection"
                } else if (cause is SocketTimeoutException) {
                    errorMessage.value = "Connect timeout, please retry"
                } else {
                    errorMessage.value = throwable.message
                }
            } else {
                errorMessage.value = throwable.message
            }
        } catch (exception: Exception) {
            errorMessage.value = throwable.message
        }
        // Cleared after the message is set, so that subclass guards accept the next request.
        isLoading = false
    }

    val isShowLoading = MutableLiveData(false)
    var isLoading = false

    fun showLoading() {
        isLoading = true
        isShowLoading.value = true
    }

    fun hideLoading() {
        isLoading = false
        isShowLoading.value = false
    }

    fun onActivityDestroyed() {
        // clear disposes every added subscription but keeps the container usable, so addDisposable
        // still works afterwards.
        compositeDisposable.clear()
    }
}
