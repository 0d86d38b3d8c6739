package listeners;

/** The template pick listener under the name CustomizeActivity implements. */
public interface TemplateSelectionListener extends callbacks.TemplateSelectionListener {
}
