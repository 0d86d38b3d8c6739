// Stand-in: Play Billing internal, R8 name.
package Y0;

public class j_2 {
}
