/*
 * Composes one of four screens or sheets from stored data, a callback and an action, chosen by
 * kind: the editor content, the export sheet, the save sheet or the store upload dialog. The data
 * and callback fields are untyped because each kind casts them to its own type.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import data.StoreSkinItem;

public final class ScreenContentLambda implements b4.e_2 {
    public final O3.e_2 callback;
    public final b4.a_2 action;
    public final Object data;
    public final int flags;
    public final int kind;

    public ScreenContentLambda(Object data, O3.e_2 callback, b4.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 passes the stored flags as they are. Kinds 1 to 3 set the low bit and pass the
        // flags through updateChangedFlags.
        switch (this.kind) {
            case 0:
                SkinEditorState state = (SkinEditorState) this.data;
                b4.a_2 callback = (b4.a_2) this.callback;
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // EditorContent and StoreUploadDialog take the action before the callback, while
                // the export and save sheets take the callback first.
                EditorScreenKt.EditorContent(state, this.action, callback, it, this.flags);
                return O3.A_2.a;
            case 1:
                List data = (List) this.data;
                b4.g_2 callback2 = (b4.g_2) this.callback;
                Composer it2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                McExportSheetKt.McExportSheet(data, callback2, this.action, it2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return O3.A_2.a;
            case 2:
                SkinEditorState state2 = (SkinEditorState) this.data;
                b4.c_2 callback3 = (b4.c_2) this.callback;
                Composer it3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SaveSheetKt.SaveSheet(state2, callback3, this.action, it3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return O3.A_2.a;
            default:
                StoreSkinItem item = (StoreSkinItem) this.data;
                b4.c_2 callback4 = (b4.c_2) this.callback;
                Composer it4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StoreUploadDialogKt.StoreUploadDialog(item, this.action, callback4, it4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return O3.A_2.a;
        }
    }

    /**
     * This second constructor differs only in parameter order, with the action before the
     * callback; both constructors fill the same fields.
     */
    public ScreenContentLambda(Object data, b4.a_2 action, O3.e_2 callback, int flags, int kind) {
        this.kind = kind;
        this.data = data;
        this.action = action;
        this.callback = callback;
        this.flags = flags;
    }
}
