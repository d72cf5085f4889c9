/*
 * Exercises the upload path at three levels. SkinUploadAction checks a draft and writes a
 * FailedState into a Compose state when the upload context, the size or the file kind rules it
 * out. The SkinEditorAction naming step leaves NoChangesState when the title has nothing usable.
 * StoreUploadTask and StoreHttp talk to a store run by SkinStoreStandIn and hand their answers
 * back on the main looper. The upload context is set through a static bridge call, so each test
 * sets it and the @After hook blanks it. Results are compared as text: "ok message", or the
 * state's toString.
 */
package com.zalrezo.skineditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.zalrezo.skineditor.bridge.SkinEditorBridge;
import com.zalrezo.skineditor.drafts.SkinItem;
import com.zalrezo.skineditor.ui.FailedState;
import com.zalrezo.skineditor.ui.NamingSha;
import com.zalrezo.skineditor.ui.NoChangesState;
import com.zalrezo.skineditor.ui.SkinEditorAction;
import com.zalrezo.skineditor.ui.SkinUploadActionKt;
import com.zalrezo.skineditor.ui.StoreUploadDialogKt;
import com.zalrezo.skineditor.ui.UiState;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import skineditor.upload.StoreHttp;
import skineditor.upload.StoreUploadTask;
import skinstore.SkinStoreStandIn;

/** Store upload: the checks before an upload, the title rule, and what each answer of the store becomes. */
@RunWith(RobolectricTestRunner.class)
public class StoreUploadTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheStore() {
        // Blanks the context so values set by one test cannot reach the next.
        SkinEditorBridge.setUploadContext("", "", "");
    }

    @Test
    public void aDraftFailsItsChecksBeforeAnythingIsSent() {
        // With an empty first value and an empty URL, even a 10-byte skin gets only the generic
        // failure.
        SkinEditorBridge.setUploadContext("", "Player", "");
        assertEquals(new FailedState("Upload failed"), check(new SkinItem(new File("Hero.mbcskin"), new byte[10], null)));
        // 127.0.0.1:9 takes no connection, and these drafts fail before one is tried.
        SkinEditorBridge.setUploadContext("u1", "Player", "http://127.0.0.1:9/api");
        // One byte over 500 × 1024 gets the size message rather than the generic one.
        assertEquals(new FailedState("The file is too large to upload"),
                check(new SkinItem(new File("Hero.mbcskin"), new byte[500 * 1024 + 1], null)));
        // The context and size match an acceptable skin, and only the .mbcclothe file differs, yet
        // the result is the generic failure.
        assertEquals(new FailedState("Upload failed"), check(new SkinItem(new File("Cap.mbcclothe"), new byte[10], null)));
    }

    @Test
    public void theTitleKeepsAsciiLettersAndDigitsUpToFifty() {
        // Every character that is not an ASCII letter or digit is dropped: Ñ, ú and ! go, and
        // "and" is left.
        assertEquals("and", StoreUploadDialogKt.sanitizeName("Ñandú!"));
        // Sixty letters are cut down to the first fifty.
        assertEquals(50, StoreUploadDialogKt.sanitizeName("a".repeat(60)).length());
        // A title with nothing left starts no upload.
        MutableState<UiState> status = state();
        // The draft, a NamingSha with hash "ab", the typed title and the status state go in;
        // invoke runs the naming step at once.
        new SkinEditorAction(context, new SkinItem(new File("Hero.mbcskin"), new byte[10], null), new NamingSha("ab"),
                SnapshotStateKt.mutableStateOf("¡¿!", SnapshotStateKt.structuralEqualityPolicy()), status,
                message -> Unit.INSTANCE, () -> Unit.INSTANCE).invoke();
        // "¡¿!" sanitizes to an empty title, so the status is never moved off NoChangesState.
        assertSame(NoChangesState.INSTANCE, status.getValue());
    }

    @Test
    public void eachAnswerOfTheStoreBecomesItsMessage() throws Exception {
        SkinStoreStandIn store = SkinStoreStandIn.start(0, 1);
        String api = store.baseUrl();
        // Two 4 × 4 PNGs in different solid colours have different SHA-256 hashes, so the store
        // sees two distinct skins.
        byte[] first = png(0xFF112233);
        byte[] second = png(0xFF445566);
        // The first upload is accepted, and from then on the store knows its hash.
        assertEquals("true Uploaded to the store", upload(api, first, sha(first)));
        // One byte over the store's MAX_BYTES gets the size answer.
        assertEquals("false The file is too large to upload", upload(api, new byte[SkinStoreStandIn.MAX_BYTES + 1], "00"));
        // The same bytes and hash a second time come back as a duplicate.
        assertEquals("false This skin is already in the store", upload(api, first, sha(first)));
        // After one accepted upload, a new skin is refused with the daily limit message.
        assertEquals("false Daily upload limit reached. Try again tomorrow.", upload(api, second, sha(second)));
        // The existence check sends a hash the store has not accepted to the naming callback.
        assertEquals("Naming(sha=" + sha(second) + ")", exists(api, sha(second)));
        // A hash the store already holds goes to the failure callback with the duplicate message.
        assertEquals("Failed(msg=This skin is already in the store)", exists(api, sha(first)));
        // Once the store is stopped nothing answers at the base URL, so both calls below end in
        // the generic failure.
        store.stop();
        assertEquals("false Upload failed", upload(api, second, sha(second)));
        assertEquals("Failed(msg=Upload failed)", exists(api, sha(second)));
    }

    private UiState check(SkinItem item) {
        MutableState<UiState> state = state();
        // No looper idling happens before the state is read, so these checks must settle the state
        // within this call.
        SkinUploadActionKt.SkinUploadAction(context, item, state);
        return state.getValue();
    }

    private static MutableState<UiState> state() {
        // Starts at NoChangesState, so any other value was written by the code under test.
        return SnapshotStateKt.mutableStateOf(NoChangesState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** StoreUploadTask run here; its result comes through the main looper. */
    private String upload(String api, byte[] png, String sha) {
        List<String> result = new ArrayList<>();
        // The callback records ok and message as one string; result.get(0) throws if it never ran,
        // so a missing answer fails the test.
        new StoreUploadTask(api, png, "u1", true, null, "Hero", sha, (ok, message) -> {
            result.add(ok + " " + message);
            return Unit.INSTANCE;
        }, context).invoke();
        // The answer is delivered on the main looper, so it must be idled before result is read.
        shadowOf(Looper.getMainLooper()).idle();
        return result.get(0);
    }

    /** StoreHttp run here: the dialog's state after the store's answer. */
    private String exists(String api, String sha) {
        MutableState<UiState> state = state();
        // The failure callback comes first, then the context, then the callback that gets the hash
        // when the store does not hold it.
        new StoreHttp(api, sha, message -> {
            state.setValue(new FailedState(message));
            return Unit.INSTANCE;
        }, context, hash -> {
            state.setValue(new NamingSha(hash));
            return Unit.INSTANCE;
        }).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The state's toString, such as Failed(msg=Upload failed), is what the assertions compare.
        return state.getValue().toString();
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String sha(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, 64 in all; Formatter prints a
        // negative byte such as -1 as "ff".
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
