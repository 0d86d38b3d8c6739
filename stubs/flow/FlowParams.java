// Stand-in for Play Billing's BillingFlowParams.
package flow;

import java.util.ArrayList;

public final class FlowParams {
    public boolean hasPackageName;
    public Object updateParams;
    public ArrayList skuDetailsList;
    public Object productList;
}
