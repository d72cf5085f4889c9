package skineditor.upload

import android.content.Context
import com.zalrezo.skineditor.R
import skinstore.StoreClient

/**
 * Asks the store at [api] whether a skin with this SHA-256 is already there. On the main thread,
 * a new skin goes to [onSuccess] with its hash (the naming step); a known one, or a store that
 * can't be asked, goes to [onError] with its message.
 */
class StoreHttp(
    private val api: String,
    private val sha: String,
    private val onError: (String) -> Unit,
    private val context: Context,
    private val onSuccess: (String) -> Unit,
) : Runnable {
    override fun run() {
        val answer = StoreClient.call("$api/skins/exists?sha=$sha")
        val message = when {
            answer == null || !answer.has("exists") -> context.getString(R.string.store_upload_failed)
            answer.getBoolean("exists") -> context.getString(R.string.store_upload_exists)
            else -> null
        }
        StoreClient.mainHandler.post { if (message == null) onSuccess(sha) else onError(message) }
    }
}
