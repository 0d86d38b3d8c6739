// Stand-in for Play Billing's Purchase, read from its JSON (c): a() = purchase state, b() = product ids.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public int a() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public ArrayList<String> b() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    /**
     * Only PURCHASED is declared here; Play Billing also has UNSPECIFIED_STATE (0) and PENDING
     * (2).
     */
    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
