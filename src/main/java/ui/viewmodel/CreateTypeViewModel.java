/*
 * Builds the content objects for a QR code and sends the user on to CustomizeActivity.
 * buildTextData wraps raw text. buildLink turns a social handle, number or id into a URL by type
 * code. openCustomize bundles the built content with its Template, TypeItem and a decorate flag
 * into an Intent and hands it to navigation through g.
 */
package ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.util.Delegate;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.UrlContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

public class CreateTypeViewModel extends AndroidViewModel {

    public final z_2 navigation;
    public final z_2 shareEvents;

    public final Delegate dataSource;
    public final Delegate templateSource;

    public CreateTypeViewModel(Application application) {
        super(application);
        navigation = new z_2();
        shareEvents = new z_2();

        dataSource = new Delegate();
        templateSource = new Delegate(application, 6);

    }

    /**
     * Puts four extras under fixed string keys. The boolean goes under "decorate_request", not
     * "decorate", so readers must match that key.
     */
    public final void openCustomize(QrContent qrCodeDataScheme, Template template,
                       TypeItem typeItem, boolean decorate) {

        Intent intent = new Intent(getApplication(), CustomizeActivity.class);
        intent.putExtra("qr_code_data", qrCodeDataScheme);
        intent.putExtra("template", template);
        intent.putExtra("type_item", typeItem);
        intent.putExtra("decorate_request", decorate);

        navigation.g(intent);
    }

    /**
     * Wraps the text as given, with no trimming or checks.
     */
    public final TextContent buildTextData(String text) {

        return new TextContent(text);

    }

    // Turns a handle, number or id into a deep link or web URL for the given social type
    public final UrlContent buildLink(int type, int position, String link) {

        // Starts as the raw input, so a type code with no branch below returns link unchanged, for
        // example type 99 with "abc" gives "abc".
        String linkType = link;

        // These are separate ifs, not else-ifs, but each tests a different constant, so at most
        // one branch rewrites the value. Because of that, using link or linkType in a branch gives
        // the same string.
        if (type == 11) {
            linkType = "fb://profile/" + link;
        }

        if (type == 12) {
            linkType = "instagram://user?username=" + link;
        }

        if (type == 17) {
            linkType = "twitter://user?screen_name=" + link;
        }

        if (type == 30) {
            if (link.startsWith("@")) {
                linkType = "https://www.threads.com/" + linkType;
            } else {
                linkType = "https://www.threads.com/@" + linkType;
            }
        }

        if (type == 13) {
            linkType = "whatsapp://send?phone=" + linkType;
        }

        if (type == 20) {
            linkType = "viber://add?number=" + linkType;
        }

        if (type == 15) {
            linkType = "https://www.snapchat.com/add/" + linkType;
        }

        if (type == 21) {
            linkType = "https://www.pinterest.com/" + linkType;
        }

        if (type == 19) {
            linkType = "https://www.paypal.me/" + linkType;
        }

        // position chooses how the id is read: 1 is a channel id, 0 is a video id, and any other
        // value treats link as a full or partial address.
        if (type == 16) {

            switch (position) {

                case 1:
                    linkType = "https://www.youtube.com/channel/" + linkType;
                    break;

                case 0:
                    linkType = "https://www.youtube.com/watch?v=" + linkType;
                    break;

                default:

                    if (link.startsWith("youtube") || link.startsWith("www.youtube")) {
                        linkType = "https://" + link;
                    } else if (link.startsWith("http://")) {
                        linkType = link.replace("http://", "https://");
                    } else {
                        linkType = link;
                    }
            }
        }

        // Positions 0 and 1 both give a channel URL, 2 a video and 3 a clip. Any other position
        // leaves the input unchanged, because the switch has no default.
        if (type == 31) {

            switch (position) {

                case 0:
                case 1:
                    linkType = "https://www.twitch.tv/" + linkType;
                    break;

                case 2:
                    linkType = "https://www.twitch.tv/videos/" + linkType;
                    break;

                case 3:
                    linkType = "https://clips.twitch.tv/" + linkType;
                    break;
            }
        }

        // The result is built once, after all branches have run.
        return new UrlContent(linkType);

    }
}
