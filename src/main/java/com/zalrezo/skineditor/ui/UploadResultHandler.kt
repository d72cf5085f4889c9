/*
 * Routes an upload result. On success, msg goes to onSuccess and then onDone runs. On failure, a
 * FailedState is stored in errorState and neither callback is called.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.runtime.MutableState

// 上传结果回调：成功时传出消息并收尾；失败时写入 Failed 状态。
class UploadResultHandler(
    private val onSuccess: (String) -> Unit,
    private val onDone: () -> Unit,
    private val errorState: MutableState<UiState>
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, msg: String) {
        if (success) {
            onSuccess(msg)
            onDone()
        } else {
            errorState.value = FailedState(msg)
        }
    }
}
