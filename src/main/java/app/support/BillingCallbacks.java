package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks that receive billing query results.
 */
public interface BillingCallbacks {

    /**
     * The two SkuDetails callbacks take an ArrayList and the three list callbacks take a List,
     * matching what the dispatcher passes on.
     */
    void onOtherSkuDetailsResponse(Y0.e_2 billingResult, ArrayList list);

    void onSkuDetailsResponse(Y0.e_2 billingResult, ArrayList list);

    void onOtherListResponse(Y0.e_2 billingResult, List list);

    void onListResponse(Y0.e_2 billingResult, List list);

    void onExtraListResponse(Y0.e_2 billingResult, List list);
}
