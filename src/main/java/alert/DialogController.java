package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/** appcompat's AlertController as R8 shrank it into the button click handler: the buttons, their messages, the dialog. */
public abstract class DialogController {
    /**
     * Each button pairs with the message of the same name. Nothing here sets them, so all start
     * null.
     */
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialogInterface;
}
