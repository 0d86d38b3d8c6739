// zxing's Data Matrix MinimalEncoder.Input (private there); the real one is built through reflection for EncodingStep.
package encoding;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;

import text.EciInput;

public final class EncoderInput extends EciInput {
    public final int macro;
    final Object edgeInput;

    public EncoderInput(String text, Charset charset, int fnc1, SymbolShapeHint shape, int macro) {
        super(text, charset, fnc1);
        this.macro = macro;
        edgeInput = EncodingStep.make("Input", new Class[]{String.class, Charset.class, int.class, SymbolShapeHint.class, int.class},
                text, charset, fnc1, shape, macro);
    }
}
