// zxing's MinimalECIInput under the name the app's merged Data Matrix encoder uses.
package text;

import com.google.zxing.common.MinimalECIInput;

import java.nio.charset.Charset;

public class EciInput extends MinimalECIInput {
    public EciInput(String text, Charset charset, int fnc1) {
        super(text, charset, fnc1);
    }

    public boolean isEci(int index) {
        return isECI(index);
    }

    public int eciValue(int index) {
        return getECIValue(index);
    }

    public boolean isFnc1(int index) {
        return isFNC1(index);
    }
}
