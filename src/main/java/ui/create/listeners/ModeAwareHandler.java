/*
 * Packs several unrelated roles into one class, where the mode chosen at construction decides what
 * payload holds and therefore which methods can be called. Each method casts payload to the type
 * its role needs without checking mode, so calling a method from another role throws
 * ClassCastException. The consent-map role round-trips through toString and fromConfigString as a
 * leading '1' plus one code character per ConsentType, in declaration order. The codeword
 * constructor walks a linked chain of encoding steps from last to first, prepending bytes so the
 * list ends up in forward order, then transforms the recorded runs, pads to the symbol capacity
 * and stores the result as a byte array.
 */
package ui.create.listeners;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;

import androidx.lifecycle.A_2;

import com.google.zxing.BarcodeFormat;
import barcode.BarcodeWriter;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import encoders.LinearCodeEncoder;

import encoding.AsciiRules;
import encoding.EncoderInput;
import encoding.EncodingStep;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.List;

import com.google.zxing.common.BitMatrix;

import measurement.ConsentSource;
import app.measurement.ConsentType;
import measurement.LogChannel;
import measurement.LogLevelMapping;
import measurement.Logger;
import measurement.MeasurementComponent;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceComponent;

import strings.StringUtil;

import text.EciInput;

import util.IntEnums;

/**
 * Handler whose behaviour is chosen by {@code mode}: result observer, UPC-A writer,
 * consent-source map, log dispatcher or codeword builder.
 */
public final class ModeAwareHandler implements A_2, BarcodeWriter {

    /** Selects which behaviour this instance has. */
    public final int mode;

    /** Mode-specific object: activity, encoder, consent map, log component, service or codewords. */
    public final Object payload;

    /**
     * Without a payload, mode 5 starts an empty consent map, and every other mode gets a
     * LinearCodeEncoder(0), which only encode uses.
     */
    public ModeAwareHandler(int mode) {
        this.mode = mode;
        switch (mode) {
            case 5:
                payload = new EnumMap<>(ConsentType.class);
                return;
            default:
                payload = new LinearCodeEncoder(0);
                return;
        }
    }

    /**
     * The payload must match what the mode's methods cast to: a CreateResultActivity for mode 0 in
     * p, a ScanHistoryActivity for mode 2, a ScanResultActivity for other p modes, a
     * MeasurementServiceComponent for dispatch and a Service for openSession.
     */
    public ModeAwareHandler(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    /** Consent map mode, filled with a copy of {@code map}. */
    public ModeAwareHandler(EnumMap map) {
        mode = 5;
        payload = new EnumMap<>(ConsentType.class);
        ((EnumMap) payload).putAll(map);
    }

    /**
     * Turns a chain of encoding steps into codewords, adding latches,
     * randomisation and padding.
     */
    public ModeAwareHandler(EncodingStep solution) {
        // Mode 1 marks the codeword role; payload ends up holding the finished byte array.
        mode = 1;
        EncodingStep current = solution;
        EncoderInput input = solution.input;
        ArrayList codewords = new ArrayList<>();
        ArrayList randomizeStarts = new ArrayList<>();
        ArrayList randomizeLengths = new ArrayList<>();
        int solutionMode = solution.mode;
        int length;
        // The list is still empty here, so the 254 prepended when the last step's mode is 2, 3 or
        // 4 and its end mode is not 1 becomes the final codeword, and length starts at 1 to count
        // it.
        if (solutionMode != 2 && solutionMode != 3 && solutionMode != 4 || solution.endMode() == 1) {
            length = 0;
        } else {
            length = prepend(new byte[]{(byte) 254}, codewords);
        }
        // Each pass encodes one step and then moves to its previous step, so bytes are produced
        // back to front.
        while (current != null) {
            int stepMode = current.mode;
            // modeIndex picks the byte layout for this step's characters; an index above 5
            // contributes no bytes.
            int modeIndex = IntEnums.ordinal(stepMode);
            EciInput text = current.input;
            int count = current.characterLength;
            int position = current.fromPosition;
            int fnc1 = text.getFNC1Character();
            byte[] bytes;
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    if (modeIndex != 2) {
                        if (modeIndex != 3) {
                            if (modeIndex != 4) {
                                if (modeIndex != 5) {
                                    bytes = new byte[0];
                                } else {
                                    bytes = new byte[]{(byte) text.charAt(position)};
                                }
                            } else {
                                // Four 6-bit values are packed into three bytes.
                                int groups = (int) Math.ceil(count / 4.0);
                                bytes = new byte[groups * 3];
                                // last is the step's final character, clipped to the text end; the
                                // first slot past it gets 31 and any later slots 0, so 'AB' packs
                                // the values 1, 2, 31 and 0 into one 24-bit number, high byte
                                // first.
                                int last = Math.min(count + position - 1, text.length() - 1);
                                for (int offset = 0; offset < groups; offset += 3) {
                                    int[] values = new int[4];
                                    for (int k = 0; k < 4; k++) {
                                        if (position <= last) {
                                            values[k] = text.charAt(position) & 0x3f;
                                            position++;
                                        } else {
                                            values[k] = position == last + 1 ? 31 : 0;
                                        }
                                    }
                                    int packed = values[0] << 18 | values[1] << 12 | values[2] << 6 | values[3];
                                    bytes[offset] = (byte) (packed >> 16 & 0xff);
                                    bytes[offset + 1] = (byte) (packed >> 8 & 0xff);
                                    bytes[offset + 2] = (byte) (packed & 0xff);
                                }
                            }
                        } else {
                            // Only whole groups of three characters are encoded, two bytes per
                            // group, so 7 characters give 7/3*2 = 4 bytes covering the first 6.
                            int size = count / 3 * 2;
                            bytes = new byte[size];
                            for (int offset = 0; offset < size; offset += 2) {
                                int start = offset / 2 * 3 + position;
                                EncodingStep.writeTriplet(bytes, offset, EncodingStep.x12Value(text.charAt(start)),
                                        EncodingStep.x12Value(text.charAt(start + 1)),
                                        EncodingStep.x12Value(text.charAt(start + 2)));
                            }
                        }
                    } else {
                        bytes = current.packTriplets(fnc1, false);
                    }
                } else {
                    bytes = current.packTriplets(fnc1, true);
                }
            } else if (text.isEci(position)) {
                bytes = new byte[]{(byte) 241, (byte) (text.eciValue(position) + 1)};
            } else if (AsciiRules.isExtended(text.charAt(position), fnc1)) {
                // An extended character becomes 235 followed by the character minus 127, so 200
                // gives 235 then 73.
                bytes = new byte[]{(byte) 235, (byte) (text.charAt(position) - 127)};
            } else if (count == 2) {
                // A two-character step encodes a digit pair as 130 plus its value: for '1','2' the
                // tens are (49-48)*10 = 10, then 50 + 10 + 82 = 142.
                int tens = (text.charAt(position) - 48) * 10;
                bytes = new byte[]{(byte) (text.charAt(position + 1) + tens + 82)};
            } else if (text.isFnc1(position)) {
                bytes = new byte[]{(byte) 232};
            } else {
                bytes = new byte[]{(byte) (text.charAt(position) + 1)};
            }
            // length adds up the bytes of consecutive steps in the same mode; the continue below
            // defers the length prefix and the latch until the earliest step of that run is
            // reached.
            length = prepend(bytes, codewords) + length;
            current = current.previous;
            if (current != null && current.mode == stepMode) {
                continue;
            }
            // In mode 6 runs the prefix is counted into length so it is transformed along with the
            // data; 300 bytes get the prefix 250, 50 (300/250+249, then 300%250) and a run length
            // of 302.
            if (stepMode == 6) {
                // Length prefix for the run; the run is randomised afterwards.
                if (length <= 249) {
                    codewords.add(0, Byte.valueOf((byte) length));
                    length++;
                } else {
                    codewords.add(0, Byte.valueOf((byte) (length % 250)));
                    codewords.add(0, Byte.valueOf((byte) (length / 250 + 249)));
                    length += 2;
                }
                // The stored size counts from the end of the list, which later prepends do not
                // shift, so the run's start is recovered afterwards as the final size minus this
                // value.
                randomizeStarts.add(Integer.valueOf(codewords.size()));
                randomizeLengths.add(Integer.valueOf(length));
            }
            // previousIndex comes from the preceding step's end mode, or from 1 when this run is
            // the first step.
            int previousIndex = IntEnums.ordinal(current == null ? 1 : current.endMode());
            byte[] latch;
            latchBlock: {
                // When previousIndex is 1, 2 or 3 and the run's mode differs from the previous end
                // mode, the latch is 254 followed by the run's mode byte, or 254 alone for index
                // 0; previousIndex 0 or 5 falls through to the single-byte latch below, and any
                // other index gets no latch.
                if (previousIndex != 0) {
                    if (previousIndex == 1 || previousIndex == 2 || previousIndex == 3) {
                        if (stepMode != (current == null ? 1 : current.endMode())) {
                            int stepIndex = IntEnums.ordinal(stepMode);
                            if (stepIndex != 0) {
                                if (stepIndex != 1) {
                                    if (stepIndex != 2) {
                                        if (stepIndex != 3) {
                                            if (stepIndex != 4) {
                                                if (stepIndex != 5) {
                                                    latch = new byte[0];
                                                    break latchBlock;
                                                }
                                                latch = new byte[]{(byte) 254, (byte) 231};
                                                break latchBlock;
                                            }
                                            latch = new byte[]{(byte) 254, (byte) 240};
                                            break latchBlock;
                                        }
                                        latch = new byte[]{(byte) 254, (byte) 238};
                                        break latchBlock;
                                    }
                                    latch = new byte[]{(byte) 254, (byte) 239};
                                    break latchBlock;
                                }
                                latch = new byte[]{(byte) 254, (byte) 230};
                                break latchBlock;
                            }
                            latch = new byte[]{(byte) 254};
                            break latchBlock;
                        }
                        latch = new byte[0];
                        break latchBlock;
                    }
                    if (previousIndex == 4 || previousIndex != 5) {
                        latch = new byte[0];
                        break latchBlock;
                    }
                }
                int stepIndex = IntEnums.ordinal(stepMode);
                if (stepIndex == 1) {
                    latch = new byte[]{(byte) 230};
                } else if (stepIndex == 2) {
                    latch = new byte[]{(byte) 239};
                } else if (stepIndex == 3) {
                    latch = new byte[]{(byte) 238};
                } else if (stepIndex == 4) {
                    latch = new byte[]{(byte) 240};
                } else if (stepIndex == 5) {
                    latch = new byte[]{(byte) 231};
                } else {
                    latch = new byte[0];
                }
            }
            // The latch lands in front of the run it opens, and length is reset so the next run is
            // counted from zero.
            prepend(latch, codewords);
            length = 0;
        }
        // The macro byte and then the FNC1 byte are prepended after all steps, so a symbol with
        // both starts with 232 followed by 236 or 237.
        int macro = input.macro;
        if (macro == 5) {
            prepend(new byte[]{(byte) 236}, codewords);
        } else if (macro == 6) {
            prepend(new byte[]{(byte) 237}, codewords);
        }
        if (input.getFNC1Character() > 0) {
            prepend(new byte[]{(byte) 232}, codewords);
        }
        // Each recorded run is transformed in place using its 1-based position: at index 0 a value
        // of 10 becomes 149 + 1 + 10 = 160, while a value of 200 gives 350, which wraps to 94.
        for (int run = 0; run < randomizeStarts.size(); run++) {
            int start = codewords.size() - ((Integer) randomizeStarts.get(run)).intValue();
            int runLength = ((Integer) randomizeLengths.get(run)).intValue();
            for (int k = 0; k < runLength; k++) {
                int at = start + k;
                int value = ((Byte) codewords.get(at)).byteValue() & 0xff;
                int randomized = (at + 1) * 149 % 255 + 1 + value;
                if (randomized > 255) {
                    randomized -= 256;
                }
                codewords.set(at, (byte) randomized);
            }
        }
        // The capacity comes from the solution for the current size; the first filler is 129,
        // written as byte -127.
        int capacity = solution.symbolCapacity(codewords.size());
        if (codewords.size() < capacity) {
            codewords.add(Byte.valueOf((byte) -127));
        }
        // Later fillers depend on their 1-based position p: the base is p*149 % 253 and the filler
        // is base + 130, or base - 124 when that passes 254; at p = 6 the base is 135, so the
        // filler is 11.
        while (codewords.size() < capacity) {
            int base = (codewords.size() + 1) * 149 % 253;
            int pad = base + 130;
            if (pad > 254) {
                pad = base - 124;
            }
            codewords.add(Byte.valueOf((byte) pad));
        }
        // The boxed list is copied into payload element by element, and the loop returns once
        // every index is filled.
        payload = new byte[codewords.size()];
        int index = 0;
        while (true) {
            byte[] result = (byte[]) payload;
            if (index >= result.length) {
                return;
            }
            result[index] = (Byte) codewords.get(index);
            index++;
        }
    }

    /** Inserts {@code bytes} at the front of {@code list}, keeping their order. */
    public static int prepend(byte[] bytes, ArrayList list) {
        // Inserting from the last byte backwards at index 0 keeps the array order, so prepending
        // {1, 2} to [3] gives [1, 2, 3]; the returned count lets callers add to running lengths.
        for (int i = bytes.length - 1; i >= 0; i--) {
            list.add(0, Byte.valueOf(bytes[i]));
        }
        return bytes.length;
    }

    /**
     * Parses a string produced by {@link #toString()} back into a handler.
     */
    public static ModeAwareHandler fromConfigString(String cfgString) {
        EnumMap<ConsentType, ConsentSource> statusMap =
                new EnumMap<>(ConsentType.class);
        // A string that is too short or does not start with '1' yields an empty consent map rather
        // than an error.
        if (cfgString.length() < ConsentType.values().length
            || cfgString.charAt(0) != '1') {
            return new ModeAwareHandler(5);
        }
        int cfgIndex = 1;
        // Characters from index 1 onward are read in ConsentType declaration order, and a
        // character matching no ConsentSource code becomes UNSET.
        for (ConsentType shard : ConsentType.values()) {
            int statusIndex = cfgIndex++;
            char statusCode = cfgString.charAt(statusIndex);
            ConsentSource shardStatus = ConsentSource.UNSET;
            for (ConsentSource candidate : ConsentSource.values()) {
                if (candidate.code == statusCode) {
                    shardStatus = candidate;
                    break;
                }
            }
            statusMap.put(shard, shardStatus);
        }
        return new ModeAwareHandler(statusMap);
    }

    /**
     * Writes a message with up to three arguments to the log channel that fits
     * the level and flags.
     */
    public void dispatch(int mode, String type, List data,
                         boolean isExist, boolean isGeo) {
        // The parameter mode, not the field, picks the level through LogLevelMapping; payload must
        // be a MeasurementServiceComponent.
        int level = LogLevelMapping.map[IntEnums.ordinal(mode)];
        MeasurementComponent component = (MeasurementServiceComponent) payload;
        LogChannel cfg;
        switch (level) {
            case 1:
                cfg = component.getLogger().debug;
                break;
            case 2:
                // For the error and warning levels isExist takes priority: it picks the monitored
                // channel, and otherwise isGeo false picks the not-monitored one and isGeo true
                // the plain one.
                if (isExist)
                    cfg = component.getLogger().errorMonitored;
                else if (!isGeo)
                    cfg = component.getLogger().errorNotMonitored;
                else
                    cfg = component.getLogger().error;
                break;
            case 3:
                if (isExist)
                    cfg = component.getLogger().warnMonitored;
                else if (!isGeo)
                    cfg = component.getLogger().warnNotMonitored;
                else
                    cfg = component.getLogger().warn;
                break;
            case 4:
                cfg = component.getLogger().info;
                break;
            default:
                cfg = component.getLogger().verbose;
                break;
        }
        // Only one to three items are passed on; an empty list or more than three logs type alone
        // and drops the data. The three-item call takes type first, while the others take it last.
        switch (data.size()) {
            case 1:
                cfg.logWithArg(data.get(0), type);
                break;
            case 2:
                cfg.logWithArgs(data.get(0), data.get(1), type);
                break;
            case 3:
                cfg.logWithThreeArgs(type, data.get(0), data.get(1), data.get(2));
                break;
            default:
                cfg.logMessage(type);
        }
    }

    /** Maps a numeric source code to a consent source and stores it for {@code shardKey}. */
    public void setStatusFromCode(ConsentType shardKey, int decoderStatusCode) {
        ConsentSource status;
        // Both 0 and -20 map to API, and any unlisted code such as 10 stores UNSET rather than
        // leaving the previous entry in place.
        switch (decoderStatusCode) {
            case 30:  status = ConsentSource.INITIALIZATION; break;
            case -10: status = ConsentSource.MANIFEST; break;
            case -20: status = ConsentSource.API; break;
            case -30: status = ConsentSource.TCF; break;
            case 0:   status = ConsentSource.API; break;
            default:  status = ConsentSource.UNSET;
        }
        ((EnumMap) payload).put(shardKey, status);
    }

    /**
     * Overwrites any earlier value for the key; payload must be the consent map from mode 5.
     */
    public void setStatus(ConsentType shardKey, ConsentSource status) {
        ((EnumMap) payload).put(shardKey, status);
    }

    public Logger openSession() {
        // payload must be a Service here, and the logger is returned only after checkInitialized
        // has been run on it.
        Logger logger = MeasurementRuntime.getInstance((Service) payload, null, null).logger;
        MeasurementRuntime.checkInitialized(logger);
        return logger;
    }

    // UPC-A is written as EAN-13 with a leading "0".
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
                                Hashtable hints) {
        // Only UPC_A is accepted, and contents are prefixed, so the 11 digits 03600029145 are
        // written as the EAN-13 string 003600029145; checking the digits is left to the encoder.
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException(
                    "Can only encode UPC-A, but got " + format);
        }
        return ((LinearCodeEncoder) payload).encode(
                StringUtil.concat("0", contents),
                BarcodeFormat.EAN_13,
                hints);
    }

    /**
     * The argument is an Intent in mode 0 and the default, and mode 2 ignores it.
     */
    @Override
    public void p(Object o) {
        switch (mode) {
            case 0:
                {
                    Intent intent = (Intent) o;
                    ((CreateResultActivity) payload).resultLauncher.launch(intent);
                    return;
                }
            case 2:
                {
                    // Mode 2 clears every selection, starts a HistoryTask with the application
                    // context and 0 on a new thread, and ends the action mode if one is open.
                    ScanHistoryActivity historyActivity = (ScanHistoryActivity) payload;
                    historyActivity.adapter.setAllSelected(false);
                    new Thread(new com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask(historyActivity.historyViewModel, historyActivity.getApplicationContext(), 0)).start();
                    ActionMode actionMode = historyActivity.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
            default:
                {
                    Intent intent = (Intent) o;
                    // A null Intent, or one that no installed activity resolves, is dropped, which
                    // avoids the ActivityNotFoundException that startActivity would throw.
                    if (intent != null) {
                        Context context = (ScanResultActivity) payload;
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Serialises the consent map as "1" followed by one code per consent type.
     * Other modes use {@link Object#toString()}.
     */
    @Override
    public String toString() {
        switch (mode) {
            case 5:
                StringBuilder sb = new StringBuilder();
                sb.append('1');
                for (ConsentType shard : ConsentType.values()) {
                    ConsentSource shardStatus =
                            (ConsentSource) ((EnumMap) payload).get(shard);
                    // Missing entries are written as UNSET's code, so the string always has one
                    // character per ConsentType after the leading '1'.
                    if (shardStatus == null) shardStatus = ConsentSource.UNSET;
                    sb.append(shardStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
