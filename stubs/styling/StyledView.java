// Stand-in for the marker interface of an unknown UI library; views.BaseConstraintLayout implements it.
package styling;

public interface StyledView {
}
