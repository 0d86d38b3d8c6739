/*
 * decode builds a new zxing MultiFormatReader on each call from the caller's hints, limits it to
 * the chosen formats when they are set, and wraps it with the inverted flag. p shows a short toast
 * on the target fragment's activity. The kind argument is not stored, so the constructor used
 * decides the role.
 */
package decoder;

import android.widget.Toast;

import androidx.lifecycle.A_2;

import app.scanner.ScanFragment;
import barcode.DecodeResult;
import barcode.DecoderFactory;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Kind 4: the scanner's decoder factory for the chosen formats (inverted scans decode the
 * negative). Kind 8: observer that shows the scan status message whose string id it is given.
 */
public final class FormatDecoderFactory implements DecoderFactory, A_2 {
    public final Object target;
    public final boolean inverted;
    /**
     * Null means any format. Set this before decode to limit which formats the reader tries.
     */
    public Collection formats;

    public FormatDecoderFactory(int kind, boolean inverted) {
        this.target = null;
        this.inverted = inverted;
    }

    public FormatDecoderFactory(int kind, Object target) {
        this.target = target;
        this.inverted = false;
    }

    @Override
    public DecodeResult decode(Map<DecodeHintType, ?> hints) {
        // Copies the hints into a new EnumMap so that adding the format hint leaves the caller's
        // map untouched.
        Map<DecodeHintType, Object> all = new EnumMap<>(DecodeHintType.class);
        all.putAll(hints);
        if (formats != null) {
            all.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(all);
        return new DecodeResult(reader, inverted);
    }

    @Override
    public void p(Object value) {
        // Null is ignored. Otherwise the value must be an Integer string id and target must be a
        // ScanFragment, or the casts throw.
        if (value != null) {
            Toast.makeText(((ScanFragment) target).mainActivity, (Integer) value, Toast.LENGTH_SHORT).show();
        }
    }
}
