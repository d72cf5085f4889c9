package skineditor.upload

import android.content.Context
import com.zalrezo.skineditor.R
import java.net.URLEncoder
import skinstore.StoreClient

/**
 * Uploads a draft's PNG to the store at [baseUrl] with its user, kind (skin, or clothing with its
 * slot), title and SHA-256. [result] gets, on the main thread, whether it was stored and the message
 * for the store's answer: done, exists, daily limit, too large, or failed.
 */
class StoreUploadTask(
    private val baseUrl: String,
    private val imageBytes: ByteArray?,
    private val userId: String,
    private val isSkin: Boolean,
    private val slot: String?,
    private val title: String,
    private val sha: String,
    private val result: (Boolean, String) -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val query = "user=" + URLEncoder.encode(userId, "UTF-8") + "&type=" + (if (isSkin) "skin" else "clothe") +
            (if (slot != null) "&slot=" + URLEncoder.encode(slot, "UTF-8") else "") +
            "&title=" + URLEncoder.encode(title, "UTF-8") + "&sha=" + sha
        // A draft that can no longer be read is not sent, and fails as the store's own errors do.
        val status = imageBytes?.let { StoreClient.call("$baseUrl/skins/upload?$query", it) }?.optString("status")
        val message = when (status) {
            "done" -> R.string.store_upload_done
            "exists" -> R.string.store_upload_exists
            "daily_limit" -> R.string.store_upload_daily_limit
            "too_large" -> R.string.store_upload_too_large
            else -> R.string.store_upload_failed
        }
        val text = context.getString(message)
        StoreClient.mainHandler.post { result(status == "done", text) }
    }
}
