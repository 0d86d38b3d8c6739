// Stand-in: SimpleCropView's crop callback under the name the code uses.
package app.common;

public interface CropListener extends N4.a_2 {
}
