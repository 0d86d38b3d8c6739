package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.galvenix.qrcodegeneratorscanner.R;

/** The "this needs Pro" message: an image, a text and an upgrade button that opens the upgrade screen. */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context, int drawableRes, int stringRes) {
        super(context);
        setContentView(R.layout.dialog_pro_message);
        ((ImageView) findViewById(R.id.pro_message_image)).setImageResource(drawableRes);
        ((TextView) findViewById(R.id.pro_message_text)).setText(stringRes);
        // The context must be a BaseActivity, or the click throws ClassCastException.
        findViewById(R.id.pro_message_upgrade).setOnClickListener(v -> {
            // The dialog is closed before the upgrade screen is started.
            dismiss();
            context.startActivity(((BaseActivity) context).getPremiumIntent());
        });
    }
}
