// Stand-in for AndroidX's alert controller: its handler dismisses the dialog sent with message 1.
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class DialogController {
    public final DialogInterface dialog;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Button messages are ignored; AlertController's handler also calls the click listeners
        // for them.
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
