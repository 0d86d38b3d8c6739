// Stand-in for Play Billing's AcknowledgePurchaseParams under its R8 name (a = purchase token).
package H0;

public final class a_2 extends billing.AcknowledgeParams {
    public String a;
}
