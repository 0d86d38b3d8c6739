// Type of fields R8 merged into the scanner fork's camera holder; no code reads them.
package app.camera;

public final class TemplateList {
}
