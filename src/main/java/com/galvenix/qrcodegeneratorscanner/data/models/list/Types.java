package com.galvenix.qrcodegeneratorscanner.data.models.list;

/**
 * Numeric ids for kinds of code content, grouped as standard, barcode and social. No value repeats
 * across the three groups, so a single int identifies a kind without its group. The numbering has
 * gaps; for example, 10, 14 and 22 are not used.
 */
public interface Types {
    interface Standard {
        int TEXT = 1;
        int URL = 2;
        int CONTACT = 3;
        int WIFI = 4;
        int PHONE = 5;
        int EMAIL = 6;
        int MESSAGE = 7;
        int EVENT = 8;
        int VCARD = 9;
    }

    interface Barcode {
        int BARCODE = 25;
        int PRODUCT = 26;
    }

    interface Social {
        int FACEBOOK = 11;
        int INSTAGRAM = 12;
        int WHATSAPP = 13;
        int SNAPCHAT = 15;
        int YOUTUBE = 16;
        int TWITTER_X = 17;
        int SPOTIFY = 18;
        int PAYPAL = 19;
        int VIBER = 20;
        int PINTEREST = 21;
        int CRYPTO = 23;
        int LINKEDIN = 24;
        int TIKTOK = 27;
        int LINE = 28;
        int WECHAT = 29;
        int THREADS = 30;
        int TWITCH = 31;
        int DISCORD = 32;
        int REDDIT = 33;
    }
}
