/*
 * Turns a click on a create-form button into content for the activity: the kind chosen at
 * construction picks which form's inputs are read and which content type is built, and most
 * branches end by passing that content to submitData. Kinds 13 and 14 open a date picker instead,
 * and any unlisted kind edits the link input directly. Binding fields are read at click time, so
 * the form for a kind must already be bound when its button is clicked.
 */
package listeners;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.CalendarEvent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.PhoneContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.SmsContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.SpotifyContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.UrlContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.VCardContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Country;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;

import ui.create.listeners.DateTimeTarget;

/** Form clicks of CreateDetailActivity: submit per type (12 WhatsApp/Viber), URL prefix buttons (8-11), event date fields (13/14). */
public final class ActionClickListener implements View.OnClickListener {
    public final CreateDetailActivity activity;
    public final int kind;

    public ActionClickListener(CreateDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Casts to TextView and trims; String.valueOf turns a null text into the string "null" rather
     * than failing.
     */
    static String text(Object view) {
        return String.valueOf(((TextView) view).getText()).trim();
    }

    @Override
    public void onClick(View v) {
        CreateDetailActivity a = activity;
        switch (kind) {
            case 0:
                a.submitData(new SmsContent(text(a.typeSevenBinding.firstInput), text(a.typeSevenBinding.secondInput)));
                return;
            case 1:
                // Builds a MATMSG mail string with the third input as subject and the second as
                // body, e.g. recipient x, subject y, body z give MATMSG:TO:x;SUB:y;BODY:z;;.
                a.submitData(new TextContent("MATMSG:TO:" + text(a.typeSixBinding.firstInput) + ";SUB:" + text(a.typeSixBinding.thirdInput)
                        + ";BODY:" + text(a.typeSixBinding.secondInput) + ";;"));
                return;
            case 2:
                a.submitData(a.viewModel.buildLink(a.itemId, 0, text(a.defaultTypeBinding.input)));
                return;
            case 3:
                // Unlike the other branches this text is not trimmed, so leading and trailing
                // spaces reach the view model.
                a.submitData(a.viewModel.buildTextData(String.valueOf(a.typeOneBinding.input.getText())));
                return;
            case 4:
                // Arguments follow VCardContent's parameter order, not the inputs' numbering, so
                // the fourth input is passed first.
                a.submitData(new VCardContent(text(a.typeNineBinding.fourthInput), text(a.typeNineBinding.sixthInput), text(a.typeNineBinding.thirdInput),
                        text(a.typeNineBinding.secondInput), text(a.typeNineBinding.seventhInput), text(a.typeNineBinding.firstInput),
                        text(a.typeNineBinding.eighthInput), text(a.typeNineBinding.fifthInput)));
                return;
            case 5:
                // Only three fields are filled; the other five are empty strings.
                a.submitData(new VCardContent(text(a.typeThreeBinding.firstInput), text(a.typeThreeBinding.secondInput),
                        text(a.typeThreeBinding.thirdInput), "", "", "", "", ""));
                return;
            case 6:
                a.submitData(new PhoneContent(text(a.typeFiveBinding.primaryView)));
                return;
            case 7:
                a.submitData(new UrlContent(text(a.typeTwoBinding.input)));
                return;
            case 12: {
                Country country = (Country) ((TextView) a.typeTenBinding.textView).getTag();
                // The tagged country's code loses its plus sign and the number loses its spaces,
                // e.g. code +44 and input "20 7946" give "44207946"; with no tag the number goes
                // in without a code.
                String code = country == null ? "" : String.valueOf(country.getPhoneCode()).replace("+", "");
                a.submitData(a.viewModel.buildLink(a.itemId, 0, code + text(a.typeTenBinding.input).replace(" ", "")));
                return;
            }
            case 13:
            case 14:
                // Passes 0 for kind 13 and 1 for kind 14 as the date target's index.
                a.showDatePicker(new DateTimeTarget(a, kind - 13));
                return;
            case 15:
                // Start and end come from the fields' tags rather than their text, and an unset
                // tag becomes the string "null".
                a.submitData(new CalendarEvent(text(a.typeEightBinding.requiredInput), text(a.typeEightBinding.thirdInput),
                        String.valueOf(a.typeEightBinding.startInput.getTag()), String.valueOf(a.typeEightBinding.endInput.getTag()),
                        text(a.typeEightBinding.firstInput)));
                return;
            case 16:
                a.submitData(new SpotifyContent(text(a.typeEighteenBinding.primaryView), text(a.typeEighteenBinding.secondaryView)));
                return;
            default:
                TextView input = (TextView) a.typeTwoBinding.input;
                Editable editable = (Editable) input.getText();
                // Inserts the clicked button's label at the cursor; getSelectionStart is -1 when
                // there is no selection, so Math.max puts the text at the start instead.
                editable.insert(Math.max(input.getSelectionStart(), 0), ((TextView) v).getText());
        }
    }
}
