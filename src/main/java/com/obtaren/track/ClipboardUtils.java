/*
 * Puts a plain-text clip with the given label on the system clipboard, first resolving the context
 * and the clipboard service and returning silently when either is missing or when anything throws.
 */
package com.obtaren.track;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

public class ClipboardUtils {

    public static void copyText(Context context, String text, String label) {
        try {
            // A background thread that has no looper gets one prepared before the service lookup;
            // the main thread already has one.
            if (!ProcessUtils.isMainThread() && Looper.myLooper() == null) {
                Looper.prepare();
            }
            Context cxt = ContextProvider.getContext();
            if (cxt == null) {
                return;
            }
            ClipboardManager cmb = (ClipboardManager) cxt.getApplicationContext().getSystemService(StringDecoder.decode(		""				));
            if (cmb == null) {
                return;
            }
            ClipData clipData = ClipData.newPlainText(label, text);
            if (clipData == null) {
                return;
            }
            cmb.setPrimaryClip(clipData);
        } catch (Throwable e) {
        }
    }
}
