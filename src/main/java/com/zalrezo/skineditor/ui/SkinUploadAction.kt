/*
 * Runs the checks in order, and only the first failing one is reported through onError. If all
 * checks pass, it hashes the bytes and hands the upload to StoreHttp on a new thread, along with
 * both callbacks.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.activity.StateSetter
import com.zalrezo.skineditor.bridge.SkinEditorBridge
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.drafts.SkinItem
import skinstore.StoreClient
import skineditor.upload.StoreHttp
import java.security.MessageDigest

/**
 * 上传皮肤到皮肤商店。
 * 缺少接口地址或用户 id → 失败；数据超过 500KB → 过大；非皮肤模式且部位为空 → 失败；
 * 否则计算 SHA-256 并启动线程上传。
 *
 * @param context       上下文（取字符串）。
 * @param uploadRequest 待上传的皮肤项（含 bytes/mode/metadata）。
 * @param resultState   上传结果状态，由成功/失败回调写入。
 */
fun SkinUploadAction(
    context: Context,
    uploadRequest: SkinItem,
    resultState: MutableState<UiState>,
) {
    val handler = StoreClient.mainHandler
    // A passed check names the draft (NamingSha); an error shows its message (FailedState).
    val onSuccess = StateSetter(resultState as MutableState<Any?>, 16)
    val onError = StateSetter(resultState as MutableState<Any?>, 15)
    val src = uploadRequest.bytes
    val api = SkinEditorBridge.uploadApiBase
    val uid = SkinEditorBridge.uploadUserId
    when {
        api.isEmpty() || uid.isEmpty() ->
            onError(context.getString(R.string.store_upload_failed))
        // The limit is 500 * 1024 = 512000 bytes; exactly 512000 still passes.
        src.size > 500 * 1024 ->
            onError(context.getString(R.string.store_upload_too_large))
        // orEmpty makes a missing metadata, slot or jsonValue count as empty, so a non-skin item
        // without a slot fails.
        uploadRequest.mode != SkinEditorMode.SKIN && uploadRequest.metadata?.slot?.jsonValue.orEmpty().isEmpty() ->
            onError(context.getString(R.string.store_upload_failed))
        else -> {
            val d = MessageDigest.getInstance("SHA-256").digest(src)
            // SHA-256 gives 32 bytes; %02x prints each as two lowercase hex digits, negatives
            // included, so hash has 64 characters.
            val hash = d.joinToString("") { b -> "%02x".format(b) }
            // The request runs off the caller's thread, and its results return only through
            // onError and onSuccess.
            Thread(
                StoreHttp(api, hash, onError, context, onSuccess)
            ).start()
        }
    }
}
