package styling;

/** Stand-in for the marker interface of an unknown UI library; views.BaseConstraintLayout implements it. */
public interface StyledView {
}
