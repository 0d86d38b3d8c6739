package viewfinders;

/** The view lookup of views.ViewFinder, under the package this code imports. */
public class ViewFinder extends views.ViewFinder {
}
