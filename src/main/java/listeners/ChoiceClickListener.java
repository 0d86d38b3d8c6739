/*
 * Builds the submitted content from the form's fields and from the index that the picker wrote
 * into the shared selection array.
 */
package listeners;

import android.view.View;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;

/** Submit of a form with a choice: kind 0 channel link (Facebook/YouTube/Twitch), kind 1 crypto payment URI. */
public final class ChoiceClickListener implements View.OnClickListener {
    public final CreateDetailActivity activity;
    public final int[] selected;
    public final int kind;

    public ChoiceClickListener(CreateDetailActivity activity, int[] selected, int kind) {
        this.activity = activity;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        CreateDetailActivity a = activity;
        if (kind == 0) {
            a.submitData(a.viewModel.buildLink(a.itemId, selected[0], ActionClickListener.text(a.typeElevenBinding.idInput)));
            return;
        }
        // The chosen network label becomes the URI scheme, lowercased with its spaces removed, so
        // a label such as "Foo Bar" gives "foobar".
        String network = a.getResources().getStringArray(R.array.crypto_networks)[selected[0]].toLowerCase().replace(" ", "");
        StringBuilder sb = new StringBuilder(network).append(':').append(ActionClickListener.text(a.typeTwentyThreeBinding.firstInput));
        String amount = ActionClickListener.text(a.typeTwentyThreeBinding.secondInput);
        String message = ActionClickListener.text(a.typeTwentyThreeBinding.thirdInput);
        // The separator changes from ? to & after the first parameter. Amount 5 with message "hi
        // there" gives scheme:address?amount=5&message=hi%20there, and empty fields are left out,
        // so with neither field the URI ends at the address.
        char sep = '?';
        if (!amount.isEmpty()) {
            sb.append(sep).append("amount=").append(amount);
            sep = '&';
        }
        if (!message.isEmpty()) {
            sb.append(sep).append("message=").append(android.net.Uri.encode(message));
        }
        a.submitData(new TextContent(sb.toString()));
    }
}
